/*
 * A dialog that shows either a payment QR code or a cash-on-delivery notice, chosen by the
 * "payway" argument. "0" asks the user to scan with Alipay, "1" with WeChat, and "2" hides the
 * code and reports the order placed with payment on delivery. The code is generated from "qrUrl",
 * or from the placeholder "pay error" when that is empty. The host calls paySuccess once payment
 * completes.
 */
package com.selrorel.shop.dialogfragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.selrorel.shop.R;
import com.selrorel.shop.databinding.QrcodeLayoutBinding;
import com.midelia.base.utils.QrCodeUtils;
import com.midelia.lib.base.utils.LogUtils;

public class QRcodeFragment extends DialogFragment {

    /**
     * Kept as a field so paySuccess can reach the views; it is null until onCreateView runs.
     */
    private QrcodeLayoutBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater,R.layout.qrcode_layout , container, false);
        Bundle arguments = getArguments();
        String payway = arguments.getString("payway");
        String qrUrl = arguments.getString("qrUrl");
        // The bitmap is generated for every payway, including "2", where it is then hidden.
        Bitmap qrBitmap = QrCodeUtils.generateQRCode(TextUtils.isEmpty(qrUrl) ? "pay error" : qrUrl);
        binding.QRImg.setImageBitmap(qrBitmap);

        // Any other payway value leaves the layout's default hint text and image visibility.
        if("0".equals(payway)){
            binding.QRImg.setVisibility(View.VISIBLE);
            binding.PayHint.setText("请用支付宝扫码支付");
        }else if("1".equals(payway)){
            binding.QRImg.setVisibility(View.VISIBLE);
            binding.PayHint.setText("请用微信扫码支付");
        }else if("2".equals(payway)){
            binding.QRImg.setVisibility(View.GONE);
            binding.PayHint.setText("下单成功, 货到付款");
        }

        return binding.getRoot();
    }

    /**
     * Must run after onCreateView, because it dereferences binding.
     */
    public void paySuccess() {
        LogUtils.i("GoodpaySuccess", "改变文字");
        binding.QRImg.setVisibility(View.GONE);
        binding.PayHint.setText("支付成功！");
    }
}
