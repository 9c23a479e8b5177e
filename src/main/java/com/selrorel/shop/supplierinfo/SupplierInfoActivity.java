/*
 * Shows one supplier's shop: a left list of categories and a four-column grid of up to 50 goods,
 * plus buttons to open the supplier detail screen and to collect the shop. onCreate reads the
 * supplier name, id and oem code from the intent, sets up layout managers and click handlers, then
 * requests the categories and all goods. Clicking a category reloads the grid for it, and
 * goodsRequestSeq lets only the newest goods response through. The screen listens for
 * CLOSE_SUPPLIER on the event bus and posts SHOW_LOADING, CANCEL_LOADING and
 * UPDATE_COLLECTION_NUM.
 */
package com.selrorel.shop.supplierinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SuppliersCollectVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivitySupplierInfoBinding;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetCheckGoodsDetailRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailByCatIdAndSupplierIdRo;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.selrorel.shop.supplierdetail.SupplierDetailActivity;
import com.selrorel.shop.supplierinfo.adapter.CategoryAdapter;
import com.selrorel.shop.supplierinfo.adapter.CategoryBean;
import com.selrorel.shop.supplierinfo.adapter.GoodsAdapter;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @desc: 商铺详情页
 */

public class SupplierInfoActivity extends BaseActivity {

    private static final String TAG = "SupplierInfoActivity";
    private static final String EXTRA_KEY_SUPPLIER_ID = "supplierId";
    private static final String EXTRA_KEY_OEM_CODE = "oemCode";
    private static final String EXTRA_KEY_SUPPLIER_NAME = "supplierName";
    private static final String EXTRA_KEY_BG_COLOR = "bgColor";
    /**
     * Both are filled from the intent in initData() and sent with every request; a missing id
     * extra gives 0.
     */
    private int supplierId;
    private String oemCode;

    /**
     * Created in loadData(), so the goods and category requests must not run before it.
     */
    private SupplierProviderImpl api;

    private ActivitySupplierInfoBinding binding;


    //上一次点击的索引
    private int lastPos = 0;

    //最近一次商品请求的序号
    private int goodsRequestSeq = 0;

    /**
     * Only this overload passes a background color; the other leaves the extra unset, so
     * setBgImg() falls back to the default image.
     */
    public static void open(Context context, String name, int supplierId, String oemCode, int bgColor) {
        Intent intent = newIntent(context, name, supplierId, oemCode);
        intent.putExtra(EXTRA_KEY_BG_COLOR, bgColor);
        context.startActivity(intent);
    }

    public static void open(Context context, String name, int supplierId, String oemCode) {
        Intent intent = newIntent(context, name, supplierId, oemCode);
        context.startActivity(intent);
    }

    /**
     * Returned without being started so callers can add extras or start it themselves; the keys
     * must match those read in initData().
     */
    public static Intent newIntent(Context context, String name, int supplierId, String oemCode) {
        Intent intent = new Intent(context, SupplierInfoActivity.class);
        intent.putExtra(EXTRA_KEY_SUPPLIER_NAME, name);
        intent.putExtra(EXTRA_KEY_SUPPLIER_ID, supplierId);
        intent.putExtra(EXTRA_KEY_OEM_CODE, oemCode);
        return intent;
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request starts and unregistered in onDestroy, so CLOSE_SUPPLIER
        // can finish the screen at any point while it exists.
        EventBus.getDefault().register(this);

        // initData must run before loadData because the requests use the supplierId and oemCode it
        // reads; initView sets the layout managers before any adapter arrives.
        initData();

        initView();
        loadData();

        // The listener runs on every layout pass until the grid has a child to focus or has been
        // hidden by an empty result; only then does it remove itself, so it stays active while the
        // load is pending.
        binding.rvGoods.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.rvGoods.requestFocus();
                        //有子控件时让第一个子控件获得焦点
                        if (binding.rvGoods.getChildCount() > 0) {
                            binding.rvGoods.getChildAt(0).requestFocus();
                            binding.rvGoods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else if (binding.rvGoods.getVisibility() == View.GONE) {
                            binding.rvGoods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
        setBgImg();
    }

    public void setBgImg() {
        //判断是否有传递背景颜色，如果有就显示颜色，如果没有显示默认背景图片
        Intent intent = getIntent();
        // getIntExtra returns 0 when no color was passed, and an explicit 0 is handled the same
        // way, so both show bg_main.
        int color = 0;
        if (intent != null) {
            color = intent.getIntExtra(EXTRA_KEY_BG_COLOR, 0);
        }
        if (color == 0) {
            binding.activitySupplierInfo.setBackgroundResource(R.drawable.bg_main);
        } else {
            binding.activitySupplierInfo.setBackgroundColor(color);
        }
    }

    /**
     * Any sender posting to the CLOSE_SUPPLIER tag closes this screen; the string payload is
     * ignored.
     */
    @Subscriber(tag = "CLOSE_SUPPLIER")
    public void closeSupplier(String any) {
        LogUtils.i(TAG, "关闭店铺界面: ");
        finish();
    }

    private void loadData() {
        api = new SupplierProviderImpl();

        // The two requests are independent; the grid starts with all goods no matter when the
        // categories arrive, which matches "全部" being selected first.
        getSuppCategory();
        getGoods();
    }

    private void getGoods() {
        GetCheckGoodsDetailRo ro = new GetCheckGoodsDetailRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        // Always page 1 with 50 items, so a supplier with more goods shows only the first 50.
        ro.setCurrPage(1);
        ro.setSize(50);
        //发送开始加载的信息，在顶层显示，
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Each goods request takes a new number and its response is applied only if no later
        // request has started. E.g. the initial load gets 1, a category click gets 2, and if
        // response 1 arrives afterwards it is dropped, leaving CANCEL_LOADING to response 2.
        int seq = ++goodsRequestSeq;
        api.getSaleGoodsDetail(ro).subscribe(result -> {
            if (seq == goodsRequestSeq) {
                afterGetGoods(result);
            }
        }, throwable -> {
            errorOrFailed(throwable.toString());
        });
    }

    private void getSuppCategory() {
        GetSupplierCategoryBySupplierIdRo ro = new GetSupplierCategoryBySupplierIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        api.getSupplierCategoryBySupplierId(ro).subscribe(this::afterCategory, throwable -> {
            errorOrFailed(throwable.toString());
        });
    }


    private void afterCategory(DataListValue<SupplierCategoryVo> result) {
        if (result.isSuccess()) {
            // An empty or missing category list leaves the left list without an adapter, so no
            // "全部" entry appears either.
            if (result.getDataList() == null || result.getDataList().isEmpty()) {
                LogUtils.i(TAG, "afterCategory: data is null!");
            } else {
                //显示分类
                List<CategoryBean> data = new ArrayList<>();
                // "全部" is prepended at position 0 with catId -1 and starts selected, matching
                // lastPos's initial 0 and the all-goods load started in loadData().
                CategoryBean allcategory = new CategoryBean("全部");
                allcategory.setCatId(-1); //设置为默认的id为-1
                allcategory.setSelected(true);
                data.add(allcategory);
                for (SupplierCategoryVo category : result.getDataList()) {
                    CategoryBean categoryBean = new CategoryBean(category.getCatName());
                    categoryBean.setCatId(category.getCatId());
                    categoryBean.setSelected(false);
                    data.add(categoryBean);
                }
                CategoryAdapter adapter = new CategoryAdapter(this, R.layout.supplier_info_left_item, data);
                binding.rvLeft.setAdapter(adapter);
                // The click listener captures this list and adapter; a later category response
                // would replace both.
                categoryItemClick(data, adapter);
            }
        } else {
            errorOrFailed(result.getDesc());
        }

    }

    private void categoryItemClick(List<CategoryBean> data, CategoryAdapter adapter) {
        // Clicking position 3 while lastPos is 0 deselects entry 0, selects entry 3, stores 3 and
        // requests goods for entry 3's catId; clicking the selected entry again reloads the same
        // goods.
        adapter.setOnItemClickListener2((view, viewHolder, position) -> {
            CategoryBean clickedItem = data.get(position);
            if (lastPos != position) {
                data.get(lastPos).setSelected(false);
            }
            clickedItem.setSelected(true);
            //根据分类获取商品,先判断点击的哪个分类，
            lastPos = position;
            adapter.notifyDataSetChanged();
            int catId = clickedItem.getCatId();
            // -1 is the id given to "全部" in afterCategory, so it routes to the unfiltered query.
            if (clickedItem.getCatId() == -1) { //点击全部，设置分类为-1
                getGoods();
            } else {
                getGoodsByCatId(catId);
            }

        });
    }

    /**
     * Used for both thrown errors and unsuccessful results; it always posts CANCEL_LOADING and
     * toasts the message, even for the category and collect requests, which post no SHOW_LOADING.
     */
    private void errorOrFailed(String message) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        LogUtils.i(TAG, "errorOrFailed: " + message);
        ToastUtil.show(message);
    }

    private void initView() {
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        // Goods are laid out four per row; the category list on the left is vertical.
        binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 4));
        binding.btnSupplierDetail.setOnClickListener(v -> {
            // Passes the same supplier id and oem code so the detail screen loads this supplier.
            SupplierDetailActivity.enter(this, supplierId, oemCode);
        });

        binding.btnSupplierCollect.setOnClickListener(v -> {
            addShopCollections();
        });
    }


    //根据分类获取商品信息
    private void getGoodsByCatId(int catId) {
        GetGoodsDetailByCatIdAndSupplierIdRo ro = new GetGoodsDetailByCatIdAndSupplierIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        ro.setCatId(catId);
        ro.setCurrPage(1);
        ro.setSize(50);
        //发送开始加载的信息，在顶层显示，
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Shares the counter with getGoods, so category loads and all-goods loads drop each
        // other's stale responses.
        int seq = ++goodsRequestSeq;
        api.getGoodsDetailByCatIdAndSupplierId(ro)
                .subscribe(result -> {
                    if (seq == goodsRequestSeq) {
                        afterGetGoods(result);
                    }
                }, throwable -> errorOrFailed(throwable.toString()));
    }


    //查询商品信息之后
    private void afterGetGoods(DataPageValue<GoodsVo> result) {
        //加载完成数据，取消加载界面
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (result.isSuccess()) {
            //显示商品详细信息
            if (result.getDataList() == null || result.getDataList().isEmpty()) {
                //如果是数据为空数据，显示没商品的图片
                //在没有商品的时候显示一张图片
                LogUtils.i(TAG, "data is null");
                // Focus moves to the no-goods image because the hidden grid cannot take it; hiding
                // the grid also lets the onCreate layout listener remove itself.
                binding.ivShopNoGoods.setVisibility(View.VISIBLE);
                binding.ivShopNoGoods.requestFocus();
                binding.rvGoods.setVisibility(View.GONE);
            } else {
                //显示商品列表
                binding.ivShopNoGoods.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.VISIBLE);
                List<GoodsVo> goodsVoList = result.getDataList();
                // A new adapter per response replaces the previous grid contents.
                GoodsAdapter goodsAdapter = new GoodsAdapter(this, R.layout.goods_item_focusable, goodsVoList);
                binding.rvGoods.setAdapter(goodsAdapter);
                binding.rvGoods.requestFocus(); //让rv 获得焦点
                //默认让rv获取第一个子控件
                binding.rvGoods.post(() -> {
                    if (binding.rvGoods.getChildCount() > 0) {
                        binding.rvGoods.getChildAt(0).requestFocus();
                    }
                });
                //点击rv中的item
                goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // goodsVoList is the list captured from this response, the same one the
                        // adapter's positions refer to.
                        GoodsDetailsActivity.enter(view.getContext(), goodsVoList.get(position).getGoodsId(), oemCode);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        } else {
            //请求数据发生错误
            errorOrFailed(result.getDesc());
        }

    }

    private void addShopCollections() {
        //收藏该店铺
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartProviderImpl goodCartProvider = new GoodCartProviderImpl();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setOemCode(oemCode);
        goodCartRO.setCustGlobalId(custGlobalId);
        goodCartRO.setSupplierId(supplierId);
        goodCartProvider.createSuppliersCollect(goodCartRO).subscribe(this::afterAddCollection, throwable -> errorOrFailed(throwable.toString()));
    }


    //收藏店铺之后
    private void afterAddCollection(DataValue<SuppliersCollectVo> result) {
        if (result.isSuccess()) {
            // A successful result with null data means the shop is already collected; only a new
            // collection posts UPDATE_COLLECTION_NUM.
            if (result.getData() == null) {
                //该店铺已经收藏
                ToastUtil.show("该店铺已收藏！");

            } else {
                //发送刷新信息到商品界面
                EventBus.getDefault().post("", "UPDATE_COLLECTION_NUM");
                ToastUtil.show("收藏成功！");
                LogUtils.i(TAG, "商家id: " + result.getData().getSupplierId() + ",custGlobalId：" + result.getData().getCustGlobalId());
            }

        } else {
            // A failed collect here toasts the server's description via errorOrFailed rather than
            // a fixed text.
            errorOrFailed(result.getDesc());
        }
    }

    private void initData() {
        oemCode = getIntent().getStringExtra(EXTRA_KEY_OEM_CODE);
        String name = getIntent().getStringExtra(EXTRA_KEY_SUPPLIER_NAME);
        supplierId = getIntent().getIntExtra(EXTRA_KEY_SUPPLIER_ID, 0);
        // The title comes straight from the intent extra; no request fetches the supplier name for
        // this screen.
        binding.supplierName.setText(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
