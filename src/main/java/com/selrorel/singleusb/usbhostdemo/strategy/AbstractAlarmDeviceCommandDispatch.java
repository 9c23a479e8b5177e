/*
 * Shows alarm messages in a popup for the concrete device handlers that extend this class.
 * showDialog moves the message onto the Android main thread and hands it to show. show prefixes
 * the message with the cached community and house number and opens the dialog with confirm and
 * close handlers. Subclasses only implement parseCommand and call showDialog when a command needs
 * an alarm.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.VideoPostBean;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.singleusb.usbhostdemo.HelpAlarmDialog;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class AbstractAlarmDeviceCommandDispatch implements DeviceCommandDispatchStrategyInterface{
    public void showDialog(String msg) {
        // Wrapping the message in an Observable lets callers on any thread, such as network
        // callbacks, reach show on the main thread; an exception thrown by show is only logged.
        Observable.just(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    show(s);
                }, throwable -> {
                    LogUtils.e(throwable);
                });
    }

    private void show(String msg) {
        LogUtils.d("helpAlarm: 一键呼援救弹窗" + msg);
        HelpAlarmDialog helpAlarmDialog = HelpAlarmDialog.getInstance(ApplicationUtils.getInstance().getCurrentActivity());
        String communityName = "";
        String houseNum = "";
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        if (familyModel != null) {
            communityName = familyModel.getCommunity() == null ? "" : familyModel.getCommunity();
            houseNum = familyModel.getHouseNum() == null ? "" : familyModel.getHouseNum();
        }
        String content = msg;
        // A blank community or the literal default name gives the "我的" prefix; otherwise community
        // and house number are prepended, so community "X" and house "12" turn msg into "X12"
        // followed by msg.
        if(communityName.trim().isEmpty() || "我的家".equals(communityName)) {
            content = "我的" + content;
            helpAlarmDialog.setContent(content);
        } else {
            content = communityName + houseNum + content;
            helpAlarmDialog.setContent(content);
        }
        // The text is updated even when the dialog is already open; the listener and showWindow
        // run only when it is not shown, so a repeat alarm replaces the text without reopening the
        // window.
        if (!helpAlarmDialog.isShow()) {
            helpAlarmDialog.setOnItemClickListener(new HelpAlarmDialog.OnItemClickListener() {
                @Override
                public void onCheck(HelpAlarmDialog helpAlarmDialog) {
                    // Confirming posts a VideoPostBean of type help under the OPEN_INDEX_VIDEO tag
                    // on the default EventBus before the window is dismissed.
                    VideoPostBean videoPostBean = new VideoPostBean(0, "help");//报警类型
                    EventBus.getDefault().post(videoPostBean, "OPEN_INDEX_VIDEO");

                    helpAlarmDialog.dismissWindow();
                }

                @Override
                public void onClose(HelpAlarmDialog helpAlarmDialog) {
                    helpAlarmDialog.dismissWindow();
                }
            });
            helpAlarmDialog.showWindow();
        }
    }
}
