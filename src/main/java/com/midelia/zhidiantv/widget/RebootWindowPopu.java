/*
 * Shows a reboot confirmation in a floating window and ties it to a RebootTimingHelper countdown.
 * The one-argument constructor inflates the reboot layout and wires the confirm and cancel
 * buttons. setRebootTimingHelper must be called before showView, because showView starts timing
 * only when a helper is set. Each tick rewrites the confirm label, and on completion the window
 * hides and RebootUtil reboots. Confirm hides the window and asks the helper to act at once;
 * cancel hides it and stops timing.
 */
package com.midelia.zhidiantv.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.midelia.base.utils.LogUtils;
import com.midelia.zhidiantv.R;
import com.midelia.zhidiantv.presenter.RebootTimingHelper;
import com.midelia.zhidiantv.presenter.RebootUtil;

/**
 * 重启的页面
 */

public class RebootWindowPopu extends BaseWindowPopu {

    private String TAG = RebootWindowPopu.class.getSimpleName();
    private RebootTimingHelper mRebootTimingHelper;

    private Button mBtnRebootSure;
    private Button mBtnRebootCancle;

    public RebootWindowPopu(Context context, int layId) {
        super(context, layId);
    }

    public RebootWindowPopu(Context context) {
        // setListener runs after the super constructor has inflated the view, so findView can
        // resolve the buttons.
        this(context, R.layout.usb_dialog_reboot);
        setListener();
    }

    private void setListener() {
        mBtnRebootSure = (Button) findView(R.id.btn_reboot_sure);
        mBtnRebootCancle = (Button) findView(R.id.btn_reboot_cancle);
        mBtnRebootSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is hidden first, and the helper is optional, so the click still
                // closes the window without one.
                hideView();
                if(mRebootTimingHelper != null)
                    mRebootTimingHelper.doImmediately();
            }
        });
        mBtnRebootCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideView();
                if(mRebootTimingHelper != null){
                    mRebootTimingHelper.stopTiming();
                }
            }
        });
    }

    public void setRebootTimingHelper(RebootTimingHelper rebootTimingHelper){
        // A null argument is ignored and leaves any earlier helper in place.
        if(rebootTimingHelper == null){
            return;
        }
        mRebootTimingHelper = rebootTimingHelper;
        mRebootTimingHelper.setOnRebootTimingListener(new RebootTimingHelper.RebootTimingListener() {
            @Override
            public void onTiming(Long time) {
                // A tick of 10 sets the confirm label to "确定(10)".
                final String timeStr = "确定(" + time +")";
                mBtnRebootSure.setText(timeStr);
            }

            @Override
            public void onComplete() {
                LogUtils.d(TAG, "onComplete: 执行完成" );

                // The window hides before the reboot is requested.
                hideView();
                RebootUtil.newInstance().doReboot();

            }
        });
    }

    @Override
    public void showView() {
        super.showView();
        // isShow is read after super.showView and is true whether the window was just added or
        // already up.
        if(mRebootTimingHelper != null && isShow()){
            mRebootTimingHelper.startTiming();
        }
    }
}
