/*
 * Handles commands from the emergency button. A command containing m1 or m81 reports a call for
 * help to the server with type 1 or 2. Only a successful reply opens the shared alarm dialog.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.singleusb.R;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EmergencyButtonDeviceCommandDispatch extends AbstractAlarmDeviceCommandDispatch{

    @Override
    public void parseCommand(String command) {
        // m1 is tested first; m81 does not contain m1 as a substring, so the two cases stay apart.
        // Any other command is ignored.
        if (command.contains("m1")) {
            uploadCallHelpStatus(false);
        } else if(command.contains("m81")){
            uploadCallHelpStatus(true);
        }
    }

    private void uploadCallHelpStatus(boolean isLong) {
        final String[] type = {"1"};
        if (isLong) {
            type[0] = "2";
        }

        // Requires cached family info. The request runs on an IO thread, and showDialog later
        // switches to the main thread for the popup.
        String familyId = AppCacheSettings.getFamilyInfo().getId();
        SelrorelFactory.getOldPeopleSinleton()
                .callHelpFromHealthTvbox(familyId, type[0])
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()){
                            showDialog(ApplicationUtils.getApplication().getString(R.string.help_content));
                        } else {
                            // A failed reply only logs its code and description, and no dialog
                            // opens.
                            LogUtils.d("code:" + returnValue.getCode() + " desc:" + returnValue.getDesc());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }



}
