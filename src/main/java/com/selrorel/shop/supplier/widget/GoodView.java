/*
 * Shows one product as an image, a name and a price text, inflated from its own layout into this
 * RelativeLayout. The price comes from PriceUtils.formatPromotePrice using the shop price, the
 * promotion price and flag, and the promotion start and end dates, and the image is loaded by URL
 * through ImageLoader.
 */
package com.selrorel.shop.supplier.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;

public class GoodView extends RelativeLayout {
    private ImageView imageGoods;
    private TextView tvGoodsPrice;
    private TextView tvGoodsName;
    private RelativeLayout goodsItemView;

    public GoodView(Context context) {
        super(context);
        initView(context);
    }

    public GoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Every constructor runs this, so the child references below are set before setData or
        // setOnClickListener can be called.
        LayoutInflater.from(context).inflate(R.layout.good_view, this, true);
        imageGoods = (ImageView) findViewById(R.id.goodsImg);
        tvGoodsPrice = (TextView) findViewById(R.id.goodsPrice);
        tvGoodsName = (TextView) findViewById(R.id.goodsName);
        goodsItemView = (RelativeLayout) findViewById(R.id.goodsItem);
    }

    /**
     * Also sets the listener on the inner item layout, so a click landing on that child still
     * reaches the listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Runs only after initView has set goodsItemView; if the superclass constructor called
        // this method first, the field would still be null.
        goodsItemView.setOnClickListener(l);
    }

    public void setData(GoodsVo vo) {
        // Each numeric field is unboxed with doubleValue or intValue, so a null price or promotion
        // flag throws here.
        String price = PriceUtils.formatPromotePrice(
                vo.getShopPrice().doubleValue(),
                vo.getPromotePrice().doubleValue(),
                vo.getIsPromote().intValue(),
                vo.getPromoteStartDate(),
                vo.getPromoteEndDate());
        tvGoodsPrice.setText(price);
        tvGoodsName.setText(vo.getGoodsName());
        String goodsThumb = vo.getGoodsThumb();
        // With an empty thumbnail, nothing is loaded and the image view keeps its current content.
        if (!TextUtils.isEmpty(goodsThumb)) {
            // A value containing "http" is treated as a full URL; anything else is taken as a path
            // and prefixed with the fixed image base URL.
            if (goodsThumb.contains("http") || goodsThumb.contains("https")) {
                ImageLoader.build().loadUrl(getContext(), goodsThumb, imageGoods);
            } else {
                ImageLoader.build().loadUrl(getContext(), "https://images.example/" + goodsThumb, imageGoods);
            }
        }
    }
}
