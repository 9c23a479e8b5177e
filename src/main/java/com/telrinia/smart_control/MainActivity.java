/*
 * Hosts the smart-control screens in one fragment container and picks the first fragment from the
 * "tab" intent extra. Without that extra, the index fragment is shown. With it, an empty event is
 * first posted under the device-change tag, then the matching area control, scene editing or
 * settings fragment is shown. The activity also answers the learn-success event by posting a fixed
 * command string under SEND_TO_USB_433.
 */
package com.telrinia.smart_control;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.ScreenEditFragment;
import com.telrinia.smart_control.fragment.SettingFragment;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_telrinia/activity/main")
public class MainActivity extends BaseActivity {
    protected static final String TAG = "MainActivity";
    public static String TAB_NAME = "tab";

    protected boolean flag;
    private FragmentManager fragmentManager;
    private String mGoToWhichTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be read, and the fragment manager set, before gotoFrag is called below.
        getIntentData();
        fragmentManager = getSupportFragmentManager();

        if (TextUtils.isEmpty(mGoToWhichTab)) {
            gotoFrag(new IndexFragment(), false); // 首页
        } else {
            //通知设备数据已变化，以便刷新
            EventBus.getDefault().post("", "DEVICES_CHANGED ");

            // A tab value that matches none of the three constants leaves the container without a
            // fragment.
            if (TVActivityHelper2.DeviceTab.AREA_CONTROL.equals(mGoToWhichTab)) { //进入区域控制
                gotoFrag(AreaFragment.newInstance(false), false); // 区域控制
            } else if (TVActivityHelper2.DeviceTab.SCENE_MODE.equals(mGoToWhichTab)) { //进入情景模式
                gotoFrag(new ScreenEditFragment(), false); //情景编辑
            } else if (TVActivityHelper2.DeviceTab.MY_DEVICE.equals(mGoToWhichTab)) { //我的设备
                gotoFrag(new SettingFragment(), false); //设置
            }

        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
        mGoToWhichTab = intent.getStringExtra(TAB_NAME);

    }


    @Override
    public void setContentView() {
        setContentView(R.layout.acti_main_smarthome);
    }

    @Subscriber(tag = "LEARN_SUCCESS ")
    public void learnNew(String value) {
        // Posts the same fixed string whatever value arrives.
        EventBus.getDefault().post("=999999999,R1#","SEND_TO_USB_433");
    }




    @Override
    public  void onDestroy(){
        super.onDestroy();

        LogUtils.e("","onDestroyonDestroy");

    }
    /**
     * Replaces whatever is in the R.id.fragment container. Only when toBackStack is true can Back
     * return to the previous fragment.
     */
    public void gotoFrag(Fragment frag, boolean toBackStack) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.replace(R.id.fragment, frag);
        if (toBackStack)
            trans.addToBackStack(null);
        trans.commit();
    }




}
