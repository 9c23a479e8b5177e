/*
 * Routed activity that puts a blank view on screen and hosts the reboot dialog fragment, which it
 * gets through ARouter and shows under its route path as the tag.
 */
package com.midelia.base.keepline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

@Route(path = "/module_base/activity/reboot")
public class RebootActivity extends AbstractBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        // The fragment manager restores a shown dialog when the activity is recreated, so the tag
        // lookup keeps a second copy from being stacked on top.
        if (null == getSupportFragmentManager().findFragmentByTag("/module_base/fragment/reboot")) {
            ((AbstractBaseDialogFragment) ARouter.getInstance()
                    .build("/module_base/fragment/reboot")
                    .navigation()).show(getSupportFragmentManager(), "/module_base/fragment/reboot");
        }
    }
}
