/*
 * Static data-binding adapters that let layout attributes drive views. Image attributes load
 * pictures through ImageLoader, resolving relative paths against SelrorelRetrofit.PICTURE_URL. The
 * web-view attributes load either an address or an inline HTML string. The remaining attributes
 * pass values straight to setters on MainUpView, AutoLayoutView, AdapterViewFlipper and
 * MyImageView. The adapters share no state, and each runs whenever the binding sets its attribute.
 */
package com.lorrevik;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.AdapterView;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.ad.view.MyImageView;
import com.lorrevik.auto.adapter.AutoAdapter;
import com.lorrevik.auto.autolayout.AutoLayoutView;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

public class BindingAdapter {

    /**
     * requireAll=false lets the binding call this adapter when only this attribute is set. A null
     * url leaves the view's current image untouched.
     */
    @android.databinding.BindingAdapter(requireAll = false, value = "home_img_url")
    public static void loadByUrl(ImageView imageView, String url) {
        if (url != null) {
            // Any value starting with "http://" or "https://" is loaded as given. Anything else is
            // treated as a path and prefixed with PICTURE_URL, e.g. "a/b.png" becomes PICTURE_URL +
            // "a/b.png".
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ImageLoader.build().loadUrl(imageView.getContext(), url, imageView);
            } else {
                ImageLoader.build().loadUrl(imageView.getContext(), SelrorelRetrofit.PICTURE_URL + url, imageView);

            }


        }
    }

    /**
     * A null vo is ignored, so the view keeps whatever AppHomeImageVo it held before.
     */
    @android.databinding.BindingAdapter(value = "set_appHomeImageVo")
    public static void setTag(MyImageView myImageView, AppHomeImageVo vo) {
        if (vo != null)
            myImageView.setAppHomeImageVo(vo);
    }

    /**
     * databinding 设置adapter
     *
     * @param autoLayoutView
     * @param autoAdapter
     */
    @android.databinding.BindingAdapter(value = "auto_adapter")
    public static void setAutoAdapter(AutoLayoutView autoLayoutView, AutoAdapter autoAdapter) {
        autoLayoutView.setAdapter(autoAdapter);
    }

    /**
     * databinding  绑定setFocusable adapterviewflipper内
     *
     * @param adapterViewFlipper
     */
    @android.databinding.BindingAdapter(value = "set_attr")
    public static void setAttr(AdapterViewFlipper adapterViewFlipper, Boolean falg) {
        adapterViewFlipper.setFocusable(false);
    }

    /**
     * item点击事件
     *
     * @param adapterViewFlipper
     * @param itemClickListener
     */
    @android.databinding.BindingAdapter(value = "on_item_click")
    public static void setOnItemlistener(AdapterViewFlipper adapterViewFlipper, AdapterView.OnItemClickListener itemClickListener) {
        // A null listener is skipped, so a listener attached earlier stays in place rather than
        // being cleared.
        if (itemClickListener != null) {
            adapterViewFlipper.setOnItemClickListener(itemClickListener);
        }
    }

    @android.databinding.BindingAdapter(requireAll = false, value = "url")
    public static void loadUrl(FastScrollWebView webView, String htmlStr) {
        if (htmlStr != null) {
            // The string is passed to loadUrl unchanged and treated as an address, not as markup.
            webView.loadUrl(htmlStr);
        }
    }

    @android.databinding.BindingAdapter(requireAll = false, value = "content")
    public static void loadContent(FastScrollWebView webView, String htmlStr) {
        if (htmlStr != null) {
            // The default encoding is set before loading so the page text is decoded as UTF-8. The
            // null base URL gives relative links in the markup no base to resolve against.
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
        }
    }

    @android.databinding.BindingAdapter(requireAll = false, value = "up_rect_drawable")
    public static void setUpRectDrawable(MainUpView leftUpView, int resource) {
        // resource is a drawable resource id applied as the view background; an int attribute
        // cannot be null, so no check is made.
        leftUpView.setBackgroundResource(resource);
    }

    @android.databinding.BindingAdapter(requireAll = false, value = "rect_padding")
    public static void setUpRectPadding(MainUpView leftUpView, Rect rect) {
        leftUpView.setDrawUpRectPadding(rect);
    }

    @android.databinding.BindingAdapter(requireAll = false, value = "effect_bridge")
    public static void setEffectBridge(MainUpView leftUpView, BaseEffectBridge bridge) {
        leftUpView.setEffectBridge(bridge);
    }

    @android.databinding.BindingAdapter(requireAll = true, value = "img_bitmap")
    public static void setUpRectDrawable(ImageView imageView, Bitmap bitmap) {
        // A null bitmap clears the image, because setImageBitmap accepts null.
        imageView.setImageBitmap(bitmap);
    }


    @android.databinding.BindingAdapter(requireAll = false, value = "img_url")
    public static void loadImgFromUrl(ImageView imageView, String imgUrl) {
        if (imgUrl != null) {
            LogUtils.d("Image", SelrorelRetrofit.PICTURE_URL + imgUrl);
            if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
                ImageLoader.build().loadUrl(imageView.getContext(), imgUrl, imageView);
            } else {
                // Relative paths get PICTURE_URL prepended, plus R.drawable.head_default in two
                // argument slots and a trailing false, which the absolute branch does not pass.
                // For example, "u/1.jpg" loads PICTURE_URL + "u/1.jpg".
                ImageLoader.build().loadUrl(imageView.getContext(), SelrorelRetrofit.PICTURE_URL + imgUrl, R.drawable.head_default, R.drawable.head_default, imageView, false);
            }
        }
    }

}
