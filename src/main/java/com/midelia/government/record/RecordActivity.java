/*
 * Runs the record screen: a list of record types picks which fragment fills the record_fragment
 * container, and a MainUpView focus frame is drawn over the chosen row. onCreate builds a RecordVM
 * and binds it. initListener then wires focus, selection and click on the list. Each move runs
 * setItemSelectedEffects, which asks the view model to switch fragments and slides the frame from
 * oldView to the new row. Event-bus retries and user changes rebuild the view model when the
 * network is up.
 */
package com.midelia.government.record;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityRecordBinding;
import com.midelia.government.record.ui.RecordDoorFragment;
import com.midelia.government.record.vm.RecordVM;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

import org.simple.eventbus.Subscriber;

public class RecordActivity extends BaseActivity {
    private float scale = 1.0f;
    private MainUpView mainUpView;
    /**
     * Last row the focus frame sat on. It is null until the first selection, and the focus
     * listener reuses it to restore or release the frame.
     */
    private View oldView;
    private ListView listView;


    private ActivityRecordBinding binding;
    private RecordVM recordVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before initView because initView hands it to the binding. The
        // binding is only assigned in setContentView, so that override must already have run here.
        recordVM = new RecordVM(getServerTitle(), getSupportFragmentManager(), this);
        initView();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
    }

    private void initView() {
        binding.setRecordViewModule(recordVM);
        initListener();
    }

    private void initListener() {
        listView = binding.listviewRecord;
        mainUpView = binding.recordMainupview;
        replaceFragment(RecordDoorFragment.getInstance());
        listView.getItemsCanFocus();
        // When the list loses focus the frame is released from oldView, and when focus returns it
        // is drawn on oldView again, so the highlight stays on the last chosen row.
        listView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                mainUpView.setUnFocusView(oldView);
                bridge.setVisibleWidget(true);

            } else {
                OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                mainUpView.setFocusView(oldView, scale);
                bridge.setVisibleWidget(true);
            }

        });
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setItemSelectedEffects(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks take the same path as selection, so pressing a row also switches the
                // fragment.
                setItemSelectedEffects(parent, view, position);
            }
        });
    }

    /**
     * listview移动的点聚相关效果
     */
    private void setItemSelectedEffects(AdapterView<?> parent, View view, int position) {
        parent.requestFocus();
        mainUpView.bringToFront();
        recordVM.changefragment(position);
        final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
        // Each call installs a new listener. When the frame's move animation ends, the frame
        // widget is hidden, but only if the ending bridge is the one captured here.
        bridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
            @Override
            public void onAnimationStart(OpenEffectBridge bridgeJe, View view, Animator animation) {
            }

            @Override
            public void onAnimationEnd(OpenEffectBridge bridgeJe, View view, Animator animation) {
                if (bridge == bridgeJe) {
                    bridge.setVisibleWidget(false);
                }
            }
        });
        // With no previous row the frame is simply placed on view. Later moves pass oldView so the
        // frame animates from it. Either way, view becomes the new oldView.
        if (oldView == null) {
            mainUpView.setFocusView(view, scale);
            oldView = view;
            return;
        } else {
            mainUpView.setFocusView(view, oldView, scale);
            oldView = view;
        }
    }

    private void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.record_fragment, fragment);
        transaction.commit();
        if (NetworkUtil.isOpenNetwork()) {
            recordVM.isInternetWrok.set(true);
        } else {
            recordVM.isInternetWrok.set(false);
        }
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo userVo2) {
        tryLoadData("");
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    private void tryLoadData(String object) {
        // With the network up, a fresh RecordVM replaces the old one and is rebound, dropping its
        // prior state. Otherwise a toast asks the user to check the network and the existing view
        // model's flag drops to false.
        if (NetworkUtil.isOpenNetwork()) {
            recordVM = new RecordVM(getServerTitle(), getSupportFragmentManager(), this);
            binding.setRecordViewModule(recordVM);
            recordVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            recordVM.isInternetWrok.set(false);
        }
    }

    private String getServerTitle() {
        return "出入管理";
    }

}
