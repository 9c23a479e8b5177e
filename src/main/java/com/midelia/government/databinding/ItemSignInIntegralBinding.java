/*
 * Wraps the root LinearLayout of item_sign_in_integral in a binding that observes no data.
 * Construction maps that single root view, ties the binding to it and requests one pass. The
 * inflate overloads either go through DataBindingUtil or inflate without a parent and pass the
 * result to bind, where the layout tag is checked first.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midelia.government.R;

/**
 * Binding for item_sign_in_integral. It has no variables and no views found by id.
 */
public class ItemSignInIntegralBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding is pending from the start; invalidateAll in the
     * constructor then sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemSignInIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means this binding has no observed slots and registers no listeners.
        super(bindingComponent, root, 0);
        // The array has one slot, which holds the root. With no includes and no id map, the root
        // is found only by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ties the binding to the root view after the layout's string tag was cleared above,
        // so calling bind on this view again fails the tag check.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing loses nothing, because 1 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The whole pass is taking and clearing the flags under the lock. There are no views
            // to update, so the only effect is that hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSignInIntegralBinding) DataBindingUtil.<ItemSignInIntegralBinding>inflate(inflater, R.layout.item_sign_in_integral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSignInIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sign_in_integral, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSignInIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignInIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/item_sign_in_integral_0 is accepted. A null or
        // different tag throws a RuntimeException that names the tag found.
        if (!"layout/item_sign_in_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignInIntegralBinding(bindingComponent, view);
    }
}
