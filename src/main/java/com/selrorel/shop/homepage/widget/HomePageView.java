/*
 * Custom RelativeLayout that inflates a grid pager and an empty-state label, then requests one
 * page of goods from MainPageProvider while it is being constructed. The index passed to the
 * two-argument constructor chooses the list: 0 for prime goods, 1 for hot-sale goods, 2 for goods
 * tied to the current customer id. afterLoad fills the pager and afterError shows the empty label.
 * Both post an empty string tagged CANCEL_LOADING on the default EventBus.
 */
package com.selrorel.shop.homepage.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.provider.impl.MainPageProvider;
import com.selrorel.shop.provider.ro.GetEnjoyGoodsDetailRo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HomePageView extends RelativeLayout {

    private static final String TAG = "HomePageView";
    private GridViewPager mGridViewPager;
    private TextView emptyView;
    /**
     * Page size for the server request; the pager itself is set to 8 items per page in init.
     */
    private static final int PAGE_SIZE = 16;
    /**
     * Holds every page loaded so far; afterLoad appends to it instead of replacing it, so another
     * call to initialData adds to what is already there.
     */
    private List<GoodsVo> goodsList = new ArrayList<>();
    private int index;

    public HomePageView(Context context,int index) {
        super(context);
        this.index = index;
        init(context);
    }

    /**
     * Views inflated from XML never set index, so it stays 0 and they load prime goods.
     */
    public HomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.lay_you_like, this, true);
        mGridViewPager = (GridViewPager) findViewById(R.id.mGridViewPager);
        emptyView = (TextView) findViewById(R.id.empty_view);
        // setPageSize returns the pager, which lets the click listener be chained; a grid click
        // opens the details screen for the clicked goods.
        mGridViewPager.setPageSize(8).setGridItemClickListener((pageIndex, position, vo) -> {
            GoodsDetailsActivity.enter(context, vo.getGoodsId(), vo.getOemCode());
        });
        initialData();
    }

    /**
     * Always asks for page 1 with PAGE_SIZE items for the cached user's customer id; the family
     * info is only logged.
     */
    public void initialData() {
        MainPageProvider mainPageProvider = new MainPageProvider();
        GetEnjoyGoodsDetailRo ro = new GetEnjoyGoodsDetailRo();
        ro.setCurrPage(1);
        ro.setSize(PAGE_SIZE);
        ro.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        LogUtils.d(TAG,"custglobalId = " + ro.getCustGlobalId());
        if (AppCacheSettings.getFamilyInfo() != null) {
            LogUtils.d(TAG,"familyId = " + AppCacheSettings.getFamilyInfo().getId());
        } else {
            LogUtils.d(TAG,"familyId = null");
        }
        // An index other than 0, 1 or 2 sends no request, so both views stay as they were
        // inflated.
        switch (index) {
            case 0 :
                mainPageProvider.getPrimeGoodsDetail(ro).subscribe(this::afterLoad, this::afterError);
                break;
            case 1 :
                mainPageProvider.getHotSaleGoodsDetail(ro).subscribe(this::afterLoad, this::afterError);
                break;
            case 2 :
                mainPageProvider.getEnjoyGoodsDetailByCustGlobalId(ro).subscribe(this::afterLoad, this::afterError);
                break;
        }
    }

    private void afterLoad(DataPageValue<GoodsVo> value) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // A null or empty list shows the empty label and leaves the pager's current content in
        // place.
        if (value.getDataList() == null || value.getDataList().isEmpty()) {
            LogUtils.i(TAG,"data is null!");
            emptyView.setVisibility(VISIBLE);
            return;
        }
        emptyView.setVisibility(GONE);
        // Appends the new items to goodsList and passes the whole accumulated list to the pager.
        goodsList.addAll(value.getDataList());
        mGridViewPager.init(goodsList);
    }

    private void afterError(Throwable throwable) {
        emptyView.setVisibility(VISIBLE);
        EventBus.getDefault().post("", "CANCEL_LOADING");
        LogUtils.e(throwable);
    }
}
