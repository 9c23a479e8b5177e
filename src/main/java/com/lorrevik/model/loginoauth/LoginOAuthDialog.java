/*
 * Full-screen dialog that shows a device QR code over a background, with contact text fetched from
 * a remote app-info call. Construction inflates the layout and starts the app-info request through
 * a LoginQrCodeInfoHelper. show() asks the same helper for the QR bitmap and only makes the dialog
 * visible once the bitmap arrives. cancel() posts false on the EventBus tag CHECK_BIND_FAMILY_INFO
 * and releases both helper subscriptions.
 */
package com.lorrevik.model.loginoauth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.sylavex.utils.image.UriUtils;
import com.lorrevik.R;

import org.simple.eventbus.EventBus;

/**
 * 类描述：展示tv资料
 */
public class LoginOAuthDialog extends Dialog {
    private static final String TAG = LoginOAuthDialog.class.getSimpleName();
    private ImageView ivQrcode;
    private LinearLayout llRoot;
    private TextView tvContact;
    /**
     * One helper per dialog. It is created in init, which every constructor calls, and show and
     * cancel reuse it to run and release both requests.
     */
    private LoginQrCodeInfoHelper infoHelper;

    public LoginOAuthDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoginOAuthDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LoginOAuthDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface
            .OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * 初始化自定义弹出框
     * @param context
     */
    public void init(final Context context) {
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_login_oauth_qrcode_layout);
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        tvContact = (TextView) findViewById(R.id.tv_contact);
        infoHelper = new LoginQrCodeInfoHelper();
        // The app-info request starts while the dialog is still being constructed. The helper
        // delivers its callbacks on the main thread, so views can be touched directly.
        infoHelper.getQrcodeInfo(TVActivityHelper2.FLAVOR2,new LoginQrCodeInfoHelper.OnAppInfoCallBack() {
            @Override
            public void onSuccess(LoginQrCodeInfoHelper.QrcodeAppInfoBean data) {
                String backgroundUrl = data.getBackgroundUrl();
                String contact = data.getContact();
                // An empty URL keeps whatever background the layout defines, and an empty contact
                // likewise leaves the text as it is.
                if(!TextUtils.isEmpty(backgroundUrl)){
                    ImageLoader.build().loadUrl(context, UriUtils.parseUriOrNull(backgroundUrl), false,
                            new IImageHandlerCallback() {
                                @Override
                                public void onResourceReady(Drawable drawable) {
                                    llRoot.setBackgroundDrawable(drawable);
                                }
                            });
                }
                if(!TextUtils.isEmpty(contact)){
                    tvContact.setText(contact);
                }
            }

            @Override
            public void onFaild(Throwable throwable, LoginQrCodeInfoHelper.QrcodeAppInfoBean data) {
                //服务出问题后的显示bg
                ImageLoader.build().loadUrl(context, UriUtils.getUriForResourceId(R.drawable.bg_main_launcher), false,
                        new IImageHandlerCallback() {
                            @Override
                            public void onResourceReady(Drawable drawable) {
                                llRoot.setBackgroundDrawable(drawable);
                            }
                        });
                // data is null when the server answered but reported failure. It is a bean
                // carrying fallback contact text when the request itself errored.
                String contact = data != null ? data.getContact() : null;
                if(!TextUtils.isEmpty(contact)){
                    tvContact.setText(contact);
                }
            }
        });
    }

    @Override
    public void show() {
        Log.d(TAG, "show: ");
        // The dialog is not shown until the bitmap is ready. If generation fails, only a log line
        // is written and the dialog never appears.
        infoHelper.getMacQrCodeBitmap(getContext(),new LoginQrCodeInfoHelper.OnBitmapCallBack() {
            @Override
            public void onSuccess(Bitmap data) {
                Log.d(TAG, "onSuccess: ");
                ivQrcode.setImageBitmap(data);
                LoginOAuthDialog.super.show();
                if(getWindow() != null){
                    // The layout is applied after super.show() so the window fills the screen.
                    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
                }
            }

            @Override
            public void onFaild(Throwable throwable, Bitmap data) {
                Log.d(TAG, "onFaild: "+throwable.toString());
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        Log.d(TAG, "cancel: ");
        // Notifies EventBus subscribers of this tag with false, then stops any pending helper
        // request so no later result is delivered to this dialog.
        EventBus.getDefault().post(false,"CHECK_BIND_FAMILY_INFO");
        infoHelper.release();
    }
}
