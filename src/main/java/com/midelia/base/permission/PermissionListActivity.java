/*
 * Hosts PermissionListFragment in fl_container and can be opened through the ARouter path on the
 * class. After a recreation the fragment is found again by its class-name tag, so the add
 * transaction runs only once and the list is not stacked twice.
 */
package com.midelia.base.permission;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.midelia.base.R;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

@Route(path = "/module_base/activity/permission_list")
public class PermissionListActivity extends AbstractBaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_base_activity_permission_list);

		FragmentManager fm = getSupportFragmentManager();
		PermissionListFragment fragment = (PermissionListFragment) fm
				.findFragmentByTag(PermissionListFragment.class.getSimpleName());
		if (fragment == null) {
			fragment = PermissionListFragment.newInstance();
			fm.beginTransaction()
					.add(R.id.fl_container,
							fragment,
							PermissionListFragment.class.getSimpleName()
					).commit();
		}
	}
}
