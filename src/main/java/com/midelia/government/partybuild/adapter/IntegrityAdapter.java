/*
 * Binds each AfficheVo to one RecyclerView row of the CommonAdapter list: a cover image loaded by
 * URL, title, publish date, view count and a study-progress state. convert runs on every bind, so
 * each call re-installs the focus listener and resets each view whose state depends on the item.
 * The progress value picks one of three row states, and focus shows or hides the read label and
 * the focus highlight.
 */
package com.midelia.government.partybuild.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntegrityAdapter extends CommonAdapter<AfficheVo> {


    private Context mContext;

    public IntegrityAdapter(Context context, int layoutId, List<AfficheVo> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, AfficheVo item, int position) {

        //焦点处理
        holder.getView(R.id.rl_container).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setVisible(R.id.tv_read, true);
                    holder.setVisible(R.id.focus_view, true);

                } else {
                    holder.setVisible(R.id.tv_read, false);
                    holder.setVisible(R.id.focus_view, false);
                }
            }
        });

        ImageLoader.build().loadUrl(mContext, item.getPhoto(), (ImageView) holder.getView(R.id.iv_img));
        //更新UI
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, "发布时间: " + timeStampToString(item.getPublishTime()));
        holder.setText(R.id.tv_views, String.format("已%s人浏览", item.getBrowseNum()));

        // Any exception from getProgress is logged and leaves progress at 0, so the row falls back
        // to the not-started state.
        int progress = 0;
        try {
            progress = item.getProgress();
        } catch (Exception e) {
            LogUtils.e(e);
        }


        // Three states: 0 shows "0%" with the label 开始学习; exactly 100 hides the percent, shows the
        // completed badge and uses 重新学习; any other value, e.g. 45, shows "45%" with 继续学习.
        if (0 == progress) {
            holder.setVisible(R.id.tv_progress, true);
            holder.setVisible(R.id.fl_completed, false);
            holder.setText(R.id.tv_progress, String.valueOf(progress + "%"));
            holder.setText(R.id.tv_read, "开始学习");
        } else if (100 == progress) {
            holder.setVisible(R.id.tv_progress, false);
            holder.setVisible(R.id.fl_completed, true);
            holder.setText(R.id.tv_read, "重新学习");
        } else {
            holder.setVisible(R.id.tv_progress, true);
            holder.setVisible(R.id.fl_completed, false);
            holder.setText(R.id.tv_progress, String.valueOf(progress + "%"));
            holder.setText(R.id.tv_read, "继续学习");
        }
    }

    /**
     * 时间截转换为日期
     */
    private String timeStampToString(String timeStamp) {
        // A null time gives an empty date, so the time row shows only its prefix. Otherwise the
        // string must be a decimal millisecond count, formatted in the device's default time zone,
        // e.g. "0" gives 1970-01-01 in UTC.
        if (timeStamp == null) {
            return "";
        }
        long time = Long.parseLong(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }


}
