/*
 * Binds one page of notices into a RecyclerView, slicing the shared list by page index. Each row
 * shows the title, publish time, browse and praise counts, and a read marker selected when the
 * current person's browse count is above zero. A click raises the counts on the AfficheVo itself
 * and saves a first read to the server. It then rebinds the row so the new counts appear, and
 * finally hands the notice id to the listener.
 */
package com.midelia.government.pinganmessenger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

public class PingAnMessengerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<AfficheVo> mData;
    private int curIndex;
    private int pageSize;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * mData is the fragment's shared dataList, so count changes made on click stay on the same
     * objects the other pages read.
     */
    public PingAnMessengerRecyclerAdapter(Context context, List<AfficheVo> mData,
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
        View view = inflater.inflate(R.layout.layout_message_peace_item, parent, false);
        return new PingAnMessengerViewHolder(view);
    }

    /*
    * 设置值
    * */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PingAnMessengerViewHolder viewHolder = (PingAnMessengerViewHolder) holder;
        final AfficheVo data = getItem(position);
       // The selected state drives the read icon. It is set in both branches because a recycled
       // holder keeps the previous row's state.
       if(data.getPersonBrowseNum() > 0){
            viewHolder.status.setSelected(true);
        }else{
            viewHolder.status.setSelected(false);
        }
        viewHolder.content.setText(data.getTitle());
        viewHolder.time.setText(timeStampToString(data.getPublishTime()));
        viewHolder.browse_num.setText("已阅："+data.getBrowseNum());
        viewHolder.favorite_num.setText("点赞："+data.getPraiseNum());
        //绑定监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //增加一次点击次数
                data.setBrowseNum(data.getBrowseNum()+1);

                //记录公告已阅读
                if (data.getPersonBrowseNum() <= 0) {
                    //增加已阅读数量
                    data.setPersonBrowseNum(data.getPersonBrowseNum() + 1);
                    // Reached only on this person's first read, when the personal count was zero
                    // or below; later clicks skip the server save.
                    FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
                    // Without family info the browse is not saved to the server; the redraw and
                    // click listener below still run for this click.
                    if (familyModel != null) {
                        // A missing user sends an empty customer id and a null role instead of
                        // failing.
                        String custId = (AppCacheSettings.getUser() == null ? "" : AppCacheSettings.getUser().getCustGlobalId());
                        // The save result and any error are only logged; the local counts are
                        // already raised whether or not the request succeeds.
                        SelrorelFactory.getOldPeopleSinleton()
                                .saveNoticeBrowseFromNoticeTvbox(custId, data.getId(), familyModel.getProjectId(),
                                        AppCacheSettings.getUser() == null ? null : AppCacheSettings.getUser().getRole())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(returnValue ->
                                {
                                    LogUtils.e(returnValue.getDesc());
                                }, throwable -> LogUtils.e("readNotice: " + throwable.toString()));
                    }
                }

                // Rebinds this row so the raised browse count and the selected read marker show.
                // position is the value captured when the row was bound.
                notifyItemChanged(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data.getId());
                }
            }
        });
    }

    public AfficheVo getItem(int i) {
        // Same page offset as in the fragment's layout: with pageSize 4, position 0 on page 1
        // reads index 4.
        return mData.get(i + curIndex * pageSize);
    }


    @Override
    public int getItemCount() {
        // The last page returns the remainder: 6 items on page 1 give 6 - 4 = 2.
        return mData.size() > (curIndex + 1) * pageSize ? pageSize :
                (mData.size() - (curIndex) * pageSize);
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    private class PingAnMessengerViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public TextView time;
        public TextView browse_num;
        public TextView favorite_num;
        private ImageView status;

        public PingAnMessengerViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tv_introduction);
            time = (TextView) view.findViewById(R.id.tv_publish_time);
            browse_num = (TextView) view.findViewById(R.id.tv_browseNum);
            favorite_num = (TextView) view.findViewById(R.id.tv_favoriteNum);
            status = (ImageView) view.findViewById(R.id.iv_read_status);
        }
    }

    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        // publishTime is read as epoch milliseconds; null gives an empty string, and a non-numeric
        // value makes Long.parseLong throw.
        long mTimeStamp = Long.parseLong(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(mTimeStamp));

    }

    private OnItemClickListener mOnItemClickListener;

    //define interface
    public interface OnItemClickListener {
        /**
         * Called after the row has been refreshed, with the clicked view and the notice id.
         */
        void onItemClick(View view, String id);
    }


}
