/*
 * Holds typed references to the views of the activity_setting layout and plugs them into the data
 * binding rebind cycle, which here has nothing to evaluate. Every static inflate and bind path
 * ends in the constructor, and bind first checks the root view's layout tag. mDirtyFlags, guarded
 * by synchronizing on this, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.telrinia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_setting layout. It declares no variables and only holds direct
 * references to the views listed in sViewsWithIds.
 */
public class ActivitySettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root view.
        sViewsWithIds.put(com.telrinia.R.id.tv_device_manager, 1);
        sViewsWithIds.put(com.telrinia.R.id.tv_device_learn, 2);
        sViewsWithIds.put(com.telrinia.R.id.container, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * flag bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDeviceLearn;
    @NonNull
    public final android.widget.TextView tvDeviceManager;

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views with ids, found by walking the view tree under
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker string that bind checked.
        this.mboundView0.setTag(null);
        this.tvDeviceLearn = (android.widget.TextView) bindings[2];
        this.tvDeviceManager = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside one lock means a concurrent invalidateAll is either
            // consumed by this pass or left for the next; there are no expressions, so nothing
            // else runs.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from another package's R class; DataBindingUtil inflates it and
        // returns the binding for that layout, cast here.
        return (com.telrinia.databinding.ActivitySettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params; bind then wraps it.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_setting carries this tag string; any other view
        // throws.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telrinia.databinding.ActivitySettingBinding(bindingComponent, view);
    }
}
