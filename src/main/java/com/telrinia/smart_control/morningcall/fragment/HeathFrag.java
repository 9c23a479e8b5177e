/*
 * Shows health tips in the shared layout under a fixed subtitle and a morning icon. newInstance
 * stores one tip string in the arguments. When the view is built, initData puts that tip into a
 * fresh list and binds the list view to an adapter over it. afterLoadData appends numbered tips
 * from a successful REST result of MorningCallVo items and rebinds the list.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.base.CommonListViewAdapter;
import com.telrinia.R;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.MorningCallVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HeathFrag extends BaseFragment {
    private static final java.lang.String TAG = "HeathFrag";
    List<String> healthTips;

    /**
     * The tip travels in the arguments bundle, so it survives recreation of the fragment. The
     * method returns the base fragment type.
     */
    public static BaseFragment newInstance(String tips){
        HeathFrag heathFrag = new HeathFrag();
        Bundle bundle = new Bundle();
        bundle.putString("tips",tips);
        heathFrag.setArguments(bundle);
        return heathFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Called after super.onCreateView, because initView there resets the title to empty.
        setSubTitle("健康提示");
        initData();
        return mainView;
    }

    void initData(){
        healthTips = new ArrayList<>();
        imageIcon.setImageResource(R.drawable.image_morning1);
        Bundle bundle = getArguments();
        // With no arguments the list stays empty. With arguments but no tips key, a null entry is
        // added, since getString returns null for a missing key.
        if(bundle!=null) {
            String ts = bundle.getString("tips");
            healthTips.add(ts);
        }
        HealthAdapter ha = new HealthAdapter();
        ha.setData(healthTips);
        datalistview.setAdapter(ha);
    }

    /**
     * Must run after initData, which creates healthTips and binds datalistview. A failed result
     * only logs its code and leaves the list unchanged.
     */
    private void afterLoadData(DataListValue<MorningCallVo> morningCallVoDataListValue) {
        if (morningCallVoDataListValue.isSuccess()) {
            List<MorningCallVo> dataList = morningCallVoDataListValue.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                LogUtils.i(TAG,"dataList is null!");
                return;
            }
            // Entries are numbered from 1 and appended after whatever the list already holds. All
            // but the last end with a full-width semicolon and the last ends with a full stop: two
            // items a and b add "1、a；" and "2、b。".
            for(int i = 0; i < dataList.size(); i++){
                MorningCallVo morningCallVo = dataList.get(i);
                if(i == (dataList.size() - 1)){
                    healthTips.add(i+1+"、"+morningCallVo.getHealthTip()+"。");
                }else {
                    healthTips.add(i+1+"、"+morningCallVo.getHealthTip()+"；");
                }
            }
            // A new adapter is set instead of refreshing the old one, so the list view redraws the
            // whole list, including the argument entry added first.
            HealthAdapter healthAdapter = new HealthAdapter();
            healthAdapter.setData(healthTips);
            datalistview.setAdapter(healthAdapter);
        }else {
            LogUtils.i(TAG,"返回码："+morningCallVoDataListValue.getCode());
        }
    }

    class HealthAdapter extends CommonListViewAdapter<String>{


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_frag,parent,false);
                TextView idata = convertView.findViewById(R.id.item_health_tip);
                idata.setText(getItem(position));
            }
            return convertView;
        }
    }
}
