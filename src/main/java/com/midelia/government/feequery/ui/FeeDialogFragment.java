/*
 * Dialog that shows an amount and one or two payment QR codes built from URLs in its arguments,
 * then replaces them with a success message. onCreateView reads the "sum", "alipayUrl" and
 * "wechatUrl" argument strings, and which URLs are empty decides which QR block becomes visible.
 * paySuccess uses the fields set in onCreateView, so it can only run after the view has been
 * created.
 */
package com.midelia.government.feequery.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.base.utils.QrCodeUtils;
import com.midelia.government.R;

public class FeeDialogFragment extends DialogFragment {
    private TextView txtPaySuccess;//支付成功
    /**
     * Kept as fields so paySuccess can hide them later: linQrcode2 holds the single-code layout
     * and linQrcode1 the two-code layout.
     */
    private LinearLayout linQrcode1;
    private LinearLayout linQrcode2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题

        View view = inflater.inflate(R.layout.dialog_fragment_fee, container, false);

        txtPaySuccess = (TextView)view.findViewById(R.id.txt_pay_success);
        linQrcode1 = (LinearLayout)view.findViewById(R.id.lin_qrcode1);
        linQrcode2 = (LinearLayout)view.findViewById(R.id.lin_qrcode2);
        ImageView imgAlipayQrcode = (ImageView)view.findViewById(R.id.img_alipay_qrcode);
        ImageView imgWechatQrcode = (ImageView)view.findViewById(R.id.img_wechat_qrcode);
        ImageView imgQrcode = (ImageView)view.findViewById(R.id.img_qrcode);
        TextView tvTip = (TextView)view.findViewById(R.id.tv_tip);//二维码下方文字提示
        TextView tvSum = (TextView)view.findViewById(R.id.tv_sum);//金额
        TextView tvText = (TextView)view.findViewById(R.id.tv_text);//支付方式名称
        // The caller must set arguments; with a null bundle the getString calls below throw a
        // NullPointerException.
        Bundle bundle = getArguments();
        tvSum.setText(bundle.getString("sum"));
        String alipayUrl = bundle.getString("alipayUrl");
        String wechatUrl = bundle.getString("wechatUrl");
        // The WeChat check runs first, so when both URLs are empty this branch is taken and the
        // empty Alipay URL is encoded.
        if(TextUtils.isEmpty(wechatUrl)){//微信url为null，证明是使用支付宝支付
            linQrcode2.setVisibility(View.VISIBLE);
            Bitmap qrcode = QrCodeUtils.generateQRCode(alipayUrl);
            imgQrcode.setImageBitmap(qrcode);
            tvText.setText("支付宝");
            tvTip.setText(getResources().getString(R.string.open_alipay));
        }else if(TextUtils.isEmpty(alipayUrl)){//支付宝url为null，证明是使用微信支付
            linQrcode2.setVisibility(View.VISIBLE);
            Bitmap qrcode = QrCodeUtils.generateQRCode(wechatUrl);
            imgQrcode.setImageBitmap(qrcode);
            tvText.setText("微信");
            tvTip.setText(getResources().getString(R.string.open_wechat));
        }else{
            linQrcode1.setVisibility(View.VISIBLE);
            Bitmap qrcodeAlipay = QrCodeUtils.generateQRCode(alipayUrl);
            Bitmap qrcodeWechat = QrCodeUtils.generateQRCode(wechatUrl);
            imgAlipayQrcode.setImageBitmap(qrcodeAlipay);
            imgWechatQrcode.setImageBitmap(qrcodeWechat);
        }
        return view;
    }


    /**
     * INVISIBLE keeps the QR blocks' space in the layout while the success text appears; the
     * caller decides when payment has completed.
     */
    public void paySuccess(){
        txtPaySuccess.setVisibility(View.VISIBLE);
        linQrcode1.setVisibility(View.INVISIBLE);
        linQrcode2.setVisibility(View.INVISIBLE);
    }
}
