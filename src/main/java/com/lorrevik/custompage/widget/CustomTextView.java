/*
 * Text tile with an empty state, holding the default label and the fill_adjust icon, and a set
 * state holding an ActionVo and its title. setup loads the action's background image with rounded
 * corners. When the image arrives it becomes the top compound drawable, scaled to the height left
 * beside the text, and its vibrant Palette colour becomes the background. A null action marks the
 * empty state for clicks and long clicks.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.lorrevik.R;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.imageloader.base.IImageHandlerCallback;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.RoundEffects;
import com.midelia.imageloader.target.DrawableTargetCallback;
import com.midelia.lib.base.utils.DisplayHelper;

/**
 * 自定义的TextView
 */
public class CustomTextView extends AppCompatTextView {
    private OnListener mOnListener;
    private ActionVo mActionVo;
    private final int RADIUS = DisplayHelper.dp2px(4);
    private int mDefaultColor;

    public interface OnListener {
        //准备好安装
        void onReadyToInstall(View view);

        //跳转到页面
        void onGoPage(View view);
    }

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback colour for the empty state and for images without a vibrant swatch, with
        // channels from 0 to 254.
        mDefaultColor = Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
        clear();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    if (mActionVo == null) {
                        mOnListener.onReadyToInstall(CustomTextView.this);
                    } else {
                        mOnListener.onGoPage(CustomTextView.this);
                    }
                }
            }
        });

        // A long click on a set tile clears it; returning true keeps a click from following.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnListener != null) {
                    if (mActionVo == null) {
                        mOnListener.onReadyToInstall(CustomTextView.this);
                    } else {
                        clear();
                    }
                }
                return true;
            }
        });
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    public void setup(ActionVo actionVo) {
        mActionVo = actionVo;
        setImage(Uri.parse(actionVo.getBackgroundImg()));
        setText(actionVo.getTitle());
    }

    public ActionVo getActionVo() {
        return mActionVo;
    }

    public void clear() {
        mActionVo = null;
        setText("添加");
        setBackground(ShapeDrawableUtils.createGradientDrawable(mDefaultColor, mDefaultColor, RADIUS, 1));
        // Goes through the private overload below, so the icon is sized after the next layout.
        setCompoundDrawables(getResources().getDrawable(R.drawable.fill_adjust));
    }

    private void setImage(Uri imageUrl) {
        ImageLoader.build().loadUrl(getContext(), imageUrl).addEffects(new RoundEffects(RADIUS)).into(new DrawableTargetCallback(new IImageHandlerCallback
                <Drawable>() {
            @Override
            public void onResourceReady(Drawable resource) {
                // Runs only once the image is loaded, so a set tile keeps the empty-state
                // background and icon until then.
                setCompoundDrawables(resource);
                setBg(resource);
            }
        }));
    }

    /**
     * Posted so getMeasuredHeight is read after layout. The room left is the measured height minus
     * 5dp, the vertical padding and the text size.
     */
    private void setCompoundDrawables(final Drawable drawable) {
        post(new Runnable() {
            @Override
            public void run() {
                if (drawable != null) {

                    int padding = DisplayHelper.dp2px(5);
                    int height = (int) (getMeasuredHeight() - padding - getPaddingTop() - getPaddingBottom() - getTextSize());

                    // A drawable taller than the room shrinks to fit, a shorter one is scaled by
                    // its height over the room, and an exact match uses 0.5. With 100px of room, a
                    // 300x200 image gets factor 0.5 and bounds 150x100, while a 40x40 one gets 0.4
                    // and bounds 16x16.
                    float factor = 0.5f;
                    if (drawable.getIntrinsicHeight() > height) {
                        factor = height * 1f / drawable.getIntrinsicHeight();
                    } else if (drawable.getIntrinsicHeight() < height) {
                        factor = drawable.getIntrinsicHeight() * 1f / height;
                    }
                    int width = (int) (drawable.getIntrinsicWidth() * factor);
                    height = (int) (drawable.getIntrinsicHeight() * factor);

                    drawable.setBounds(0, 0, width, height);
                }
                // A null drawable still clears the top compound drawable and sets the 5dp gap.
                setCompoundDrawables(null, drawable, null, null);
                setCompoundDrawablePadding(DisplayHelper.dp2px(5));
            }
        });
    }

    private void setBg(Drawable drawable) {
        // The loaded drawable must be a BitmapDrawable for the cast. Palette generates
        // asynchronously and calls back on the main thread. A null palette leaves the background
        // unchanged, and a missing vibrant swatch falls back to mDefaultColor.
        Palette.from(((BitmapDrawable) drawable).getBitmap()).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (palette != null) {
                    Palette.Swatch vibrant = palette.getVibrantSwatch();
                    if (vibrant != null) {
                        setBackground(ShapeDrawableUtils.createGradientDrawable(vibrant.getRgb(), vibrant.getRgb(), RADIUS, 1));
                    } else {
                        setBackground(ShapeDrawableUtils.createGradientDrawable(mDefaultColor, mDefaultColor, RADIUS, 1));
                    }
                }
            }
        });
    }
}
