/*
 * Shows call or video records (VideoRecordListVo) as RecyclerView rows inflated from
 * item_health_last_list. Each row shows the sender name, the record's date and how long ago it
 * happened. The opTime string is parsed as epoch milliseconds. When it is missing or can't be
 * parsed, the row uses the current time, so it shows today's date and an elapsed time of zero
 * seconds. A click passes the view, its position and the record itself to a callback typed as
 * LastMemberAdapter.OnClickListener.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.viewholder.HealthLastListViewHoler;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HealthLastListAdapter extends RecyclerView.Adapter<HealthLastListViewHoler> {
    public List<VideoRecordListVo> lastMemberDatas = new ArrayList<>();


    private LastMemberAdapter.OnClickListener onClickListener;


    @Override
    public HealthLastListViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_last_list, parent, false);
        return new HealthLastListViewHoler(view);
    }

    @Override
    public void onBindViewHolder(HealthLastListViewHoler holder, final int position) {
        // A null record returns before a click handler is attached, so the row keeps any handler
        // and text left from an earlier bind.
        final VideoRecordListVo recordListVo = lastMemberDatas.get(position);
        if (recordListVo == null) return;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked without a null check, so setOnClickListener must be
                // called before any row can be clicked.
                onClickListener.onClick(v, position, recordListVo);
            }
        });
        String sender = recordListVo.getName();
        // An empty or null name shows the fixed fallback label instead.
        holder.mHealthLastName.setText(TextUtils.isEmpty(sender) ? "无名氏" : sender);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        // A value of 0 means no usable time; it stays 0 when opTime is empty or when parseLong
        // throws on a non-numeric value.
        long time = 0;
        try {
            if (!TextUtils.isEmpty(recordListVo.getOpTime())) {
                LogUtils.d("time_tranfrom", "SystemCurrentTime:"+System.currentTimeMillis()+" netTime:"+ recordListVo.getOpTime());
                time = Long.parseLong(recordListVo.getOpTime());
            }
        } catch (Exception e){
            LogUtils.d("time_tranfrom", "error:"+e.getMessage());
        }


        // Example: opTime "abc" leaves time at 0, so the date shown is today's date and
        // millis2Other(now) gives "0秒", which is shown as "0秒前".
        holder.mHealthLastDate.setText(sdf.format(new Date(time == 0?System.currentTimeMillis():time)));
        holder.mHealthLastTimeStamp.setText(millis2Other(time == 0 ? System.currentTimeMillis() : time) + "前");

        recordListVo.getMobile();
        recordListVo.getVideoType();
    }

    @Override
    public int getItemCount() {
        return lastMemberDatas.size();
    }

    /**
     * Turns the time since millis into one unit using truncating division: under 60,000 ms gives
     * seconds, under 3,600,000 gives minutes, under 86,400,000 gives hours, and anything longer
     * gives days. Example: 5,400,000 ms (90 minutes) is at least one hour, so it gives 5,400,000 /
     * 3,600,000 = "1 小时". A future timestamp returns "暂无", to which the caller still appends "前".
     */
    private String millis2Other(long millis){
        Long interval = System.currentTimeMillis() - millis;
        if (interval<0){
            LogUtils.d("tag", "时间穿越了。");
            return "暂无";
        }
        String timeStamp = "";
        if (interval < 60 * 1000){
            timeStamp = (interval/1000) + "秒";
        }else if (interval < 60 * 60 * 1000){

            timeStamp = (interval/(1000 * 60)) + " 分钟";
        }else if (interval < 24 * 60 * 60 * 1000){

            timeStamp = (interval/(1000 * 60 *60)) + " 小时";
        }else {

            timeStamp = (interval/(1000 * 60 *60 *24)) + "天";
        }
        return timeStamp;
    }
    public void setOnClickListener(LastMemberAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view, int position, VideoRecordListVo record);
    }
}
