/*
 * Loads images through Glide, either into an ImageView or to a callback. String overloads turn the
 * url into a Uri, and the short overloads fill in the default placeholder and failure drawables,
 * so every load reaches one of the two full Uri methods. Both of those build their request in
 * createGlide, which sets decode format, disk cache and placeholders, applies bitmap
 * transformations from the effects and switches to GIF decoding when a GifEffects is present. The
 * callback method repeats that GIF check to pick a matching target. Every method returns this, so
 * calls can be chained.
 */
package com.sylavex.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.base.commen.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

public class GlideImageHandler implements IImageHandler {
    @Override
    public IImageHandler clearMemory(Context context) {
        Glide.get(context).clearMemory();
        return this;
    }

    @Override
    public IImageHandler trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
        return this;
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, ImageView imageView) {
        // TextUtils.isEmpty also covers null, so a null url becomes the empty string instead of
        // reaching Uri.parse, which rejects null.
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), imageView);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, ImageView imageView) {
        return loadUrl(context, uri, imageView, false);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, ImageView imageView, boolean preferargb8888) {
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), imageView, preferargb8888);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, ImageView imageView, boolean preferargb8888) {
        // The defaults are the module's placeholder and failure drawables with no effects; a null
        // effects array skips the effect loop in createGlide.
        return loadUrl(context, uri, R.drawable.module_imageloader_icon_placeholder,
                R.drawable.module_imageloader_icon_failure, imageView, preferargb8888, null);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, int placeholder, int error, ImageView imageView, boolean preferargb8888) {
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), placeholder, error, imageView, preferargb8888, null);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, int placeholder, int error, ImageView imageView, boolean preferargb8888, IEffects effects) {
        // Wraps the single effect in a one-element array; a null effect becomes {null}, which the
        // null checks in createGlide skip.
        return loadUrl(context, url, placeholder, error, imageView, preferargb8888, new IEffects[]{effects});
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, int placeholder, int error, ImageView imageView, boolean preferargb8888, IEffects[] effects) {
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), placeholder, error, imageView, preferargb8888, effects);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, int placeholder, int error, ImageView imageView, boolean preferargb8888, IEffects[] effects) {
        RequestBuilder<Drawable> glide = createGlide(context, uri, placeholder, error, preferargb8888, effects);
        glide.into(imageView);
        return this;
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, boolean preferargb8888, IImageHandlerCallback callback) {
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), preferargb8888, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, boolean preferargb8888, IImageHandlerCallback callback) {
        return loadUrl(context, uri, R.drawable.module_imageloader_icon_placeholder,
                R.drawable.module_imageloader_icon_failure, preferargb8888, null, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, int placeholder, int error, boolean preferargb8888,
                                 IEffects[] effects, IImageHandlerCallback callback) {
        return loadUrl(context, Uri.parse(TextUtils.isEmpty(url) ? "" : url), placeholder, error, preferargb8888, effects, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, int placeholder, int error, boolean preferargb8888,
                                 IEffects[] effects, IImageHandlerCallback callback) {

        RequestBuilder<Drawable> glide = createGlide(context, uri, placeholder, error, preferargb8888, effects);
        // Repeats createGlide's GifEffects test so the target matches the builder: with a
        // GifEffects present the request was built by asGif and yields GifDrawable resources.
        boolean isGif = false;
        if (effects != null) {
            for (IEffects effect : effects) {
                if (effect != null) {
                    if (effect instanceof GifEffects) {
                        isGif = true;
                        break;
                    }
                }
            }
        }

        if (isGif) {
            ((RequestBuilder) glide).into(new GifDrawableTarget(callback));
        } else {
            glide.into(new DrawableTarget(callback));
        }
        return this;
    }

    private RequestBuilder<Drawable> createGlide(Context context, Uri uri, int placeholder, int error, boolean preferargb8888, IEffects[] effects) {
        // False selects RGB_565 at 2 bytes per pixel with no alpha, and true selects ARGB_8888 at
        // 4, so a 100x100 image takes 20,000 versus 40,000 bytes. DiskCacheStrategy.DATA caches
        // the fetched source data rather than the transformed result.
        RequestOptions requestOptions = new RequestOptions()
                .format(preferargb8888 ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .error(error);
        // Requests are bound to the application rather than the passed context, so Glide does not
        // pause or clear them with an activity's lifecycle.
        RequestManager requestManager = Glide.with(ApplicationUtils.getApplication());
        RequestBuilder gifBuilder = null;
        if (effects != null) {
            for (IEffects effect : effects) {
                if (effect != null) {
                    // getEffects runs once for the test and again for the cast, and CircleEffects
                    // and RoundEffects build a new instance on each call. GifEffects returns null,
                    // fails this test and falls to the next branch.
                    if (effect.getEffects() instanceof BitmapTransformation) {
                        requestOptions = requestOptions.transform((BitmapTransformation) effect.getEffects());
                    } else if (effect instanceof GifEffects) {
                        //是否为Gif
                        LogUtils.e("GifEffects==" + uri.getPath());
                        // Any GifEffects switches the whole request to GIF decoding; the loop
                        // continues, and transformations from other effects still go into
                        // requestOptions, which the GIF builder also receives.
                        gifBuilder = requestManager.asGif();
                    }
                }
            }
        }
        RequestBuilder<Drawable> requestBuilder;
        if (gifBuilder != null) {
            requestBuilder = gifBuilder.load(uri).apply(requestOptions);
        } else {
            requestBuilder = requestManager.load(uri).apply(requestOptions);
        }
        return requestBuilder;
    }
}
