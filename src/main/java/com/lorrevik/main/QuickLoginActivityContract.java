/*
 * Defines the two sides of the quick-login screen. The View is driven by the presenter: dialog, QR
 * image, tip texts, services and navigation. The Presenter is told by the view about the QR
 * request, MQTT messages, enter clicks and family choices.
 */
package com.lorrevik.main;

import android.graphics.Bitmap;

import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;

import java.util.List;

public interface QuickLoginActivityContract {

    interface View extends BaseViewInterface<Presenter> {
        void showDialog(List<FamilyVo> familyVoList);
        void setMacQrCodeImg(Bitmap bitmap);
        void goMain();
        void registerEventBus();
        void unregisterEventBus();
        void setQrcodeInfo(String topTipsText, String bottomText);
        void setSmallProgramInfo(String topTipsText, String bottomText);
        void startService();
        void stopService();
    }

    interface Presenter {
        void buildQrCodeImg();
        void onReceiveMqtt(String msg);
        void onEnterClick(String phone);
        /**
         * Receives the id of the family picked in the dialog opened by showDialog.
         */
        void onFamilyItemClick(String familyId);
    }
}
