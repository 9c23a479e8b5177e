/*
 * Hosts the module list fragment and passes on the slot id it was started with, so the module the
 * user picks can be sent back to that slot.
 */
package com.lorrevik.custompage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.R;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

@Route(path = "/module_launcher/activity/select_module")
public class SelectModuleActivity extends AbstractBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_launcher_activity_select_module);
        // The fragment is looked up by its route tag first, so a recreated activity keeps the one
        // the manager restored instead of adding a second copy.
        if (getSupportFragmentManager().findFragmentByTag("/module_launcher/fragment/select_module_list") == null) {
            // The string extra is copied unchanged into the fragment's arguments under the same
            // key; a missing extra becomes null there.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/module_launcher/fragment/select_module_list")
                    .withString("extra_key_data", getIntent().getStringExtra("extra_key_data"))
                    .navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "/module_launcher/fragment/select_module_list").commit();
        }
    }
}
