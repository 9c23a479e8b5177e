/*
 * Shows scrolling lines of text in an overlay window on up to four horizontal tracks. show()
 * inflates the root and adds it to the WindowManager. sendBarrage() then adds a BarrageView to the
 * content area, claims a track and calls fire() to start the scroll from the right edge. Each
 * BarrageView calls back here: onTrajectoryIsEmpty frees its track once its tail is on screen, and
 * onScrollEnd removes the view and dismisses the window after the last one. show() must run before
 * sendBarrage(), because content is only set there.
 */
package com.zennevo.talkpopwindow.barrages;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;
import com.zennevo.talkpopwindow.ConstantString;
import com.zennevo.talkpopwindow.barrages.bean.Barrage;
import com.zennevo.talkpopwindow.barrages.view.BarrageView;
import com.zennevo.talkpopwindow.barrages.view.MyRelativeLayout;

import java.util.ArrayList;

public class BarrageWindow implements BarrageView.onScrollListener {
    private static final String TAG = "barrageDemo";

    /**
     * 弹幕轨道是否空闲  index 0 不使用，轨道为 1-4
     */
    ArrayList<Boolean> trajectorys;
    WindowManager manager;
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
    /**
     * Screen width in pixels, read once in the constructor; fire() starts each scroll this far to
     * the right so the text enters from the edge.
     */
    private int srceenX;
    private int srceenY;
    /**
     * Single shared instance handed out by getInstants; it holds the application context, not the
     * caller's.
     */
    private static BarrageWindow mBarrageWindowHelper;
    private MyRelativeLayout rootView;
    /**
     * True from show() adding the root until dismiss() removes it; keeps show() from adding the
     * root twice.
     */
    private boolean isShow = false;
    private Context context;
    /**
     * Container the line views are added to; set by show() and used by sendBarrage(), show(int)
     * and onScrollEnd().
     */
    private RelativeLayout content;

    public BarrageWindow(Context context) {
        // Loads shared sizes such as BarrageHeight, which sendBarrage and onTrajectoryIsEmpty use
        // to place and free tracks.
        ConstantString.intiViewConstantParam(context);
        this.context = context;
        trajectorys = new ArrayList<>();
        // Slot 0 is a placeholder so track numbers 1 to 4 index the list directly; all four tracks
        // start free.
        trajectorys.add(false);
        for (int i = 1; i < 5; i++) {
            trajectorys.add(true);
        }

        manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metric);
        srceenX = metric.widthPixels;
        srceenY = metric.heightPixels;
        LogUtils.i(TAG, "--x,y--" + srceenX + " " + srceenY);

        wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        wmParams.gravity = Gravity.RIGHT | Gravity.TOP;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        // These later assignments replace the earlier ones, so the window ends up with
        // FLAG_NOT_FOCUSABLE alone and does not take key focus.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public static BarrageWindow getInstants(Context context) {
        if (mBarrageWindowHelper == null) {
            // The instance keeps the application context even when an Activity context is passed
            // in.
            mBarrageWindowHelper = new BarrageWindow(context.getApplicationContext());
        }

        return mBarrageWindowHelper;

    }

    public void show(int type) {

        // Types 0, 1 and 2 each clear every line from the content area; any other value changes
        // nothing.
        switch (type) {
            case 0:
                content.removeAllViews();
                break;

            case 1:
                content.removeAllViews();
                break;
            case 2:
                content.removeAllViews();
                break;
        }
    }

    /**
     * Removes the root from the WindowManager. The next show() inflates and adds a new root.
     */
    public void dismiss() {
        if (rootView != null) {
            manager.removeView(rootView);
            rootView = null;
            isShow = false;
        }
    }

    public void show() {

        // Only the first call after construction or dismiss() inflates and adds a root; later
        // calls just log.
        if (!isShow) {
            rootView = (MyRelativeLayout) View.inflate(context, R.layout.bg_barrage, null);
            if (rootView.getParent() == null) {
                manager.addView(rootView, wmParams);
                rootView.setWindowManager(this);
                content = (RelativeLayout) rootView.findViewById(R.id.barragr_content);
            }
            isShow = true;
        }


        LogUtils.i(TAG, "isShow " + isShow);

    }

    void fire(BarrageView barrageView, int speed) {
        LogUtils.i(TAG, "--scroll 前--" + barrageView.getLeft() + " " + barrageView.getTop());
        // Measuring with UNSPECIFIED specs gives the natural width of the text before layout,
        // never less than the minimum width set in sendBarrage.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        barrageView.measure(w, h);

        int width = barrageView.getMeasuredWidth();
        LogUtils.i(TAG, "--bv.getMeasuredWidth()--" + width);
        LogUtils.i(TAG, "--msg--" + barrageView.getText());


        // The scroll starts at (-screenWidth, -y), which draws the text just past the right edge
        // and y pixels down. It then moves screenWidth + width to the left and ends at scrollX =
        // width, fully past the left edge. For example, a 1080 px screen and a 300 px width run
        // from -1080 to 300 over speed milliseconds.
        barrageView.startAnimScroll(-srceenX, -barrageView.getMyY(), srceenX + width, 0, speed);

        LogUtils.i(TAG, "start X,Y  end X,Y " + srceenX + " " + barrageView.getMyY() + "   " + width + " " + barrageView.getMyY());

    }


    public void sendBarrage(Barrage barrage) {
        final BarrageView tmpBarrageView = new BarrageView(context, this);
        String msg = barrage.getBarrageString();
        tmpBarrageView.setText(msg);
        tmpBarrageView.setSingleLine();
        LogUtils.i(TAG, tmpBarrageView.toString() + "    " + content.toString());

        // The view is attached before fire() so that its computeScroll runs as the content is
        // drawn.
        content.addView(tmpBarrageView);


        tmpBarrageView.setMinWidth(ConstantString.SrceemX);
        tmpBarrageView.setMinHeight(400);
        // The claimed track stays busy until this view reports onTrajectoryIsEmpty.
        int traNum = seleteTrajectory();
        // Track i sits at BarrageHeight * (i - 1); with a height of 100, tracks 1 to 4 are at 0,
        // 100, 200 and 300. When no track is free, traNum is 1 and the line shares the top track.
        tmpBarrageView.setPoint(new Point(srceenX, ConstantString.BarrageHeight * (traNum - 1)));

        LogUtils.i(TAG, "--getChildCount--" + content.getChildCount());
        // Every line gets the same fixed duration of 30000 ms.
        fire(tmpBarrageView, 30000);
    }


    /**
     * Takes the lowest free track from 1 to 4 and marks it busy; returns track 1 when all four
     * are taken.
     */
    private int seleteTrajectory() {

        for (int i = 1; i < 5; i++) {
            if (trajectorys.get(i)) {
                // The track stays marked busy until onTrajectoryIsEmpty sets it back to true.
                trajectorys.set(i, false);
                LogUtils.i(TAG, "--eleteTrajectory--" + i);
                return i;
            }
        }

        return 1;
    }

    @Override
    public void onScrollEnd(final BarrageView remove) {
        LogUtils.i(TAG, "onScrollEnd");
        // The removal is posted rather than done at once, because this callback arrives from the
        // view's own computeScroll while drawing.
        content.post(new Runnable() {
            @Override
            public void run() {
                content.removeView(remove);
                // When the last line is gone, the whole overlay window is removed.
                if (content.getChildCount() == 0) {
                    dismiss();
                }
            }
        });


    }

    @Override
    public void onTrajectoryIsEmpty(int y) {
        // Reloads the shared constants so that BarrageHeight is current before the division below.
        ConstantString.intiViewConstantParam(context);
        /* 释放一个轨道 */
        if (ConstantString.BarrageHeight == 0)
            return;
        // Reverses the placement rule in sendBarrage: with a height of 100, y = 200 gives 200 /
        // 100 + 1 = track 3.
        int i = (y / ConstantString.BarrageHeight) + 1;
        trajectorys.set(i, true);
        LogUtils.i(TAG, "onTrajectoryIsEmpty");
    }
}
