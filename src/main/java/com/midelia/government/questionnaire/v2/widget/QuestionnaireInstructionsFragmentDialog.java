/*
 * Shows a fixed-size dialog that cannot be cancelled. It tells the user to fill in an item through
 * a WeChat mini program and shows a QR code that opens it. newInstance stores the appointment in
 * the arguments and shows the dialog tagged with its id. Once the view exists, bindImgCode
 * combines cached family and user data with the appointment code and requests a QR image URL. The
 * image is loaded on the main thread. The pending request is kept so onDestroyView can cancel it,
 * and the button only dismisses the dialog.
 */
package com.midelia.government.questionnaire.v2.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.jakewharton.rxbinding.view.RxView;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.CreateWxAppletQrBodyVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.activies.vo.CreateWxAppletQrVo;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 互动问卷的说明项
 */
public class QuestionnaireInstructionsFragmentDialog extends AbstractBaseDialogFragment {

    private static final String EXTRA_KEY_DATA = "extra_key_data";
    private TextView mTvContentText;
    private CommonButton mBtnEnter;
    private ImageView mIvWxAppletsCode;
    private Subscription mQrSubscription;

    public static QuestionnaireInstructionsFragmentDialog newInstance(FragmentManager fragmentManager, DetailInformationAppointmentVo appointmentVo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_DATA, appointmentVo);
        QuestionnaireInstructionsFragmentDialog fragment = new QuestionnaireInstructionsFragmentDialog();
        fragment.setArguments(bundle);
        // The appointment id becomes the fragment tag, so the dialog is shown as soon as it is
        // built.
        fragment.show(fragmentManager, appointmentVo.getId());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvContentText = (TextView) view.findViewById(R.id.tv_content_text);
        mBtnEnter = (CommonButton) view.findViewById(R.id.btn_enter);
        mIvWxAppletsCode = (ImageView) view.findViewById(R.id.iv_wx_applets_code);
        // Back presses and outside touches no longer close the dialog, which leaves the button as
        // the way out.
        setCancelable(false);
        mTvContentText.setText("由于该信息需要填写内容，为了便于操作，请使用微信扫码进入社区随约服务网上驿站进行填报");
        view.setBackground(ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#ffffff")
                , Color.parseColor("#ffffff"), DisplayHelper.dp2px(12F), DisplayHelper.dp2px(1F)));
        setBtn(mBtnEnter);
        bindImgCode();
        // throttleFirst ignores further clicks for one second after the first one, so a quick
        // double tap dismisses only once.
        RxView.clicks(mBtnEnter).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> dismiss(), LogUtils::e);
    }

    private void bindImgCode() {
        // With no arguments or no appointment, no request is sent and the QR image stays empty.
        if (getArguments() == null) {
            return;
        }
        DetailInformationAppointmentVo appointmentVo = (DetailInformationAppointmentVo) getArguments().getSerializable(EXTRA_KEY_DATA);
        if (appointmentVo == null) {
            return;
        }

        // 创建参数
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        CreateWxAppletQrVo.Community community = new CreateWxAppletQrVo.Community(familyInfo.getProjectCode(), familyInfo.getName());
        List<CreateWxAppletQrVo.Community> communityList = new ArrayList<>();
        communityList.add(community);
        CreateWxAppletQrVo.Params params = new CreateWxAppletQrVo.Params(appointmentVo.getCode(), AppCacheSettings.getUser().getCustGlobalId(), communityList, "");
        // The two page paths and the params are serialized into one JSON string, which becomes the
        // request's value.
        String parmarsStr = JsonUtils.toJson(new CreateWxAppletQrVo("pages/welcome/welcome",
                "mainTaskPages/modules/infoCollection/pages/detail/index", params));
        CreateWxAppletQrBodyVo createWxAppletQrBodyVo = new CreateWxAppletQrBodyVo();
        createWxAppletQrBodyVo.setType("QUESTION_COLLECTION");
        createWxAppletQrBodyVo.setValue(parmarsStr);
        // The width is sent in pixels as a string: 210dp converted for the current screen density.
        createWxAppletQrBodyVo.setWidth(String.valueOf(DisplayHelper.dp2px(210F)));
        createWxAppletQrBodyVo.setGenerateType("1");
        createWxAppletQrBodyVo.setAppletCode("suiyue");
        // The request runs on the IO scheduler, and its result is handled on the main thread so
        // the image view can be updated. The Subscription is stored so it can be cancelled.
        mQrSubscription = SelrorelFactory.getOldPeopleSinleton().createWxAppletQrFromWxqrTvbox(createWxAppletQrBodyVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataValue -> {
                    // A response that is not successful is silently ignored. Only errors raised by
                    // the stream are logged and toasted.
                    if (dataValue.isSuccess()) {
                        ImageLoader.build().loadUrl(getContext(), dataValue.getData().getCodeUrl()).into(mIvWxAppletsCode);
                    }
                }, e -> {
                    LogUtils.e(e);
                    ToastUtil.show(e.getMessage());
                });
    }

    private void setBtn(@NonNull CommonButton btnEnter) {
        // The NORMAL style differs from FOCUSED and PRESSED only in its first color, transparent
        // instead of red. All three styles share the 6dp and 0.5dp sizes.
        btnEnter
                .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"),
                        Color.parseColor("#FFD12D23"), DisplayHelper.dp2px(6F), DisplayHelper.dp2px(0.5F))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#FFD12D23"),
                        Color.parseColor("#FFD12D23"), DisplayHelper.dp2px(6F), DisplayHelper.dp2px(0.5F))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#FFD12D23"),
                        Color.parseColor("#FFD12D23"), DisplayHelper.dp2px(6F), DisplayHelper.dp2px(0.5F))
                .build();
        btnEnter.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#FFD12D23"));
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late QR result from loading into a view that has been destroyed.
        if (mQrSubscription != null) {
            mQrSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public int getDialogWidth() {
        // The width and height are given in dp and converted to pixels: 700 by 380 dp.
        return DisplayHelper.dp2px(700F);
    }

    @Override
    public int getDialogHeight() {
        return DisplayHelper.dp2px(380F);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_message_fragment_dialog_registration_instructions;
    }
}
