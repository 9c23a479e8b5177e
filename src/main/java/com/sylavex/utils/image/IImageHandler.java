package com.sylavex.utils.image;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * Every method returns an IImageHandler so calls can be chained. Which object comes back depends
 * on the implementation: through ImageLoader it is the wrapped handler, not ImageLoader itself.
 */
public interface IImageHandler {

    /**
     * 尽最大努力清理内存
     *
     * @param context
     * @return
     */
    IImageHandler clearMemory(Context context);

    /**
     * 以信号指定的程度修整内存
     *
     * @param context
     * @param level
     * @return
     */
    IImageHandler trimMemory(Context context, int level);

    /**
     * 使用RGB_565的加载
     *
     * @param context
     * @param url
     * @param imageView
     * @return
     */
    IImageHandler loadUrl(Context context, String url, ImageView imageView);

    /**
     * 使用RGB_565的加载
     *
     * @param context
     * @param uri
     * @param imageView
     * @return
     */
    IImageHandler loadUrl(Context context, Uri uri, ImageView imageView);

    /**
     * 设置是否使用ARGB_8888的加载
     *
     * @param context
     * @param url
     * @param imageView
     * @param preferargb8888
     * @return
     */
    IImageHandler loadUrl(Context context, String url, ImageView imageView, boolean preferargb8888);

    /**
     * 设置是否使用ARGB_8888的加载
     *
     * @param context
     * @param uri
     * @param imageView
     * @param preferargb8888
     * @return
     */
    IImageHandler loadUrl(Context context, Uri uri, ImageView imageView, boolean preferargb8888);

    /**
     * 设置占位图，错误图 及是否使用ARGB_8888的加载
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     * @param preferargb8888
     * @return
     */
    IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888);

    /**
     * 设置占位图，错误图，是否使用ARGB_8888的加载及变换效果
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     * @param preferargb8888
     * @param effects
     * @return
     */
    IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects effects);

    /**
     * 设置占位图，错误图，是否使用ARGB_8888的加载及变换效果
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     * @param preferargb8888
     * @param effects
     * @return
     */
    IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects[] effects);

    /**
     * 设置占位图，错误图，是否使用ARGB_8888的加载及变换效果
     *
     * @param context
     * @param uri
     * @param placeholder
     * @param error
     * @param imageView
     * @param preferargb8888
     * @param effects
     * @return
     */
    IImageHandler loadUrl(Context context, Uri uri, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects[] effects);

    /**
     * Loads without a view and delivers the result to the callback. In GlideImageHandler the
     * default placeholder and failure drawables are used and no effects are applied.
     */
    IImageHandler loadUrl(Context context, String url, boolean preferargb8888, IImageHandlerCallback callback);

    IImageHandler loadUrl(Context context, Uri uri, boolean preferargb8888, IImageHandlerCallback callback);

    /**
     * If any effect is a GifEffects, GlideImageHandler delivers the result through a
     * GifDrawableTarget. A null effects array or null entries are skipped.
     */
    IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, boolean preferargb8888,
                          IEffects[] effects, IImageHandlerCallback callback);

    IImageHandler loadUrl(Context context, Uri uri, @DrawableRes int placeholder, @DrawableRes int error, boolean preferargb8888,
                          IEffects[] effects, IImageHandlerCallback callback);
}
