/*
 * Data-binding adapters that set an ImageView's image, either from a ready Bitmap or by loading a
 * URL through ImageLoader.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;

public class ImageViewBindingAdapter {

    /**
     * No null check, so a null bitmap clears the image.
     */
    @BindingAdapter(requireAll = true, value = {"img_bitmap"})
    public static void setUpRectDrawable(ImageView target, Bitmap bitmap) {
        target.setImageBitmap(bitmap);
    }

    @BindingAdapter(requireAll = false, value = {"img_url"})
    public static void loadImgFromUrl(ImageView target, String imgUrl) {
        // Empty or null URLs do nothing; values containing "http" load as they are, and others get
        // the fixed image host prefix, the same rule GoodsAdapter applies.
        if (!TextUtils.isEmpty(imgUrl)) {

            if (imgUrl.contains("http") || imgUrl.contains("https")) {
                ImageLoader.build().loadUrl(target.getContext(), imgUrl, target);
            } else {
                ImageLoader.build().loadUrl(target.getContext(), "https://images.example/" + imgUrl, target);
            }
        }
    }
}
