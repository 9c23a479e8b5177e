/*
 * Hosts a data-bound fee view. Its FeeQueryFragmentVM is created together with the view and
 * registered on EventBus so it receives posted events, and is unregistered in onDestroy.
 */
package com.midelia.government.feequery.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.databinding.FragmentFeeQueryBinding;
import com.midelia.government.feequery.vm.FeeQueryFragmentVM;

import org.simple.eventbus.EventBus;

/**
 *
 *  物业费用子底下Fragment
 */
public class FeeQueryFragment extends Fragment {
    private FeeQueryFragmentVM feeQueryFragmentVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFeeQueryBinding fragmentFeeQueryBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_fee_query, container, false);
        feeQueryFragmentVM = new FeeQueryFragmentVM();
        EventBus.getDefault().register(feeQueryFragmentVM);
        fragmentFeeQueryBinding.setFeeQueryFragmentVM(feeQueryFragmentVM);
        return fragmentFeeQueryBinding.getRoot();
    }

    /**
     * Attaches an arguments bundle that onCreateView never reads.
     */
    public static FeeQueryFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        FeeQueryFragment fragment = new FeeQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(feeQueryFragmentVM);
        super.onDestroy();
    }
}
