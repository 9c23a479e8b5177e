/*
 * Shows a non-cancelable confirmation dialog whose title, body text and two button labels come
 * from an AppProtocolAgainConfirmVo passed in the fragment arguments. newInstance finds or creates
 * the fragment under its class-name tag and can show it at once. onViewCreated reads the argument
 * back, fills the views and sends button taps to the inherited onEnterClick and onCancelClick. The
 * body text goes through formatInfo, which inserts the app label and turns the first 《…》 segment
 * into a colored link to the secrecy protocol URL.
 */
package com.midelia.base.permission;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

/**
 * 二次确认协议的对话框
 */
public class PermissionInfoAgainConfirmDialogFragment extends AbstractPermissionInfoDialogFragment {
	private TextView mTvTitle;
	private TextView mTvInfo;
	private Button mBtnEnter;
	private Button mBtnCancel;

	/**
	 * @param mgr  用于查找已存在的dialog或显示dialog
	 * @param vo   需要显示的数据
	 * @param show 是否直接调用show显示dialog
	 * @return dialog实例
	 */
	public static PermissionInfoAgainConfirmDialogFragment newInstance(FragmentManager mgr, AppProtocolAgainConfirmVo vo, boolean show) {
		// The class simple name is the tag used here and by show, so a dialog already held by the
		// manager is reused instead of a second copy being stacked.
		PermissionInfoAgainConfirmDialogFragment dialogFragment = (PermissionInfoAgainConfirmDialogFragment) mgr.findFragmentByTag(PermissionInfoAgainConfirmDialogFragment.class.getSimpleName());

		// Only a new instance gets arguments; when an existing fragment is reused, the vo passed
		// in is ignored and the earlier data stays.
		if (dialogFragment == null) {
			dialogFragment = new PermissionInfoAgainConfirmDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("extra_key_data", vo);
			dialogFragment.setArguments(bundle);
		}

		// isAdded stops show from being called on a fragment the manager already holds, which
		// would add it twice.
		if(show && !dialogFragment.isAdded()){
			dialogFragment.show(mgr, PermissionInfoAgainConfirmDialogFragment.class.getSimpleName());
		}
		return dialogFragment;
	}

	@Override
	public int getDialogWidth() {
		return DisplayHelper.dp2px(293);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.modoule_base_fragment_dialog_app_protocol_again_confirm;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTvTitle = (TextView) view.findViewById(R.id.tv_title);
		mTvInfo = (TextView) view.findViewById(R.id.tv_info);
		mBtnEnter = (Button) view.findViewById(R.id.btn_enter);
		mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
		// Back presses and outside touches do not close the dialog, so it ends only through a
		// button handler or dismiss.
		setCancelable(false);
		view.setBackground(ShapeDrawableUtils.createGradientDrawable(
				getResources().getColor(R.color.color_ffffff),
				getResources().getColor(R.color.color_ffffff),
				DisplayHelper.dp2px(15),
				DisplayHelper.dp2px(1)));
		mBtnEnter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PermissionInfoAgainConfirmDialogFragment.this.onEnterClick();
			}
		});

		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PermissionInfoAgainConfirmDialogFragment.this.onCancelClick();
			}
		});

		// instanceof is also false for null, so a missing parcel and one of the wrong type both go
		// to the else branch.
		if(getArguments()!=null && getArguments().getParcelable("extra_key_data") instanceof AppProtocolAgainConfirmVo ){
			AppProtocolAgainConfirmVo vo = getArguments().getParcelable("extra_key_data");
			if(vo != null){
				// The title is a format pattern whose first placeholder receives the app label.
				mTvTitle.setText(String.format(vo.getTitle(), getResources().getString(R.string.app_label)));
				mTvInfo.setText(formatInfo(vo));
				// Without LinkMovementMethod the URLSpan set by formatInfo would be drawn but
				// would not respond to taps.
				mTvInfo.setMovementMethod(LinkMovementMethod.getInstance());
				mBtnEnter.setText(vo.getEnterBtnTxt());
				mBtnEnter.setBackground(createStateListDrawable());
				mBtnEnter.setTextColor(createColorStateList());
				mBtnCancel.setText(vo.getCancelBtnTxt());
				mBtnCancel.setBackground(createStateListDrawable());
				mBtnCancel.setTextColor(createColorStateList());
			}
			// Focus is requested after the first layout pass, when the button exists on screen;
			// the listener removes itself so later layouts do not pull focus back.
			view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					mBtnEnter.requestFocus();
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}else{
			// Invalid data closes the dialog right away and reports it both in the log and as a
			// toast.
			dismiss();
			LogUtils.e("数据有误！！！");
			ToastUtil.show("数据有误！！！");
		}
	}

	public void show(FragmentManager manager) {
		this.show(manager, PermissionInfoAgainConfirmDialogFragment.class.getSimpleName());
	}

	@SuppressWarnings("deprecation")
	private CharSequence formatInfo(AppProtocolAgainConfirmVo vo) {
		String appName = getResources().getString(R.string.app_label);
		// The info pattern gets the app label for two placeholders.
		String info = String.format(vo.getInfo(), appName, appName);
		if(info.contains("《")){
			int blackBracketL = info.indexOf("《");
			// The span runs from the first 《 through the first 》 inclusive; for "见《协议》" that is
			// start 1 and end 5, covering "《协议》".
			int blackBracketR = info.indexOf("》")+1;
			SpannableString spannableString = new SpannableString(info);
			spannableString.setSpan(new URLSpan(vo.getSecrecyProtocolUrl()), blackBracketL, blackBracketR, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)), blackBracketL, blackBracketR, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return spannableString;
		}
		return info;
	}

	public void setPermissionListInfoVo(PermissionListInfoVo mPermissionListInfoVo) {
		// Writes the inherited field, so the caller and this dialog share one list info object.
		this.mPermissionListInfoVo = mPermissionListInfoVo;
	}
}
