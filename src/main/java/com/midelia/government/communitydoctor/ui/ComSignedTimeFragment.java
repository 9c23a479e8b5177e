/*
 * Shows the signing duration step of the community doctor flow. Its title comes from the "title"
 * argument and is followed by a green quoted label. It binds a ComsignedTimeVM and starts its
 * load, and it focuses the first list item after layout. The title is written to the activity's
 * static selectString both on resume and on destroy.
 */
package com.midelia.government.communitydoctor.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.ComsignedTimeVM;
import com.midelia.government.databinding.FragmentSignedTimeBinding;
import com.midelia.lib.base.utils.LogUtils;

public class ComSignedTimeFragment extends Fragment {

    private static final String TAG = ComSignedTimeFragment.class.getSimpleName();

    private String title;

    FragmentSignedTimeBinding binding;

    private ComsignedTimeVM comsignedTimeVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signed_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, title stays null and the header begins with "null".
            title = bundle.getString("title");
        }
        binding.titleTv.setText(Html.fromHtml(title + "\"<font color='#60ffc1'>选择签约时长</font>\""));
        comsignedTimeVM = new ComsignedTimeVM();
        binding.setSignedTimeVM(comsignedTimeVM);
        comsignedTimeVM.initData();
        // On each layout it asks for focus. Once the list has focus and children, it focuses the
        // first item and removes itself. Nothing removes it sooner.
        binding.signedTimeRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.signedTimeRv.requestFocus();
                if (binding.signedTimeRv.hasFocus() && binding.signedTimeRv.getChildCount() > 0) {
                    binding.signedTimeRv.getChildAt(0).requestFocus();
                    binding.signedTimeRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores this step's title for the activity, which passes it as the title argument of the
        // next step.
        CommuitydoctorActivity.selectString = title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writing the title again on destroy resets selectString to this step's value even after a
        // later step changed it.
        CommuitydoctorActivity.selectString = title;
        LogUtils.d(TAG, "onDestroy: ");
    }
}
