/*
 * Hosts the community doctor screen and manages where focus goes in it. It inflates a data-bound
 * layout and attaches a CommunityDoctorVM, whose initData fills the doctor and center lists. Focus
 * goes to the first row of a list rather than to the list itself. Each resume refocuses the doctor
 * list and posts a "background" event.
 */
package com.midelia.government.communitydoctor.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.CommunityDoctorVM;
import com.midelia.government.databinding.FragmentCommunityAddressBinding;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class CommunityDoctorFragment extends Fragment {
	private static final String TAG = CommuitydoctorActivity.class.getSimpleName();

	private CommunityDoctorVM doctorVM;
	FragmentCommunityAddressBinding binding;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_address, container, false);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The VM is bound before initData runs, so rows added to its observable lists reach the
		// adapters through change notifications.
		doctorVM = new CommunityDoctorVM();
		binding.setCommuDoctorVm(doctorVM);
		doctorVM.initData();

		// When the doctor list itself takes focus, focus moves on to its first row; an empty list
		// keeps the focus.
		binding.familyDoctorRv.setOnFocusChangeListener((v, hasFocus) -> {
			LogUtils.d(TAG, "onFocusChange: " + binding.familyDoctorRv.getChildCount());
			if (hasFocus && binding.familyDoctorRv.getChildCount() > 0) {
				binding.familyDoctorRv.getChildAt(0).requestFocus();
			}
		});

		// 获取焦点
		binding.centerRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// This listener runs after every layout pass and removes itself only once the list
				// holds focus and has a row, so an empty list keeps it firing.
				binding.centerRv.requestFocus();
				if (binding.centerRv.hasFocus() && binding.centerRv.getChildCount() > 0) {
					binding.centerRv.getChildAt(0).requestFocus();
					binding.centerRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		binding.familyDoctorRv.requestFocus();
		// Posts an empty payload under the "background" tag for any subscriber registered to it.
		EventBus.getDefault().post("", "background");
	}
}
