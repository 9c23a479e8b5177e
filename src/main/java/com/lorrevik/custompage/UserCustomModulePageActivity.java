/*
 * Hosts the home page fragment in the same container layout as the module selection activity. It
 * passes no extras, so that fragment finds no "extra_key_data" key and reads element 0 of the
 * "app_page" record.
 */
package com.lorrevik.custompage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.R;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

@Route(path = "/module_launcher/activity/user_custom_page")
public class UserCustomModulePageActivity extends AbstractBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_launcher_activity_select_module);
        // The fragment is added only when none with its route tag exists, so recreation does not
        // stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag("/module_launcher/fragment/home_page") == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/module_launcher/fragment/home_page")
                    .navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "/module_launcher/fragment/home_page").commit();
        }
    }
}
