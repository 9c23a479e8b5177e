/*
 * Shows an image in a title-less dialog with a transparent window, built from the "qrUrl" string
 * in the fragment's arguments. onCreateView inflates the layout and keeps the image view, and
 * onViewCreated then reads the argument and loads the image into it. The caller must set an
 * arguments bundle holding "qrUrl" before showing the dialog.
 */
package com.selrorel.shop.welfare;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;
import com.selrorel.shop.R;

public class ShowGoodQrFragment extends DialogFragment {
    private ImageView iv_qr;
    private Window window;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which is why this
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        window = getDialog().getWindow();
        // The window's content view only supplies layout parameters; passing false leaves
        // attaching the view to the DialogFragment.
        View view = inflater.inflate(R.layout.fragment_welfare_good_exchange, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_qr = (ImageView) view.findViewById(R.id.iv_good_exchange_qr);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String qrUrl = getArguments().getString("qrUrl");
        if (!TextUtils.isEmpty(qrUrl)){
            if (qrUrl.contains("http") || qrUrl.contains("https")) {
                //显示二维码
                ImageLoader.build().loadUrl(getActivity(), qrUrl, iv_qr);
            }else{
                ImageLoader.build().loadUrl(getActivity(), "https://images.example/"+qrUrl, iv_qr);
            }
        }
    }
}
