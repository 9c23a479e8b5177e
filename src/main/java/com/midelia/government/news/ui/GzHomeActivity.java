/*
 * Shows a tabbed screen of news cards, with four titled tabs above a horizontal card list.
 * Selecting a tab stores its position in index and reloads the list from GzDataSource. afterLoad
 * then either shows the empty view or replaces the adapter's items and notifies it. index is
 * shared with the key interceptor, which sends focus from the list back to the selected tab title,
 * and clicking a card opens a dialog with that item's title and content.
 */
package com.midelia.government.news.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.government.adapter.LatestNewsTitleAdapter;
import com.midelia.government.news.adapter.LatestNewsAdapter;
import com.midelia.government.view.MyRecycleView;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GzHomeActivity extends BaseActivity {

    private static final String TAG = "GzHomeActivity";
    private OpenTabHost openTabHost;
    private MyRecycleView rvLatestNews;
    private LatestNewsAdapter latestNewsAdapter;

    private String fromTag = "0";

    private ArrayList<String> titleList;

    private TextView emptyView;
    private int index;
    private String noticeType = "1";

    /**
     * Starts the screen with no extras; all its state is built in onCreate.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, GzHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_gz_home);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it creates titleList, the empty view and the adapter
        // that initTabDta and getNetworkData use. The data for position 0 is loaded before the
        // tabs are set up, so the list is already filled when the screen opens.
        initView();
        getNetworkData("0");
        initTabDta();
    }

    /**
     * Tab positions 0 to 3 follow the order in which titles are added here, and match the codes
     * GzDataSource accepts.
     */
    private void initTabDta() {
        titleList.add("来穗登记");
        titleList.add("积分入户");
        titleList.add("积分入学");
        titleList.add("公租房申请");

        LatestNewsTitleAdapter latestNewsTitleAdapter = new LatestNewsTitleAdapter(titleList);
        openTabHost.setAdapter(latestNewsTitleAdapter);
        // The position is saved before loading, so the key interceptor sends focus back to the tab
        // just chosen.
        openTabHost.setOnTabSelectListener((host, widget, position) -> {
            index = position;
            getNetworkData(String.valueOf(index));
        });
    }

    /**
     * Loading is synchronous; the list comes straight from GzDataSource.
     */
    private void getNetworkData(String index) {
        afterLoad(GzDataSource.getData(this, index));
    }

    private void initView() {
        emptyView = (TextView) findViewById(R.id.tv_empty_view);
        Drawable nodata = ContextCompat.getDrawable(this, R.drawable.nodata_img);
        // setCompoundDrawables uses the drawable's own bounds, which start at zero size, so they
        // are first set to a square of the dp_175 dimension.
        nodata.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_175), getResources().getDimensionPixelOffset(R.dimen.dp_175));
        emptyView.setCompoundDrawables(null, nodata, null, null);

        titleList = new ArrayList<>();


        openTabHost = (OpenTabHost) findViewById(R.id.titleTabhost);
        rvLatestNews = (MyRecycleView) findViewById(R.id.rv_latest_news);
        // Cards scroll horizontally, which matches the width-based card sizing in
        // LatestNewsAdapter.
        rvLatestNews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Up, right and left key events from the list all move focus to the title of the currently
        // selected tab.
        rvLatestNews.setInterceptor(new MyRecycleView.KeyUpInterceptor() {
            @Override
            public void onKeyUp(RecyclerView recyclerView) {
                openTabHost.getTitleViewIndexAt(index).requestFocus();
            }

            @Override
            public void onKeyRith(RecyclerView recyclerView) {
                openTabHost.getTitleViewIndexAt(index).requestFocus();
            }

            @Override
            public void onKeyLeft(RecyclerView recyclerView) {
                openTabHost.getTitleViewIndexAt(index).requestFocus();
            }
        });

        latestNewsAdapter = new LatestNewsAdapter(this, R.layout.layout_latest_news_item);
        rvLatestNews.setAdapter(latestNewsAdapter);
        latestNewsAdapter.setOnItemClickListener(getOnItemClickListener());
    }

    private void afterLoad(List<AfficheVo> response) {
        // A cancel-loading event with an empty payload is posted whether or not any items arrived.
        EventBus.getDefault().post("", "CANCEL_LOADING");

        // An empty result only swaps visibility; the adapter keeps its previous items, hidden
        // behind the empty view.
        if (response.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            rvLatestNews.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvLatestNews.setVisibility(View.VISIBLE);
            // The order is clear, add, then notify, because the adapter's clear and add methods do
            // not notify on their own.
            latestNewsAdapter.clearData();
            latestNewsAdapter.addData(response);
            latestNewsAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    private MultiItemTypeAdapter.OnItemClickListener getOnItemClickListener() {
        return new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LogUtils.i(TAG, "onItemClick: " + position);
                // position indexes the adapter's own list, which afterLoad keeps in step with what
                // is shown.
                AfficheVo afficheVo = latestNewsAdapter.getDatas().get(position);
                WebDialogFragment.newInstance(afficheVo.getTitle(), afficheVo.getContent(), "1")
                        .show(getSupportFragmentManager(), "dialogFragment");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        };
    }
}
