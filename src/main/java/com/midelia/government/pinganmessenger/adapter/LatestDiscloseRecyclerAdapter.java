/*
 * Binds one page of event reports into a RecyclerView. The adapter holds the full list and a page
 * index, and shows only the pageSize items starting at curIndex * pageSize. Each row shows the
 * title, creation time and location, and a click passes the report's id to the registered
 * OnItemClickListener, if one is set.
 */
package com.midelia.government.pinganmessenger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.midelia.government.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LatestDiscloseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<EventReportVo> mData;
    private int curIndex;
    private int pageSize;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * mData is kept by reference, and every page's adapter can share the same list; curIndex is
     * the zero-based page number.
     */
    public LatestDiscloseRecyclerAdapter(Context context, List<EventReportVo> mData,
                                         int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mData = mData;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_latest_disclose, parent, false);
        return new PingAnMessengerViewHolder(view);
    }

    /*
    * 设置值
    * */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PingAnMessengerViewHolder viewHolder = (PingAnMessengerViewHolder) holder;
        final EventReportVo data = getItem(position);
        viewHolder.content.setText(data.getTitle());
        viewHolder.time.setText(timeStampToString(data.getCreateTime()));
        viewHolder.locate.setText(data.getLocation());
        //绑定监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, in which case the click does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data.getId());
                }
            }
        });
    }

    public EventReportVo getItem(int i) {
        // Maps a position on this page to the full list: with pageSize 4, position 1 on page 2
        // reads mData index 1 + 2 * 4 = 9.
        return mData.get(i + curIndex * pageSize);
    }


    @Override
    public int getItemCount() {
        // Full pages report pageSize and the last page reports the remainder. For 10 items with
        // pageSize 4, page 1 checks 10 > 8 and returns 4; page 2 checks 10 > 12, which is false,
        // and returns 10 - 8 = 2.
        return mData.size() > (curIndex + 1) * pageSize ? pageSize :
                (mData.size() - (curIndex) * pageSize);
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    private class PingAnMessengerViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public TextView time;
        public TextView locate;

        public PingAnMessengerViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tv_introduction);
            time = (TextView) view.findViewById(R.id.tv_time);
            locate = (TextView) view.findViewById(R.id.tv_locate);

        }
    }

    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        // createTime is read as epoch milliseconds. Null yields an empty string, while a
        // non-numeric string makes Long.parseLong throw NumberFormatException during binding.
        long mTimeStamp = Long.parseLong(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(mTimeStamp));

    }

    private OnItemClickListener mOnItemClickListener;

    //define interface
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the report's id.
         */
        void onItemClick(View view, String id);
    }


}
