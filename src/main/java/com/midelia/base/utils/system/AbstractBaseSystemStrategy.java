/*
 * Base link of a chain of responsibility that opens a device-specific settings screen: each
 * subclass's goSetting checks Build.BRAND and either launches its own target or forwards to the
 * next link through handlerChainSetting. Shared helpers launch activities from the application
 * context and match the brand, and setStatusBarLightMode provides the stock status-bar handling
 * that subclasses fall back to.
 */
package com.midelia.base.utils.system;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

public abstract class AbstractBaseSystemStrategy implements ISystemStrategy {

    /**
     * Next link in the chain; null marks the end, where forwarding only writes a log line.
     */
    protected AbstractBaseSystemStrategy mChain;

    /**
     * 设置执行链
     */
    public void setChain(AbstractBaseSystemStrategy chain) {
        // Only a direct self link is rejected, since it would make goSetting forward to itself
        // forever.
        if (chain == this) {
            throw new RuntimeException("不能指定本身为下一个处理链！！！");
        }
        this.mChain = chain;
    }

    public void goActivity(@NonNull String packageName) {
        Context context = ApplicationUtils.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    public void goActivity(@NonNull String packageName, @NonNull String className) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        // Required because the start comes from the application context rather than an Activity,
        // and Android refuses such starts without it. Launch failures, such as a missing
        // component, propagate to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtils.getApplication().startActivity(intent);
    }

    public void handlerChainSetting() {
        if (mChain != null) {
            LogUtils.e("Chain:" + mChain);
            mChain.goSetting();
        } else {
            LogUtils.e("当前无处理链");
        }
    }

    public boolean checkBrand(String brand) {
        // Build.BRAND is lowercased before the comparison, so the argument must be lowercase: a
        // BRAND of "Foo" matches "foo" but never "Foo".
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals(brand);
    }

    @Override
    public void setStatusBarLightMode(@NonNull Activity activity, boolean isFsb, boolean isLight){
        // Does nothing below API 21. With isFsb, the layout flags are added, and on API 23+ the
        // light-bar bit is set or cleared. Without isFsb, only the two layout bits are cleared.
        // Example: isFsb and isLight on API 23 add LAYOUT_STABLE, LAYOUT_FULLSCREEN and
        // LIGHT_STATUS_BAR.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int oldUI = decorView.getSystemUiVisibility();
            if (isFsb) {
                oldUI = oldUI | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if(isLight) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        oldUI = oldUI | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        oldUI = oldUI & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            } else {
                oldUI = oldUI & (~View.SYSTEM_UI_FLAG_LAYOUT_STABLE) & (~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            decorView.setSystemUiVisibility(oldUI);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
