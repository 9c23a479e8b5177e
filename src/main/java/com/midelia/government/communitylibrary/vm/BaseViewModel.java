/*
 * Observable parent of the view models for data binding; its constructor ignores the context.
 */
package com.midelia.government.communitylibrary.vm;

import android.content.Context;
import android.databinding.BaseObservable;

/**
 * Describe:存放viewModel的基类
 */

public class BaseViewModel extends BaseObservable {
    public BaseViewModel(Context context) {
    }
}
