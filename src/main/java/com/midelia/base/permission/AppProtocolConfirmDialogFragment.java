/*
 * Builds the first protocol confirmation dialog from an AppProtocolConfirmVo in the fragment
 * arguments, and disables back-press and outside-tap dismissal. newInstance finds an existing
 * fragment by the class's simple name or creates one holding the vo, then shows it only if isShow
 * is true and it is not yet added. onViewCreated fills the title, body and both button labels, and
 * links the first 《…》 range of the body to the vo's secrecy protocol URL. Each button dismisses
 * the dialog and then reports through the callback set by setCallback.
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
import com.midelia.base.permission.vo.AppProtocolConfirmVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolConfirmDialogFragment extends AbstractBaseDialogFragment {
    /**
     * Listener that may be null. Clicks still dismiss the dialog when it is unset.
     */
    private IProtocolDialogFragmentCallback mCallback;
    private TextView mTvTitle;
    private TextView mTvInfo;
    private Button mBtnEnter;
    private Button mBtnCancel;

    public static AppProtocolConfirmDialogFragment newInstance(FragmentManager fm,AppProtocolConfirmVo vo,boolean isShow){
        String tag =AppProtocolConfirmDialogFragment.class.getSimpleName();
        // Reuses an instance already added under this tag. In that case the vo argument is not
        // stored, and the old arguments stay.
        AppProtocolConfirmDialogFragment fragment=(AppProtocolConfirmDialogFragment) fm.findFragmentByTag(tag);
        if (fragment==null){
            fragment =new AppProtocolConfirmDialogFragment();
            Bundle bundle=new Bundle();
            bundle.putParcelable("extra_key_data",vo);
            fragment.setArguments(bundle);
        }
        // Prevents a second show of an instance that is already attached.
        if (isShow && !fragment.isAdded()){
            fragment.show(fm,tag);
        }
        return fragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle=view.findViewById(R.id.tv_title);
        mTvInfo=view.findViewById(R.id.tv_info);
        mBtnCancel=view.findViewById(R.id.btn_cancel);
        mBtnEnter=view.findViewById(R.id.btn_enter);

        // Gives the root view a white drawable built by ShapeDrawableUtils, with two sizes of 15
        // and 1 passed through dp2px.
        view.setBackground(ShapeDrawableUtils.createGradientDrawable(getResources().getColor(R.color.color_ffffff),getResources().getColor(R.color.color_ffffff),DisplayHelper.dp2px(15),DisplayHelper.dp2px(1)));

        // With cancelling turned off, the dialog closes only through a button or a data error.
        setCancelable(false);

        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is dismiss and then notify. A callback that opens another dialog
                // therefore does so after this one has been asked to close.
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
            // A null or foreign Parcelable fails this instanceof and falls through to the error
            // branch.
            if (getArguments().getParcelable("extra_key_data") instanceof AppProtocolConfirmVo){
                final AppProtocolConfirmVo appProtocolConfirmVo= (AppProtocolConfirmVo) getArguments().getParcelable("extra_key_data");
                if (appProtocolConfirmVo!=null){
                    // Title formatting example: "%s protocol" with app label "Foo" becomes "Foo
                    // protocol".
                    mTvTitle.setText(String.format(appProtocolConfirmVo.getTitle(),getResources().getString(R.string.app_label)));
                    mTvInfo.setText(formatInfo(appProtocolConfirmVo));
                    // LinkMovementMethod routes touches to the ClickableSpan in the body.
                    mTvInfo.setMovementMethod(LinkMovementMethod.getInstance());

                    mBtnEnter.setText(appProtocolConfirmVo.getEnterBtnTxt());
                    mBtnEnter.setBackground(createStateListDrawable());
                    mBtnEnter.setTextColor(createColorStateList());

                    mBtnCancel.setText(appProtocolConfirmVo.getCancelBtnTxt());
                    mBtnCancel.setBackground(createStateListDrawable());
                    mBtnCancel.setTextColor(createColorStateList());
                }

                // A one-shot listener that moves focus to Enter after layout, then removes itself
                // so focus is not reset on each relayout.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBtnEnter.requestFocus();
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }else {
                // The stored value is not an AppProtocolConfirmVo, so the dialog closes, logs the
                // error and shows a toast.
                dismiss();
                LogUtils.e("数据有误！！！");
                ToastUtil.show("数据有误！！！");
            }
        }else {
            // There are no arguments at all, for example when the fragment was constructed without
            // newInstance, so the same error handling applies.
            dismiss();
            LogUtils.e("数据有误！！！");
            ToastUtil.show("数据有误！！！");
        }


    }

    @Override
    public int getDialogWidth() {
        // Width is DisplayHelper.dp2px(290), slightly narrower than the re-confirmation dialog's
        // 293.
        return DisplayHelper.dp2px(290);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.modoule_base_fragment_dialog_app_protocol_confirm;
    }

    public void setCallback(IProtocolDialogFragmentCallback callback) {
        mCallback = callback;
    }

    public void show(FragmentManager fm){
        // Uses the same tag that newInstance checks, keeping lookup and display consistent.
        show(fm,AppProtocolConfirmDialogFragment.class.getSimpleName());
    }
    private CharSequence formatInfo(final AppProtocolConfirmVo vo){
        // Only one app-label argument is supplied here, so a body with two %s placeholders would
        // fail to format.
        String info =String.format(vo.getInfo(),getResources().getString(R.string.app_label));
        if(info.contains("《")){
            // The span runs from the first 《 up to and including the first 》. For "Read 《Policy》
            // now", start is 5 and end is 13.
            int start=info.indexOf("《");
            int end = info.indexOf("》")+1;
            SpannableString ss = new SpannableString(info);
            ClickableSpan con = new ClickableSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the vo's secrecy protocol URL through WebViewDialogFragment on the
                    // child FragmentManager.
                    WebViewDialogFragment.newInstance(getChildFragmentManager(),vo.getSecrecyProtocolUrl());

                }

            };
            ss.setSpan(con,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字的单击事件
            // Uses the same range as the click span, coloured with color_primary.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), start, end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        // Without 《 the body is returned as plain text with no clickable part.
        return info;
    }
}
