/*
 * Fills one pager page with up to two supplier rows. Each row starts with a SuppView, then fetches
 * that supplier's goods and appends a GoodView for each item returned. The supplier view opens
 * SupplierInfoActivity and each goods view opens GoodsDetailsActivity. Goods arrive
 * asynchronously, so a row shows only its supplier until its request succeeds with a non-empty
 * list.
 */
package com.selrorel.shop.supplier.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.R;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.model.SupplierItemBean;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetCheckGoodsDetailRo;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

import rx.functions.Action1;

public class SupplierItemView extends LinearLayout {
    private static final String TAG = "SupplierItemView";

    private LinearLayout layout1;
    private LinearLayout layout2;
    /**
     * Each page view creates its own provider for the goods requests.
     */
    private ISupplierProvider api = new SupplierProviderImpl();

    public SupplierItemView(Context context) {
        super(context);
        initView(context);
    }

    public SupplierItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SupplierItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SupplierItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // The inflated layout must contain layout1 and layout2, the two row containers filled by
        // setData.
        LayoutInflater.from(context).inflate(R.layout.supplier_item_view, this, true);
        this.setOrientation(LinearLayout.VERTICAL);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
    }

    public void setData(List<SupplierItemBean> list, int page, int pageSize) {
        // Only the first two entries of the page are shown, whatever pageSize is, e.g. page 3 with
        // pageSize 2 uses indices 6 and 7.
        int firPos = page * pageSize;
        int secPos = page * pageSize + 1;
        // The first index must be within the list, or list.get throws in getGoods.
        getGoods(list, firPos, layout1);
        // Example: with 7 entries, page 3 gives secPos 7, which is not below 7, so only one row is
        // filled and layout2 keeps its inflated visibility.
        if (secPos < list.size()) {
            layout2.setVisibility(VISIBLE);
            getGoods(list, secPos, layout2);
        }
    }

    private void getGoods(List<SupplierItemBean> list, int pos, final LinearLayout layout) {
        final SupplierItemBean bean = list.get(pos);
        final SupplierVo supplierVo = bean.getSupplierVo();
        SuppView suppView = new SuppView(getContext());
        // The margins below are in pixels, as setMargins takes, giving 8 px between the supplier
        // view and the goods after it.
        suppView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) suppView.getLayoutParams();
        layoutParams.setMargins(0, 0, 8, 0);
        suppView.setData(supplierVo);
        layout.addView(suppView);
        // The supplier object is captured at build time, so the click always opens that row's
        // supplier.
        suppView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierInfoActivity.open(v.getContext(), supplierVo.getSupplierName(), supplierVo.getSupplierId(), supplierVo.getOemCode());
            }
        });
        GetCheckGoodsDetailRo ro = new GetCheckGoodsDetailRo();
        ro.setOemCode(supplierVo.getOemCode());
        ro.setSupplierId(supplierVo.getSupplierId());
        // Asks for page 0 with up to 3 goods from this supplier, filtered by a supplier status of
        // 1.
        ro.setCurrPage(0);
        ro.setSize(3);
        ro.setSupplierStatus(1);
        // The subscription is not kept, so the callback can still run and add views after this
        // page has left the pager.
        api.getSaleGoodsDetail(ro).subscribe(new Action1<DataPageValue<GoodsVo>>() {
            @Override
            public void call(DataPageValue<GoodsVo> pageValue) {
                List<GoodsVo> dataList = pageValue.getDataList();
                if (dataList != null && !dataList.isEmpty()) {
                    // Stored on the shared bean before the views are built from it.
                    bean.setGoodsVos(dataList);
                    setItemData(bean, layout);
                } else {
                    LogUtils.i(TAG, "店铺对应的商品列表为空！");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.i(TAG, "getCheckGoodsDetail: " + throwable.toString());
            }
        });
    }

    private void setItemData(SupplierItemBean bean, LinearLayout layout) {
        // Guards against the bean having no goods; the caller already checks this for the list it
        // just stored.
        if (bean.getGoodsVos() != null && !bean.getGoodsVos().isEmpty()) {
            // Each goods view is appended after the supplier view in the same row, in list order.
            for (final GoodsVo goodsVo : bean.getGoodsVos()) {
                GoodView goodView = new GoodView(getContext());
                goodView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LayoutParams layoutParams = (LayoutParams) goodView.getLayoutParams();
                layoutParams.setMargins(0, 0, 8, 0);
                goodView.setData(goodsVo);
                layout.addView(goodView);
                goodView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.enter(v.getContext(), goodsVo.getGoodsId(), goodsVo.getOemCode());
                    }
                });
            }
        }
    }
}
