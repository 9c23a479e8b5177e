/*
 * Binds a list of video call records to RecyclerView rows, one record per row: a circular avatar,
 * a name with a fallback, the record's date, a relative "…前" time, a call-way icon and a
 * call-status icon. Callers fill the public lastMemberDatas list and set a listener with
 * setOnClickListener. Binding reads the list by position. The time texts come from parsing the
 * record's op time as epoch milliseconds and passing it through millis2Other.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.viewholder.VideoHistoryViewHolder;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.CircleEffects;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoHistoryAdapter extends RecyclerView.Adapter<VideoHistoryViewHolder> {

    /**
     * The list is public and read directly by binding and getItemCount, so a caller that edits it
     * must notify the adapter itself.
     */
    public List<VideoRecordListVo> lastMemberDatas = new ArrayList<>();
    private LastMemberAdapter.OnClickListener onClickListener;
    private String TV_TV = "2";
    private String MOBILE_TV = "1";

    @Override
    public VideoHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_history, parent, false); //Inflating the layout
        return new VideoHistoryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final VideoHistoryViewHolder holder, final int position) {
        final VideoRecordListVo recordListVo = lastMemberDatas.get(position);
        // A null entry returns before any view is touched, so the recycled holder keeps whatever
        // the previous row put into it.
        if (recordListVo == null) return;

        ImageLoader.build().loadUrl(holder.itemView.getContext(), recordListVo.getAvatarUrl())
                .setPlaceholderImgRes(R.drawable.default_picture)
                .setErrorImgRes(R.drawable.default_picture)
                .addEffects(new CircleEffects())
                .into(holder.mVideoRecordPic);

        // The anonymous listener reads the onClickListener field only at click time, so a listener
        // set after binding still takes effect, but one must be set before any row is clicked.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(view, position, recordListVo);
                    }
                }
        );
        // name 为空时显示默认名
        String name = recordListVo.getName();
        holder.name.setText(TextUtils.isEmpty(name) ? "无名氏" : name);


        // The formatter is built on every bind and prints only the day part, for example
        // 2024-03-05 style output with no time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long time = 0;
        // A parse failure is caught and only logged, which leaves time at 0 and sends the row down
        // the "now" fallback below.
        try {
            if(!TextUtils.isEmpty(recordListVo.getOpTime())) {
                LogUtils.d("time_tranfrom", "SystemCurrentTime:" + System.currentTimeMillis() + " netTime:" + recordListVo.getOpTime());
                time = Long.parseLong(recordListVo.getOpTime());
            }
        }catch (Exception ex)
        {
            LogUtils.d("time_tranfrom", "error:" + ex.getMessage());
        }
        // A time of 0 (empty, unparsable or literally "0") is replaced by the current time, so the
        // row shows today's date and millis2Other gives "0秒", making "0秒前".
        holder.time.setText(sdf.format(new Date(time == 0 ? System.currentTimeMillis() : time)));
        holder.lastTime.setText(millis2Other(time == 0 ? System.currentTimeMillis() : time) + "前");

        String videoType = recordListVo.getVideoType();
        // Only a videoType equal to TV_TV gets the TV icon; every other value, null included, gets
        // the mobile icon.
        if(TV_TV.equals(videoType))
        {
            holder.mCallWay.setImageResource(R.drawable.tv_video_focus);
        }else {
            holder.mCallWay.setImageResource(R.drawable.mobile_video_focus);
        }

        // An opStatus of "1" picks the success icons and any other value the fail icons; a
        // busiType of "1" picks outgoing, "2" incoming, and anything else leaves the icon from the
        // recycled view.
        String opStatus = recordListVo.getOpStatus();
        String busiType = recordListVo.getBusiType();
        if("1".equals(opStatus))
        {
            if(!TextUtils.isEmpty(busiType)) {
                if ("1".equals(busiType)) {
                    holder.mCallStatus.setImageResource(R.drawable.call_out_success);
                } else if ("2".equals(busiType)) {
                    holder.mCallStatus.setImageResource(R.drawable.call_in_success);
                }
            }

        }else
        {
            if(!TextUtils.isEmpty(busiType)) {
                if ("1".equals(busiType)) {
                    holder.mCallStatus.setImageResource(R.drawable.call_out_fail);
                } else if ("2".equals(busiType)) {
                    holder.mCallStatus.setImageResource(R.drawable.call_in_fail);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return lastMemberDatas.size();
    }

    /**
     * The distance from now is cut into one unit by integer division, for example 90,000 ms is not
     * under 60,000 but is under 3,600,000, so 90000 / 60000 = 1 gives "1 分钟"; 200,000,000 ms gives
     * 200000000 / 86400000 = 2, "2天". A time in the future returns "暂无", to which the caller still
     * appends "前".
     */
    private String millis2Other(long time) {
        long currentTime = System.currentTimeMillis();

        long more = currentTime - time;

        if (more < 0) {
            LogUtils.d("tag", "时间穿越了。");
            return "暂无";
        }

        String timeStr = "";

        //秒
        if (more < 60 * 1000) {

            timeStr = (more / 1000) + "秒";

        } else if (more < 60 * 60 * 1000)//分钟
        {
            timeStr = (more / 60000) + " 分钟";

        } else if (more < 24 * 60 * 60 * 1000)//小时
        {
            timeStr = (more / 3600000) + " 小时";

        } else {//天
            timeStr = (more / (24 * 3600000)) + "天";
        }

        return timeStr;
    }

    public static interface OnClickListener {
        void onClick(View view, int position, VideoRecordListVo videoRecord);
    }

    public void setOnClickListener(LastMemberAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
