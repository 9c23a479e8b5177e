/*
 * Property-fee screen for a TV remote: a ListView of tabs beside a fragment container whose
 * content FeeQueryVM switches by tab position. Selecting or clicking a row moves the MainUpView
 * focus border onto that row and asks the view model to change fragments. Focus changes on the
 * list take the border off the last row or put it back. The view model is registered on EventBus
 * for the activity's lifetime, and a "RETRY_WHEN_NO_INTERNET" event replaces it once the network
 * is back. The network flag is refreshed at startup and on each retry.
 */
package com.midelia.government.feequery.ui;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityFeeQueryBinding;
import com.midelia.government.feequery.vm.FeeQueryVM;
import com.midelia.government.provider.ro.ParamsRo;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 物业费界面
 */
public class FeeQueryActivity extends BaseActivity {
    private ActivityFeeQueryBinding binding;
    private FeeQueryVM feeQueryVM;
    private MainUpView mainUpView; //移动的边框
    /**
     * Last row the border was placed on; it is null until the first selection, which decides which
     * setFocusView overload is used.
     */
    private View oldView;

    /**
     * Position of the last selected tab, reused by tryLoadData so a retry reloads the same tab.
     */
    private int index = 0; //定义的那个tab子项
    /**
     * Zoom factor passed to every setFocusView call.
     */
    private float scale = 1.0f; //放大的比例

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            setItemSelectedEffects(parent, view, position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model gets the fragment manager so it can swap the content fragment itself.
        // initView relies on binding having already been assigned by the overridden
        // setContentView.
        feeQueryVM = new FeeQueryVM(this,getServerTitle(),getSupportFragmentManager());
        EventBus.getDefault().register(feeQueryVM);
        initView();
        initData();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fee_query);
    }

    private void initData() {
        ParamsRo paramsRo = new ParamsRo();
        paramsRo.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
        paramsRo.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());
    }

    /**
     * CurrnumFragment is shown first whatever the list position, and the border stays GONE until
     * the list's focus first changes.
     */
    private void initView() {
        binding.setFeeviewModule(feeQueryVM);
        mainUpView = binding.mainUpViewFee;
        mainUpView.setVisibility(View.GONE);
        ListView listView = binding.listviewFee;
        replaceFragment(CurrnumFragment.newInstance());
        listView.getItemsCanFocus();
        listView.setOnFocusChangeListener((v, hasFocus) -> focusChangeListener(hasFocus));
        listView.setOnItemSelectedListener(onItemSelectedListener);
        listView.setOnItemClickListener((parent, view, position, id) -> setItemSelectedEffects(parent, view, position));
    }

    /**
     * view 获取焦点时效果显示
     */
    private void setItemSelectedEffects(AdapterView<?> parent, View view, int position) {
        // Reached from both the selection listener and the click listener, so a D-pad move and an
        // OK press take the same path.
        parent.requestFocus();
        mainUpView.bringToFront();
        feeQueryVM.changefragment(position);
        index = position;
        OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
        // Each selection installs a new listener, replacing the previous one; the identity check
        // limits the onAnimationEnd action to this same bridge instance.
        bridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
            @Override
            public void onAnimationStart(OpenEffectBridge arg0, View view, Animator arg1) {
            }
            @Override
            public void onAnimationEnd(OpenEffectBridge bridge2, View arg1, Animator arg2) {
                if (bridge == bridge2) {
                    bridge.setVisibleWidget(false); //设置不可见
                }
            }
        });
        // The first selection has no previous view to animate from; after that the border moves
        // from oldView to the new row.
        if (oldView == null) {
            mainUpView.setFocusView(view, scale);
            oldView = view;
        } else {
            mainUpView.setFocusView(view, oldView, scale);
            oldView = view;
        }
    }

    /**
     * Also makes the border visible on the first focus change; losing focus detaches it from
     * oldView and regaining focus puts it back there.
     */
    private void focusChangeListener(boolean hasFocus) {
        mainUpView.setVisibility(View.VISIBLE);
        if (!hasFocus) {
            OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
            mainUpView.setUnFocusView(oldView);
            bridge.setVisibleWidget(true); //设置是否显示边框
        } else {
            OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
            mainUpView.setFocusView(oldView, scale);
            bridge.setVisibleWidget(true); //设置是否显示边框
        }
    }

    private String getServerTitle(){
        return "物业费用";
    }

    /**
     * Null fragments are ignored. Besides swapping the container contents, this updates
     * isInternetWrok from the current network state.
     */
    private void replaceFragment(Fragment fragment){
        if(fragment == null)return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fee_frame_layout, fragment);
        transaction.commit();
        if (NetworkUtil.isOpenNetwork()) {  // 网络是否可用的状态
            feeQueryVM.isInternetWrok.set(true);
        }else {
            feeQueryVM.isInternetWrok.set(false);
        }
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String msg) {
        // With the network back, the old view model is unregistered before the new one is
        // registered and bound, so only one receives events; changefragment(index) then reloads
        // the tab chosen last.
        if (NetworkUtil.isOpenNetwork()) {  // 网络是否可用的状态
            EventBus.getDefault().unregister(feeQueryVM);
            feeQueryVM = new FeeQueryVM(this,getServerTitle(),getSupportFragmentManager());
            EventBus.getDefault().register(feeQueryVM);
            binding.setFeeviewModule(feeQueryVM);
            feeQueryVM.changefragment(index);
            feeQueryVM.isInternetWrok.set(true);
        }else {
            showToast("网络不给力，请检查后重试");
            feeQueryVM.isInternetWrok.set(false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters whichever view model is current, including one created by a retry.
        EventBus.getDefault().unregister(feeQueryVM);
        super.onDestroy();
    }
}
