/*
 * Fluent builder that records one image request and starts it when into is called. It holds the
 * source, context, placeholder and error drawables, effects, thumbnail size, scale, decode quality
 * and animation flag. into stores the destination and hands the whole object to the handler from
 * the factory, which reads the settings back through the getters. loadUrl must be called before
 * into, since the handler reads the context and source it stored. Effects accumulate in a list
 * that is never cleared, so reusing an instance carries earlier effects into the next load.
 */
package com.midelia.imageloader.base;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.widget.ImageView;

import com.midelia.imageloader.effects.IEffects;
import com.midelia.imageloader.target.ITarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ImageLoader {

    private ImageLoader() {
    }


    public static final int SCALE_TYPE_CENTER_OUTSIDE = 0;
    public static final int SCALE_TYPE_FIT_CENTER = 1;
    public static final int SCALE_TYPE_CENTER_INSIDE = 4;

    @IntDef({SCALE_TYPE_CENTER_OUTSIDE, SCALE_TYPE_FIT_CENTER,
            SCALE_TYPE_CENTER_INSIDE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScaleType {
    }

    public static ImageLoader build(){
        return new ImageLoader();
    }


    /**
     * Each call makes a new handler through the factory. GlideImageHandler has no fields, so
     * nothing carries over between calls.
     */
    private IImageHandler getImageHandler() {
        //默认使用Glide加载器
        return ImageHandlerFactory.getInstance().getImageHandler(IImageHandlerFactory.IMAGE_LOADER_LIB_MODE_GLIDE);
    }


    public void clearMemory(Context context) {
        getImageHandler().clearMemory(context);
    }

    public void trimMemory(Context context, int level) {
        getImageHandler().trimMemory(context, level);
    }


    private Context mContext;
    private String mUrl;

    private Uri mUri;
    private List<IEffects> mEffectsList = new ArrayList<>();
    /**
     * Zero means unset, and the handler then uses the module's default drawable. The error field
     * follows the same rule.
     */
    private int mPlaceholderImgRes;
    private int mErrorImgRes;
    /**
     * Fraction of full size used for the thumbnail. Zero means none, because the handler only
     * applies values above 0.
     */
    private float mThumbnail;
    /**
     * Defaults to 0, which is SCALE_TYPE_CENTER_OUTSIDE, and the handler renders that as a center
     * crop.
     */
    private int mScaleType;
    private boolean mIsShowHD;
    private boolean IsDontAnimate;
    private ImageView mIvInto;
    private ITarget mTargetCallback;


    public Context getContext() {
        return mContext;
    }

    /**
     * A Uri given to loadUrl takes precedence over a string URL. A null URL is replaced before
     * parsing because Uri.parse throws on null.
     */
    public Uri getUri() {

        if (mUri != null) {
            return mUri;
        }
        return Uri.parse(TextUtils.isEmpty(mUrl) ? "" : mUrl);

    }

    public ImageLoader loadUrl(Context context, String url) {
        this.mContext = context;
        this.mUrl = url;
        return this;
    }


    public ImageLoader loadUrl(Context context, Uri uri) {
        this.mContext = context;

        this.mUri = uri;

        return this;
    }

    public ImageView getIntoView() {
        return mIvInto;
    }

    public boolean isShowHD() {
        return mIsShowHD;
    }


    public ImageLoader setShowHD(boolean showHD) {
        this.mIsShowHD = showHD;
        return this;
    }

    public int getPlaceholderImgRes() {
        return mPlaceholderImgRes;
    }

    public ImageLoader setPlaceholderImgRes(@DrawableRes int placeholderImgRes) {
        this.mPlaceholderImgRes = placeholderImgRes;
        return this;
    }


    public int getErrorImgRes() {
        return mErrorImgRes;
    }

    public ImageLoader setErrorImgRes(int errorImgRes) {
        this.mErrorImgRes = errorImgRes;
        return this;
    }


    public List<IEffects> getEffects() {
        return mEffectsList;
    }

    public ImageLoader addEffects(IEffects effects) {
        mEffectsList.add(effects);
        return this;
    }


    public float getThumbnail() {
        return mThumbnail;
    }

    public ImageLoader thumbnail(@FloatRange(from = 0, to = 1) float thumbnail) {
        this.mThumbnail = thumbnail;
        return this;
    }



    @ScaleType
    public int getScaleType() {
        return mScaleType;
    }

    public ImageLoader scaleType(@ScaleType  int scaleType) {
        this.mScaleType = scaleType;
        return this;
    }


    public boolean isDontAnimate() {
        return IsDontAnimate;
    }

    public ImageLoader dontAnimate() {
        IsDontAnimate = true;
        return this;
    }



    /**
     * Starts the load at once. If a target callback was set earlier on this instance, it is used
     * instead of this view.
     */
    public void into(ImageView ivInto) {
        this.mIvInto = ivInto;
        getImageHandler().loadUrl(this);
    }


    /**
     * Starts the load at once, and the handler sends the result into the object this callback's
     * getTarget builds.
     */
    public void into(ITarget targetCallback) {

        this.mTargetCallback = targetCallback;
        getImageHandler().loadUrl(this);
    }


    public ITarget getTargetCallback() {
        return mTargetCallback;
    }
}
