/*
 * Shows four category tiles, each of which swaps a HealthKnowledgeFragment for labels "1" to "4"
 * into heal_container. The selected tile is marked by moving the bg_health background onto it. A
 * global focus listener drives the MainUpView focus highlight and its scaling. When focus
 * re-enters the tiles from elsewhere, the listener sends it back to the tile remembered at the
 * last click. An EventBus "RETRY_WHEN_NO_INTERNET" event reloads the current category when the
 * network is open and updates the view model's network flag.
 */
package com.midelia.government.healthknowledge.ui;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityHealthKnowledgeBinding;
import com.midelia.government.healthknowledge.vm.HealthKnowledgeVM;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;

import org.simple.eventbus.Subscriber;

public class HealthKnowledgeActivity extends BaseActivity {
    private HealthKnowledgeVM healthKnowledgeVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        healthKnowledgeVM = new HealthKnowledgeVM(HealthKnowledgeActivity.this);
        binding.setHealthKnowledgeVm(healthKnowledgeVM);
        initView();
        initFocusListener();
    }

    @Override
    public void setContentTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
    }

    private static final String TAG = "HealthKnowledgeActivity";
    private ActivityHealthKnowledgeBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_knowledge);
    }

    private void gotoFragment(String lablName) {
        // replace leaves one fragment in the container; each call builds a new fragment for the
        // label.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.heal_container, HealthKnowledgeFragment.getInstance(lablName));
        transaction.commit();
    }

    /**
     * mOldFocus is the last focused view. mOldFocusCat is the view that held focus when a tile was
     * last clicked, used as the return target.
     */
    private View mOldFocus;
    private View mOldFocusCat;
    private OpenEffectBridge mSaveBridge;
    /**
     * foucescat is true once focus has been redirected to mOldFocusCat, and it is reset when focus
     * leaves the tiles.
     */
    private boolean foucescat = false;

    /**
     * Label of the category on screen; tryLoadData reloads it on retry.
     */
    private String index = "1";

    private ReflectItemView currentView;
    private void initView() {
        // The start state, label "1" with reflectHealthCare highlighted, matches the default index
        // and currentView.
        gotoFragment("1");
        binding.reflectHealthCare.setBackgroundResource(R.drawable.bg_health);
        currentView = binding.reflectHealthCare;
        LogUtils.i(TAG, "啦啦啦啦07");
        binding.reflectHealthCare.setOnClickListener(view -> {

            // The background is cleared on currentView before the new tile is set. Clicking the
            // already selected tile clears it and then sets it again, so the highlight stays.
            mOldFocusCat = mOldFocus;
            gotoFragment("1");
            index = "1";
            currentView.setBackgroundResource(0);
            binding.reflectHealthCare.setBackgroundResource(R.drawable.bg_health);
            currentView = binding.reflectHealthCare;
        });

        binding.reflectMentalHealth.setOnClickListener(view -> {

            mOldFocusCat = mOldFocus;
            gotoFragment("2");
            index = "2";
            currentView.setBackgroundResource(0);
            binding.reflectMentalHealth.setBackgroundResource(R.drawable.bg_health);
            currentView = binding.reflectMentalHealth;
        });

        binding.reflectCommonSick.setOnClickListener(view -> {

            mOldFocusCat = mOldFocus;
            gotoFragment("3");
            index = "3";
            currentView.setBackgroundResource(0);
            binding.reflectCommonSick.setBackgroundResource(R.drawable.bg_health);
            currentView = binding.reflectCommonSick;
        });

        binding.reflectLifeTips.setOnClickListener(view -> {

            mOldFocusCat = mOldFocus;
            gotoFragment("4");
            index = "4";
            currentView.setBackgroundResource(0);
            binding.reflectLifeTips.setBackgroundResource(R.drawable.bg_health);
            currentView = binding.reflectLifeTips;
        });
    }

    private void initFocusListener() {
        // This may be null before any view has focus.
        mOldFocus = getCurrentFocus();
        binding.relativeMain.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus != null) {
                LogUtils.d("onGlobalFocusChanged", "current focus: " + newFocus.toString());
            }

            MainUpView mainup1 = binding.mainUpView1;

            OpenEffectBridge tempbridge = (OpenEffectBridge) mainup1.getEffectBridge();
            // Focus left the tiles or went to null. Resetting foucescat and mSaveBridge means the
            // next tile focus redirects to mOldFocusCat, and the effect widget is no longer hidden
            // after an animation.
            if (!(newFocus instanceof ReflectItemView)) {
                mainup1.setUnFocusView(mOldFocus);
                foucescat = false;
                tempbridge.setVisibleWidget(true);
                mSaveBridge = null;
            } else {
                mSaveBridge = tempbridge;

                // A fresh animator listener replaces the previous one on every tile focus change.
                tempbridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
                    @Override
                    public void onAnimationStart(OpenEffectBridge bridge, View oldFocus, Animator animation) {
                        bridge.setVisibleWidget(true);
                    }

                    @Override
                    public void onAnimationEnd(OpenEffectBridge bridge, View newFocus, Animator animation) {
                        if (newFocus != null) {
                            LogUtils.d("ShopActivityAniEnd", "NowMainupView\n" + newFocus.toString() + "\n" + newFocus.hasFocus());
                        }

                        // The effect widget is hidden only if focus is still on the tiles, meaning
                        // this bridge is still the saved one, and the animated view still holds
                        // focus.
                        if (mSaveBridge == bridge && newFocus.hasFocus()) {
                            bridge.setVisibleWidget(false);
                        }
                    }
                });

                // On the first tile focus after focus was elsewhere, focus jumps to the remembered
                // tile instead of newFocus. The early return makes mOldFocus the remembered tile
                // rather than newFocus.
                if (!foucescat && mOldFocusCat != null) {
                    mOldFocusCat.requestFocus();
                    foucescat = true;
                    mOldFocusCat.bringToFront();
                    mainup1.setFocusView(mOldFocusCat, 1.1f);
                    mOldFocus = mOldFocusCat;
                    return;
                } else {
                    newFocus.bringToFront();
                    mainup1.setFocusView(newFocus, mOldFocus, 1.1f);
                }
            }
            // The previous view is kept so the next setFocusView call can animate away from it.
            mOldFocus = newFocus;
        });
    }


    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String data) {
        if (NetworkUtil.isOpenNetwork()) {
            gotoFragment(index);
            healthKnowledgeVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            healthKnowledgeVM.isInternetWrok.set(false);
        }
    }
}
