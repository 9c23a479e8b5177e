/*
 * Shows the prize goods of one category, chosen by index, in a WelfareGoodGridViewPager, with a
 * text view for the empty state. Construction inflates the layout, routes item clicks to the goods
 * detail screen and load-more to loadData, then requests page 1. loadData runs the request on the
 * IO scheduler and handles the result on the main thread. A non-empty result replaces goodsList,
 * hands it to the grid as a first or appended page and advances page. Detaching from the window
 * cancels a running request and flags it to be repeated on the next attach.
 */
package com.selrorel.shop.welfare.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.PrizeVo;
import com.selrorel.shop.R;
import com.selrorel.shop.welfare.WelfareGoodsDetailActivity;
import com.selrorel.shop.welfare.WelfareGoodsItemClickListener;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelfareShopPagerView extends RelativeLayout {
    private static final String TAG = "WelfareShopPagerView";
    /**
     * Items per grid page; the request passes its own separate size argument.
     */
    private static final int PAGE_SIZE = 4;
    private WelfareGoodGridViewPager mGridViewPager;
    private TextView emptyView;
    /**
     * Next page number to request; loadData sets it, and each non-empty response increments it.
     */
    private int page;
    /**
     * Reused list: each non-empty response clears and refills it, so the grid receives only the
     * latest response's items.
     */
    private List<PrizeVo> goodsList = new ArrayList<>();

    /**
     * Category sent as the type string; it stays 0 unless the index constructor is used.
     */
    private int index;
    private Subscription mSubscription;
    /**
     * Set only when a running request was cancelled by detaching.
     */
    private boolean mReloadOnAttach;

    public WelfareShopPagerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * index is assigned before initView because initView starts the first load, which reads index.
     */
    public WelfareShopPagerView(Context context, int index){
        super(context);
        this.index = index;
        initView(context);
    }

    public WelfareShopPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WelfareShopPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LogUtils.e("initView");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_welfare_goods, this, true);
        mGridViewPager = (WelfareGoodGridViewPager) findViewById(R.id.mGridViewPager);
        emptyView = (TextView) findViewById(R.id.empty_view);
        emptyView.setText("该分类下暂无商品");

        // The chain works because setPageSize returns the grid view itself.
        mGridViewPager.setPageSize(PAGE_SIZE).setGridItemClickListener(new WelfareGoodsItemClickListener() {
            @Override
            public void onClick(String goodsId) {
                WelfareGoodsDetailActivity.enter(context, goodsId);
            }

            @Override
            public void onLoadMore() {
                // Requests the stored page, which has already been incremented past the last page
                // that returned data.
                loadData(context, page);
            }
        });

        loadData(context, 1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared first so the reload runs once per detach and attach.
        if (mReloadOnAttach) {
            mReloadOnAttach = false;
            loadData(getContext(), page);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A finished subscription is already unsubscribed, so only an unfinished request is
        // cancelled and scheduled for reload.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mReloadOnAttach = true;
        }
    }


    /**
     * Stores page before requesting, so a reload after re-attach asks for the same page.
     */
    public void loadData(Context context, final int page){
        this.page = page;

        String type = String.valueOf(index);
        mSubscription = SelrorelFactory.getOldPeopleSinleton().getPrizeFromActivityTvBoxTvbox(type, page, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataPageValue<PrizeVo>>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Both the error and the result path post under the CANCEL_LOADING tag, so
                        // a loading indicator is dismissed either way.
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "onError: " + e.message + ", code:" + e.code);
                        emptyView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onNext(DataPageValue<PrizeVo> goodsInfo) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        // Success requires the success flag and at least one item; anything else
                        // counts as no data.
                        if (goodsInfo.isSuccess() && goodsInfo.getDataList() != null
                                && goodsInfo.getDataList().size() > 0) {
                            goodsList.clear();
                            goodsList.addAll(goodsInfo.getDataList());
                            // Page 1 rebuilds the grid from scratch, while any later page appends
                            // pages to it.
                            if (page == 1) {
                                //设置数据
                                mGridViewPager.setData(true, goodsList);
                            } else {
                                mGridViewPager.setData(false, goodsList);
                            }
                            emptyView.setVisibility(GONE);
                            mGridViewPager.setEnableLoadMore(true);
                            // Increments the field, not the final parameter captured by this
                            // callback.
                            WelfareShopPagerView.this.page++;
                        } else {
                            LogUtils.i(TAG, "data is null!");
                            // An empty later page leaves the shown goods in place; only an empty
                            // page 1 shows the empty text.
                            if (page == 1) {
                                emptyView.setVisibility(VISIBLE);
                            }
                            mGridViewPager.setEnableLoadMore(false);
                        }
                    }
                });
    }
}
