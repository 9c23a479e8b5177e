/*
 * Shows a non-cancelable notice dialog with a mini-program QR code and a single button that closes
 * it. newInstance stores the appointment in the arguments and shows the dialog at once. When the
 * view is created, bindImgCode reads the appointment back and builds a CreateWxAppletQrVo from it,
 * along with the cached family and user. It serializes that object to JSON and requests a code
 * image on an IO thread. The image URL returned is then loaded into the ImageView on the main
 * thread.
 */
package com.midelia.government.activies.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 挂号须知
 */
public class RegistrationInstructionsFragmentDialog extends AbstractBaseDialogFragment {

    private CommonButton mBtnEnter;
    private ImageView mIvWxAppletsCode;

    private static final String EXTRA_KEY_DATA = "extra_key_data";

    public static RegistrationInstructionsFragmentDialog newInstance(FragmentManager fm, DetailInformationAppointmentVo vo) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_DATA, vo);
        final RegistrationInstructionsFragmentDialog fragment = new RegistrationInstructionsFragmentDialog();
        fragment.setArguments(args);
        // The dialog is shown under the appointment's id as its tag, so vo must not be null.
        // Unlike SubmitFailsFragmentDialog, it never looks for an existing instance, so each call
        // adds a new dialog.
        fragment.show(fm, vo.getId());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBtnEnter = view.findViewById(R.id.btn_enter);
        mIvWxAppletsCode = view.findViewById(R.id.iv_wx_applets_code);

        // The back key and taps outside do not close it. Only the enter button does.
        setCancelable(false);
        view.setBackground(ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#ffffff"), //
                Color.parseColor("#ffffff"), //
                DisplayHelper.dp2px(12), //
                DisplayHelper.dp2px(1)));

        setBtn(mBtnEnter);

        bindImgCode();

        // throttleFirst keeps the first click and drops any others within the next second, so a
        // double tap calls dismiss only once.
        RxView.clicks(mBtnEnter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    dismiss();
                }, LogUtils::e);
    }

    private void bindImgCode() {

        // Without arguments or an appointment, no request is made and the image stays empty.
        if (getArguments() == null) {
            return;
        }

        DetailInformationAppointmentVo vo = (DetailInformationAppointmentVo) getArguments().getSerializable(EXTRA_KEY_DATA);
        if (vo == null) {
            return;
        }

        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        // The community name comes from the family record's name, and the recommendId comes from
        // the logged-in user. Both are read from AppCacheSettings when the dialog opens.
        CreateWxAppletQrVo.Community community = new CreateWxAppletQrVo.Community(familyModel.getProjectCode(), familyModel.getName());
        List<CreateWxAppletQrVo.Community> communities = new ArrayList<>();
        communities.add(community);

        CreateWxAppletQrVo.Params params = new CreateWxAppletQrVo.Params(vo.getCode(), //
                AppCacheSettings.getUser().getCustGlobalId(), //
                communities, //
                "");
        CreateWxAppletQrVo body = new CreateWxAppletQrVo("pages/welcome/welcome", //
                "/mainTaskPages/modules/activity/pages/detail/index", //
                params);
        // The whole body becomes one JSON string, placed in the outer request's value field. The
        // server therefore receives JSON nested inside a string, not as a nested object.
        String value = JsonUtils.toJson(body);

        CreateWxAppletQrBodyVo vo2 = new CreateWxAppletQrBodyVo();
        vo2.setType("ACTIVITY_SHARE");
        vo2.setValue(value);
        // The width is sent as a string of pixels, not dp. It is the result of converting 210dp
        // for the current screen density.
        vo2.setWidth(String.valueOf(DisplayHelper.dp2px(210)));
        vo2.setGenerateType("1");
        vo2.setAppletCode("suiyue");

        SelrorelFactory.getOldPeopleSinleton().createWxAppletQrFromWxqrTvbox(vo2) //
                .subscribeOn(Schedulers.io()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(dataValue -> {
                    // A response that is not a success is dropped without a message. Only a thrown
                    // error reaches the toast.
                    if (dataValue.isSuccess()) {
                        ImageLoader.build().loadUrl(getContext(), dataValue.getData().getCodeUrl()).into(mIvWxAppletsCode);
                    }
                }, throwable -> {
                    LogUtils.e(throwable);
                    ToastUtil.show(throwable.getMessage());
                });
    }

    /**
     * Uses the same three-state styling as SubmitFailsFragmentDialog. The normal state's first
     * color is fully transparent, while the focused and pressed states use the opaque red for both
     * colors.
     */
    private void setBtn(@NonNull CommonButton btn) {
        btn.addStyle(CommonButton.Style.NORMAL, //
                Color.parseColor("#00ffffff"), //
                Color.parseColor("#FFD12D23"), //
                DisplayHelper.dp2px(6), //
                DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.FOCUSED, //
                        Color.parseColor("#FFD12D23"), //
                        Color.parseColor("#FFD12D23"), //
                        DisplayHelper.dp2px(6), //
                        DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.PRESSED, //
                        Color.parseColor("#FFD12D23"), //
                        Color.parseColor("#FFD12D23"), //
                        DisplayHelper.dp2px(6), //
                        DisplayHelper.dp2px(0.5f))
                .build();

        btn.setTextColor(Color.parseColor("#ffffff"), //
                Color.parseColor("#ffffff"), //
                Color.parseColor("#FFD12D23"));
    }

    @Override
    public int getDialogWidth() {
        // The fixed 700×380dp size is converted to pixels each time it is requested.
        return DisplayHelper.dp2px(700);
    }

    @Override
    public int getDialogHeight() {
        return DisplayHelper.dp2px(380);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_message_fragment_dialog_registration_instructions;
    }
}
