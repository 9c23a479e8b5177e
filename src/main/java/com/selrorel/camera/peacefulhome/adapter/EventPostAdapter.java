/*
 * Binds each EventReportVo to a list row. The row shows the title and a "发布时间：" line whose
 * creation time is formatted from an epoch-milliseconds string. The browse-count view is hidden.
 * setDatas swaps the backing list.
 */
package com.selrorel.camera.peacefulhome.adapter;

import android.content.Context;
import android.view.View;

import com.selrorel.camera.R;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventPostAdapter extends CommonAdapter<EventReportVo> {

    public EventPostAdapter(Context context, int layoutId, List<EventReportVo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, EventReportVo eventReportVo, int position) {

        holder.setText(R.id.tv_introduction, eventReportVo.getTitle());
        holder.setText(R.id.tv_publish_time, "发布时间：" + timeStampToString(eventReportVo.getCreateTime()));
        // INVISIBLE hides the view but keeps its space, so rows line up with layouts that show the
        // count.
        holder.getView(R.id.tv_browseNum).setVisibility(View.INVISIBLE);
    }

    /**
     * Only the reference changes; the caller must notify the adapter for the list to redraw.
     */
    public void setDatas(List<EventReportVo> datas) {
        mDatas = datas;
    }

    private String timeStampToString(String createTime) {
        if (createTime == null) {
            return "";
        }
        // The time must be a decimal count of milliseconds, or parseLong throws
        // NumberFormatException. The time is shown in the device's default time zone as, for
        // example, "2020-01-02 08:30".
        long dataStamp = Long.parseLong(createTime);

        String timeStampPattern = "yyyy-MM-dd HH:mm";
        SimpleDateFormat timeStampFormatter = new SimpleDateFormat(timeStampPattern, Locale.CHINA);
        return timeStampFormatter.format(new Date(dataStamp));
    }

}
