/*
 * Shows call records (VideoRecordListVo) as RecyclerView rows inflated from
 * layout_members_last_item, held in LastMemberViewHolder. Each row shows the name, date and time
 * elapsed, a call-way icon, and the number when it is shown. The name colour follows the operation
 * status, a relation label follows the user type, and a direction icon follows the business type.
 * Date handling matches HealthLastListAdapter: a missing or non-numeric opTime falls back to the
 * current time. A click passes the view, its position and the record to this class's
 * OnClickListener.
 */
package com.selrorel.camera.fragment.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LastMemberAdapter extends RecyclerView.Adapter<LastMemberViewHolder> {
    public List<VideoRecordListVo> lastMemberDatas = new ArrayList<>();

    private OnClickListener onClickListener;

    /**
     * Compared against the record's mobile field below; a mobile equal to this value hides the
     * number and shows the box icon.
     */
    private String TV_TV = "2";
    private String MOBILE_TV = "1";

    @Override
    public LastMemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_members_last_item, viewGroup, false);
        return new LastMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LastMemberViewHolder lastMemberViewHolder, final int position) {
        // A null record skips the whole bind, including the click handler, so the recycled row
        // keeps its earlier content.
        final VideoRecordListVo recordListVo = lastMemberDatas.get(position);
        if (recordListVo == null) return;
        lastMemberViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called directly, so setOnClickListener must come first or a
                // click will fail.
                onClickListener.onClick(v, position, recordListVo);
            }
        });


        String sender = recordListVo.getName();
        lastMemberViewHolder.name.setText(TextUtils.isEmpty(sender) ? "无名氏" : sender);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        // Stays 0 when opTime is empty or doesn't parse, and 0 then stands for now in both text
        // fields below.
        long time = 0;
        try {
            if (!TextUtils.isEmpty(recordListVo.getOpTime())) {
                LogUtils.d("time_tranfrom", "SystemCurrentTime:"+System.currentTimeMillis()+" netTime:"+ recordListVo.getOpTime());
                time = Long.parseLong(recordListVo.getOpTime());
            }
        } catch (Exception e){
            LogUtils.d("time_tranfrom", "error:"+e.getMessage());
        }


        lastMemberViewHolder.time.setText(sdf.format(new Date(time == 0?System.currentTimeMillis():time)));
        // Elapsed text is the millis2Other result followed by "前"; a missing time gives "0秒前".
        lastMemberViewHolder.lastTime.setText(millis2Other(time == 0 ? System.currentTimeMillis() : time) + "前");

        String mobile = recordListVo.getMobile();
        recordListVo.getVideoType();
        // Both branches set visibility and the icon, so a recycled row never keeps the previous
        // row's state.
        if (TV_TV.equals(mobile)) {
            lastMemberViewHolder.mobileNumber.setVisibility(View.GONE);
            lastMemberViewHolder.callWay.setImageResource(R.drawable.box);

        } else {
            lastMemberViewHolder.mobileNumber.setVisibility(View.VISIBLE);
            lastMemberViewHolder.mobileNumber.setText(mobile);
            lastMemberViewHolder.callWay.setImageResource(R.drawable.phone);
        }
        String agree = recordListVo.getOpStatus();
        // Only an opStatus of exactly "1" gets white text; null or any other value gets the
        // #fe7d7c colour.
        if ("1".equals(agree)){
            lastMemberViewHolder.name.setTextColor(Color.WHITE);
        } else {
            lastMemberViewHolder.name.setTextColor(Color.parseColor("#fe7d7c"));
        }

        String userType = recordListVo.getUserType();
        // "2" and "3" map to their own labels; every other value, including null, gets the
        // stranger label.
        if ("2".equals(userType)){
            lastMemberViewHolder.textRelation.setText("亲友");
        } else if ("3".equals(userType)){
            lastMemberViewHolder.textRelation.setText("医生");
        }else {
            lastMemberViewHolder.textRelation.setText("陌生人");
        }

        String busiType = recordListVo.getBusiType();
        // Only "1" and "2" set an icon; an empty or other busiType leaves the image the recycled
        // holder already had.
        if (!TextUtils.isEmpty(busiType)) {
            if ("1".equals(busiType)){
                lastMemberViewHolder.callStatus.setImageResource(R.drawable.call_out);
            } else if ("2".equals(busiType)){
                lastMemberViewHolder.callStatus.setImageResource(R.drawable.call_in);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Unlike the other list adapters here, this one returns 0 if the public list has been set
        // to null.
        return lastMemberDatas == null ? 0 : lastMemberDatas.size();
    }

    /**
     * Same bucketing as HealthLastListAdapter: for example, 45,000 ms gives "45秒", and a future
     * time gives "暂无".
     */
    private String millis2Other(long millis) {
        Long interval = System.currentTimeMillis() - millis;
        if (interval < 0) {
            LogUtils.d("tag", "时间穿越了。");
            return "暂无";
        }
        String timeStamp = "";
        if (interval < 60 * 1000) {
            timeStamp = (interval / 1000) + "秒";
        } else if (interval < 60 * 60 * 1000) {

            timeStamp = (interval / (1000 * 60)) + " 分钟";
        } else if (interval < 24 * 60 * 60 * 1000) {

            timeStamp = (interval / (1000 * 60 * 60)) + " 小时";
        } else {

            timeStamp = (interval / (1000 * 60 * 60 * 24)) + "天";
        }
        return timeStamp;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



    public interface OnClickListener{
        void onClick(View view, int position, VideoRecordListVo record);
    }
}
