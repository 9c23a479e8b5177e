/*
 * Overlay that shows one of four request states over other content. setup(status) hides the whole
 * view for SUCCESS, shows the failure style for FAILS, shows the loading indicator for LOADING and
 * shows the empty style for anything else. Once the view is configured, setup reports the status
 * first to the OnStatusListener and then to the delegate, so both see the view already in its new
 * state. Clicks on the button are passed to the listener's onRequestClick.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.midelia.base.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * 状态显示
 */
public class StatusView extends FrameLayout {


    /**
     * Holds the image and the button; it is hidden while loading and shown in the fail and empty
     * states, always the opposite of mAVLoadingIndicatorView.
     */
    private LinearLayout mLinearLayoutStatus;
    private ImageView mIvStatus;
    /**
     * Shared by the fail and empty states, and each state sets its text, styles, text colors and
     * focusability afresh.
     */
    private CommonButton mBtnStatus;
    private AVLoadingIndicatorView mAVLoadingIndicatorView;

    /**
     * Optional; while it is null, neither status callbacks nor button clicks are reported.
     */
    private OnStatusListener mOnStatusListener;
    /**
     * Optional hook called last in setup(status), after the listener, with this view so the caller
     * can adjust it for each status.
     */
    private StatusViewDelegateInterface mStatusViewDelegate;


    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this FrameLayout itself, so the findViewById calls below find the children
        // directly.
        inflate(context, R.layout.module_base_view_status, this);
        mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mBtnStatus = (CommonButton) findViewById(R.id.btn_status);
        mAVLoadingIndicatorView = (AVLoadingIndicatorView) findViewById(R.id.loading);
        // Starts hidden; no listener or delegate can be set yet inside the constructor, so this
        // first call reports nothing.
        setup(Status.SUCCESS);
        mBtnStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnStatusListener != null) {
                    mOnStatusListener.onRequestClick();
                }
            }
        });
    }

    public void setStatusViewDelegate(StatusViewDelegateInterface statusViewDelegate) {
        this.mStatusViewDelegate = statusViewDelegate;
    }

    /**
     * 设置请求的状态监控
     */
    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.mOnStatusListener = onStatusListener;
    }

    /**
     * Method description ：
     * 设置状态内容
     * 设置请求内容
     *
     * @param status    {@link Status}
     * @param emptyText {@link Status#EMPTY}时所要显示的内容
     */
    public void setup(@Status String status, String emptyText) {
        // The callbacks fire inside this call, before the empty style below is applied, so for
        // statuses other than LOADING and FAILS any change a delegate makes there to the button
        // text or style is overwritten.
        setup(status);
        // For every status except LOADING and FAILS, the empty style and emptyText are applied
        // after setup(status). So with SUCCESS the button ends up showing emptyText in the empty
        // style. Visibility stays as setup(status) left it.
        if (!Status.LOADING.equals(status) && !Status.FAILS.equals(status)) {
            setEmptyStatus(emptyText);
        }
    }

    public void setup(@Status String status) {
        // A null status throws NullPointerException at this String switch; any string other than
        // the three named cases, EMPTY included, takes the default branch.
        switch (status) {
            case Status.SUCCESS://成功
                // Only the outer view is hidden; the inner loading and status visibility stays as
                // the previous state left it.
                setVisibility(GONE);
                break;
            case Status.FAILS://失败
                setVisibility(VISIBLE);
                setFailStatus();
                break;
            case Status.LOADING://正在加载
                setVisibility(VISIBLE);
                showLoadingView();
                break;
            default:
                setVisibility(VISIBLE);
                setEmptyStatus();
                break;
        }
        if (mOnStatusListener != null) {
            mOnStatusListener.onStatusCallback(status);
        }
        if (mStatusViewDelegate != null) {
            mStatusViewDelegate.setup(status, StatusView.this);
        }
    }


    private void setFailStatus() {
        // Brings the status container back in case loading was showing.
        closeLoadingView();
        mIvStatus.setImageResource(R.drawable.nodata_img);
        mBtnStatus.setText("加载失败");
        // All three state styles share the same two dp sizes, 15 and 0.5, converted to pixels by
        // DisplayHelper.
        mBtnStatus.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color
                .parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color
                        .parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color
                        .parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .build();
        mBtnStatus.setTextColor(Color.parseColor("#ffffff")
                , Color.parseColor("#ffffff")
                , Color.parseColor("#d1000b"));
        // The button is focusable only in this state; setEmptyStatus turns focus off again.
        mBtnStatus.setFocusable(true);
    }

    private void setEmptyStatus() {
        closeLoadingView();
        mIvStatus.setImageResource(R.drawable.nodata_img);
        mBtnStatus.setText("数据为空");
        // Unlike the fail state, every style here passes the same fully transparent color for both
        // color arguments.
        mBtnStatus.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color
                .parseColor("#00ffffff"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#00ffffff"), Color
                        .parseColor("#00ffffff"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#00ffffff"), Color
                        .parseColor("#00ffffff"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(0.5f))
                .build();
        mBtnStatus.setTextColor(Color.parseColor("#D1000B"));
        mBtnStatus.setFocusable(false);
    }

    private void setEmptyStatus(String emptyText) {
        // Applies the full empty style first, then replaces its default text with the caller's
        // text.
        setEmptyStatus();
        mBtnStatus.setText(emptyText);
    }

    private void showLoadingView() {
        // This method and closeLoadingView keep the indicator and the status container mutually
        // exclusive.
        mAVLoadingIndicatorView.setVisibility(VISIBLE);
        mLinearLayoutStatus.setVisibility(GONE);
    }

    private void closeLoadingView() {
        mAVLoadingIndicatorView.setVisibility(GONE);
        mLinearLayoutStatus.setVisibility(VISIBLE);

    }

    public interface OnStatusListener {

        void onStatusCallback(@Status String status);

        void onRequestClick();
    }

    public interface StatusViewDelegateInterface {
        void setup(@Status String status, StatusView statusView);
    }


    /**
     * Source retention means the StringDef only lets lint check call sites; at runtime setup
     * accepts any string.
     */
    @StringDef({Status.SUCCESS, Status.FAILS, Status.LOADING, Status.EMPTY})
    @Retention(RetentionPolicy.SOURCE)

    public @interface Status {
        String SUCCESS = "success";//成功
        String FAILS = "fails";//失败
        String LOADING = "loading";//加载中
        String EMPTY = "empty";//空

    }


}
