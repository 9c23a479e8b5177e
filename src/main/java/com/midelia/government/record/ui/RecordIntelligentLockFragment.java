/*
 * Shows intelligent-lock records by inflating its layout, removing the list divider and binding a
 * new RecordIntelligentLockVM. Each onCreateView creates a new view model, so nothing carries over
 * when the view is rebuilt.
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
import com.midelia.government.databinding.FragmentRecordIntelligentLockBinding;
import com.midelia.government.record.vm.RecordIntelligentLockVM;

public class RecordIntelligentLockFragment extends Fragment {
    private FragmentRecordIntelligentLockBinding binding;
    private RecordIntelligentLockVM recordIntelligentLockVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_intelligent_lock, container, false);
        // Dividers are nulled so rows sit directly against each other, as in the car and door
        // fragments.
        binding.listviewIntelligentLockRecord.setDivider(null);
        recordIntelligentLockVM = new RecordIntelligentLockVM();
        binding.setRecordIntelligentLockVM(recordIntelligentLockVM);
        return binding.getRoot();
    }
}
