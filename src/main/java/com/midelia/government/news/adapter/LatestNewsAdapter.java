/*
 * Binds news items into fixed-size cards for a horizontal list. Each card is a third of the screen
 * width, and its text, margins, padding and two child views are scaled to match.
 * onViewHolderCreated computes the size and scale factors for each new holder and stores them in
 * fields, and scale() reads those fields, so it must run after they are set. convert then fills in
 * the title, view count, formatted publish time, read state and a priority label, and attaches a
 * focus animation. The item list starts empty and changes only through clearData and addData,
 * which leave change notification to the caller.
 */
package com.midelia.government.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.government.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LatestNewsAdapter extends CommonAdapter<AfficheVo> {

    /**
     * Card size in pixels and its ratio to a 293 by 183 dp design card; these are overwritten each
     * time a holder is created and read by scale().
     */
    private int width;
    private int height;
    private float scaleX;
    private float scaleY;

    public LatestNewsAdapter(Context context, int layoutId) {
        // The adapter owns its list from the start, so addData and clearData can change it without
        // a null check.
        super(context, layoutId, new ArrayList<AfficheVo>());
    }


    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // 每个条目之间的空间 边距 (96 dp total)
        width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(96)) / 3;
        // 宽高比 1.6
        height = (int) (width / 1.6f);
        // 比例 缩放值
        scaleX = width * 1.0f / ScreenUtils.dpToPxInt(293);
        scaleY = height * 1.0f / ScreenUtils.dpToPxInt(183);
        // Worked example at 1 px per dp on a 1920 px screen: width = (1920 - 96) / 3 = 608, height
        // = (int)(608 / 1.6) = 380, scaleX = 608 / 293 ≈ 2.08 and scaleY = 380 / 183 ≈ 2.08. The
        // card's layout params are then set to 608 by 380, and new params are created when the
        // view has none yet.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        holder.itemView.setLayoutParams(layoutParams);

        TextView title = holder.getView(R.id.govTitle);
        TextView stat = holder.getView(R.id.govStatics);
        TextView issueTime = holder.getView(R.id.govIssueTime);
        TextView priority = holder.getView(R.id.tv_msg_priority);
        ImageView readStatus = holder.getView(R.id.govReadStatus);

        // getTextSize returns pixels, so each size is set back in pixel units; all four text sizes
        // follow the vertical factor only.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize() * scaleY);
        stat.setTextSize(TypedValue.COMPLEX_UNIT_PX, stat.getTextSize() * scaleY);
        issueTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, issueTime.getTextSize() * scaleY);
        priority.setTextSize(TypedValue.COMPLEX_UNIT_PX, priority.getTextSize() * scaleY);

        // The priority label and read icon get their layout width scaled by the horizontal factor
        // and their height by the vertical one.
        priority.getLayoutParams().width = (int) (priority.getLayoutParams().width * scaleX);
        priority.getLayoutParams().height = (int) (priority.getLayoutParams().height * scaleY);
        readStatus.getLayoutParams().width = (int) (readStatus.getLayoutParams().width * scaleX);
        readStatus.getLayoutParams().height = (int) (readStatus.getLayoutParams().height * scaleY);

        // Margins and padding are scaled last, using the same factors stored above.
        scale(title, holder);
        scale(stat, holder);
        scale(issueTime, holder);
        scale(priority, holder);
        scale(readStatus, holder);

    }


    @Override
    protected void convert(ViewHolder holder, AfficheVo afficheVo, int position) {
        holder.setText(R.id.govTitle, afficheVo.getTitle());
        // The browse count is inserted through %s, so its string form is printed whatever its
        // type.
        holder.setText(R.id.govStatics, String.format("已%s人浏览", afficheVo.getBrowseNum()));
        holder.setText(R.id.govIssueTime, timeStampToString(afficheVo.getPublishTime()));

        // Any positive personal browse count marks the read icon as selected; zero or a negative
        // count leaves it unselected.
        if (afficheVo.getPersonBrowseNum() > 0) {
            holder.getView(R.id.govReadStatus).setSelected(true);
        } else {
            holder.getView(R.id.govReadStatus).setSelected(false);
        }
        // 优先级priority - 高优先级高亮，优先级从高到低priority 11 10 01 00 -
        // 高优先级：消息优先级最高显示“紧急”二字 11 10
        // - 中优先级：消息优先级中等显示“重要”二字 01 - 低优先级：消息优先级最低不显示标识 00
        switch (afficheVo.getPriority()) {
            // Example: "10" behaves like "11" and shows the urgent label, while "00" and any code
            // not listed hide the label.
            case "11":
            case "10":
                holder.setVisible(R.id.tv_msg_priority, true);
                holder.setText(R.id.tv_msg_priority, "紧急");
                break;

            case "01":
                holder.setVisible(R.id.tv_msg_priority, true);
                holder.setText(R.id.tv_msg_priority, "重要");
                break;
            case "00":
            default:
                holder.setVisible(R.id.tv_msg_priority, false);
                break;
        }
        // This is set on every bind and replaces the listener from the previous item; gaining
        // focus scales the card up and losing it scales the card down.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimatorUtils.scaleUp(v);
                } else {
                    AnimatorUtils.scaleDown(v);
                }
            }
        });
    }

    /**
     * Multiplies each margin by the factor for its axis. Padding is scaled the same way for every
     * view except the priority label, whose padding stays as laid out.
     */
    private void scale(View item, ViewHolder holder) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
        params.setMargins((int) (params.leftMargin * scaleX),
                (int) (params.topMargin * scaleY),
                (int) (params.rightMargin * scaleX),
                (int) (params.bottomMargin * scaleY));
        if (item != holder.getView(R.id.tv_msg_priority)) {
            item.setPadding((int) (item.getPaddingLeft() * scaleX),
                    (int) (item.getPaddingTop() * scaleY),
                    (int) (item.getPaddingRight() * scaleX),
                    (int) (item.getPaddingBottom() * scaleY));
        }
    }

    /**
     * Formats a decimal epoch-millisecond string as year-month-day hour:minute in the default time
     * zone, and returns an empty string for null. The input must be a decimal long for
     * Long.parseLong.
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

    /**
     * Neither clearData nor addData notifies the RecyclerView; callers must call
     * notifyDataSetChanged afterwards, as the activity does.
     */
    public void clearData() {
        mDatas.clear();
    }

    public void addData(List<AfficheVo> afficheVos) {
        mDatas.addAll(afficheVos);
    }
}
