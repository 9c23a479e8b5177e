/*
 * Hosts a settings screen whose content area first shows an AreaFragment and whose two buttons
 * post event-bus messages. Once the activity exists, onActivityCreated puts that child into
 * frag_setting_content through gotoFrag and wires the buttons. One button and the STOP_LEARNING
 * subscriber post the same command string under the SEND_TO_USB_433 tag, and the other button
 * posts under DEVICE_REGISTER. The child reference is kept until onDestroy drops it.
 */
package com.telrinia.smart_control.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SettingFragment extends BaseFrag{
    private static final java.lang.String TAG = "SettingFragment";
    private AreaFragment areaFragment = AreaFragment.newInstance(true);

    public SettingFragment() {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState);
        return inflater.inflate(R.layout.frag_setting, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG,"onDestroy,status="+areaFragment.isHidden());
        areaFragment = null;
    }

    @Subscriber(tag = "STOP_LEARNING")
    public void otherCmd(String msg){
        // Posts only when the message contains none of "r1", "v1" or "e1". For example "x9" posts
        // the command and "ar1b" does not, since this is a case-sensitive substring test.
        if(!msg.contains("r1")&&!msg.contains("v1")&&!msg.contains("e1")){
            EventBus.getDefault().post("=999999999,R1#", "SEND_TO_USB_433");
        }
    }

    public void gotoFrag(Fragment fragment){
        try {
            // A commit after the host has saved its state throws IllegalStateException. Any
            // exception here is logged, and the content area keeps its previous fragment.
            getFragmentManager().beginTransaction().replace(R.id.frag_setting_content, fragment).commit();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("settingTest","activity create");
        // This runs on every activity creation, so a recreated screen again shows the AreaFragment
        // instance held in the field.
        gotoFrag(areaFragment);
        activty.findViewById(R.id.setting_t1).setOnClickListener(v-> EventBus.getDefault().post("=999999999,R1#", "SEND_TO_USB_433"));
        activty.findViewById(R.id.setting_t2).setOnClickListener(v-> {
            LogUtils.d("settingTest","start post");
            EventBus.getDefault().post("123","DEVICE_REGISTER");
        });
    }

}
