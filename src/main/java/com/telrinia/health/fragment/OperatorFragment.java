/*
 * A device operation guide built around a grid of eight device icons. Selecting an icon records
 * its position, redraws the grid so only that icon shows a focus overlay, and swaps the detail
 * panel for the matching guide layout. The first guide is shown at start, and the close icon
 * leaves by popping the back stack. The field currentitemnum is the state shared between the
 * selection listener and the adapter.
 */
package com.telrinia.health.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrinia.R;
import com.midelia.lib.base.mvp.AbstractBaseFragment;

/**
 * 操作指南
 */
public class OperatorFragment extends AbstractBaseFragment {
    private ImageView closeImageView;
    private GridView mGridView;
    private LinearLayout mLayout;

    //代表默认聚焦为第一个item,其值与gridview的item顺序决定
    private int currentitemnum = 0;
    //代表每个item对应的布局，其值与itemtip布局顺序决定
    private int[] detaillayout = new int[]{R.layout.guide_match_device,
            R.layout.guide_device_usb, R.layout.guide_device_weight,
            R.layout.guide_device_temperture, R.layout.guide_device_fat,
            R.layout.guide_device_blood, R.layout.guide_device_pressure, R.layout.guide_device_step};

    public OperatorFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_fragment_guide_operation, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        closeImageView = (ImageView) v.findViewById(R.id.returnonoperator);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the fragment manager's back stack instead of finishing the
                // activity.
                getFragmentManager().popBackStack();
            }
        });

        mLayout = (LinearLayout) v.findViewById(R.id.detaildeviceinfo);
        mGridView = (GridView) v.findViewById(R.id.devicegride);
        mGridView.setAdapter(adapter);
        // The position indexes detaillayout directly, so the adapter's count of 8 must match the
        // eight entries of detaillayout and of the device icon array.
        mGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentitemnum = position;
                // Notifying the adapter makes getView run again, which moves the focus overlay to
                // the new currentitemnum.
                adapter.notifyDataSetChanged();
                mLayout.removeAllViews();
                mLayout.addView(View.inflate(getActivity(), detaillayout[position], null));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The first guide is shown before any selection event arrives. The cast requires that
        // layout's root to be a LinearLayout, otherwise a ClassCastException is thrown.
        LinearLayout currentDetail = (LinearLayout) View.inflate(getActivity(), detaillayout[0], null);
        mLayout.addView(currentDetail);
        currentitemnum = 0;
        adapter.notifyDataSetChanged();
        // The grid takes focus so remote key navigation starts on the icons.
        mGridView.requestFocus();

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Created with the fragment, but it only calls getActivity inside getView, which runs once the
     * grid is attached.
     */
    public BaseAdapter adapter = new BaseAdapter() {
        // These two views are overwritten on every getView call and hold only the row bound last.
        ImageView deviceicon;
        ImageView focusView;
        private int[] device = {R.drawable.item0, R.drawable.item1,
                R.drawable.item2, R.drawable.item3, R.drawable.item4,
                R.drawable.item5, R.drawable.item6, R.drawable.item7};

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return 8;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused, and only their icon and overlay visibility are reset.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.item_device_grid, null);
            }
            deviceicon = (ImageView) convertView.findViewById(R.id.devideitem);
            focusView = (ImageView) convertView
                    .findViewById(R.id.itemfocusbg);
            deviceicon.setBackgroundResource(device[position]);
            // Exactly one row, the one at currentitemnum, shows the focus overlay.
            if (position == currentitemnum) {
                focusView.setVisibility(View.VISIBLE);
            } else {
                focusView.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    };
}
