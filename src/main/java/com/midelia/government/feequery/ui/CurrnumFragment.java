/*
 * Shows the meter-reading list. It inflates the data-bound layout, removes the list divider, and
 * binds a new CurrnumFragmentVM whose constructor already starts the request, so rows appear as
 * results arrive.
 */
package com.midelia.government.feequery.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.databinding.FragmentCurrnumBinding;
import com.midelia.government.feequery.vm.CurrnumFragmentVM;

public class CurrnumFragment extends Fragment{

    public static CurrnumFragment newInstance()
    {
        return new CurrnumFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentCurrnumBinding fragmentCurrnumBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_currnum,container,false);
        // A fresh view model is built on each onCreateView, so every time this view is recreated
        // the readings are requested again.
        CurrnumFragmentVM currnumFragmentVM = new CurrnumFragmentVM();
        fragmentCurrnumBinding.listviewFragCurr.setDivider(null);//取消分割线
        fragmentCurrnumBinding.setCurrnumFragmentViewModel(currnumFragmentVM);
        return fragmentCurrnumBinding.getRoot();
    }
}
