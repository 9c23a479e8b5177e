/*
 * Declares the presenter and view contract for a smart care bed screen. The presenter takes
 * clicks, lifecycle calls and data requests, and also serves as a load-more list adapter. The view
 * shows the bed list, an empty state and a device-picking dialog, opens remote video and places a
 * call.
 */
package com.telrinia.smart_control.contract;

import com.sylavex.widget.IRecycleViewDialog;
import com.telrinia.smart_control.domain.SmartCareBed;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public interface SmartCareBedFragmentContract {
    public interface Presenter extends ILoadMoreListAdapter {

        void onRemoteVideoClick();

        void onCallPhoneClick();

        void onViewCreated();

        void requestData();

        void onSwitchSmartCareBed();

        String getPhoneNum();

        void onDestroy();
    }

    public interface View {

        void goRemoteVideo();

        void callPhone(String phoneNum);

        void notifyDataSetChange(List<SmartCareBed> t);

        void requestLayout();

        void showDialog(List<DeviceVo> deviceVos, DeviceVo selectedDevice, IRecycleViewDialog.OnItemClickListener listener);

        <T> LifecycleTransformer<T> bindToLifecycle();

        void showEmptyView();
    }
}
