/*
 * Hosts a two-page pager of mattress data: page 0 is RealTimeInfoFragment and page 1 is
 * HistoryInfoFragment, switched by focusing the two tab buttons or by changing page. On creation
 * it fetches the family's SMART_MATTRESS devices, takes the first one's getCmd value as the
 * current mac, shows it in the Mac label and hands it to both fragments through requestData.
 * Tapping the label opens a device picker dialog, and choosing an entry repeats the same mac
 * update. When the fetch fails or returns no devices, an empty-state image takes focus, and
 * clicking it finishes the activity.
 */
package com.midelia.government.dongyiquan.ui;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.IRecycleViewDialog;
import com.sylavex.widget.RecycleViewDialog;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityDongyiquanRealTimeBinding;
import com.midelia.government.dongyiquan.view.MoveTheMedicalCircleDialogImplementor;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DongyiquanActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Page order here fixes the pager indices used elsewhere: index 0 is the real-time page and
     * index 1 the history page.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ActivityDongyiquanRealTimeBinding mBinding;
    private RealTimeInfoFragment mRealTimeInfoFragment;
    private HistoryInfoFragment mHistoryInfoFragment;

    /**
     * Devices from the last successful fetch, replaced wholesale by clear then addAll and handed
     * to the picker dialog.
     */
    private List<DeviceVo> mDeviceVoList = new ArrayList<>();
    /**
     * getCmd value of the selected device; it starts empty, so the label reads "Mac:" until data
     * arrives.
     */
    private String mCurrentMac = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * True shows and focuses the empty-state image, whose click listener finishes the activity;
     * false hides it.
     */
    private void setStatus(boolean isNoData) {
        if (isNoData) {
            mBinding.ivEmpty.setVisibility(View.VISIBLE);
            mBinding.ivEmpty.requestFocus();
        } else {
            mBinding.ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentView() {
        // mBinding is assigned here and must exist before initView runs, since every step there
        // goes through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dongyiquan_real_time);
    }

    private void initView() {
        mBinding.btnRealTime.setOnFocusChangeListener(this);
        mBinding.btnHistory.setOnFocusChangeListener(this);
        mBinding.ivEmpty.setOnClickListener(v -> finishActivity());
        mRealTimeInfoFragment = new RealTimeInfoFragment();
        mHistoryInfoFragment = new HistoryInfoFragment();
        mFragmentList.add(mRealTimeInfoFragment);
        mFragmentList.add(mHistoryInfoFragment);
        mBinding.viewPager.setAdapter(new DongyiquanViewPager(getSupportFragmentManager(), mFragmentList));
        // Keeps the activated state of the tab buttons in step with the visible page when the page
        // changes without a focus change.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mBinding.btnRealTime.setActivated(true);
                    mBinding.btnHistory.setActivated(false);
                } else if (position == 1) {
                    mBinding.btnRealTime.setActivated(false);
                    mBinding.btnHistory.setActivated(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Focusing the real-time button runs onFocusChange, which activates it and moves the pager
        // to the page named by its tag.
        mBinding.btnRealTime.requestFocus();
        setMacText("");
        mBinding.tvMacName.setOnClickListener(this);
        requestData();
    }

    private void requestData() {
        String familyId = AppCacheSettings.getFamilyInfo().getId();
        // Loads SMART_MATTRESS devices for the cached family off the main thread and handles the
        // result on the main thread; a non-success response, a null or empty list and an error all
        // end in the empty state.
        SelrorelFactory.getTvBoxSinleton().getDeviceByFamilyIdAndType(familyId, "SMART_MATTRESS", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new Action1<DataValue<List<DeviceVo>>>() {
                    @Override
                    public void call(DataValue<List<DeviceVo>> dataValue) {
                        if (dataValue.isSuccess()) {
                            if (dataValue.getData() == null || dataValue.getData().size() <= 0) {
                                setStatus(true);
                            } else {
                                // The first device becomes the current one, and the list is copied
                                // before the fragments are told, so the picker offers the same
                                // devices.
                                mCurrentMac = dataValue.getData().get(0).getCmd();
                                setMacText(mCurrentMac);
                                mDeviceVoList.clear();
                                mDeviceVoList.addAll(dataValue.getData());
                                setFragmentData(mCurrentMac);
                                setStatus(false);
                            }
                        } else {
                            setStatus(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        setStatus(true);
                    }
                });
    }

    private void setMacText(String mCurrentMac) {
        // For example, a value of AB12 is shown as "Mac:AB12".
        mBinding.tvMacName.setText(String.format("Mac:%s", mCurrentMac));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v.getId() == R.id.btn_realTime) {
                mBinding.btnRealTime.setActivated(true);
                mBinding.btnHistory.setActivated(false);
            } else if (v.getId() == R.id.btn_history) {
                mBinding.btnRealTime.setActivated(false);
                mBinding.btnHistory.setActivated(true);
            }
            // The view's tag must be a numeric string such as "0" or "1" naming the page; a
            // missing tag throws NullPointerException and a non-numeric one NumberFormatException.
            mBinding.viewPager.setCurrentItem(Integer.valueOf(v.getTag().toString()));
        }
    }

    /**
     * Both fragments get the same mac, so the real-time and history pages describe one device.
     */
    private void setFragmentData(String mac) {
        mRealTimeInfoFragment.requestData(mac);
        mHistoryInfoFragment.requestData(mac);
    }

    @Override
    public void onClick(View v) {
        // The picker is built from the current device list and mac; picking an item dismisses the
        // dialog and reloads both pages for that device's getCmd value.
        if (v == mBinding.tvMacName) {
            RecycleViewDialog.openDialog(this, new MoveTheMedicalCircleDialogImplementor(mDeviceVoList, mCurrentMac, new IRecycleViewDialog.OnItemClickListener<DeviceVo>() {
                @Override
                public void onItemClick(Dialog dialog, View view, DeviceVo deviceVo) {
                    dialog.dismiss();
                    mCurrentMac = deviceVo.getCmd();
                    setMacText(mCurrentMac);
                    setFragmentData(mCurrentMac);
                }
            }));
        }
    }
}
