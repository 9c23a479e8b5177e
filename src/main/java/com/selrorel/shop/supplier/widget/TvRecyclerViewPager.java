/*
 * Shows the suppliers of one shop category as a pager of two-supplier pages with a row of dots
 * marking the current page, or an empty-state text when there are none. setData builds the request
 * from the category, the user's id and a location, then collects each returned supplier into a
 * SupplierItemBean. On completion, it sets a SupplierItemPagerAdapter over that list and rebuilds
 * the dots. pageCount is set while the response is processed and read later when the dots are
 * drawn, and curIndex tracks which dot is highlighted.
 */
package com.selrorel.shop.supplier.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PatternUtils;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.R;
import com.selrorel.shop.model.SupplierItemBean;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetSupplierDetailByStreetCategoryRo;
import com.selrorel.shop.supplier.adapter.SupplierItemPagerAdapter;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class TvRecyclerViewPager extends RelativeLayout {

    private static final String TAG = "TvRecyclerViewPager";

    private ViewPager mPager;
    private LinearLayout mLlDot;
    /**
     * Dot count, taken from the loaded list, so it matches the pager's pages.
     */
    private int pageCount;
    /**每页显示多少个视图*/
    private int pageSize = 2;

    /**
     * Index of the highlighted dot; the page listener clears it before highlighting the new one.
     */
    private int curIndex = 0;
    LayoutInflater inflater;
    StreetCategoryVo streetCategoryVo;

    private ISupplierProvider api = new SupplierProviderImpl();
    /**
     * Collects entries across the stream and is handed directly to the item adapter; it is not
     * cleared, so calling setData again appends to it.
     */
    List<SupplierItemBean> supplierItemBeanList = new ArrayList<>();

    private TextView emptyView;

    public TvRecyclerViewPager(Context context) {
        super(context);
        initView(context);
    }

    public TvRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TvRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Kept as a field because setOvalLayout reuses it to inflate each dot.
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_new, this, true);
        mPager = (ViewPager) findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) findViewById(R.id.ll_dot);
        emptyView = (TextView) findViewById(R.id.empty_view);
    }

    public void setData(StreetCategoryVo streetCategoryVo) {
        this.streetCategoryVo = streetCategoryVo;
        LogUtils.e(streetCategoryVo);
        GetSupplierDetailByStreetCategoryRo ro = new GetSupplierDetailByStreetCategoryRo();
        // Asks for page 1 with up to 10 suppliers, so at most 5 pager pages are shown.
        ro.setCustGlobalId(AppCacheSettings.getIhomeUser().getCustGlobalId());
        ro.setOemCode(streetCategoryVo.getOemCode());
        ro.setTypeId(streetCategoryVo.getStrId());
        ro.setCurrPage(1);
        ro.setSize(10);
        // Prefers coordinates from the location module when it exists and has a GPS provider;
        // otherwise it falls back to the strings held by TVActivityHelper2.
        if(ModuleFactory.getInstance().getLocationModule()!=null&&ModuleFactory.getInstance().getLocationModule().hasGpsProvider()){
            ro.setLongitube(ModuleFactory.getInstance().getLocationModule().getLongitube());
            ro.setLagitube(ModuleFactory.getInstance().getLocationModule().getLagitube());
        }else {
            // Both strings must be non-empty before either is parsed; each is then set only if
            // isNumber accepts it, so one coordinate may be set without the other.
            if(!TextUtils.isEmpty(TVActivityHelper2.LONGITUDE)&&!TextUtils.isEmpty(TVActivityHelper2.LATITUDE)){
                if(isNumber(TVActivityHelper2.LONGITUDE)){
                    ro.setLongitube(Double.valueOf(TVActivityHelper2.LONGITUDE));
                }
                if(isNumber(TVActivityHelper2.LATITUDE)){
                    ro.setLagitube(Double.valueOf(TVActivityHelper2.LATITUDE));
                }
            }
        }

        api.getSupplierDetailByStreetCategory(ro).flatMap(new Func1<DataPageValue<SupplierVo>, Observable<SupplierVo>>() {
            @Override
            public Observable<SupplierVo> call(DataPageValue<SupplierVo> supplierVoDataPageValue) {
                // Uses the size of the loaded list, e.g. 7 suppliers with pageSize 2 gives 4 pages.
                pageCount = supplierVoDataPageValue.getDataList() == null ? 0
                        : (int) Math.ceil(supplierVoDataPageValue.getDataList().size() *1.0 /pageSize);
                // A null or empty list shows the empty text and emits nothing, so completion still
                // sets an adapter with zero pages.
                if (supplierVoDataPageValue.getDataList() != null && !supplierVoDataPageValue.getDataList().isEmpty()) {
                    emptyView.setVisibility(GONE);
                    return Observable.from(supplierVoDataPageValue.getDataList());
                } else {
                    LogUtils.i(TAG,"该分类对应下没有店铺!");
                    emptyView.setVisibility(VISIBLE);
                }
                return Observable.empty();
            }
        }).subscribe(new Action1<SupplierVo>() {
            @Override
            public void call(SupplierVo vo) {
                SupplierItemBean supplierItemBean = new SupplierItemBean();
                supplierItemBean.setSupplierVo(vo);
                supplierItemBeanList.add(supplierItemBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // In RxJava, an error ends the stream without calling the completion handler, so
                // neither the adapter nor the dots are built.
                LogUtils.i(TAG,"getSupplierDetailByStreetCategory: " + throwable.toString());
            }
        }, new Action0() {
            @Override
            public void call() {
                // Built once, after every supplier has been collected, so the adapter's page count
                // uses the full list.
                SupplierItemPagerAdapter supplierItemPagerAdapter = new SupplierItemPagerAdapter(supplierItemBeanList, pageSize);
                mPager.setAdapter(supplierItemPagerAdapter);
                supplierItemPagerAdapter.notifyDataSetChanged();
                setOvalLayout();
            }
        });
    }

    /**
     * Checks with PatternUtils.patterDecimal when the string has a dot and with patternNum
     * otherwise; empty or null input is rejected before either check.
     */
    private boolean isNumber(String str){
        if(TextUtils.isEmpty(str))return false;
        if(str.contains(".")){
            return  PatternUtils.patterDecimal(str);
        }else {
            return PatternUtils.patternNum(str);
        }
    }

    private void setOvalLayout() {
        // Clears earlier dots before adding one per page.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            // The dot is inflated with no parent, so the layout params from its root are dropped
            // and mLlDot applies its own defaults.
            mLlDot.addView(inflater.inflate(R.layout.dot,null));
        }

        // A new listener is added on each call and none is removed.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Un-highlights the previous dot and highlights the new one, then records the new
                // index; this assumes both positions have a dot.
                View imageView1 = mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot);
                imageView1.setBackgroundResource(R.drawable.dot_normal);
                View imageView = mLlDot.getChildAt(position).findViewById(R.id.v_dot);
                imageView.setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // With no pages there is no dot to highlight.
        if(mLlDot.getChildAt(0) == null){
            return;
        }
        // Page 0 starts highlighted, which matches curIndex starting at 0.
        View imageView = mLlDot.getChildAt(0).findViewById(R.id.v_dot);
        imageView.setBackgroundResource(R.drawable.dot_selected);
    }


}
