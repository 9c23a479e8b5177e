/*
 * Holds shared screen and text-size values as static fields, plus a fixed array of sample barrage
 * messages. Calling intiViewConstantParam with a Context fills the screen width, screen height and
 * barrage line height. Until that call all three read 0, so any code that sizes views from them
 * must run after it.
 */
package com.zennevo.talkpopwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.zennevo.talkpopwindow.barrages.bean.BarrageMessager;
import com.zennevo.talkpopwindow.barrages.view.BarrageView;

public class ConstantString {
    /**
     * Kept in a static field after a call, but each call to intiViewConstantParam fetches it again
     * from the Context it is given.
     */
    private static WindowManager manager;

    /**
     * Each entry pairs a short sender string with message text, using the same two-argument
     * BarrageMessager constructor that PopWindowServer.onReceive uses.
     */
    public static final BarrageMessager[] msgList = {
            new BarrageMessager("ykh", "你好"),
            new BarrageMessager("ggg", "逗比"),
            new BarrageMessager("ccc", "今天的风儿很喧嚣"),
            new BarrageMessager("zmh", "隔壁超市薯片半价"),
            new BarrageMessager("aaa", "超级便宜哦"),
            new BarrageMessager("yyy",
                    "\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e\u672c\u4e8c\u4e0a\u65e6\u4e0a\u4e8c\u672c\u4e0e\u534a\u5349\u4e00\u5341\u5eff\u535e\u5e7f\u4e0b\u5382\u4e0b\u5e7f\u535e\u5eff\u5341\u4e00\u5349\u534a\u4e0e")
    };
    //屏幕宽高常量
    public static int SrceemX = 0;
    public static int SrceemY = 0;
    public static int BarrageHeight = 0;//弹幕文字自适应高度
    /**
     * 设置好屏幕常量
     *
     * @param context
     */
    public static void intiViewConstantParam(Context context) {
        manager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        // Fills metric with the default display's size in pixels, so SrceemX gets its width and
        // SrceemY its height.
        manager.getDefaultDisplay().getMetrics(metric);
        ConstantString.SrceemX = metric.widthPixels;
        ConstantString.SrceemY = metric.heightPixels;
        // A temporary BarrageView is measured so that the stored height follows that view's own
        // text settings instead of a fixed constant.
        BarrageView textView = new BarrageView(context);
        textView.setText("测试");
        // Single-line mode keeps the measured height to exactly one line of text.
        textView.setSingleLine();
        // A size of 0 with UNSPECIFIED sets no limit on either axis, so measure reports the view's
        // natural size.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(width, height);
        // Stored for other code to use as the height of one line of barrage text.
        ConstantString.BarrageHeight = textView.getMeasuredHeight();
    }
}
