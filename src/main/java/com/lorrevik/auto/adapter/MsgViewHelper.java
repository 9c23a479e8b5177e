/*
 * Fills a message tile from an ActionVo. The background colour comes from the bean's colour
 * string, the title is set as plain text, and the description is rendered as HTML. View references
 * are looked up once in the constructor. setData stores the bean so that later clicks can pass it
 * to an optional OnAdClickListener.
 */
package com.lorrevik.auto.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.R;
import com.lorrevik.auto.inter.OnAdClickListener;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;

public class MsgViewHelper implements View.OnClickListener {

    private static final String TAG = "MsgViewHelper";

    /**
     * Looked up once by init; setData writes to all three without null checks.
     */
    private View bgView;
    private TextView tvTitle;
    private TextView tvContent;
    private ActionVo autoBean;
    private OnAdClickListener onAdClickListener;

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    public MsgViewHelper(View viewGroup) {

        init(viewGroup);

    }

    /**
     * Binds the background container and the two text views by id from the inflated layout passed
     * to the constructor.
     */
    private void init(View viewGroup) {

        bgView = viewGroup.findViewById(R.id.msg_container);
        tvTitle = (TextView) viewGroup.findViewById(R.id.tv_title);
        tvContent = (TextView) viewGroup.findViewById(R.id.tv_content);

    }

    public void setData(ActionVo autoBean) {
        this.autoBean = autoBean;

        // An empty or null colour string leaves the container's current background untouched and
        // only logs.
        if (!TextUtils.isEmpty(autoBean.getBackground())) {
            int bg;
            try {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB, so #FF0000 gives opaque
                // red. Any string it cannot parse throws, and the tile falls back to white instead
                // of failing.
                bg = Color.parseColor(autoBean.getBackground());
            } catch (Exception e) {
                LogUtils.e(e);
                bg = Color.WHITE;
            }
            bgView.setBackgroundColor(bg);
        } else {
            LogUtils.i(TAG, "getBackgroud: is null!");
        }

        // The title stays plain text; only the description goes through HTML parsing.
        tvTitle.setText(autoBean.getTitle());

        // Html.fromHtml takes no null: a tile without a description shows an empty body.
        tvContent.setText(Html.fromHtml(TextUtils.isEmpty(autoBean.getDescription()) ? "" : autoBean.getDescription()));
    }

    @Override
    public void onClick(View v) {
        // Clicks with no listener set are ignored; the bean passed is the one from the last
        // setData call, or null before it.
        if (onAdClickListener != null) {
            onAdClickListener.onAdClick(v, autoBean);
        }
    }

    /**
     * Package-private instance field holding a fixed HTML fragment of inline-styled spans, links
     * and image tags, the same kind of markup setData renders from the description.
     */
    String  data = "<span style=\"font-size: 40px; font-family: arial, helvetica, sans-serif; background: red\">\n" +
            "    \t<a href=\"http://www.baidu.com\">点击跳转百度一下</a>\n" +
            "\t\t\t<span style=\"font-size: 40px; color: rgb(136, 136, 136); widows: 1; background-color: rgb(255,255,255);\">\n" +
            "\t\t\t虽然每年球鞋圈都会发生不少大事，但是在今年不仅大事格外多，还出现了很多让人啧啧称奇的第一次。</span>\n" +
            "    <br>\n" +
            "    <span style=\"font-size: 40px; color: rgb(136, 136, 136);widows: 1; background-color: rgb(255, 255, 255);\">\n" +
            "\t\t\t经典球鞋系列的首次复刻、先进球鞋科技的首次市售、球鞋新潮穿法的首次出现……\n" +
            "\t\t</span>\n" +
            "    <br>\n" +
            "    <div>\n" +
            "        <span style=\"color: rgb(136, 136, 136); widows: 1; background-color: rgb(255, 255, 255); font-size: 40px; font-family: arial, helvetica, sans-serif;\">这些千奇百怪的第一次编织出了球鞋圈丰富多彩而富有意义的 2017 年，来看看你对哪一件感触最深！</span>\n" +
            "    </div>\n" +
            "    <span style=\"font-size: 40px; margin: 0px; padding: 0px; max-width: 100%; color: rgb(255, 255, 255); background-color: rgb(0, 0, 0); box-sizing: border-box !important; word-wrap: break-word !important;\">&nbsp;第一次，自动系带球鞋市售&nbsp;</span>\n" +
            "    <br>\n" +
            "    <img src=\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1514970633044&di=56d2c22175136017036230f2a632fba4&imgtype=0&src=http%3A%2F%2Fp4.gexing.com%2Fkongjianpifu%2F20130110%2F1448%2F50ee6438107ab.jpg\" title=\"1514452764058338220.jpg\" width=\"50%\" alt=\"3.jpg\" />\n" +
            "    <br>\n" +
            "    <span style=\"font-size: 40px; margin: 0px; padding: 0px; max-width: 100%; color: rgb(255, 255, 255); background-color: rgb(0, 0, 0); box-sizing: border-box !important; word-wrap: break-word !important;\">云南风景</span>\n" +
            "    <br>\n" +
            "    <img src=\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1514970780287&di=6c5996a0b126627526e05f81afb26f69&imgtype=0&src=http%3A%2F%2Fi.dimg.cc%2F2d%2Fd7%2F5c%2F6d%2F21%2F0a%2F96%2Fd8%2F4f%2F2e%2Fe7%2F2d%2F67%2Fb8%2F43%2Fa2.jpg\">\n" +
            "    <img src=\"http://cms.example/images/ALL/online/editor/201712/1514452764058338220.jpg\">\n" +
            "    <br>\n" +
            "    <br>\n" +
            "    <a href=\"http://www.baidu.com\" style=\"font-size: 40px\">点击跳转百度一下</a>\n" +
            "    </span>";


}
