/*
 * Receives commands recognised by the Xiri service and forwards them to the app over EventBus.
 * onCreate registers the listener; for each executed intent it logs the URI, posts it to the view
 * log tag, toasts the decoded exit_text if present, and for a non-empty _command posts the cached
 * action JSON under MOCK_SPEECH followed by a success message.
 */
package com.selrorel.xunfeiyuyin;

import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.utils.AppCacheSettings;
import com.iflytek.xiri.AppService;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.net.URLDecoder;

import org.simple.eventbus.EventBus;

/**
 * 讯飞语音监听服务
 */
public class MyService extends AppService {

    private static final String TAG = MyService.class.getSimpleName();

    @Override
    protected void onInit() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setAppListener(mAppListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private IAppListener mAppListener = new IAppListener() {
        @Override
        public void onExecute(Intent xiriIntent) {

            LogUtils.d(TAG, "onExecute " + xiriIntent.toURI());
            String exit_text = xiriIntent.getStringExtra("exit_text");
            String _command = xiriIntent.getStringExtra("_command");

            LogUtils.d(TAG, "onExecute: command:" + _command + " ,exit_text:" + exit_text);
            // Every executed intent is posted to the view log, with or without a command.
            EventBus.getDefault().post("/n" + xiriIntent.toURI(), "VIEWLOG ");
            if (!TextUtils.isEmpty(exit_text)) {
                String text_say = URLDecoder.decode(exit_text);
                ToastUtil.show(text_say);
            }
            if (!TextUtils.isEmpty(_command)) {

                URLDecoder.decode(_command);
                // The raw _command is the key into the speech map cached by InitReceiver; an
                // unknown key posts an empty string instead of null.
                EventBus.getDefault().post(AppCacheSettings.getSpeechMap().get(_command) == null ? "" : AppCacheSettings.getSpeechMap().get(_command), "MOCK_SPEECH");
                // Posted after the action, and only when a command was present.
                EventBus.getDefault().post("success", "XUN_FEI_TEXT_RESPONSE");
            }

        }
    };
}
