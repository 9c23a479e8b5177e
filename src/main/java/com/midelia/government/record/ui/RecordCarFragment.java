/*
 * Inflates the car-record layout, clears the list divider and binds a new RecordCarFragVM. That
 * view model starts its request in its constructor, so each onCreateView triggers a fresh load of
 * car records.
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
import com.midelia.government.databinding.FragmentRecordCarBinding;
import com.midelia.government.record.vm.RecordCarFragVM;

//车辆记录
public class RecordCarFragment extends Fragment {
    private FragmentRecordCarBinding binding;
    private RecordCarFragVM recordCarFragVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_car, container, false);
        binding.listviewFragCarRecord.setDivider(null);
        // A new view model per view creation means rows are not kept when the view is rebuilt.
        recordCarFragVM = new RecordCarFragVM();
        binding.setRecordCarFragViewModule(recordCarFragVM);
        return binding.getRoot();
    }
}
