package com.lorrevik.auto.adapter;

import android.databinding.BaseObservable;

/**
 * Base of the launcher's page view models (AutoViewModel, FragmentViewModel): the element type of
 * the pager's item list.
 */
public class BaseViewModel extends BaseObservable {
}
