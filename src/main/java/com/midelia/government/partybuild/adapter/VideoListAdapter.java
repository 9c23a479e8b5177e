/*
 * Binds each AfficheVo to a RecyclerView row of the video list: cover image, title, publish date,
 * view count and a play icon. Each bind re-installs the focus listener, which shows the play icon
 * and the focus highlight while the row has focus and hides both when focus leaves.
 */
package com.midelia.government.partybuild.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoListAdapter extends CommonAdapter<AfficheVo> {


    private Context mContext;

    public VideoListAdapter(Context context, int layoutId, List<AfficheVo> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, AfficheVo item, int position) {

        //焦点处理
        holder.getView(R.id.reflect_container).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setVisible(R.id.iv_play_video, true);
                    holder.setVisible(R.id.focus_view, true);

                } else {
                    holder.setVisible(R.id.iv_play_video, false);
                    holder.setVisible(R.id.focus_view, false);
                }
            }
        });

        ImageLoader.build().loadUrl(mContext, item.getPhoto(), R.drawable.bg_test_nineteen, R.drawable.bg_test_nineteen,
                (ImageView) holder.getView(R.id.iv_img), false);
        //更新UI
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, "发布时间: " + timeStampToString(item.getPublishTime()));
        holder.setText(R.id.tv_views, String.format("已%s人浏览", item.getBrowseNum()));

        // At bind time the play icon is hidden for afficheType "1" and "2"; other types keep
        // whatever visibility the view already had, and any later focus change sets it again
        // through the listener above.
        if ("1".equals(item.getAfficheType())){
            holder.getView(R.id.iv_play_video).setVisibility(View.GONE);
        } else if ("2".equals(item.getAfficheType())){
            holder.getView(R.id.iv_play_video).setVisibility(View.GONE);
        }
    }

    /**
     * 时间截转换为日期
     */
    private String timeStampToString(String timeStamp) {
        // Returns an empty string for null; otherwise expects a decimal millisecond count and
        // formats it as yyyy-MM-dd in the device's default time zone, e.g. "86400000" gives
        // 1970-01-02 in UTC.
        if (timeStamp == null) {
            return "";
        }
        long time = Long.parseLong(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }
}
