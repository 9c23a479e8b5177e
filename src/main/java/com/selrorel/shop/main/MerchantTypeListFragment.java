/*
 * Shows one category of suppliers as a paged, two-column focusable grid for a TV shop screen,
 * using the category code stored in the fragment arguments. The load-more base class calls
 * requestData for each page. That method resolves the category and a location, queries the
 * gateway, and flattens the response into a plain list. It also records the server's maximum page
 * count. Each ViewItemHolder sizes its cell from the screen width and binds one SupplierVo.
 * Clicking or confirming a cell opens the supplier's info screen with the background color set
 * through setBgColor.
 */
package com.selrorel.shop.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.ShopOemCodeHelper;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PatternUtils;
import com.sylavex.utils.ScreenUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.R;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MerchantTypeListFragment extends AbstractLoadMoreListFragment {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Rows requested per page; passed through convertPageSize before it reaches the gateway call.
     */
    private final int PAGE_SIZE = 6;
    private int mType;

    private int mBgColor;

    /**
     * The category code is kept as a string and only parsed in requestData. Every instance made
     * here asks for focus on its first item.
     */
    public static MerchantTypeListFragment newInstance(String type) {
        MerchantTypeListFragment fragment = new MerchantTypeListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_shop_item_merchant_type_list;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    /**
     * Runs for every page. The category is parsed again from the arguments each time, and a
     * missing or non-numeric value falls back to category 0. Coordinates from the location module
     * are preferred when it exists and has a GPS provider. Otherwise the static TVActivityHelper2
     * strings are used, but only if both are non-empty, and each is blanked on its own if it is
     * not numeric. For example, "113.2" and "abc" send lng "113.2" and lat "".
     */
    @Override
    protected Observable<List<Object>> requestData(int page) {
        try {
            mType = Integer.parseInt(getArguments().getString(KEY_TYPE));
        } catch (Exception e) {
            mType = 0;
        }
        AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String lng = "";
        String lat = "";
        if (ModuleFactory.getInstance().getLocationModule() != null && ModuleFactory.getInstance().getLocationModule().hasGpsProvider()) {
            lng = String.valueOf(ModuleFactory.getInstance().getLocationModule().getLongitube());
            lat = String.valueOf(ModuleFactory.getInstance().getLocationModule().getLagitube());
        } else {
            if (!TextUtils.isEmpty(TVActivityHelper2.LONGITUDE) && !TextUtils.isEmpty(TVActivityHelper2.LATITUDE)) {
                lng = isNumber(TVActivityHelper2.LONGITUDE) ? TVActivityHelper2.LONGITUDE : "";
                lat = isNumber(TVActivityHelper2.LATITUDE) ? TVActivityHelper2.LATITUDE : "";
            }
        }
        return SelrorelFactory.getGatewayApi()
                .getSupplierDetailByStreetCategory(
                        custGlobalId,
                        mType,
                        lng,
                        lat,
                        page,
                        convertPageSize(PAGE_SIZE),
                        ShopOemCodeHelper.getShopOemCode())
                .map(new Func1<DataPageValue<SupplierVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<SupplierVo> data) {
                        List<Object> objects = new ArrayList<>();
                        if (data.isSuccess() && data.getDataList() != null && !data.getDataList().isEmpty()) {
                            objects.addAll(data.getDataList());
                            mMaxPage = data.getMaxPage();
                        }
                        return objects;
                    }
                });
    }

    public void setBgColor(int color) {
        this.mBgColor = color;
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView view) {
        // Two columns, matching the half-screen width that ViewItemHolder gives each cell.
        view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    /**
     * 检测是否为数字
     */
    private boolean isNumber(String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        if (num.contains(".")) {
            return PatternUtils.patterDecimal(num);
        } else {
            return PatternUtils.patternNum(num);
        }
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<SupplierVo> implements View.OnClickListener {
        /**
         * This field initializer runs after the super(itemView) call, so getView already has the
         * item view to search.
         */
        private ImageView mIvImg = (ImageView) getView(R.id.iv_img);

        private TextView mTvItemTitle;
        private TextView mTvItemCollection;
        private TextView mTvItemShopNum;
        private TextView mTvItemRate;
        private TextView mTvItemGo ;

        private int width, height;
        private float scaleX, scaleY;

        /**
         * Cell width is half of the screen width left after subtracting dp_102, and height is
         * width divided by 2.9. For example, a 1920 px screen with dp_102 resolving to 102 px
         * gives (1920 - 102) / 2 = 909 px wide and 313 px tall. The image width is then scaled by
         * scaleY, the ratio of that height to the dp_150 design height.
         */
        public ViewItemHolder(View itemView) {
            super(itemView);
            mTvItemTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
            mTvItemCollection = (TextView) itemView.findViewById(R.id.tv_item_collection);
            mTvItemShopNum = (TextView) itemView.findViewById(R.id.tv_item_shop_num);
            mTvItemRate = (TextView) itemView.findViewById(R.id.tv_item_rate);
            mTvItemGo = (TextView) itemView.findViewById(R.id.tv_item_go);

            width = (int) ((ScreenUtils.getScreenWidth() - itemView.getResources().getDimension(R.dimen.dp_102)) / 2);
            height = (int) (width / 2.9f);
            scaleX = width * 1f / itemView.getResources().getDimension(R.dimen.dp_435);
            scaleY = height * 1f / itemView.getResources().getDimension(R.dimen.dp_150);

            // Focus that lands on the cell itself is passed on to the "go" button, so the button
            // is what shows focus while moving around the grid.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mTvItemGo.requestFocus();
                    }
                }
            });
            mTvItemGo.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // A view inflated without layout params gets new RecyclerView params. Otherwise the
            // existing params are resized in place.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            itemView.setLayoutParams(params);

            mIvImg.getLayoutParams().width = (int) (mIvImg.getLayoutParams().width * scaleY);

        }


        @Override
        public void setData(SupplierVo supplierVo) {
            super.setData(supplierVo);

            mTvItemTitle.setText(supplierVo.getShopName());
            mTvItemCollection.setText("收藏"+supplierVo.getCollectionNum());
            mTvItemShopNum.setText("商品"+supplierVo.getGoodsNum());
            mTvItemRate.setText(getRate());

            // A logo beginning with "http" is loaded as given, and any other value is treated as a
            // path under the image host. An empty logo starts no load at all.
            if(!TextUtils.isEmpty(supplierVo.getLogo())) {
                if(supplierVo.getLogo().startsWith("http")||supplierVo.getLogo().startsWith("https")){
                    ImageLoader.build().loadUrl(MerchantTypeListFragment.this.getContext(),supplierVo.getLogo(), mIvImg);
                }else{
                    ImageLoader.build().loadUrl(MerchantTypeListFragment.this.getContext(),"https://images.shop.example/" + supplierVo.getLogo(), mIvImg);
                }
            }
        }

        private String getRate() {
            // A score of 0 is shown as 100%. Any other score is formatted to one decimal in the
            // default locale, so 98.75 becomes "98.8%".
            return "好评率" + (data.getScore() == 0 ? "100%" : String.format("%.1f", data.getScore()) + "%");
        }

        @Override
        public void onClick(View v) {
            // The cell's position is saved through setLastPosition before the supplier screen
            // opens, along with the supplier fields and the background color given to the
            // fragment.
            if (v == itemView || v == mTvItemGo) {
                MerchantTypeListFragment.this.setLastPosition(getAdapterPosition());
                SupplierInfoActivity.open(v.getContext(),
                        data.getSupplierName(),
                        data.getSupplierId(),
                        data.getOemCode(),
                        MerchantTypeListFragment.this.mBgColor);
            }
        }
    }
}
