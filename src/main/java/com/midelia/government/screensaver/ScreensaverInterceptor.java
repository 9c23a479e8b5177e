/*
 * Routing interceptor that lets navigation to the screensaver route through only when the app
 * config service enables the screensaver. Every other path continues unchanged. Each branch calls
 * exactly one of onContinue or onInterrupt, which the router needs to complete or abort the
 * navigation.
 */
package com.midelia.government.screensaver;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.midelia.componentbase.ServiceFactory;

@Interceptor(priority = 1, name = "屏保拦截器")
public class ScreensaverInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The path must match the @Route path on ScreensaverActivity exactly.
        if (postcard.getPath().equals("/module_message/activity/screensaver")) {
            if (ServiceFactory.getInstance().getAppConfigService().isShowScreensaver()) {
                callback.onContinue(postcard);
            } else {
                // When the screensaver is disabled, the navigation is aborted with an exception
                // that the router passes to the caller.
                callback.onInterrupt(new RuntimeException("此环境关闭屏保！！！"));
            }
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {

    }
}
