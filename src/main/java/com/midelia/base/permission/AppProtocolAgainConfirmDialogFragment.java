/*
 * Shows a dialog that cannot be cancelled by back press or outside taps, with its title, body and
 * button labels taken from an AppProtocolAgainConfirmVo in the fragment arguments. newInstance
 * reuses any fragment already registered under the class's simple name, so only the first call's
 * vo is stored. It shows the dialog only when asked and when the dialog is not already added.
 * onViewCreated fills the views from the vo and wires both buttons to dismiss and then notify the
 * callback given to setCallback. formatInfo turns the first 《…》 range of the body into a coloured
 * link that opens the vo's secrecy protocol URL.
 */
package com.midelia.base.permission;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolAgainConfirmDialogFragment extends AbstractBaseDialogFragment {


    /**
     * Optional listener. If it is not set before a click, the buttons only dismiss the dialog.
     */
    private IProtocolDialogFragmentCallback mCallback;
    private TextView mTvTitle;
    private TextView mTvInfo;
    private Button mBtnEnter;
    private Button mBtnCancel;

    public static AppProtocolAgainConfirmDialogFragment newInstance(FragmentManager fm, AppProtocolAgainConfirmVo vo, boolean isShow){
        // Looks up the same tag that show(fm) uses. When an instance is found, the vo passed here
        // is ignored and the instance keeps its original arguments.
        AppProtocolAgainConfirmDialogFragment fragment= (AppProtocolAgainConfirmDialogFragment) fm.findFragmentByTag(AppProtocolAgainConfirmDialogFragment.class.getSimpleName());
        if (fragment==null){
            fragment=new AppProtocolAgainConfirmDialogFragment();
            Bundle bundle=new Bundle();
            bundle.putParcelable("extra_key_data",vo);
            fragment.setArguments(bundle);
        }
        // The isAdded check stops repeated calls with isShow true from showing the same instance
        // twice.
        if (isShow && !fragment.isAdded()){
            fragment.show(fm);
        }
        return fragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle=view.findViewById(R.id.tv_title);
        mTvInfo=view.findViewById(R.id.tv_info);
        mBtnEnter=view.findViewById(R.id.btn_enter);
        mBtnCancel=view.findViewById(R.id.btn_cancel);

        // Only the two buttons or the data-error path can close this dialog.
        setCancelable(false);

        view.setBackground(ShapeDrawableUtils.createGradientDrawable(getResources().getColor(R.color.color_ffffff),getResources().getColor(R.color.color_ffffff),DisplayHelper.dp2px(15),DisplayHelper.dp2px(1)));

        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the callback runs after the dialog has
                // been asked to close.
                dismiss();
                if (mCallback!=null){
                    mCallback.onEnterClick();
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback!=null){
                    mCallback.onCancelClick();
                }

            }
        });
        if (getArguments()!=null){
            // instanceof is false for null, so a missing key and a wrongly typed value both reach
            // the error branch.
            if (getArguments().getParcelable("extra_key_data")instanceof AppProtocolAgainConfirmVo){
                final AppProtocolAgainConfirmVo vo= (AppProtocolAgainConfirmVo) getArguments().getParcelable("extra_key_data");
                if (vo!=null){
                    // The title is a format string. For example, "Welcome to %s" with app label
                    // "Foo" gives "Welcome to Foo".
                    mTvTitle.setText(String.format(vo.getTitle(),getResources().getString(R.string.app_label)));
                    mTvInfo.setText(formatInfo(vo));
                    // Without LinkMovementMethod, the ClickableSpan built by formatInfo would not
                    // receive taps.
                    mTvInfo.setMovementMethod(LinkMovementMethod.getInstance());

                    mBtnEnter.setText(vo.getEnterBtnTxt());
                    mBtnEnter.setBackground(createStateListDrawable());
                    mBtnEnter.setTextColor(createColorStateList());

                    mBtnCancel.setText(vo.getCancelBtnTxt());
                    mBtnCancel.setBackground(createStateListDrawable());
                    mBtnCancel.setTextColor(createColorStateList());
                }

                // Runs after the first layout pass to focus Enter, then unregisters itself so
                // later layouts do not pull focus back.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBtnEnter.requestFocus();
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }else {
                // The arguments hold something other than this vo type, so the dialog closes and
                // reports the problem through both the log and a toast.
                dismiss();
                LogUtils.e("数据有误！！！");
                ToastUtil.show("数据有误！！！");
            }
        }else {
            dismiss();
            LogUtils.e("数据有误！！！");
            ToastUtil.show("数据有误！！！");
        }

    }

    @Override
    public int getDialogWidth() {
        // Overrides the base width with DisplayHelper.dp2px(293).
        return DisplayHelper.dp2px(293);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.modoule_base_fragment_dialog_app_protocol_again_confirm;
    }

    public void setCallback(IProtocolDialogFragmentCallback callback) {
        mCallback = callback;
    }

    public void show(FragmentManager fm){
        // Uses the tag that newInstance searches for, so a later newInstance call finds this
        // instance.
        show(fm,AppProtocolAgainConfirmDialogFragment.class.getSimpleName());
    }


    private CharSequence formatInfo(final AppProtocolAgainConfirmVo vo){
        String appName=getResources().getString(R.string.app_label);
        // The app label fills both %s slots. A body with a single %s still formats, because
        // String.format ignores extra arguments.
        String info =String.format(vo.getInfo(),appName,appName);
        if(info.contains("《")){
            // Only the first 《 and the first 》 count. For example, "See 《Terms》." gives start 4
            // and end 11, a range that covers 《Terms》 including both brackets.
            int start=info.indexOf("《");
            int end = info.indexOf("》")+1;
            SpannableString ss = new SpannableString(info);
            ClickableSpan con = new ClickableSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    // Passes the vo's secrecy protocol URL to WebViewDialogFragment, using this
                    // dialog's child FragmentManager.
                    WebViewDialogFragment.newInstance(getChildFragmentManager(),vo.getSecrecyProtocolUrl());
                }

            };
            ss.setSpan(con,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字的单击事件
            // Colours the clickable range with color_primary so the link is visible.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), start, end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        // The text has no 《, so it is returned as a plain String without a link.
        return info;
    }
}
