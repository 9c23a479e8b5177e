/*
 * Shows the doctor choice step of the community doctor flow. Its title comes from the "title"
 * argument and is followed by a green quoted label. It binds a ComSelectDocVM and starts loading.
 * A layout listener keeps asking for focus until the list holds it and has children, then focuses
 * the first doctor. On resume, the title goes into the activity's static selectString for use by
 * the next step.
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
import com.midelia.government.communitydoctor.vm.ComSelectDocVM;
import com.midelia.government.databinding.FragmentSelectDoctorBinding;
import com.midelia.lib.base.utils.LogUtils;

public class ComSelectDocFragment extends Fragment {

    private static final String TAG = ComSelectDocFragment.class.getSimpleName();

    FragmentSelectDoctorBinding binding;

    private ComSelectDocVM selectDocVM;

    private String title;

    private ViewTreeObserver.OnGlobalLayoutListener focusListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_doctor, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or key leaves title null, and the header then reads "null" before
            // the label.
            title = bundle.getString("title");
        }
        // Html.fromHtml parses the font tag so that only the label is colored.
        binding.titleTv.setText(Html.fromHtml(title + "\"<font color='#60ffc1'>选择医生</font>\""));
        selectDocVM = new ComSelectDocVM();
        binding.setSelectDocVM(selectDocVM);
        // The view model is bound before initData, so loaded items reach the list.
        selectDocVM.initData();
        // Retries on each layout until the list holds focus and has children. Only then is the
        // first item focused and the listener removed; otherwise it is removed with the view.
        focusListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.selectDocRv.requestFocus();
                if (binding.selectDocRv.hasFocus() && binding.selectDocRv.getChildCount() > 0) {
                    binding.selectDocRv.getChildAt(0).requestFocus();
                    binding.selectDocRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        // The listener is kept in a field so that onDestroyView can remove it if it never removed
        // itself.
        binding.selectDocRv.getViewTreeObserver().addOnGlobalLayoutListener(focusListener);
        // This early request can fail while the list is empty; the layout listener keeps retrying
        // after that.
        binding.selectDocRv.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so a return from a later step puts back this step's title.
        CommuitydoctorActivity.selectString = title;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause: "+ CommuitydoctorActivity.selectString);
    }

    @Override
    public void onDestroyView() {
        // The binding check covers a view that was never created; removing a listener that is
        // already gone is allowed.
        if (binding != null && focusListener != null) {
            binding.selectDocRv.getViewTreeObserver().removeOnGlobalLayoutListener(focusListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy: ");
    }
}
