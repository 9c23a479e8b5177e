/*
 * Shows a top-of-screen overlay strip of white text on translucent black through a process-wide
 * instance that outlives any one Activity. startAdvertising sets the text, adds the view the first
 * time, and starts one pass; each pass's end calls onScrollEnd, which starts the next pass while
 * the window is still showing, so the loop runs until dismiss() removes the view and clears
 * showing.
 */
package com.zennevo.talkpopwindow.windows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zennevo.talkpopwindow.barrages.view.AdvertisementView;

/**
 * The community ticker: one line of text scrolled from the right edge to the left across a strip
 * at the top of the screen, repeated until dismiss().
 */
public class AdvertisementWindow implements AdvertisementView.OnScrollEndListener {
    private static final int SPEED_PX_PER_SECOND = 150;
    /**
     * Created lazily under the class lock in getInstants; the name is kept as it stands.
     */
    private static AdvertisementWindow instants;
    private final WindowManager manager;
    private final WindowManager.LayoutParams wmParams;
    private final AdvertisementView view;
    private boolean showing;

    private AdvertisementWindow(Context context) {
        Context app = context.getApplicationContext();
        manager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // A phone-type overlay window draws above other apps and needs the overlay permission
        // granted.
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key events keep going to the window underneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        view = new AdvertisementView(app, this);
        view.setSingleLine(true);
        view.setHorizontallyScrolling(true);
        // ARGB: alpha 0x99 over black gives a dark translucent strip.
        view.setBackgroundColor(0x99000000);
        view.setTextColor(Color.WHITE);
    }

    public static synchronized AdvertisementWindow getInstants(Context context) {
        if (instants == null) {
            instants = new AdvertisementWindow(context);
        }
        return instants;
    }

    public void startAdvertising(String text) {
        view.setText(text);
        // The view is added only once, because adding a view already attached to the window
        // manager throws.
        if (!showing) {
            manager.addView(view, wmParams);
            showing = true;
        }
        scroll();
    }

    public boolean isShowing() {
        return showing;
    }

    private void scroll() {
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        int textWidth = (int) view.getPaint().measureText(String.valueOf(view.getText()));
        // Screen width plus text width lets the text enter from the right edge and leave fully
        // past the left; for example 1920 + 480 = 2400 px gives 2400 * 1000 / 150 = 16000 ms per
        // pass.
        int distance = screenWidth + textWidth;
        view.scrollTo(0, 0);
        view.startAnimScroll(screenWidth, 0, distance, 0, distance * 1000 / SPEED_PX_PER_SECOND);
    }

    @Override
    public void onScrollEnd(AdvertisementView remove) {
        // After dismiss() showing is false, so the finished pass does not start another.
        if (showing) {
            scroll();
        }
    }

    public void dismiss() {
        if (showing) {
            manager.removeView(view);
            showing = false;
        }
    }
}
