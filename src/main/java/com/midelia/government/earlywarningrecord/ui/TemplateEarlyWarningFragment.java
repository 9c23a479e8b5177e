/*
 * Shows one list of warning records, whose contents come from a view model built from a type
 * string. The type is read from the fragment's arguments when the view is created, and the bound
 * layout shows the list without dividers.
 */
package com.midelia.government.earlywarningrecord.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.databinding.FragmentTemplateEarlyWarningBinding;
import com.midelia.government.earlywarningrecord.vm.TemplateEarlyWarningVM;

/**
 * The type is given through the constructor, which this lint check flags; it is kept in the
 * arguments, so a fragment the system recreates has it too.
 */
@SuppressLint("ValidFragment")
public class TemplateEarlyWarningFragment extends Fragment {
    private FragmentTemplateEarlyWarningBinding binding;
    private TemplateEarlyWarningVM templateEarlyWarningVM;
    private String TYPE;

    /**
     * Leaves the arguments unset, so onCreateView() would get null from getArguments() and fail;
     * new fragments should use the type constructor.
     */
    public TemplateEarlyWarningFragment() {
    }

    public TemplateEarlyWarningFragment(String type){
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_early_warning, container, false);
        binding.listviewTemplateRecord.setDivider(null);
        // Read on each view creation, so a recreated fragment gets the same type from its saved
        // arguments.
        TYPE = getArguments().getString("type");
        templateEarlyWarningVM = new TemplateEarlyWarningVM(TYPE);
        binding.setTemplateEarlyWarningVM(templateEarlyWarningVM);
        return binding.getRoot();
    }
}
