/*
 * Binding adapters put images into ImageViews from a drawable level, a Bitmap, a drawable resource
 * id or a URL loaded through ImageLoader. The URL adapters treat any value containing "http" as
 * absolute. Every other value is prefixed with SelrorelRetrofit.PICTURE_URL, so relative server
 * paths resolve against the picture host.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sylavex.utils.image.CircleEffects;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

public class ImageViewBindingAdapter {


    @BindingAdapter(requireAll = true, value = {"image_level"})
    public static void setImageLevel(ImageView imageView, int level) {
        // Selects which level of the view's current level-aware drawable is shown.
        imageView.setImageLevel(level);

    }

    @BindingAdapter(requireAll = true, value = {"img_bitmap"})
    public static void setUpRectDrawable(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);

    }

    @BindingAdapter(requireAll = true, value = {"img_url_trans"})
    public static void setImgUrl(ImageView imageView, String url) {
        if (url != null) {
            // Any string containing "https" also contains "http", so the first test decides. For
            // example, "a/b.png" becomes PICTURE_URL + "a/b.png". head_default serves as both
            // placeholder and error image, and CircleEffects is applied to the loaded result.
            if (url.contains("http") || url.contains("https"))
                ImageLoader.build().loadUrl(imageView.getContext(), url, R.drawable.head_default, R.drawable.head_default, imageView, false, new CircleEffects());
            else
                ImageLoader.build().loadUrl(imageView.getContext(), SelrorelRetrofit.PICTURE_URL + url, R.drawable.head_default, R.drawable.head_default, imageView, false, new CircleEffects());
        }
    }

    @BindingAdapter(requireAll = true, value = {"imge_bitmap"})
    public static void setUpRectDrawable1(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter({"imge_drawalbe"})
    public static void setImageDrawalbe(ImageView imageView, int id) {
        // This sets the background, not the image source, so any src drawable still draws on top
        // of it.
        imageView.setBackgroundResource(id);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"image_url"}
    )
    public static void loadImgFromUrl(ImageView imgView, String url) {
        // A null URL leaves the view's current image unchanged.
        if (url == null) {
            return;
        } else {
            // Logs the prefixed form before the absolute or relative choice is made.
            LogUtils.d("Image", SelrorelRetrofit.PICTURE_URL + url);
            if (url.contains("http") || url.contains("https"))
                ImageLoader.build().loadUrl(imgView.getContext(), url, imgView);
            else
                ImageLoader.build().loadUrl(imgView.getContext(), SelrorelRetrofit.PICTURE_URL + url, imgView);
        }
    }

}
