/*
 * Lets the user type up to 11 digits with on-screen digit views or hardware number keys, and shows
 * a QR code and tip texts supplied by the presenter. setContentView first stops any running
 * services and clears the cached box detail. It then wires the views, creates the presenter, and
 * runs the permission chain for READ_PHONE_STATE, whose handle callback asks the presenter to
 * build the QR code image. EventBus registration in onStart lets MQTT_PUSH messages reach the
 * presenter. The presenter then calls back into this view to show a family picker, start or stop
 * services, or go to MainActivity.
 */
package com.lorrevik.main;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.IRecycleViewDialog;
import com.sylavex.widget.RecycleViewDialog;
import com.lorrevik.R;
import com.lorrevik.main.widget.FamilyListDialogImplementor;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.base.keepline.TimeTickBroadcastReceiver;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_launcher/activity/quicklogin")
public class QuickLoginActivity extends BaseActivity implements QuickLoginActivityContract.View, View.OnClickListener {

    private QuickLoginActivityContract.Presenter mPresenter;
    private EditText mEtPhone;
    private TextView mTvNumber0;
    private TextView mTvNumber1;
    private TextView mTvNumber2;
    private TextView mTvNumber3;
    private TextView mTvNumber4;
    private TextView mTvNumber5;
    private TextView mTvNumber6;
    private TextView mTvNumber7;
    private TextView mTvNumber8;
    private TextView mTvNumber9;
    private TextView mTvEnter;
    private TextView mTvDel;
    private ImageView mIvQrCode;
    private TextView mTvQrcodeTipsTop;
    private TextView mTvQrcodeTipsBottom;
    private TextView mTvSmallProgramTipsTop;
    private ImageView mIvSmallProgram;
    private TextView mTvSmallProgramTipsBottom;


    /**
     * Non-null exactly while the time-tick receiver registered by startService is active.
     * stopService unregisters it and resets it to null, so it is never unregistered twice.
     */
    private BroadcastReceiver mRebootBroadcastReceiver;

    /**
     * Digits typed so far. The phone field's text is rewritten from this builder after every
     * change.
     */
    private StringBuilder mStringBuilderPhone = new StringBuilder();

    @Override
    public void onStart() {
        super.onStart();

        registerEventBus();
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        // stopService also stops the login manager's services, but here it runs only while the
        // receiver is still registered, that is, after startService and before any later
        // stopService.
        if (mRebootBroadcastReceiver != null) {
            stopService();
        }

        super.onDestroy();
    }

    /**
     * Called by EventBus for events posted with the MQTT_PUSH tag. The raw message string is
     * passed to the presenter as received.
     */
    @Subscriber(tag = "MQTT_PUSH")
    public void receiveMqtt(String msg) {
        mPresenter.onReceiveMqtt(msg);
    }

    @Override
    public void setContentView() {
        // Services are stopped and the cached box detail cleared before anything else, so no
        // service or box state from earlier stays active while this screen is shown.
        stopService();
        AppCacheSettings.setBoxDetail(null);

        setContentView(R.layout.module_launcher_activity_quick_login);

        mEtPhone = findViewById(R.id.et_phone);

        mTvNumber0 = findViewById(R.id.tv_number0);
        mTvNumber1 = findViewById(R.id.tv_number1);
        mTvNumber2 = findViewById(R.id.tv_number2);
        mTvNumber3 = findViewById(R.id.tv_number3);
        mTvNumber4 = findViewById(R.id.tv_number4);
        mTvNumber5 = findViewById(R.id.tv_number5);
        mTvNumber6 = findViewById(R.id.tv_number6);
        mTvNumber7 = findViewById(R.id.tv_number7);
        mTvNumber8 = findViewById(R.id.tv_number8);
        mTvNumber9 = findViewById(R.id.tv_number9);
        mTvEnter = findViewById(R.id.tv_enter);
        mTvDel = findViewById(R.id.tv_del);

        mIvQrCode = findViewById(R.id.iv_qrcode);
        mTvQrcodeTipsTop = findViewById(R.id.tv_qrcode_tips_top);
        mTvQrcodeTipsBottom = findViewById(R.id.tv_qrcode_tips_bottom);

        mTvSmallProgramTipsTop = findViewById(R.id.tv_small_program_tips_top);
        mIvSmallProgram = findViewById(R.id.iv_small_program);
        mTvSmallProgramTipsBottom = findViewById(R.id.tv_small_program_tips_bottom);

        mTvNumber0.setOnClickListener(this);
        mTvNumber1.setOnClickListener(this);
        mTvNumber2.setOnClickListener(this);
        mTvNumber3.setOnClickListener(this);
        mTvNumber4.setOnClickListener(this);
        mTvNumber5.setOnClickListener(this);
        mTvNumber6.setOnClickListener(this);
        mTvNumber7.setOnClickListener(this);
        mTvNumber8.setOnClickListener(this);
        mTvNumber9.setOnClickListener(this);
        mTvEnter.setOnClickListener(this);
        mTvDel.setOnClickListener(this);

        // With focus disabled the field cannot take keyboard input. Its text changes only through
        // appendPhone and the delete view.
        mEtPhone.setFocusable(false);
        mEtPhone.setFocusableInTouchMode(false);

        ((View) mTvNumber1.getParent())
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Focus is requested after a layout pass, when the digit view is laid out and
                    // can take focus. The listener then removes itself so later layouts do not
                    // pull focus back to digit 1.
                    mTvNumber1.requestFocus();
                    ((View) mTvNumber1.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        // The presenter must exist before the permission chain runs, because its handle callback
        // uses mPresenter.
        createPresenter();

        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        PermissionFactory.getChain(this, "permission", new IProtocolChainProxy() {
            @Override
            public void handle() {
                mPresenter.buildQrCodeImg();
            }

            // Nothing is done on cancel, so buildQrCodeImg is not called from this path.
            @Override
            public void handleCancel() {

            }
        }, permissions);
    }

    @Override
    public void showDialog(List<FamilyVo> list) {
        // Each item click dismisses the dialog before passing the chosen family's id to the
        // presenter. The drawable and the title text style the dialog.
        RecycleViewDialog.openDialog(this, new FamilyListDialogImplementor(list, new IRecycleViewDialog.OnItemClickListener<FamilyVo>() {
            @Override
            public void onItemClick(Dialog dialog, View view, FamilyVo familyVo) {
                dialog.dismiss();

                mPresenter.onFamilyItemClick(familyVo.getId());
            }
        }), R.drawable.module_launcher_shape_bg_d1000b_corners_2dp, "请确认您的位置");
    }

    @Override
    public void setMacQrCodeImg(Bitmap bitmap) {
        mIvQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void goMain() {
        // Services are stopped before leaving. finish removes this screen, so Back from
        // MainActivity does not return to it.
        stopService();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from", "MyCourt");
        startActivity(intent);
        finish();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setQrcodeInfo(String topTipsText, String bottomText) {
        mTvQrcodeTipsTop.setText(topTipsText);
        mTvQrcodeTipsBottom.setText(bottomText);
    }

    @Override
    public void setSmallProgramInfo(String topTipsText, String bottomText) {
        mTvSmallProgramTipsTop.setText(topTipsText);
        mTvSmallProgramTipsBottom.setText(bottomText);
    }

    @Override
    public void startService() {
        // The MQ service is started on every call, but the null check registers the time-tick
        // receiver only once.
        ModuleFactory.getInstance().getLoginOAuthManager().startMqService();

        if (mRebootBroadcastReceiver == null) {
            mRebootBroadcastReceiver = TimeTickBroadcastReceiver.registerReceiver(this);
        }
    }

    @Override
    public void stopService() {
        // Stops all the login manager's services as well as the MQ service. On a repeated call the
        // receiver part does nothing, because the field was reset to null.
        ModuleFactory.getInstance().getLoginOAuthManager().stopAllService();
        ModuleFactory.getInstance().getLoginOAuthManager().stopMqService();

        if (mRebootBroadcastReceiver != null) {
            unregisterReceiver(mRebootBroadcastReceiver);
            mRebootBroadcastReceiver = null;
        }
    }

    @Override
    public QuickLoginActivityContract.Presenter createPresenter() {
        // Creates one presenter lazily and returns the same one on later calls, so every caller
        // shares it.
        if (mPresenter == null) {
            mPresenter = new QuickLoginActivityPresenter(this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        // Digit views append their own label text, so each label must be a single digit for the
        // 11-character limit to count digits.
        if (v == mTvNumber0
            || v == mTvNumber1
            || v == mTvNumber2
            || v == mTvNumber3
            || v == mTvNumber4
            || v == mTvNumber5
            || v == mTvNumber6
            || v == mTvNumber7
            || v == mTvNumber8
            || v == mTvNumber9) {
            appendPhone(((TextView) v).getText().toString());
        } else if (v == mTvDel) {
            // Removes the last digit and does nothing when the number is empty.
            if (!TextUtils.isEmpty(mStringBuilderPhone)) {
                mStringBuilderPhone.deleteCharAt(mStringBuilderPhone.length() - 1);
                mEtPhone.setText(mStringBuilderPhone.toString());
            }
        } else if (v == mTvEnter) {
            // No length check happens here, so the presenter may receive fewer than 11 digits or
            // an empty string.
            mPresenter.onEnterClick(mEtPhone.getText().toString());
        }
    }

    private void appendPhone(String text) {
        // At most 11 characters are kept. Further digits are dropped, but the text is still
        // refreshed. For example, with 11 digits typed, pressing 5 leaves the builder unchanged.
        if (mStringBuilderPhone.length() < 11) {
            mStringBuilderPhone.append(text);
        }
        mEtPhone.setText(mStringBuilderPhone.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Number keys are consumed only on ACTION_DOWN. The digit is the key code's offset from
        // KEYCODE_0, which works because Android's digit key codes are consecutive: KEYCODE_7
        // minus KEYCODE_0 gives 7.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_9:
                    appendPhone(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                    return true;
            }
        }
        // All other keys, including D-pad navigation between the digit views, go to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
