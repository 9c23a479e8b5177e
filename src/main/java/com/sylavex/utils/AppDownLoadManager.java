/*
 * Launches an app from an intent whose component's class-name field carries the target package
 * name. It scans all launcher activities, takes the first whose package equals that value, then
 * rewrites the component to that package and launcher activity and starts it in a new task. When a
 * phone number is stored in "UserInfo" prefs, it also increments a per-phone launch counter for
 * that package.
 */
package com.sylavex.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.midelia.lib.base.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

public class AppDownLoadManager {

	private Context context;

	/**
	 * The context serves both the package-manager query and the preference files.
	 */
	public AppDownLoadManager(Context mcontext) {
		context = mcontext;
	}

	/*
	 * 根据包名打开相应的应用程序
	 */
	public boolean openApp(Intent in) {
		List<ResolveInfo> resolveInfoList;
		/* 包名 */
		String packageName = null;
		String className = null;
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		resolveInfoList = context.getPackageManager().queryIntentActivities(mainIntent, 0);
		Iterator<ResolveInfo> it = resolveInfoList.iterator();

		// The incoming intent must carry a component, as its class name is read here and used as
		// the package to match.
		LogUtils.e("", "openApp" + in.getComponent().getClassName());
		/**
		 * 通过activityInfo获取包名，再跟传递过来的pkgname匹配，匹配成功再取得类名
		 */
		while (it.hasNext()) {
			ResolveInfo info = it.next();
			packageName = info.activityInfo.packageName;
			// Only the first matching launcher activity is used; if no package matches, className
			// stays null and false is returned.
			if (in.getComponent().getClassName() != null
					&& in.getComponent().getClassName().equals(packageName)) {
				className = info.activityInfo.name;
				break;
			}
		}
		/**
		 * 如果找到了启动类名，则启动该应用
		 */
		if (className != null && className.length() > 0) {
			LogUtils.i("AppManager", "start package :" + in.getComponent().getClassName());
			// After this, the component's package name is the matched package, which is also the
			// counter key below.
			in.setComponent(new ComponentName(in.getComponent().getClassName(), className));
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			//如果已保存手机号，累加该应用的启动次数
			SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
			String phone = sp.getString("phone", "");
			if(!phone.equals("")) {
				// Counts are kept in a preference file per phone number, keyed by package name;
				// commit writes synchronously before the launch.
				SharedPreferences spAppCount = context.getSharedPreferences("appcount" + phone, Context.MODE_PRIVATE);
				SharedPreferences.Editor editAppCount = spAppCount.edit();
				int oldNum = spAppCount.getInt(in.getComponent().getPackageName(), 0);
				editAppCount.putInt(in.getComponent().getPackageName(), oldNum + 1);
				editAppCount.commit();
			}
			in.getComponent().getClassName();
			context.startActivity(in);
			return true;
		} else {
			return false;
		}

	}
}
