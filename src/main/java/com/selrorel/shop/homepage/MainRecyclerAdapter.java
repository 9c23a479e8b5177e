/*
 * Shows one page of a shared goods list in a RecyclerView grid: curIndex and pageSize pick a
 * window of mData, and each position the RecyclerView asks for is shifted by curIndex * pageSize
 * before the list is read. onCreateViewHolder inflates one grid cell per holder, and
 * onBindViewHolder fills it with price, thumbnail and name. Click handlers go on both the holder's
 * root view and its rl_container view: one opens goods details, the other reports the absolute
 * list index to an optional OnItemClickListener.
 */
package com.selrorel.shop.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;

import java.util.List;

public class MainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private    Context mContext;
    private    LayoutInflater inflater;
    private    List<GoodsVo> mData;
    /**
     * Zero-based page number; page n covers list indexes n * pageSize up to (n + 1) * pageSize -
     * 1.
     */
    private    int curIndex;
    private    int pageSize;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Optional, and read only when a holder's root view is clicked, so it can be set or replaced
     * after holders already exist.
     */
    private OnItemClickListener mOnItemClickListener;

    public MainRecyclerAdapter(Context context, List<GoodsVo> data, int curIndex, int pageSize) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mData    = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * Full pages return pageSize and the last page returns what remains; for example, with 20
     * items, pageSize 8 and curIndex 2, 20 > 24 is false, so the result is 20 - 16 = 4.
     */
    public int getCount() {
        return mData.size() > (curIndex + 1) * pageSize  ? pageSize : mData.size() - curIndex * pageSize;
    }

    /**
     * position is relative to this page; adding curIndex * pageSize maps it into mData, so
     * position 3 on page 2 with pageSize 8 reads index 19.
     */
    public GoodsVo getItem(int position) {
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute index in mData, which is the value onItemClick receives as groupId.
        return position + curIndex * pageSize;
    }


    @Override
    public int getItemCount() {
        // Uses the same windowing as getCount; this is the value RecyclerView uses to size the
        // page.
        return mData.size() > (curIndex + 1) * pageSize  ? pageSize : mData.size() - curIndex * pageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_gridview, parent, false);
        return new MainViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MainViewHolder mainViewHolder = (MainViewHolder)holder;
        GoodsVo goodsVo = getItem(position);
        // A new listener is attached on every bind, so the captured goodsVo always matches the
        // item now shown in this recycled holder.
        mainViewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.enter(mContext,goodsVo.getGoodsId(),goodsVo.getOemCode());
            }
        });
        // Price text is built by PriceUtils from the shop price, the promotion price, the
        // promotion flag and the promotion date range.
        String hpriceStr = PriceUtils.formatPromotePrice(goodsVo.getShopPrice(), goodsVo.getPromotePrice(),goodsVo.getIsPromote(), goodsVo.getPromoteStartDate(), goodsVo.getPromoteEndDate());
        mainViewHolder.goodsPrice.setText(hpriceStr);
        String url = goodsVo.getGoodsThumb();
        // A null or empty thumbnail starts no image load.
        if (!TextUtils.isEmpty(url)) {
            // A value that does not contain "http" is treated as a relative path and gets the
            // fixed base address in front of it; a value containing "http" anywhere is loaded as
            // it is.
            if (!url.contains("http") && !url.contains("https")) {
                ImageLoader.build().loadUrl(
                        mainViewHolder.goodsImg.getContext(),
                        "https://cdn.shop.example/" + url,
                        mainViewHolder.goodsImg);
            } else {
                ImageLoader.build().loadUrl(mainViewHolder.goodsImg.getContext(), url , mainViewHolder.goodsImg);
            }
        }
        mainViewHolder.goodsName.setText(goodsVo.getGoodsName());

    }


    /**
     * Caches the four views of one grid cell so that binding does not repeat the findViewById
     * lookups.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        // 根布局
        View rlContainer;
        // 商品图片
        ImageView goodsImg;
        // 商品名称
        TextView goodsName;
        // 商品价格
        TextView goodsPrice;
        MainViewHolder(View convertView) {
            super(convertView);
            rlContainer = convertView.findViewById(R.id.rl_container);
            goodsImg = (ImageView) convertView.findViewById(R.id.goodsImg);
            goodsName = (TextView) convertView.findViewById(R.id.goodsName);
            goodsPrice = (TextView) convertView.findViewById(R.id.goodsPrice);
            // Set once per holder. It reports the adapter's item id for the holder's current
            // position to the optional listener.
            convertView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // getAdapterPosition returns NO_POSITION while the holder is being removed
                        // or a layout is pending, and the click is dropped in that state.
                        int position = getAdapterPosition();
                        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(view, MainRecyclerAdapter.this.getItemId(position));
                        }
                    }
                });

        }

    }


    /**
     * groupId is the adapter's getItemId() for the clicked holder's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, long groupId);
    }
}
