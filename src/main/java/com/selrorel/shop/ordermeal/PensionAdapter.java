/*
 * An adapter for the goods grid. It binds each GoodsVo's name, formatted price and thumbnail into
 * a row and makes the focused row grow. convert also puts a focus listener on the row's root view.
 * The listener scales the row from 1.0 to 1.08 when it gains focus and back when it loses focus,
 * each over 200 ms. Both cases show the short name and the price and hide the long name.
 */
package com.selrorel.shop.ordermeal;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PensionAdapter extends CommonAdapter<GoodsVo> {
    private static final String TAG = "PensionAdapter";
    PensionAdapter(Context context, int layoutId, List<GoodsVo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsVo goodsVo, int position) {
        // setOnFocusChangeListener replaces any earlier listener, so a recycled row always reacts
        // with the goodsVo from its latest bind.
        holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                LogUtils.i(TAG, "goodsVo: "+goodsVo );
                LogUtils.i(TAG, "goodsName: "+goodsVo.getGoodsName() );
                holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);
                // Both scale animations run between fixed values rather than from the view's
                // current scale.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.08f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.08f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(scaleXAnimator, scaleYAnimator);
                set.setDuration(200);
                set.start();
            } else {
                holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.08f, 1.0f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.08f, 1.0f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(scaleXAnimator, scaleYAnimator);
                set.setDuration(200);
                set.start();
            }
        });
        holder.setText(R.id.tv_good_name, goodsVo.getGoodsName());
        holder.setText(R.id.tv_long_good_name, goodsVo.getGoodsName());
        // PriceUtils picks the price to show from the shop price, the promote price, the promote
        // flag and the promote dates; the result is then prefixed with a yuan sign.
        String formatPromotePrice = PriceUtils.formatPromotePrice(goodsVo.getShopPrice().doubleValue(), goodsVo.getPromotePrice().doubleValue(), goodsVo.getIsPromote().intValue(), goodsVo.getPromoteStartDate(), goodsVo.getPromoteEndDate());
        holder.setText(R.id.tv_good_price, "￥"+formatPromotePrice);
        String goodsThumb = goodsVo.getGoodsThumb();
        if (!TextUtils.isEmpty(goodsThumb)) {
            // 相对路径需要拼接图片服务器地址
            if (!goodsThumb.contains("http") && !goodsThumb.contains("https")) {
                ImageLoader
                        .build()
                        .loadUrl(holder.getView(R.id.img_good_pic)
                                .getContext(),
                                "https://o2o-shop.example/"+goodsThumb,
                                holder.getView(R.id.img_good_pic));
            } else {
                ImageLoader
                        .build()
                        .loadUrl(holder.getView(R.id.img_good_pic)
                                .getContext(),
                                goodsThumb,
                                holder.getView(R.id.img_good_pic));
            }
        } else {
            // With no thumbnail the image is cleared, so a recycled row does not keep the previous
            // item's picture.
            holder.setImageDrawable(R.id.img_good_pic, null);
        }
    }
}
