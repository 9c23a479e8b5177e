/*
 * Builds RxLifecycle transformers that end an observable stream by lifecycle. The activity and
 * fragment variants use the stream from their lifecycle() methods. bindToLifecycle stops at the
 * event that closes the current phase, and bindUntilEvent stops at the given event.
 */
package com.midelia.lib.base.utils;

import android.view.View;

import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

public class RxJavaUtil {
    public static <T> LifecycleTransformer<T> bindToLifecycle(AbstractBaseActivity activity) {
        return RxLifecycleAndroid.bindActivity(activity.lifecycle());
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(AbstractBaseFragment fragment) {
        return RxLifecycleAndroid.bindFragment(fragment.lifecycle());
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(View view) {
        // Ends the stream when the view is detached from its window.
        return RxLifecycleAndroid.bindView(view);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(AbstractBaseActivity activity, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(activity.lifecycle(), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(AbstractBaseFragment fragment, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(fragment.lifecycle(), event);
    }
}
