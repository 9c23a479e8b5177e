package com.sylavex.tv.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Base page View
 */
public interface IBaseContract {
	/**
	 * Show loading progressbar
	 */
	void showLoading();

	/**
	 * cancel  progressbar
	 */
	void cancelLoading();

	/**
	 * get Context
	 *
	 * @return context
	 */
	Context getActivityContext();

	/**
	 * get BaseActivity
	 *
	 * @return activity
	 */
	FragmentActivity getBaseActivity();

	/**
	 * Finish Activity
	 */
	void finishActivity();

	/**
	 * Finish Activity With Result
	 */
	void finishActivityWithResult(int resultCode, Intent intent);

	/**
	 * Show a Toast
	 */
	void showToast(String msg);

	/**
	 * Open next Activity
	 */
	void startNextActivity(Intent intent);

	/**
	 * Open next Activity for Result
	 */
	void startNextForResult(Intent intent, int requestCode);


	/**
	 * Utility method to bind to lifecycle events.
	 */
	<T> LifecycleTransformer<T> bindLifecycle();
}
