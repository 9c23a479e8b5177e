/*
 * Shows a larger protocol dialog with a body, a hint line, an Enter button and a text-style
 * cancel, all filled from an AppProtocolInfoVo stored in the fragment arguments. newInstance
 * reuses a fragment found under the class's simple name, or creates one holding the vo, and shows
 * it only when isShow is true and it is not yet added. The body's first 《…》 range links to the
 * vo's register protocol URL, and the hint's first 《…》 range links to its secrecy protocol URL.
 * Both controls dismiss the dialog before calling the IProtocolDialogFragmentCallback set by
 * setCallback.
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
import com.midelia.base.permission.vo.AppProtocolInfoVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolInfoDialogFragment extends AbstractBaseDialogFragment {
    /**
     * Receives Enter or cancel after dismissal. It is left unset unless setCallback is called.
     */
    private IProtocolDialogFragmentCallback mCallback;
    private TextView mTvTitle;
    private TextView mTvInfo;
    /**
     * A second linked text line, filled by formatHint.
     */
    private TextView mTvHint;
    private Button mBtnEnter;
    /**
     * Cancel is a TextView here, not a Button, but it is styled with the same drawable and colour
     * state list as Enter.
     */
    private TextView mTvCancel;
    public static AppProtocolInfoDialogFragment newInstance(FragmentManager fm, AppProtocolInfoVo vo,boolean isShow){
        String tag=AppProtocolInfoDialogFragment.class.getSimpleName();
        // When an instance is found under this tag, it is returned with its first vo, and the vo
        // passed now is discarded.
        AppProtocolInfoDialogFragment dialogFragment= (AppProtocolInfoDialogFragment) fm.findFragmentByTag(tag);
        if (dialogFragment==null){
            dialogFragment=new AppProtocolInfoDialogFragment();
            Bundle bundle=new Bundle();
            bundle.putParcelable("extra_key_data",vo);
            dialogFragment.setArguments(bundle);
        }
        // isAdded keeps repeated calls from showing one instance twice.
        if (isShow && !dialogFragment.isAdded()){
            dialogFragment.show(fm,tag);
        }
        return dialogFragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle=view.findViewById(R.id.tv_title);
        mTvInfo=view.findViewById(R.id.tv_info);
        mTvHint=view.findViewById(R.id.tv_hint);
        mBtnEnter=view.findViewById(R.id.btn_enter);
        mTvCancel=view.findViewById(R.id.tv_cancel);

        view.setBackground(ShapeDrawableUtils.createGradientDrawable(getResources().getColor(R.color.color_ffffff),getResources().getColor(R.color.color_ffffff), DisplayHelper.dp2px(15),DisplayHelper.dp2px(1)));

        // The dialog cannot be closed by back press or outside taps, only through its two controls
        // or the error path.
        setCancelable(false);



        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, as the other protocol dialogs do.
                dismiss();
                if (mCallback!=null){
                    mCallback.onEnterClick();
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback!=null){
                    mCallback.onCancelClick();
                }

            }
        });

        if (getArguments()!=null){
            // instanceof rejects both null and other types, so either case goes to the
            // dismiss-and-toast branch.
            if (getArguments().getParcelable("extra_key_data") instanceof AppProtocolInfoVo){
                final AppProtocolInfoVo vo= (AppProtocolInfoVo) getArguments().getParcelable("extra_key_data");
                if (vo!=null){
                    // Title example: "Welcome to %s" with app label "Foo" gives "Welcome to Foo".
                    mTvTitle.setText(String.format(vo.getTitle(),getResources().getString(R.string.app_label)));
                    mTvInfo.setText(formatInfo(vo));
                    // Body and hint each need LinkMovementMethod for their ClickableSpan to react
                    // to taps.
                    mTvInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvHint.setText(formatHint(vo));
                    mTvHint.setMovementMethod(LinkMovementMethod.getInstance());

                    mBtnEnter.setText(vo.getEnterBtnTxt());
                    mBtnEnter.setBackground(createStateListDrawable());
                    mBtnEnter.setTextColor(createColorStateList());

                    mTvCancel.setText(vo.getCancelBtnTxt());
                    mTvCancel.setBackground(createStateListDrawable());
                    mTvCancel.setTextColor(createColorStateList());
                }

                // Focuses Enter once after the first layout, then detaches so later layouts leave
                // focus alone.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBtnEnter.requestFocus();
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }else {
                // The argument is present but of the wrong type, so the dialog closes and reports
                // through both log and toast.
                dismiss();
                LogUtils.e("数据有误！！！");
                ToastUtil.show("数据有误！！！");
            }
        }else {
            // There is no arguments Bundle, so the same close-and-report path runs.
            dismiss();
            LogUtils.e("数据有误！！！");
            ToastUtil.show("数据有误！！！");
        }

    }

    @Override
    public int getDialogWidth() {
        // Much wider than the two confirm dialogs (495 versus 290 and 293).
        return DisplayHelper.dp2px(495);
    }

    @Override
    public int getDialogHeight() {
        // Also fixes the height, which neither confirm dialog overrides.
        return DisplayHelper.dp2px(385);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.modoule_base_fragment_dialog_app_protocol_info;
    }

    public void setCallback(IProtocolDialogFragmentCallback callback) {
        mCallback = callback;
    }

    public void show(FragmentManager fm){
        // Shows under the tag that newInstance uses for lookup.
        show(fm,AppProtocolInfoDialogFragment.class.getSimpleName());
    }

    private CharSequence formatInfo(final AppProtocolInfoVo vo){
        String appName=getResources().getString(R.string.app_label);
        // Supplies the app label twice, so a body with one or two %s placeholders both format.
        String info =String.format(vo.getInfo(),appName,appName);
        if(info.contains("《")){
            // Only the first bracket pair is linked. For example, "See 《Terms》." gives start 4 and
            // end 11, covering 《Terms》.
            int start=info.indexOf("《");
            int end = info.indexOf("》")+1;
            SpannableString ss = new SpannableString(info);
            ClickableSpan con = new ClickableSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    // The body links to the register protocol URL, while formatHint links to the
                    // secrecy URL.
                    WebViewDialogFragment.newInstance(getChildFragmentManager(),vo.getRegisterProtocolUrl());
                }

            };
            ss.setSpan(con,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字的单击事件
            // Colours the linked range with color_primary.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), start, end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        // The body has no 《, so the plain String is returned.
        return info;
    }

    private CharSequence formatHint(final AppProtocolInfoVo vo){
        // The hint gets a single app-label argument, unlike the body's two.
        String hint =String.format(vo.getHint(),getResources().getString(R.string.app_label));
        if(hint.contains("《")){
            // Same rule as the body: the range runs from the first 《 through the first 》, both
            // brackets included.
            int start=hint.indexOf("《");
            int end = hint.indexOf("》")+1;
            SpannableString ss = new SpannableString(hint);
            ClickableSpan con = new ClickableSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the secrecy protocol URL through WebViewDialogFragment on the child
                    // FragmentManager.
                    WebViewDialogFragment.newInstance(getChildFragmentManager(),vo.getSecrecyProtocolUrl());
                }

            };
            ss.setSpan(con,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字的单击事件
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), start, end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        // A hint without 《 stays plain text.
        return hint;
    }


}
