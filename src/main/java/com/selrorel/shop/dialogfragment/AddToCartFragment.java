/*
 * A title-less dialog shown after an item is added to the cart, showing the image named by the
 * "goodsImg" argument above two buttons. The pick button closes the dialog and finishes the host
 * activity. The order button does the same, then posts two EventBus events tagged "CLOSE_SUPPLIER"
 * and "SWITCH_FRAGMENT" for their subscribers to handle. The order button is hidden in builds
 * whose flavor contains "telecomhotel". Arguments must be set before the dialog is shown, because
 * they are read without a null check.
 */
package com.selrorel.shop.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.FragmentAddToCartBinding;

import org.simple.eventbus.EventBus;

public class AddToCartFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title feature has to be requested before the dialog's content is installed, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        FragmentAddToCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_cart, container, false);

        changeButtonVisibility(binding);

        Bundle arguments = getArguments();
        String imageUrl = arguments.getString("goodsImg");

        if (!TextUtils.isEmpty(imageUrl)) {
            // Any value containing "http" is loaded as a full URL; anything else is treated as a
            // path under the image host. An empty or missing value leaves the image view unloaded.
            if (imageUrl.contains("http") || imageUrl.contains("https")) {
                ImageLoader.build().loadUrl(getActivity(), imageUrl, binding.ivGoods);
            } else {
                // relative paths are resolved against the image bucket
                ImageLoader.build().loadUrl(getActivity(), "https://images.example/"+imageUrl, binding.ivGoods);
            }
        }

        binding.btnPick.setOnClickListener(v -> {

            dismiss();
            getActivity().finish();

        });

        binding.btnOrder.setOnClickListener(v -> {

            dismiss();
            ((FragmentActivity) getContext()).finish();
            EventBus.getDefault().post("", "CLOSE_SUPPLIER");
            // "2" is the payload for the SWITCH_FRAGMENT subscriber; the tag string alone decides
            // which subscribers receive each event.
            EventBus.getDefault().post("2", "SWITCH_FRAGMENT");

        });

        return binding.getRoot();
    }

    /**
     * The flavor string decides this, so the same layout serves builds with and without the order
     * action.
     */
    private void changeButtonVisibility(FragmentAddToCartBinding binding) {

        if (TVActivityHelper2.FLAVOR.contains("telecomhotel"))
            binding.btnOrder.setVisibility(View.GONE);
    }

}
