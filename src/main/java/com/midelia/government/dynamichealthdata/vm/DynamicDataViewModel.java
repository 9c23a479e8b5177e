/*
 * Sets the inherited isInternetWrok flag from the network state at construction; later changes
 * come from the activity's retry handler.
 */
package com.midelia.government.dynamichealthdata.vm;

import android.content.Context;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.NetworkUtil;

public class DynamicDataViewModel extends BaseVM {

    private Context mContext;

    public DynamicDataViewModel(Context context) {
        mContext = context;
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }

}
