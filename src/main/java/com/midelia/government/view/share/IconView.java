/*
 * An image button that paints its own bitmaps scaled to a square of iconSize pixels. It draws a
 * focus frame while focused, then either the normal or the alternate icon depending on a flag the
 * owner toggles. Focus changes and the flag setter trigger a redraw. Clicks and up and down key
 * presses go to a single KeyListener, with clicks throttled so at most one confirm fires per
 * second.
 */
package com.midelia.government.view.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.jakewharton.rxbinding.view.RxView;
import com.midelia.government.R;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class IconView extends AppCompatImageButton {

    /**
     * Resource ids of 0 mean not set, and the matching layer is skipped in onDraw.
     */
    private int iconSize, sideResId, iconResId, changeIconResId;
    private Context context;
    private int viewWidth, viewHeight;
    private boolean isFocus;
    private KeyListener listener;
    private boolean isIconChange;


    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconView, defStyleAttr, 0);
        iconSize = (int) typedArray.getDimension(R.styleable.IconView_icon_size, 60);
        sideResId = typedArray.getResourceId(R.styleable.IconView_icon_side, 0);
        changeIconResId = typedArray.getResourceId(R.styleable.IconView_change_icon, 0);
        iconResId = typedArray.getResourceId(R.styleable.IconView_icon, 0);
        typedArray.recycle();
        this.context = context;
        isFocus = false;
        // throttleFirst keeps the first click and drops any others within the next second, so a
        // quick double press confirms once. The listener is read at click time, so one set later
        // by setKeyListener still receives confirms.
        RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.onConfirm(IconView.this);
                }
            }
        });
    }

    /**
     * Does not call super, so the size comes only from the specs or iconSize. An UNSPECIFIED mode
     * matches no case and leaves the previous field value, which is 0 before the first measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        //计算流程 判断是否是精确值match_parent,fill_parent或者具体的值
        switch (widthSpecMode) {
            //具体的值和match_parent
            case MeasureSpec.EXACTLY:
                int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
                viewWidth = widthSpecSize;
                break;
            //wrap_content
            case MeasureSpec.AT_MOST:
                viewWidth = iconSize;
                break;
        }
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        //计算流程 判断是否是精确值match_parent,fill_parent或者具体的值
        switch (heightSpecMode) {
            //具体的值和match_parent
            case MeasureSpec.EXACTLY:
                int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
                viewHeight = heightSpecSize;
                break;
            //wrap_content
            case MeasureSpec.AT_MOST:
                viewHeight = iconSize;
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Layers are painted in order: the focus frame first, then the icon over it, then the button's
     * own content from super on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isFocus && sideResId != 0) {
            draw(canvas, sideResId);
        }
        // The alternate image replaces the normal one only when the flag is set and an alternate
        // resource exists; otherwise the normal icon is drawn if present.
        if (isIconChange && changeIconResId != 0){
            draw(canvas, changeIconResId);
        }else if (iconResId != 0){
            draw(canvas, iconResId);
        }
        super.onDraw(canvas);
    }

    /**
     * Up and down key-downs are reported to the listener and then still passed on, so focus can
     * move as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onKeyUpward();
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onKeyDownward();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Storing the focus state and invalidating makes the focus frame appear or vanish on the
        // next draw.
        isFocus = gainFocus;
        invalidate();
    }

    /**
     * Decodes the resource on every call and stretches the whole bitmap into an iconSize square at
     * the top-left without keeping its aspect ratio. For example, a 120 by 80 bitmap with iconSize
     * 60 is drawn as 60 by 60.
     */
    private void draw(Canvas canvas, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, rect, new Rect(0, 0, iconSize, iconSize), null);
    }

    public void setIconChange(boolean iconChange) {
        isIconChange = iconChange;
        invalidate();
    }

    /**
     * These setters store values without redrawing or re-measuring, so they take effect on the
     * next draw or measure and belong before layout.
     */
    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setSideResId(int sideResId) {
        this.sideResId = sideResId;
    }
    public void setChangeIconResId(int changeIconResId){
        this.changeIconResId = changeIconResId;
    }
    public void setIconResId(int iconResId){
        this.iconResId = iconResId;
    }

    public void setKeyListener(KeyListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for one icon: onKeyUpward and onKeyDownward come from key events, and onConfirm
     * comes from throttled clicks with the clicked view passed in.
     */
    public interface KeyListener {
        public void onKeyUpward();

        public void onKeyDownward();

        public void onConfirm(IconView iconView);
    }
}
