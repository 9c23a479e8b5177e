/*
 * Shows a horizontal list of video items from one category, chosen from the tag given to enter().
 * Items are loaded through AfficheUtil and only those with status "4" are kept. A click fetches
 * the item's details: type "1" opens a web dialog with its content, type "2" opens
 * VideoDetailsActivity for a result, and on every click a browse record is also sent to the
 * server. When the player returns, the progress is saved on the server and, on success, the
 * matching item's progress and browse count are updated in place and redrawn. mData and adapter
 * are only set once a non-empty filtered list has loaded.
 */
package com.midelia.government.partybuild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.government.partybuild.adapter.VideoListAdapter;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoListActivity extends BaseActivity{
    
    private static final String TAG = "VideoListActivity";
    private RecyclerView videoListRv;
    private TextView emptyView;
    private VideoListAdapter adapter;
    private List<AfficheVo> mData;
    private String fromTag;

    public static void enter(Context context, String formTag){
        Intent intent = new Intent(context, VideoListActivity.class);
        // The extra key is "formTag", and init reads it back under exactly that key.
        intent.putExtra("formTag",formTag);
        context.startActivity(intent);
    }
    @Override public void setContentView() {
        setContentView(R.layout.activity_video_list);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        fromTag = getIntent().getStringExtra("formTag");
        String categoryId;
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // fromTag must be non-null, because a switch on a null String throws NullPointerException.
        // Each known tag maps to a different category id and title, e.g. "13" maps to category
        // "10"; any other tag loads category "11" and leaves the title unset.
        switch (fromTag){
            case "10":
                categoryId = "11";
                tvTitle.setText("党建访谈");
                break;
            case "11":
                categoryId = "12";
                tvTitle.setText("文化大观");
                break;
            case "12":
                categoryId = "13";
                tvTitle.setText("身边感动");
                break;
            case "13":
                categoryId = "10";
                tvTitle.setText("党建舞台");
                break;
            default:
                categoryId = "11";
                break;
        }
        emptyView = (TextView) findViewById(R.id.tv_empty_view);
        videoListRv = (RecyclerView) findViewById(R.id.video_list_rv);
        videoListRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        String checkStatus = "5";
        // afterLoad receives the page of results for this category and check status.
        AfficheUtil.loadData(this,checkStatus, categoryId, this::afterLoad);
        // This one-shot layout listener moves focus into the list and then onto its first child.
        // An item only gets focus here if it had already been laid out on that first pass.
        videoListRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoListRv.requestFocus();
                if(videoListRv.hasFocus()){
                    if(videoListRv.getChildCount()>0){
                        videoListRv.getChildAt(0).requestFocus();
                    }
                }
                // Removing the listener stops later layouts from pulling focus back to the first
                // item.
                videoListRv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void afterLoad(DataPageValue<AfficheVo> pageValue) {
        // A null or empty list and a list with no status "4" item both show the empty view; mData
        // and adapter stay unset in those cases.
        if (pageValue.getDataList() != null && !pageValue.getDataList().isEmpty()) {
            mData = new ArrayList<>();
            for(AfficheVo itemVo:pageValue.getDataList()){
                if("4".equals(itemVo.getStatus())){
                    mData.add(itemVo);
                }
            }
            if(mData.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            emptyView.setVisibility(View.GONE);
            // The adapter is built over mData itself, so later edits to its entries appear after
            // notifyItemChanged.
            adapter = new VideoListAdapter(this,R.layout.party_building_interviews, mData);
            videoListRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override public void onItemClick(View view, RecyclerView.ViewHolder holder,
                    int position) {
                    // position indexes the adapter's list, which is mData.
                    AfficheVo vo = adapter.getDatas().get(position);
                    // Types other than "1" and "2" do nothing. vo.getId() is passed on as
                    // afficheId so that the player's result can be matched back to this item.
                    AfficheUtil.getDataDetails(VideoListActivity.this, vo.getId(), res->{
                        AfficheVo itemVo = res.getData();
                        if("1".equals(itemVo.getAfficheType())){
                            WebDialogFragment.newInstance(itemVo.getTitle(), itemVo.getContent(),"0").show(getSupportFragmentManager(),"dialogFragment");
                        }else if("2".equals(itemVo.getAfficheType())){
                            // enter casts this context to Activity, and the result arrives in this
                            // activity's onActivityResult.
                            VideoDetailsActivity.enter(view.getContext(),itemVo.getContent(),itemVo.getPhoto(),
                                vo.getId());
                        }
                    });
                    // Sent on every click, independently of the details request and on the io
                    // scheduler; the response is only logged and touches no views, so there is no
                    // observeOn.
                    SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(
                        AppCacheSettings.getUser().getCustGlobalId(),vo.getId(),
                        "3","0","1",AppCacheSettings.getFamilyInfo().getProjectCode(),"",
                        "","","","","",""
                    ).subscribeOn(Schedulers.io())
                    .subscribe(new Action1<ReturnValue>() {
                        @Override public void call(ReturnValue returnValue) {
                            LogUtils.e(returnValue);
                        }
                    }, throwable -> LogUtils.i(TAG,"createBrowse: "+throwable.toString()));
                }
                @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                    int position) {
                    // Returning false leaves long clicks unhandled.
                    return false;
                }
            });
        } else {
            LogUtils.i(TAG, "data is null!");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the player with RESULT_OK are handled; Back in VideoDetailsActivity
        // always sets RESULT_OK.
        if(requestCode== VideoDetailsActivity.VIDEO_REQUEST_CODE
            &&resultCode== Activity.RESULT_OK){
            String progress = data.getStringExtra("progress");
            String afficheId = data.getStringExtra("afficheId");
            String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
            // The server callback is observed on the main thread because on success it updates the
            // adapter.
            SelrorelFactory.getOldPeopleSinleton().setAfficheProgressFromNoticeTvbox(afficheId,progress,custGlobalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if(res.isSuccess()){
                        LogUtils.i(TAG,"setAfficheProgress: "+res.getDesc());
                        // Every item with a matching id is updated, and the loop does not stop
                        // early. progress came from String.valueOf(int), so parseInt reads it
                        // back, and the browse count is raised locally so the list shows the new
                        // view without reloading.
                        for(int i=0;i<mData.size();i++){
                            AfficheVo vo = mData.get(i);
                            if(afficheId.equals(vo.getId())){
                                vo.setProgress(Integer.parseInt(progress));
                                vo.setBrowseNum(vo.getBrowseNum()+1);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }else {
                        LogUtils.i(TAG,"setAfficheProgress: "+res.getDesc());
                    }
                },throwable -> LogUtils.i(TAG,"setAfficheProgress: "+throwable.toString()));
        }
    }
}
