/*
 * Fills a news list item with its title, introduction, view count, labelled publish time, a read
 * mark and an importance sign, using a list the caller supplies.
 */
package com.midelia.government.news.adapter;

import android.content.Context;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewsNoTitleAdapter extends CommonAdapter<AfficheVo> {


    public NewsNoTitleAdapter(Context context, int layoutId, List<AfficheVo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AfficheVo afficheVo, int position) {
        holder.setText(R.id.govTitle, afficheVo.getTitle());
        holder.setText(R.id.govContent, afficheVo.getIntroduction());
        holder.setText(R.id.govStatics, String.format("已%s人浏览", afficheVo.getBrowseNum()));
        holder.setText(R.id.govIssueTime, "发布时间: " + timeStampToString(afficheVo.getPublishTime()));
        // progress defaults to 0, so if reading it throws, the exception is logged and the item
        // shows as unread; any positive value marks it as read.
        int progress = 0;
        try {
            progress = afficheVo.getProgress();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (progress > 0) {
            holder.getView(R.id.govReadStatus).setSelected(true);
        } else {
            holder.getView(R.id.govReadStatus).setSelected(false);
        }
        // Only priority "11" shows the important sign. Resource id 0 clears the image for every
        // other code, so a recycled view never keeps an old sign.
        if ("11".equals(afficheVo.getPriority())) {
            holder.setImageResource(R.id.govImportance, R.drawable.important_sign);
        } else {
            holder.setImageResource(R.id.govImportance, 0);
        }
    }

    /**
     * Same conversion as in LatestNewsAdapter; null gives an empty string, so the label shows only
     * its prefix.
     */
    private String timeStampToString(String publishTime) {
        String finalStr = "";
        if (publishTime == null) {
            return finalStr;
        }
        long date = Long.parseLong(publishTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        finalStr = sdf.format(new Date(date));
        return finalStr;
    }
}
