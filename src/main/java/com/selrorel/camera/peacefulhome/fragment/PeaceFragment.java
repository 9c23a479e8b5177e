/*
 * Shows a horizontal list of articles taken from DataSource for the key passed to newInstance, and
 * opens a detail screen when a row is tapped. A tap marks the row as read and redraws that single
 * row before navigating. The fragment also holds a routine that builds seven sample articles with
 * HTML-styled content, wrapping each paragraph through addTextStyle.
 */
package com.selrorel.camera.peacefulhome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.camera.peacefulhome.DataSource;
import com.selrorel.camera.peacefulhome.PeaceBean;
import com.selrorel.camera.peacefulhome.PeacefulDetailActivity;
import com.selrorel.camera.peacefulhome.adapter.PeaceRVAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PeaceFragment extends Fragment {
    /**
     * Filled only by testData; the adapter in onViewCreated gets its list from DataSource.
     */
    private List<PeaceBean> mData;

    /**
     * Collects the seven resource strings in testData; calling testData twice would append them
     * again, doubling the content.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * The "index" argument is required: onViewCreated reads it through getArguments(), which is
     * only set when the fragment is built here.
     */
    public static PeaceFragment newInstance(String index) {
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        PeaceFragment peaceFragment = new PeaceFragment();
        peaceFragment.setArguments(bundle);
        return peaceFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_peace, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final RecyclerView rvPeace = (RecyclerView) view.findViewById(R.id.rv_peace);
        View tvEmptyView = view.findViewById(R.id.tv_empty_view);


        // A fresh list on each view creation, so testData always appends to an empty list.
        mData = new ArrayList<>();

        rvPeace.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        String index = getArguments().getString("index");
        List<PeaceBean> data = DataSource.getData(index);
        // A new adapter is built every time the view is created, so nothing from a previous view
        // is reused.
        final PeaceRVAdapter rvAdapter = new PeaceRVAdapter(getActivity(), R.layout.layout_peace_item, data);
        rvPeace.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                PeaceBean peaceBean = rvAdapter.getDatas().get(position);
                // The read flag is changed on the shared bean itself, then only that row is
                // redrawn so its read look updates without rebinding the whole list.
                peaceBean.setReadStatus("1");
                rvAdapter.notifyItemChanged(position);
                PeacefulDetailActivity.enter(getActivity(), peaceBean.getTitle(), peaceBean.getContent());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Joins the seven styled paragraphs into one HTML string, then creates seven beans with that
     * same content.
     */
    private void testData() {
        stringList.add(getResources().getString(R.string.str1));
        stringList.add(getResources().getString(R.string.str2));
        stringList.add(getResources().getString(R.string.str3));
        stringList.add(getResources().getString(R.string.str4));
        stringList.add(getResources().getString(R.string.str5));
        stringList.add(getResources().getString(R.string.str6));
        stringList.add(getResources().getString(R.string.str7));

        StringBuilder sb = new StringBuilder();
        for (String s : stringList) {
            sb.append(addTextStyle(s));
        }

        for (int i = 0; i < 7; i++) {
            PeaceBean peaceBean = new PeaceBean();
            peaceBean.setTitle("交通事故起诉的条件和注意事项分别是什么");
            peaceBean.setIntroduction("厉害了！首批“平安之窗”将陆续开放，江南大道中电信手机城（营业厅）首个“平安之窗”正式上线！");
            peaceBean.setContent(sb.toString());
            peaceBean.setBrowseNum(2070);
            peaceBean.setPublishTime("2018-03-26 15:12");
            // Even positions are unread ("0") and odd ones read ("1"): for i = 0 to 6 that gives
            // four unread and three read.
            if (i % 2 == 0) {
                peaceBean.setReadStatus("0");
            } else {
                peaceBean.setReadStatus("1");
            }
            mData.add(peaceBean);
        }
    }

    /**
     * The text is placed between the span tags as it is, so any markup inside it becomes part of
     * the resulting HTML.
     */
    private String addTextStyle(String content) {
        String title = "<p style=\"margin-left:10px;line-height:40px\"><span style=\"font-size: 32px;color: #e5e5e5;font-family:楷体_GB2312;letter-spacing:0px\">" + content + "</span><br/></p>";

        return title;
    }

}
