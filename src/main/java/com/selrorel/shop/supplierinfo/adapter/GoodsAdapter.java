/*
 * Binds each GoodsVo into a row that shows its thumbnail, its name and a price string built by
 * PriceUtils from the shop price, promotion price, promotion flag and promotion dates.
 */
package com.selrorel.shop.supplierinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<GoodsVo> {


    private Context mContext;

    public GoodsAdapter(Context context, int layoutId, List<GoodsVo> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, GoodsVo goodsVo, int position) {
        // An empty or null thumbnail skips loading and leaves the image view as it is.
        String goodUrl = goodsVo.getGoodsThumb();
        if (!TextUtils.isEmpty(goodUrl)) {
            // A value containing "http" is loaded as a full URL; any other value, such as a
            // relative path like goods/1.jpg, is appended to a fixed image host prefix.
            if (goodUrl.contains("http") || goodUrl.contains("https")) {
                ImageLoader.build().loadUrl(mContext, goodUrl, (ImageView) holder.getView(R.id.goodsImg));
            } else {
                ImageLoader.build().loadUrl(mContext, "https://images.example/" + goodUrl, (ImageView) holder.getView(R.id.goodsImg));
            }
        }

        // The shop price, promote price and promote flag are unboxed here, so each one must be
        // non-null on the GoodsVo.
        String price = PriceUtils.formatPromotePrice(
                goodsVo.getShopPrice().doubleValue(),
                goodsVo.getPromotePrice().doubleValue(), goodsVo.getIsPromote().intValue(),
                goodsVo.getPromoteStartDate(),
                goodsVo.getPromoteEndDate()
        );

        holder.setText(R.id.goodsPrice, price);
        holder.setText(R.id.goodsName, goodsVo.getGoodsName());
    }
}
