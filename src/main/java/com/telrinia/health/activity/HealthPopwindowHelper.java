/*
 * Manages one overlay frame that is added directly to the WindowManager rather than through an
 * activity. The frame holds a close button, a title and a swappable content area. getInstance()
 * creates one shared helper bound to the application context, and the constructor inflates the
 * frame once and builds its window parameters. Every show method goes through updataContentView(),
 * which attaches the frame if needed and replaces the content area. showSelectAge() lets the user
 * pick an age band that fills in a missing birthday and posts the updated user on the event bus.
 */
package com.telrinia.health.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;

import org.simple.eventbus.EventBus;

public class HealthPopwindowHelper {

    private Context context;

    /**
     * The instance is created lazily and never reset, so the application context from the first
     * call is kept for the life of the process.
     */
    private static HealthPopwindowHelper singleInstance;

    private WindowManager windowManager;

    private View popwindowRoot;

    private WindowManager.LayoutParams windowP;

    private PopupWindow popupWindow;

    private View view;

    private LinearLayout contentView;

    /**
     * Tracks whether the frame is attached. showPopwindow sets it and dismissWindow clears it,
     * each only when the attachment really changes.
     */
    private boolean isShowing;

    private HealthPopwindowHelper(Context context) {
        this.context = context;
        initPopwindow();
    }

    public static HealthPopwindowHelper getInstance(Context context) {
        if (singleInstance == null) {
            singleInstance = new HealthPopwindowHelper(context.getApplicationContext());
        }
        return singleInstance;
    }

    /**
     * show "save" & "cancel" Button
     */
    private void showTwoButton() {
        popwindowRoot.findViewById(R.id.pop_save_cancel_ll).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_save).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_cancel).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_between_button).setVisibility(View.VISIBLE);
    }

    /**
     * dismiss "save" & "cancel" Button
     */
    private void dismissTwoButton(){
        // Hides the save/cancel row and moves focus to the close button, which is part of the
        // frame and so is always present.
        popwindowRoot.findViewById(R.id.pop_save_cancel_ll).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_close_ib).requestFocus();
    }

    public void showSelectUser(){
        updataContentView(R.layout.pop_select_user_gridview);
        final GridView view = (GridView) popwindowRoot.findViewById(R.id.pop_user_gridview);

    }

    public void showSelectAge(){
        // The cached user is read once, and all three click handlers capture and change this same
        // object.
        final MyTvBoxUserVo user = AppCacheSettings.getUser();

        updataContentView(R.layout.pop_fat_select_age);
        contentView.findViewById(R.id.pop_fat_age_young).requestFocus();
        contentView.findViewById(R.id.pop_fat_age_young).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A birthday is filled in only when none is set. Otherwise the click does nothing
                // and the window stays on the age choice. The three buttons differ only in the
                // string they store.
                if (user.getBirthday()==null){
                    user.setBirthday("630720000000");
                    // The changed user is posted under the SET_USER tag for subscribers of that
                    // tag, and the window then switches to the result view.
                    EventBus.getDefault().post(user,"SET_USER");
                    showFatSelectAgeSuccess();
                }
            }
        });
        contentView.findViewById(R.id.pop_fat_age_middle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getBirthday()==null){
                    user.setBirthday("1261440000000");
                    EventBus.getDefault().post(user,"SET_USER");
                    showFatSelectAgeSuccess();
                }
            }
        });
        contentView.findViewById(R.id.pop_fat_age_old).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getBirthday()==null){
                    user.setBirthday("1892160000000");
                    EventBus.getDefault().post(user,"SET_USER");
                    showFatSelectAgeSuccess();
                }
            }
        });
        // This focus request runs after the one on the first age button, so the close button ends
        // up focused when both can take focus.
        dismissTwoButton();
    }

    public void initPopwindow() {
        if (windowManager == null){
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        windowP = new WindowManager.LayoutParams();
        windowP.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowP.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowP.gravity = Gravity.CENTER;
        windowP.format = PixelFormat.RGBA_8888;
        // TYPE_PHONE puts the window above applications, and adding such a window needs the system
        // alert window permission.
        windowP.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowP.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        windowP.x = 0;
        windowP.y = 0;

        popwindowRoot = View.inflate(context, R.layout.health_pop_layout, null);
        // Alpha runs from 0 to 255, so 220 leaves the frame background mostly opaque.
        popwindowRoot.getBackground().setAlpha(220);
        contentView = (LinearLayout) popwindowRoot.findViewById(R.id.pop_root_content);
        contentView = (LinearLayout) popwindowRoot.findViewById(R.id.pop_root_content);
        popwindowRoot.findViewById(R.id.pop_close_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    public void updataContentView(int resId){
        // The frame is attached first if needed, so calling any show method also makes the window
        // appear.
        showPopwindow();
        contentView.removeAllViews();
        View view = View.inflate(context, resId, null);
        contentView.addView(view);
        popwindowRoot.findViewById(R.id.pop_title).setVisibility(View.VISIBLE);

    }



    public void showFatSelectAgeSuccess() {

        updataContentView(R.layout.pop_current_user);
        ((TextView)contentView.findViewById(R.id.pop_current_user_tv)).setText("请使用仪器");
        // The title is hidden only for this content; updataContentView shows it again for later
        // content.
        popwindowRoot.findViewById(R.id.pop_title).setVisibility(View.INVISIBLE);


    }

    private void showPopwindow() {
        // The parent check makes repeated calls harmless, because WindowManager.addView throws if
        // the view is already attached.
        if (popwindowRoot.getParent() == null) {
            isShowing = true;
            windowManager.addView(popwindowRoot, windowP);
        }
    }

    public void dismissWindow() {
        // Removal happens only while the frame is attached, so dismissing twice, or before
        // showing, is harmless.
        if (popwindowRoot.getParent() != null) {
            isShowing = false;
            windowManager.removeView(popwindowRoot);
        }
    }

    public boolean isShowPopwindow() {
        return isShowing;
    }
}
