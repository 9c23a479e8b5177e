/*
 * Explains to the user why a set of permissions is needed and lets them go ahead or cancel; back
 * presses and outside taps cannot close it. newInstance stores the permission array as an argument
 * under a class-name tag. onViewCreated styles the views, attaches throttled click handlers and,
 * when permissions were given, runs checkSelfPermission. That method records each permission's
 * purpose and grant state in the inherited mPermissionListInfoVo and picks the enter button label.
 * If every permission is already granted it reports success and dismisses; otherwise
 * mappingInfoList turns the denied entries into the body text.
 */
package com.midelia.base.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.midelia.base.R;
import com.midelia.base.permission.vo.PermissionInfoVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.AutoAdapterSizeNestedScrollView;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import zhwy.midelia.com.apppermission.AndPermission;

public class PermissionInfoDialogFragment extends AbstractPermissionInfoDialogFragment {
	private TextView mTvInfo;
	private Button mBtnEnter;
	private Button mBtnCancel;

	/**
	 * @param mgr 用于查找已存在的dialog或显示dialog
	 * @param permissions  需要获取的权限列表，可以为null
	 * @param show 是否直接调用show显示dialog
	 * @return dialog实例
	 */
	public static PermissionInfoDialogFragment newInstance(FragmentManager mgr, String[] permissions, boolean show) {
		PermissionInfoDialogFragment dialogFragment = (PermissionInfoDialogFragment) mgr.findFragmentByTag(PermissionInfoDialogFragment.class.getSimpleName());

		// Only a newly created fragment gets the permissions array; a reused one keeps its earlier
		// arguments.
		if (dialogFragment == null) {
			dialogFragment = new PermissionInfoDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putStringArray("extra_key_data", permissions);
			dialogFragment.setArguments(bundle);
		}

		if(show && !dialogFragment.isAdded()){
			dialogFragment.show(mgr, PermissionInfoDialogFragment.class.getSimpleName());
		}
		return dialogFragment;
	}

	@Override
	public int getDialogWidth() {
		return DisplayHelper.dp2px(300);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.module_base_fragment_dialog_permission_info;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
		mBtnEnter = (Button) view.findViewById(R.id.btn_enter);
		mTvInfo = (TextView) view.findViewById(R.id.tv_info);
		AutoAdapterSizeNestedScrollView mNsvScroll = (AutoAdapterSizeNestedScrollView) view.findViewById(R.id.nsv_scroll);
		mNsvScroll.setBackground(createStateListDrawableScrollView());
		view.setBackgroundDrawable(ShapeDrawableUtils.createGradientDrawable(
				Color.parseColor("#ffffff"),
				Color.parseColor("#ffffff"),
				DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)));
		mTvInfo.setTextColor(getResources().getColor(R.color.color_333333));
		mBtnCancel.setBackground(createStateListDrawable());
		mBtnCancel.setTextColor(createColorStateList());
		mBtnEnter.setBackground(createStateListDrawable());
		mBtnEnter.setTextColor(createColorStateList());
		setCancelable(false);
		mBtnCancel.setText("取消");
		mBtnEnter.setText("允许");
		// Both buttons go through click, so a fast double tap cannot trigger onEnterClick or
		// onCancelClick twice.
		click(mBtnCancel);
		click(mBtnEnter);

		if(getArguments() != null){
			String[] permissions = getArguments().getStringArray("extra_key_data");
			if(permissions != null){
				// checkSelfPermission must run first because it fills the list whose denied
				// entries mappingInfoList turns into the message.
				CharSequence charSequence = mappingInfoList(checkSelfPermission(permissions));
				mTvInfo.setText(charSequence);
			}
			view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					mBtnEnter.requestFocus();
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}else{
			// With no arguments at all the subscriber is completed without any onNext, so no
			// permission result is delivered.
			mCallbackSubscriber.onCompleted();
		}
	}

	public void show(FragmentManager manager) {
		show(manager, PermissionInfoDialogFragment.class.getSimpleName());
	}

	private List<PermissionInfoVo> checkSelfPermission(String[] permissions) {
		// Keeps the array in the inherited mPermissions field for the base class.
		mPermissions = permissions;
		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			PermissionInfoVo vo = new PermissionInfoVo();
			vo.setPermission(permission);
			vo.setPurposeDesc(mappingInfo(permission));
			vo.setPermissionDenied(!AndPermission.hasPermission(getContext(), permission));
			// Entries are appended to the shared list, so a second call on the same list info
			// object would add each permission again.
			mPermissionListInfoVo.getPermissionInfoVoList().add(vo);
		}
		int allowNum = 0;
		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			// On API 23 and above, SYSTEM_ALERT_WINDOW and WRITE_SETTINGS are only counted when
			// granted and never reach the rationale check below.
			if(isSpecialPermission(permission)){
				mBtnEnter.setText("允许");
				if(AndPermission.hasPermission(getContext(), permission)){
					allowNum ++;
				}
				continue;
			}

			if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_DENIED) {
				boolean permissionEnter = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
				if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
					// Android 7.0 上取反
					permissionEnter = !permissionEnter;
				}

				// A true value sets the button to "打开", marks the list denied and stops the loop,
				// so the remaining permissions are not checked and allowNum cannot reach the
				// total.
				if (permissionEnter) {
					//已经勾选'不再询问'
					LogUtils.e("用户已经选择不再询问");
					mBtnEnter.setText("打开");
					mPermissionListInfoVo.setPermissionDenied(true);
					break;
				} else {
					// 还没授权;
					LogUtils.e("用户还没授权");
					mBtnEnter.setText("允许");
					// The list's denied flag ends true only when the loop breaks in the branch
					// above; every other runtime-checked outcome sets it false.
					mPermissionListInfoVo.setPermissionDenied(false);
				}
			} else {
				// 用户已经授权;
				LogUtils.e("用户已经授权");
				mPermissionListInfoVo.setPermissionDenied(false);
				allowNum ++;
				continue;
			}
		}
		// Example: with three permissions all granted, allowNum is 3, so both callbacks fire and
		// the dialog dismisses; with one denied, allowNum is 2 and the dialog stays.
		if(allowNum == permissions.length){
			mPermissionListInfoVo.setPermissionAllowAll(true);
			if(mCallback != null){
				mCallback.onPermissionSuccess();
			}
			if(mCallbackSubscriber != null){
				mCallbackSubscriber.onNext(mPermissionListInfoVo);
			}
			dismiss();
		}
		return mPermissionListInfoVo.getPermissionInfoVoList();
	}

	/**
	 * 特殊权限
	 */
	private boolean isSpecialPermission(String permission) {
		// Below API 23 both names count as ordinary permissions and take the normal runtime check.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				(
						Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
								|| Manifest.permission.WRITE_SETTINGS.equals(permission)
				);
	}

	private void click(View view) {
		// throttleFirst passes the first click and drops further clicks for 500 ms; the handler
		// runs in doOnNext, and the bare subscribe starts the stream.
		RxView.clicks(view)
				.throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(aVoid -> {
					if (view.getId() == R.id.btn_cancel) {
						onCancelClick();
					} else if (view.getId() == R.id.btn_enter) {
						onEnterClick();
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe();
	}

	private CharSequence mappingInfoList(List<PermissionInfoVo> permissionInfoVos) {
		List<PermissionInfoVo> list = new ArrayList<>();
		for (PermissionInfoVo permissionInfoVo : permissionInfoVos) {
			if (permissionInfoVo.isPermissionDenied()) {
				list.add(permissionInfoVo);
			}
		}
		StringBuilder msg = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			// Numbering is added only when more than one permission is denied: two entries give
			// "1.A\n2.B", one gives just "A", and none gives empty text.
			if (list.size() > 1) {
				msg.append((i + 1)).append(".");
			}
			msg.append(list.get(i).getPurposeDesc());
			if (i < list.size() - 1) {
				msg.append("\n");
			}
		}
		LogUtils.e("msg:"+msg.toString());

		return msg;
	}

	private StateListDrawable createStateListDrawableScrollView() {
		GradientDrawable gdPress = ShapeDrawableUtils.createGradientDrawable(
				getResources().getColor(R.color.color_ffffff),
				getResources().getColor(R.color.color_ffffff),
				DisplayHelper.dp2px(5),
				DisplayHelper.dp2px(1));
		GradientDrawable gdNormal = ShapeDrawableUtils.createGradientDrawable(
				getResources().getColor(R.color.color_f3e7d9),
				getResources().getColor(R.color.color_f3e7d9),
				DisplayHelper.dp2px(5),
				DisplayHelper.dp2px(1));
		// The white drawable goes in the first slot and the f3e7d9 drawable fills the other two,
		// both with 5 dp corners.
		return ShapeDrawableUtils.crateStateDrawable(gdPress, gdNormal, gdNormal);
	}
}
