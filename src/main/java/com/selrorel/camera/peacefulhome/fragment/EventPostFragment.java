/*
 * Loads the current household's reported event history from the server and shows it as a
 * horizontal list, or an empty view when there is nothing to show. The view is created first, then
 * loadData reads the cached family and user, asks EventPostHelper for the report Observable and
 * subscribes. Results arrive on the main thread, toggle the list or the empty view, and feed
 * setAdatperData. The subscription is kept so onDestroyView can cancel it before the views go
 * away.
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

import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.camera.R;
import com.selrorel.camera.peacefulhome.PeacefulDetailActivity;
import com.selrorel.camera.peacefulhome.adapter.EventPostAdapter;
import com.selrorel.camera.peacefulhome.fragment.helper.EventPostHelper;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import rx.Observer;
import rx.Subscription;

public class EventPostFragment extends Fragment {
    private RecyclerView mRvPeace;
    /**
     * Created lazily on the first non-empty result and kept in the fragment, so it can outlive one
     * view and be reattached to the next.
     */
    private EventPostAdapter mRvAdapter;
    private View mTvEmptyView;

    private EventPostHelper mEventPostHelper;
    /**
     * Set only by loadData; cleared and unsubscribed in onDestroyView.
     */
    private Subscription mSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mEventPostHelper = new EventPostHelper();

        return inflater.inflate(R.layout.fragment_peace, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mRvPeace = (RecyclerView) view.findViewById(R.id.rv_peace);
        // The request completes asynchronously and results are delivered on the main thread, so
        // the empty view looked up below is assigned before any callback can use it.
        loadData();
        mTvEmptyView = view.findViewById(R.id.tv_empty_view);


        mRvPeace.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops late network results from touching views that are being
        // destroyed; nulling it lets a later view start a new request cleanly.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * On the first call this builds the adapter and its click handling; on later calls it swaps
     * the data and reattaches the adapter if the current RecyclerView, for example one from a
     * recreated view, does not hold it yet.
     */
    private void setAdatperData(final List<EventReportVo> data) {
        if (mRvAdapter == null) {
            mRvAdapter = new EventPostAdapter(getActivity(), R.layout.layout_peace_item, data);
            mRvPeace.setAdapter(mRvAdapter);
            mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // The row is read from the adapter's own list, so it matches what was last
                    // passed to setDatas.
                    EventReportVo peaceBean = mRvAdapter.getDatas().get(position);
                    mRvAdapter.notifyItemChanged(position);
                    PeacefulDetailActivity.enter(getActivity(), peaceBean.getTitle(), peaceBean.getPicUrl(), "img");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            mRvAdapter.setDatas(data);
            if (mRvPeace.getAdapter() != mRvAdapter) {
                mRvPeace.setAdapter(mRvAdapter);
            }
            mRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assumes onViewCreated has run, since both views are looked up there.
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            mRvPeace.setVisibility(View.GONE);
            mTvEmptyView.setVisibility(View.VISIBLE);
        } else {
            mRvPeace.setVisibility(View.VISIBLE);
            mTvEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * If either the cached family or the cached user is missing, no request is made and the views
     * stay as the layout defines them.
     */
    private void loadData() {
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        if (familyInfo != null && ihomeUser != null) {
            String communityId = familyInfo.getProjectId();
            String houseNum = familyInfo.getHouseNum();
            String phone = ihomeUser.getMobile();
            mSubscription = mEventPostHelper.getHistroyEventReport(communityId, houseNum, phone).subscribe(new Observer<DataPageValue<EventReportVo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show("数据加载失败");
                    showEmptyView(true);
                }

                @Override
                public void onNext(DataPageValue<EventReportVo> eventReportVoDataPageValue) {
                    // A response whose isSuccess is false changes nothing on screen; only a
                    // successful one with rows replaces the list.
                    if (eventReportVoDataPageValue.isSuccess()) {
                        List<EventReportVo> dataList = eventReportVoDataPageValue.getDataList();
                        if (dataList == null || dataList.isEmpty()) {
                            showEmptyView(true);
                            return;
                        }
                        showEmptyView(false);
                        LogUtils.d("onNext: " + dataList.size());
                        setAdatperData(dataList);
                    }
                }
            });
        } else {
            LogUtils.d("loadData: ");
        }

    }
}
