/*
 * Shows one supplier as a logo and a shop name, inflated from its own layout into this
 * RelativeLayout. The logo is loaded through ImageLoader as either a full URL or a path under the
 * fixed image base URL.
 */
package com.selrorel.shop.supplier.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.R;

public class SuppView extends RelativeLayout {
    private ImageView supplierImage;
    private TextView tvSupplierName;
    private RelativeLayout supplierContainer;

    public SuppView(Context context) {
        super(context);
        initView(context);
    }

    public SuppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SuppView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        // Every constructor runs this, so the child references below are set before setData or
        // setOnClickListener can be called.
        LayoutInflater.from(context).inflate(R.layout.supp_view, this, true);
        supplierImage = (ImageView) findViewById(R.id.supplier_image);
        tvSupplierName = (TextView) findViewById(R.id.tv_supplier_name);
        supplierContainer = (RelativeLayout) findViewById(R.id.supplier_container);
    }
    /**
     * Also sets the listener on the inner container, so a click landing on that child still
     * reaches the listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        supplierContainer.setOnClickListener(l);
    }

    public void setData(SupplierVo vo) {
        tvSupplierName.setText(vo.getShopName());
        String logo = vo.getLogo();
        // With an empty logo, nothing is loaded and the image view keeps its current content.
        if (!TextUtils.isEmpty(logo)) {
            // A value containing "http" is used as is; anything else is taken as a path and
            // prefixed with the fixed image base URL.
            if (logo.contains("http") || logo.contains("https")) {
                ImageLoader.build().loadUrl(getContext(), logo, supplierImage);
            } else {
                ImageLoader.build().loadUrl(getContext(), "https://images.example/" + logo, supplierImage);
            }
        }
    }

}
