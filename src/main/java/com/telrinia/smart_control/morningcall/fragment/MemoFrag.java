/*
 * Shows the day's schedule in the shared layout under a fixed subtitle with its own icon.
 * newInstance stores one memo string in the arguments, and initData puts it into a fresh list and
 * binds the list view through a string adapter. afterLoadData appends numbered memo entries from a
 * successful REST result of MorningCallVo items and rebinds the list.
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

public class MemoFrag extends BaseFragment {

    private static final java.lang.String TAG = "MemoFrag";
    /**
     * Holds the memo lines shown in the list. It is null until initData runs.
     */
    List<String> healthTips;

    public static MemoFrag newInstance(String memo){
        MemoFrag heathFrag = new MemoFrag();
        Bundle bundle = new Bundle();
        bundle.putString("memo", memo);
        heathFrag.setArguments(bundle);
        return heathFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, whose initView clears the title; onViewCreated then
        // shows the title.
        setSubTitle("今日安排");
        initData();
        return mainView;
    }

    void initData(){
        imageIcon.setImageResource(R.drawable.image_morning2);
        healthTips = new ArrayList<>();
        Bundle bundle = getArguments();
        // Without arguments the list is empty. A bundle without the memo key adds a null entry,
        // since getString returns null.
        if(bundle!=null) {
            String ts = bundle.getString("memo");
            healthTips.add(ts);
        }
        HealthAdapter ha = new HealthAdapter();
        ha.setData(healthTips);
        datalistview.setAdapter(ha);
    }

    /**
     * Depends on initData having created the list and bound datalistview. On a failed result it
     * logs the code and changes nothing.
     */
    private void afterLoadData(DataListValue<MorningCallVo> morningCallVoDataListValue) {
        if (morningCallVoDataListValue.isSuccess()) {
            List<MorningCallVo> dataList = morningCallVoDataListValue.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                LogUtils.i(TAG,"dataList is null!");
                return;
            }
            // Numbering starts at 1 after any entries already present. For example, three memos a,
            // b and c add "1、a；", "2、b；" and "3、c。".
            for(int i = 0; i < dataList.size(); i++){
                MorningCallVo morningCallVo = dataList.get(i);
                if(i == (dataList.size() - 1)){
                    healthTips.add(i+1+"、"+morningCallVo.getMemo()+"。");
                }else {
                    healthTips.add(i+1+"、"+morningCallVo.getMemo()+"；");
                }
            }
            // Binding a new adapter makes the list view redisplay the whole list, including the
            // entry from the arguments.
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
