/*
 * Binds each PeaceBean to a list row. The read-status icon is set from the read status, and the
 * title, a "发布时间：" publish-time line and a "已阅：" browse-count line are filled in from the bean's
 * fields.
 */
package com.selrorel.camera.peacefulhome.adapter;

import android.content.Context;

import com.selrorel.camera.R;
import com.selrorel.camera.peacefulhome.PeaceBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PeaceRVAdapter extends CommonAdapter<PeaceBean> {

    public PeaceRVAdapter(Context context, int layoutId, List<PeaceBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PeaceBean peaceBean, int position) {
        // Only the exact string "0" counts as unread; every other value, null included, marks the
        // icon selected.
        if ("0".equals(peaceBean.getReadStatus())) {
            holder.getView(R.id.iv_read_status).setSelected(false);
        } else {
            holder.getView(R.id.iv_read_status).setSelected(true);
        }
        holder.setText(R.id.tv_introduction, peaceBean.getTitle());
        // The publish time is shown exactly as stored, without conversion.
        holder.setText(R.id.tv_publish_time, "发布时间：" + peaceBean.getPublishTime());
        holder.setText(R.id.tv_browseNum, "已阅：" + peaceBean.getBrowseNum());
    }

    private String timeStampToString(String dataStamp) {
        if (dataStamp == null) {
            return "";
        }
        long dataStampLong = Long.parseLong(dataStamp);
        String timeStampPattern = "yyyy-MM-dd HH:mm";
        SimpleDateFormat timeStampFormatter = new SimpleDateFormat(timeStampPattern, Locale.CHINA);
        return timeStampFormatter.format(new Date(dataStampLong));
    }
}
