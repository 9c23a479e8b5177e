/*
 * Feeds a RecyclerView one page of a shared PrizeVo list, using a zero-based page index and a page
 * size to pick the slice. Adapter positions are offset by the page's start to reach the full list.
 * Each bound row loads the prize image, title and integral, and reports clicks by prize id to an
 * optional OnItemClickListener.
 */
package com.selrorel.shop.welfare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.PrizeVo;
import com.selrorel.shop.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class WelfareGoodsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<PrizeVo> mData;
    private Context mContext;

    /**
     * The list is kept by reference; index is the zero-based page number and size is the number of
     * items per page.
     */
    public WelfareGoodsRecyclerAdapter(Context context, List<PrizeVo> prizeVoList, int index, int size) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mData = prizeVoList;
        curIndex = index;
        pageSize = size;
    }
    private int pageSize;
    private int curIndex;
    public int getCount() {
        // A full page is returned while items remain past this page, otherwise the remainder: with
        // 23 items and page size 10, page 1 gives 10 (23 > 20) and page 2 gives 23 - 20 = 3.
        return mData.size()>(curIndex+1)*pageSize ? pageSize:mData.size()-curIndex*pageSize;
    }

    public PrizeVo getItem(int i) {
        // Maps a position within the page to the full list; on page 2 with size 10, position 0
        // reads element 20.
        return mData.get(i+curIndex*pageSize);
    }

    @Override
    public long getItemId(int i) {
        // The id is the item's absolute index in the full list, so ids differ across pages.
        return i+curIndex*pageSize;
    }

    @Override
    public int getItemCount() {
        // Uses the same page-slice formula as getCount.
        return this.mData.size()>(curIndex+1)*pageSize ? pageSize:mData.size()-curIndex*pageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_welfare_good, parent, false);
        return new WelfareGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WelfareGoodViewHolder holder = (WelfareGoodViewHolder) viewHolder;
        final PrizeVo goodsVo = getItem(i);

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; a null listener ignores them.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, goodsVo.getPrizeId());
                }
            }
        });

        String imgUrl = goodsVo.getTitleImg();
        LogUtils.e("imgURL==" + imgUrl);
        // A value containing "http" loads as given; otherwise the image host is prepended.
        if (imgUrl.contains("http") || imgUrl.contains("https")) {
            ImageLoader.build().loadUrl(viewHolder.itemView.getContext(), imgUrl, holder.goodsImg);
        }else{
            ImageLoader.build().loadUrl(viewHolder.itemView.getContext(), "https://images.example/"+imgUrl, holder.goodsImg);
        }
        holder.goodsName.setText(goodsVo.getTitle());
        holder.goodsIntegral.setText(goodsVo.getIntegrate());
    }

    private class WelfareGoodViewHolder extends RecyclerView.ViewHolder {

        public ImageView goodsImg;
        public TextView goodsName;
        public TextView goodsIntegral;

        public WelfareGoodViewHolder(View itemView) {
            super(itemView);
            goodsImg = (ImageView) itemView.findViewById(R.id.iv_good_pic);
            goodsName = (TextView) itemView.findViewById(R.id.tv_good_name);
            goodsIntegral = (TextView)itemView.findViewById(R.id.tv_good_integral);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String prizeId);
    }
    /**
     * Stays null until setmOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }
}
