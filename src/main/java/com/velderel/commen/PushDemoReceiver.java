/*
 * Reads one JSON string from the incoming broadcast and checks it against two shapes, a talk
 * request and an agree reply. Matches are handed to four abstract hooks that a subclass supplies.
 * Both parsers run on the same string for every broadcast, and each catches and logs its own
 * exceptions, so a failure in one does not stop the other.
 */
package com.velderel.commen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

public abstract class PushDemoReceiver extends BroadcastReceiver {
    public static String talkid2;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getExtras();
        String json = intent.getStringExtra("action_data_server_push");
        dealRequest(json);
        dealAgree(json);
    }

    private void dealAgree(String json) {
        try {
            AgreeBean pushbean2 = JsonUtils.fromJson(json, AgreeBean.class);
            LogUtils.i("", "PushBean2" + pushbean2.agree);
            // All three fields must be non-empty. Then only messagetype "1008" is acted on: agree
            // "0" goes to agree(), "1" goes to unAgree(), and any other value is ignored.
            if (TextUtils.isEmpty(pushbean2.agree) || TextUtils.isEmpty(pushbean2.appcode) || TextUtils.isEmpty(pushbean2.messagetype)) {
                return;
            }
            if (pushbean2.messagetype.equals("1008")) {
                if (pushbean2.agree.equals("0")) {
                    agree(pushbean2);

                } else if (pushbean2.agree.equals("1")) {
                    unAgree(pushbean2);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private void dealRequest(String appData) {
        try {
            RequestBean appDataBean2 = JsonUtils.fromJson(appData, RequestBean.class);

            // Proceeds when either apptype or cameraname is present, but still returns unless both
            // phone and talkid are non-empty.
            if (!TextUtils.isEmpty(appDataBean2.apptype)
                    || !TextUtils.isEmpty(appDataBean2.cameraname)) {
                if (TextUtils.isEmpty(appDataBean2.phone) || TextUtils.isEmpty(appDataBean2.talkid)) {
                    return;
                }
                String apptype = appDataBean2.apptype;
                // Only "requestTalk" and "cancelTalk" trigger a hook; any other apptype still
                // reaches the log line below.
                if ("requestTalk".equals(apptype)) {
                    LogUtils.e("requestTalk", apptype);
                    openRequestPop(appDataBean2);

                } else if ("cancelTalk".equals(apptype)) {
                    closeLiveView();
                }
                LogUtils.d("GetuiSdkDemo", "Got Payload:" + appData);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    protected abstract void openRequestPop(RequestBean appDataBean2);

    protected abstract void closeLiveView();

    protected abstract void agree(AgreeBean pushbean2);

    protected abstract void unAgree(AgreeBean pushbean2);


    public class AgreeBean {
        String agree;
        String appcode;
        String messagetype;
    }

    /**
     * Fields are public, unlike AgreeBean's package-private ones, so subclass hooks in other
     * packages can read them directly.
     */
    public class RequestBean {
        //请求
        public String apptype;
        public String uid;
        public String phone;
        public String talkid;
        public String clientid;
        public String userid;

        /**
         * 摄像头名字
         */
        public String cameraname;

    }
}
