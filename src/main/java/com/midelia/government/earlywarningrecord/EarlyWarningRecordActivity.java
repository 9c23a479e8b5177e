/*
 * Shows a list of warning-record categories beside a fragment container, with a moving focus
 * highlight for remote-control navigation. The container first shows RecordDoorFragment; selecting
 * or clicking an item asks the view model to switch fragments by position and moves the highlight
 * from the previous item to the new one. oldView remembers that previous item between calls, and
 * the list's focus listener uses it to dim or restore the highlight. USER_CHANGE and
 * RETRY_WHEN_NO_INTERNET events both rebuild and rebind the view model when the network is up.
 */
package com.midelia.government.earlywarningrecord;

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
import com.midelia.government.databinding.ActivityEarlyWarningRecordBinding;
import com.midelia.government.earlywarningrecord.vm.EarlyWarningRecordVM;
import com.midelia.government.record.ui.RecordDoorFragment;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

import org.simple.eventbus.Subscriber;

public class EarlyWarningRecordActivity extends BaseActivity {
    private ActivityEarlyWarningRecordBinding binding;
    private EarlyWarningRecordVM earlyWarningRecordVM;

    private ListView listView;
    private MainUpView mainUpView;
    /**
     * The item view the highlight last moved to; null until the first selection, which is how
     * setItemSelectedEffects() chooses its first-move path.
     */
    private View oldView;
    /**
     * A scale of 1.0 leaves the focused item at its normal size.
     */
    private float scale = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        earlyWarningRecordVM = new EarlyWarningRecordVM(getRecordTitle(), getSupportFragmentManager(), this);
        initView();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_early_warning_record);
    }

    private void initView() {
        binding.setEarlyWraningRecord(earlyWarningRecordVM);
        initListener();
    }

    private void initListener() {
        listView = binding.listviewRecord;
        mainUpView = binding.recordMainupview;
        // Shows the first fragment before any item is selected, and through replaceFragment() also
        // sets the network flag.
        replaceFragment(RecordDoorFragment.getInstance());
        listView.getItemsCanFocus();
        // When the list loses focus the highlight leaves the last item, and when it regains focus
        // the highlight returns to that same item.
        listView.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                mainUpView.setUnFocusView(oldView);
                bridge.setVisibleWidget(true);
            } else {
                OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                mainUpView.setFocusView(oldView, scale);
                bridge.setVisibleWidget(true);
            }
        });
        // Remote-control selection and clicks go through the same handler, so both switch
        // fragments and move the highlight.
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setItemSelectedEffects(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        listView.setOnItemClickListener((adapterView, view, i, l) -> setItemSelectedEffects(adapterView, view, i));
    }

    private void setItemSelectedEffects(AdapterView<?> parent, View view, int position) {
        parent.requestFocus();
        mainUpView.bringToFront();
        // The view model decides which fragment the position maps to.
        earlyWarningRecordVM.changefragment(position);
        OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
        // The animator listener is replaced on every selection; it keeps only the latest bridge
        // and hides the widget when that bridge's move animation ends.
        bridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
            @Override
            public void onAnimationStart(OpenEffectBridge bridge, View view, Animator animation) {
            }

            @Override
            public void onAnimationEnd(OpenEffectBridge bridge1, View v, Animator animation) {
                if (bridge == bridge1) {
                    bridge.setVisibleWidget(false);
                }
            }
        });
        // With no previous item the highlight is placed directly; afterwards the old view is
        // passed too so the move runs from it.
        if (oldView == null) {
            mainUpView.setFocusView(view, scale);
            oldView = view;
        } else {
            mainUpView.setFocusView(view, oldView, scale);
            oldView = view;
        }
    }

    private void replaceFragment(Fragment fragment) {
        // A null fragment leaves the container as it is.
        if (null == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.record_fragment, fragment);
        transaction.commit();
        if (NetworkUtil.isOpenNetwork()) {
            earlyWarningRecordVM.isInternetWrok.set(true);
        } else {
            earlyWarningRecordVM.isInternetWrok.set(false);
        }

    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo data) {
        // A user change reuses the retry path, so data is rebuilt only if the network is up.
        tryLoadData("");
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    private void tryLoadData(String data) {
        if (NetworkUtil.isOpenNetwork()) {
            // A fresh view model replaces the old one and is rebound, so the layout no longer
            // reflects the previous one.
            earlyWarningRecordVM = new EarlyWarningRecordVM(getRecordTitle(), getSupportFragmentManager(), this);
            binding.setEarlyWraningRecord(earlyWarningRecordVM);
            earlyWarningRecordVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            earlyWarningRecordVM.isInternetWrok.set(false);
        }

    }

    private String getRecordTitle() {
        return "预警记录";
    }
}
