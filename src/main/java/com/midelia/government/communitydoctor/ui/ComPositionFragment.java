/*
 * Shows the department choice step of the community doctor flow. It reads the running selection
 * title from its arguments, shows it followed by a green quoted label, and binds a ComPositionVM
 * that loads its data. After layout, focus moves to the first list item. On resume, the title is
 * stored in the activity's static selectString, which the activity passes on as the title of the
 * next step.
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
import com.midelia.government.communitydoctor.vm.ComPositionVM;
import com.midelia.government.databinding.FragmentPositionBinding;
import com.midelia.lib.base.utils.LogUtils;

public class ComPositionFragment extends Fragment {

    private static final String TAG = ComPositionFragment.class.getSimpleName();

    FragmentPositionBinding binding;

    private ComPositionVM positionVM;

    private String title;

    private ViewTreeObserver.OnGlobalLayoutListener focusListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_position, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a "title" argument, title stays null and the string concatenation below
            // shows the text "null".
            title = bundle.getString("title");
        }
        // The quotes and font tag are parsed as HTML, so only the label is colored.
        binding.titleTv.setText(Html.fromHtml(title + "\"<font color='#60ffc1'>选择科室</font>\""));
        positionVM = new ComPositionVM();
        binding.setPositionVM(positionVM);
        // Data loading starts after the binding holds the view model, so updates reach the view.
        positionVM.initData();
        // Retries on each layout until the list holds focus and has children. Only then is the
        // first item focused and the listener removed. It is also removed when the view is destroyed.
        binding.positionRv.getViewTreeObserver().addOnGlobalLayoutListener(focusListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.positionRv.requestFocus();
                if (binding.positionRv.hasFocus() && binding.positionRv.getChildCount() > 0) {
                    binding.positionRv.getChildAt(0).requestFocus();
                    binding.positionRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning through the back stack restores this step's title for
        // the next step.
        CommuitydoctorActivity.selectString = title;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed only while the observer is still alive; a dead observer cannot
        // be changed.
        ViewTreeObserver observer = binding.positionRv.getViewTreeObserver();
        if (focusListener != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(focusListener);
        }
        // Clearing the field stops a later destroy from removing the listener a second time.
        focusListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy: ");
    }
}
