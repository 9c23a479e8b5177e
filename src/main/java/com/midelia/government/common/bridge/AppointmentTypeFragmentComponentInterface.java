/*
 * Contract for list item providers in the appointment list: the host sets the button text, calls
 * init with the adapter and background, then asks for layouts and holders and reads back the last
 * clicked position.
 */
package com.midelia.government.common.bridge;

import android.view.View;

import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.LoadMoreListAdapter;

public interface AppointmentTypeFragmentComponentInterface {

    void setBtnDynamicText(String btnDynamicText);

    /**
     * Must come before holders handle clicks, since implementations use the adapter to refresh the
     * tapped row.
     */
    void init(LoadMoreListAdapter adapter, int itemBgRes);

    int getItemLayoutRes(int viewType);


    AbsLoadMoreItemHolder getItemHolder(View view, int viewType);

    int getLastPosition();
}
