/*
 * A title-and-content dialog with one or two buttons, built from a fixed layout through a private
 * constructor that only the four static openers call. Each system-alert opener keeps at most one
 * instance in its own static field. The first call builds that instance on the application context
 * with a system alert window and shows it. Later calls rewrite the text of the instance already
 * showing, and its dismiss listener clears the field so the next call builds a new one. The two
 * project openers build a fresh dialog on every call. Clicks go to whichever listener was set, and
 * an optional five-minute RxJava timer dismisses the dialog.
 */
package com.sylavex.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.base.commen.R;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 通用Dialog类：
 * 1.系统弹框同一时间只保留一个，新的内容替换老的内容
 * 2.支持显示左右两个按钮，或者只显示一个按钮
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private TextView tvTitle, tvContent;
    private Button btnLeft, btnRight;
    /**
     * The single two-button system alert; volatile because openSystemAlertDialog reads it outside
     * the lock for double-checked creation.
     */
    private static volatile CommonDialog commonDialog;
    /**
     * The single one-button system alert, managed the same way but apart from commonDialog, so
     * both kinds can be open at once.
     */
    private static volatile CommonDialog onlyBtnDialog;

    /**
     * 点击左右按钮的监听
     */
    public interface CommonDialogListener {
        void onLeftClick(DialogInterface dialog);

        void onRightClick(DialogInterface dialog);
    }

    public interface CommonDialogOnlyBtnListener {
        void onCenterClick(DialogInterface dialog);
    }

    /**
     * The pending auto-dismiss timer; it is replaced when setAutoDismissDialog runs again and
     * stopped when the dialog leaves its window.
     */
    private Subscription subscriptionTimer;

    /**
     * The openers set only one of these two listeners on a given instance; onClick checks both.
     */
    private CommonDialogListener commonDialogListener;
    private CommonDialogOnlyBtnListener commonDialogOnlyBtnListener;

    /**
     * 模拟手机系统的弹框
     */
    public static void openSystemAlertDialog(final String title, final CharSequence content, final String leftText,
                                             final String rightText, boolean autoDismissDialog, final CommonDialogListener commonDialogListener) {
        // Double-checked creation: the null test outside the lock skips locking while a dialog is
        // showing, and the test inside keeps two threads from building two dialogs.
        if (commonDialog == null) {
            synchronized (CommonDialog.class) {
                if (commonDialog == null) {
                    // Built on the application context rather than an Activity, which is why the
                    // window type is changed before show.
                    commonDialog = new CommonDialog(ApplicationUtils.getApplication())
                            .setTitle(title)
                            .setContentText(content)
                            .setAutoDismissDialog(autoDismissDialog)
                            .setCommonDialogListener(leftText, rightText, commonDialogListener);
                    //设置window type
                    commonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    // Clearing the static field on dismiss makes the next call create and show a
                    // new dialog instead of updating a closed one.
                    commonDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            commonDialog = null;
                        }
                    });
                    commonDialog.show();
                } else {
                    // Updating the showing instance changes the text and buttons, but the listener
                    // stays the one from the first call; a true autoDismissDialog restarts the
                    // five-minute timer.
                    commonDialog.setTitle(title)
                            .setContentText(content)
                            .setAutoDismissDialog(autoDismissDialog)
                            .setCommonDialogTwoBtn(leftText, rightText);
                }
            }
        } else {
            commonDialog.setTitle(title)
                    .setContentText(content)
                    .setAutoDismissDialog(autoDismissDialog)
                    .setCommonDialogTwoBtn(leftText, rightText);
        }
    }

    /**
     * 某一个时间，只能出现一个系统弹框，采用单例模式顶替之前的
     * 为系统弹框而设计，只有一个按钮的dialog
     */
    public static void openSystemAlertOnlyBtnDialog(final String title, final CharSequence content, final String string,
                                                    boolean autoDismissDialog, final CommonDialogOnlyBtnListener commonDialogOnlyBtnListener) {
        if (onlyBtnDialog == null) {
            synchronized (CommonDialog.class) {
                if (onlyBtnDialog == null) {
                    onlyBtnDialog = new CommonDialog(ApplicationUtils.getApplication())
                            .setTitle(title)
                            .setContentText(content)
                            .setAutoDismissDialog(autoDismissDialog)
                            .setCommonDialogOnlyBtnListener(string, commonDialogOnlyBtnListener);
                    //设置window type
                    onlyBtnDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    onlyBtnDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            onlyBtnDialog = null;
                        }
                    });
                    onlyBtnDialog.show();
                } else {
                    // The one-button update path changes title, content and button text only; the
                    // listener and any auto-dismiss timer are left as they were.
                    onlyBtnDialog.setTitle(title)
                            .setContentText(content)
                            .setCommonDialogOnlyBtn(string);
                }
            }
        } else {
            onlyBtnDialog.setTitle(title)
                    .setContentText(content)
                    .setCommonDialogOnlyBtn(string);
        }
    }

    /**
     * 打开自己工程内的弹出框
     */
    public static void openDialog(Context context, final String title, final CharSequence content, final String leftText,
                                  final String rightText, final CommonDialogListener commonDialogListener) {
        // Untracked and without an auto-dismiss timer, so each call stacks another dialog on the
        // given context.
        new CommonDialog(context)
                .setTitle(title)
                .setContentText(content)
                .setCommonDialogListener(leftText, rightText, commonDialogListener)
                .show();

    }

    /**
     * 打开自己工程内的弹出框，只有一个按钮
     */
    public static void openOnlyBtnDialog(Context context, final String title, final CharSequence content, final String string,
                                         final CommonDialogOnlyBtnListener commonDialogOnlyBtnListener) {

        new CommonDialog(context)
                .setTitle(title)
                .setContentText(content)
                .setCommonDialogOnlyBtnListener(string, commonDialogOnlyBtnListener)
                .show();

    }

    /**
     * 此类默认是强制选的，不能屏幕外点击取消的
     */
    private CommonDialog(@NonNull Context context) {
        // Lays out the views and wires both buttons to onClick; title, content and button
        // visibility are then set by the chained setters.
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_common);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);

        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        //此类默认是强制选的，不能屏幕外点击取消的
        setCancelable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops a pending auto-dismiss so the timer does not fire for a dialog that has already
        // left its window.
        if (subscriptionTimer != null && !subscriptionTimer.isUnsubscribed()) {
            subscriptionTimer.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    /**
     * A String overload used by the openers so the calls can chain; null or empty text hides the
     * title view.
     */
    private CommonDialog setTitle(@Nullable String title) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(title);
        return this;
    }

    /**
     * Null or empty content hides the content view, the same rule as setTitle.
     */
    private CommonDialog setContentText(@Nullable CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        return this;
    }

    /**
     * 默认显示两个按钮
     */
    private CommonDialog setCommonDialogListener(@NonNull String leftText, @NonNull String rightText
            , @NonNull CommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
        setCommonDialogTwoBtn(leftText, rightText);
        return this;
    }

    /**
     * Public so a showing dialog can be relabelled; it changes the labels and visibility only,
     * never the listener.
     */
    public void setCommonDialogTwoBtn(@NonNull String leftText, @NonNull String rightText) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setText(leftText);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(rightText);
    }

    private CommonDialog setCommonDialogOnlyBtnListener(@NonNull String string
            , @NonNull CommonDialogOnlyBtnListener commonDialogOnlyBtnListener) {
        this.commonDialogOnlyBtnListener = commonDialogOnlyBtnListener;
        setCommonDialogOnlyBtn(string);
        return this;
    }

    /**
     * A single button reuses the left button, so its clicks reach onCenterClick through the
     * btnLeft branch of onClick.
     */
    public void setCommonDialogOnlyBtn(@NonNull String string) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setText(string);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A click never dismisses the dialog itself; each listener gets the dialog and can dismiss
        // it. Both listener types are checked because the left button serves both layouts.
        if (v == btnLeft) {
            if (commonDialogListener != null) {
                commonDialogListener.onLeftClick(this);
            }
            if (commonDialogOnlyBtnListener != null) {
                commonDialogOnlyBtnListener.onCenterClick(this);
            }
        } else if (v == btnRight) {
            if (commonDialogListener != null) {
                commonDialogListener.onRightClick(this);
            }
        } else {
            // Only the two buttons register this listener in the constructor, so this branch is a
            // fallback log.
            LogUtils.e("btn监听未定义！！");
        }
    }

    /***
     * 是否五分钟后自动消失Dialog
     */
    public CommonDialog setAutoDismissDialog(boolean autoDismiss) {
        // Passing false leaves any timer already running in place rather than cancelling it.
        if (!autoDismiss) {
            return this;
        }
        // Cancelling the old timer first makes a repeated call restart the full five minutes
        // instead of running two timers.
        if (subscriptionTimer != null && !subscriptionTimer.isUnsubscribed()) {
            subscriptionTimer.unsubscribe();
        }
        // The timer emits once after five minutes and the callback runs on the main thread. Its
        // dismiss fires the dismiss listener, which for a system alert also clears the static
        // field.
        subscriptionTimer = Observable.timer(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        CommonDialog.this.dismiss();
                    }
                });
        return this;
    }
}
