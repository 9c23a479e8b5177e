/*
 * Shows door-access records. onCreateView inflates the layout, removes the list divider and binds
 * a RecordDoorFragVM built with the fragment's context, whose constructor immediately starts
 * loading page 1. getInstance is the factory the activity uses for the first fragment it shows.
 */
package com.midelia.government.record.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.databinding.FragmentRecordDoorBinding;
import com.midelia.government.record.vm.RecordDoorFragVM;

//门禁记录
public class RecordDoorFragment extends Fragment {
    private FragmentRecordDoorBinding binding;
    private RecordDoorFragVM recordDoorFragVM;

    public static RecordDoorFragment getInstance() {
        // The factory attaches an arguments bundle before returning the fragment, and onCreateView
        // never reads it.
        Bundle bundle = new Bundle();
        bundle.putString("","");
        RecordDoorFragment recordDoorFragment = new RecordDoorFragment();
        recordDoorFragment.setArguments(bundle);
        return recordDoorFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_door, container, false);
        binding.listviewFragDoorRecord.setDivider(null);
        recordDoorFragVM = new RecordDoorFragVM(getContext());
        binding.setRecordDoorFragViewModule(recordDoorFragVM);

        return binding.getRoot();
    }
}
