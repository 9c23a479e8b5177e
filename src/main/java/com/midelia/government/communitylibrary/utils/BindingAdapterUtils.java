/*
 * Custom data-binding attributes: an image resource for a TVImageView, and a title list and a
 * selection listener for a VerticalTabHost. Because requireAll is false, each attribute is applied
 * on its own.
 */
package com.midelia.government.communitylibrary.utils;

import android.databinding.BindingAdapter;

import com.midelia.government.communitylibrary.adapter.TVVerticalTabAdapter;
import com.midelia.government.communitylibrary.widget.TVImageView;
import com.midelia.government.communitylibrary.widget.VerticalTabHost;

import java.util.List;

public class BindingAdapterUtils {
    @BindingAdapter(value = {"library_rv_item_image"}, requireAll = false)
    public static void setRItemImage(TVImageView imageView, int resourceId) {
        imageView.setBackgroundDrawable(imageView.getContext().getResources()
                .getDrawable(resourceId));
    }

    @BindingAdapter(value = {"library_vth_tab_title"}, requireAll = false)
    public static void setVTHTitle(VerticalTabHost vth, List<String> s) {
        // A new adapter is built and set each time the bound title list changes.
        TVVerticalTabAdapter ventab = new TVVerticalTabAdapter();
        ventab.setData(s);
        vth.setAdapter(ventab);
    }

    @BindingAdapter(value = {"library_vth_tab_select"}, requireAll = false)
    public static void setVTHTabSelectLisenter(VerticalTabHost vth, VerticalTabHost.OnVerticalTabSelectLisenter lisenter) {
        // A null listener leaves any listener already on the host in place.
        if (lisenter != null) {
            vth.setOnVerticalTabSelectLisenter(lisenter);
        }

    }
}
