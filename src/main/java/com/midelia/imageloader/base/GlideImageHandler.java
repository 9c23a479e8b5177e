/*
 * Turns an ImageLoader's settings into a Glide request and starts it, and passes memory clear and
 * trim calls to the Glide singleton. loadUrl gets the request from createGlide. createGlide picks
 * the placeholder and error drawables, decode format, disk caching, scaling, effect transforms,
 * thumbnail and animation. loadUrl then sends the request to the custom target if there is one,
 * else to the ImageView.
 */
package com.midelia.imageloader.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.midelia.imageloader.R;
import com.midelia.imageloader.effects.IEffects;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GlideImageHandler implements IImageHandler {


    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    @Override
    public void loadUrl(ImageLoader imageLoader) {

        RequestBuilder glide = createGlide(imageLoader.getContext(), imageLoader);
        // The target callback wins over the ImageView, and ImageLoader never clears it. Once set,
        // it is used even if into(ImageView) is called later on the same loader. The object
        // getTarget returns must be a Glide Target, or the raw cast throws ClassCastException.
        if (imageLoader.getTargetCallback() != null) {
            glide.into((Target) imageLoader.getTargetCallback().getTarget());
        } else {
            glide.into(imageLoader.getIntoView());
        }

    }



    @SuppressLint("CheckResult")
    private RequestBuilder createGlide(Context context, ImageLoader imageLoader) {


        Uri uri = imageLoader.getUri();
        int placeholderImg;
        // Zero, the default when no placeholder was set, and any negative value fall back to the
        // module's own drawable. The error image below follows the same rule.
        if (imageLoader.getPlaceholderImgRes() > 0) {
            placeholderImg = imageLoader.getPlaceholderImgRes();
        } else {
            placeholderImg = R.drawable.module_imageloader_icon_placeholder;
        }

        int errorImg;
        if (imageLoader.getErrorImgRes() > 0) {
            errorImg = imageLoader.getErrorImgRes();
        } else {
            errorImg = R.drawable.module_imageloader_icon_failure;
        }

        boolean isShowHD = imageLoader.isShowHD();
        List<IEffects> effectsList = imageLoader.getEffects();

        // RGB_565 takes two bytes per pixel and has no alpha, while ARGB_8888 takes four and keeps
        // alpha. Any request that is high-definition or has effects gets ARGB_8888, so for example
        // a circle crop's transparent corners survive. DATA caches the fetched source on disk, not
        // the transformed result.
        RequestOptions requestOptions = new RequestOptions()
                .format(isShowHD || !effectsList.isEmpty() ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholderImg)
                .error(errorImg);

        int scaleType = imageLoader.getScaleType();
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(uri)
                .apply(requestOptions);

        LogUtils.e("uri=" + uri.getPath());
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // Each case sets the scale on the builder and also records the same transform in the list,
        // so the scale still holds if the list replaces it below. Unlisted values fall back to a
        // center crop.
        switch (scaleType) {
            case ImageLoader.SCALE_TYPE_CENTER_OUTSIDE:
                requestBuilder = requestBuilder.centerCrop();
                transformations.add(new CenterCrop());
                break;
            case ImageLoader.SCALE_TYPE_FIT_CENTER:
                requestBuilder = requestBuilder.fitCenter();
                transformations.add(new FitCenter());
                break;
            case ImageLoader.SCALE_TYPE_CENTER_INSIDE:
                requestBuilder = requestBuilder.centerInside();
                transformations.add(new CenterInside());
                break;

            default:
                requestBuilder = requestBuilder.centerCrop();
                transformations.add(new CenterCrop());

        }


        if (effectsList != null) {
            for (IEffects e : effectsList) {
                if (e != null) {
                    Object effects = e.getEffects();
                    // Only effects that return a Glide BitmapTransformation are kept. Others are
                    // skipped without error.
                    if (effects instanceof BitmapTransformation) {
                        transformations.add((BitmapTransformation) effects);
                    }

                }
            }
            // The list always holds the scale transform, so a size of one means no usable effects.
            // With effects, this call replaces the earlier scale call, and the transforms run in
            // list order. For example, the default scale plus CircleEffects gives CenterCrop, then
            // CircleCrop.
            if (transformations.size() > 1) {
                requestBuilder = requestBuilder.transform(new MultiTransformation<>(transformations));
            }
        }

        // A value of 0.25 first shows a quarter-size copy while the full image loads. Zero, the
        // default, adds no thumbnail.
        if (imageLoader.getThumbnail() > 0f) {
            LogUtils.e("thumbnail==" + imageLoader.getThumbnail());
            requestBuilder = requestBuilder.thumbnail(imageLoader.getThumbnail());
        }


        if (imageLoader.isDontAnimate()) {
            LogUtils.e("isDontAnimate==" + imageLoader.isDontAnimate());
            requestBuilder = requestBuilder.dontAnimate();

        }

        return requestBuilder;


    }


}
