/*
 * Holds data-binding state for a view: the constructor stores the context, sets the inherited
 * isInternetWrok flag from NetworkUtil.isOpenNetwork and sets IsEmpty to false.
 */
package com.midelia.government.clife.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.NetworkUtil;

public class CLifeViewModel extends BaseVM {

    @Bindable
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();
    private Context mContext;

    public CLifeViewModel(Context context) {
        mContext = context;
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
        IsEmpty.set(false);
    }

}
