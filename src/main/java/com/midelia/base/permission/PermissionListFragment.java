/*
 * Lists the app's permissions with their grant state; each row shows a description, a "去设置" or
 * "已开启" status and a purpose hint. requestData builds PermissionInfoVo rows from
 * SystemUtil.getAppPermissions, and the base list fragment binds them through ViewItemHolder.
 * Tapping a row's status opens the system settings screen through SettingExecutor. Tapping the
 * hint opens the secrecy protocol URL in a WebViewDialogFragment.
 */
package com.midelia.base.permission;

import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.permission.vo.PermissionInfoVo;
import com.midelia.base.utils.SystemUtil;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

import zhwy.midelia.com.apppermission.AndPermission;
import zhwy.midelia.com.apppermission.SettingExecutor;
import zhwy.midelia.com.apppermission.target.SupportFragmentTarget;

public class PermissionListFragment extends AbstractLoadMoreListFragment {
	/**
	 * Request code passed to SettingExecutor, with this fragment as the target.
	 */
	public static final int REQUEST_CODE = 101;

	public static PermissionListFragment newInstance() {
		return new PermissionListFragment();
	}

	@Override
	protected Observable<List<Object>> requestData(int page) {
		List list = new ArrayList();
		List<PermissionInfoVo> vosList = new ArrayList<>();
		try {
			// Each permission name emits the same growing vosList; the second map deduplicates it
			// into the shared list, so every emission returns that one list object holding all
			// rows so far in first-seen order.
			return Observable.from(SystemUtil.getAppPermissions())
					.map(name -> {
						PermissionInfoVo vo = new PermissionInfoVo(name);
						vo.setUrl(ServiceFactory.getInstance().getAppConfigService().getAppSecrecyProtocolUrl());
						vo.setPermissionDenied(!AndPermission.hasPermission(getActivity(), vo.getPermission()));
						// A row is kept only when its description does not contain the raw
						// permission name.
						if (!vo.getDesc().contains(name)) {
							vosList.add(vo);
						}
						return vosList;
					}).map(vos -> {
						// LinkedHashSet keeps insertion order while dropping entries that are
						// equal under PermissionInfoVo's equals and hashCode.
						Set<PermissionInfoVo> set = new LinkedHashSet<PermissionInfoVo>(vos.size());
						set.addAll(vos);
						list.clear();
						list.addAll(set);
						return list;
					});

		} catch (PackageManager.NameNotFoundException e) {
			LogUtils.e(e);
		}
		// Reached when getAppPermissions throws, giving an empty list instead of an error.
		return Observable.just(list);
	}

	@Override
	public void setLayoutManager(RequestFocusRecycleView requestFocusRecycleView) {
		LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		requestFocusRecycleView.setLayoutManager(layout);
		requestFocusRecycleView.setBackgroundColor(getResources().getColor(R.color.color_f3f6fc));
	}

	@Override
	public int getItemLayoutRes(int viewType) {
		return R.layout.modoule_base_fragment_item_permission_list;
	}

	@Override
	public AbsLoadMoreItemHolder<PermissionInfoVo> getItemHolder(View itemView, int viewType) {
		return new ViewItemHolder(itemView);
	}

	private class ViewItemHolder extends AbsLoadMoreItemHolder<PermissionInfoVo> {
		private LinearLayout mLlStatus;
		private TextView mTvName;
		private TextView mTvStatus;
		private TextView mTvHint;

		public ViewItemHolder(View itemView) {
			super(itemView);
			mLlStatus = (LinearLayout) getView(R.id.ll_status);
			mTvName = (TextView) getView(R.id.tv_name);
			mTvStatus = (TextView) getView(R.id.tv_status);
			mTvHint = (TextView) getView(R.id.tv_hint);

			mLlStatus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new SettingExecutor(new SupportFragmentTarget(PermissionListFragment.this), REQUEST_CODE).execute();
				}
			});

			mTvHint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// data is the item bound by the latest setData call, so the hint opens that
					// row's URL.
					WebViewDialogFragment.newInstance(getChildFragmentManager(), data.getUrl());
				}
			});
		}

		@Override
		public void setData(PermissionInfoVo data) {
			super.setData(data);
			mTvName.setText(data.getDesc());
			mTvStatus.setText(data.isPermissionDenied() ? "去设置" : "已开启");
			String txt = data.getPurposeDesc();
			SpannableString spannableString = new SpannableString(txt);
			// Only the first 《…》 segment is colored, from the first 《 through the first 》
			// inclusive; unlike the confirm dialog no link span is added, and taps are handled by
			// the hint's click listener.
			if (txt.contains("《")) {
				int blackBracketL = txt.indexOf("《");
				int blackBracketR = txt.indexOf("》") + 1;
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary)),
						blackBracketL, blackBracketR, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			mTvHint.setText(spannableString);
		}
	}
}
