/*
 * Holds typed references to a travel information layout: its root RelativeLayout, a title TextView
 * and eight LinearLayout sections, with no variables or observed data behind them. The inflate and
 * bind methods create the instance, and the constructor casts the mapped views into the public
 * fields. The dirty-flag methods keep the ViewDataBinding contract, but executeBindings has
 * nothing to write, so callers work with the fields directly.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevo.R;

public class ActivityTravelInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns each id its slot in the bindings array; slot 0 is the root, which is found from
        // its layout tag rather than from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.midelia.government.R.id.lin_jd, 2);
        sViewsWithIds.put(com.midelia.government.R.id.lin_mp, 3);
        sViewsWithIds.put(com.midelia.government.R.id.lin_gl, 4);
        sViewsWithIds.put(com.midelia.government.R.id.lin_hb, 5);
        sViewsWithIds.put(com.midelia.government.R.id.lin_lc, 6);
        sViewsWithIds.put(com.midelia.government.R.id.lin_hc, 7);
        sViewsWithIds.put(com.midelia.government.R.id.lin_qc, 8);
        sViewsWithIds.put(com.midelia.government.R.id.lin_zc, 9);
    }

    @NonNull
    public final LinearLayout linGl;
    @NonNull
    public final LinearLayout linHb;
    @NonNull
    public final LinearLayout linHc;
    @NonNull
    public final LinearLayout linJd;
    @NonNull
    public final LinearLayout linLc;
    @NonNull
    public final LinearLayout linMp;
    @NonNull
    public final LinearLayout linQc;
    @NonNull
    public final LinearLayout linZc;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTravelInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, because nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Returns 10 entries: slot 0 for the root and 1 to 9 for the ids above; a view of another
        // type at any slot makes its cast below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.linGl = (LinearLayout) bindings[4];
        this.linHb = (LinearLayout) bindings[5];
        this.linHc = (LinearLayout) bindings[7];
        this.linJd = (LinearLayout) bindings[2];
        this.linLc = (LinearLayout) bindings[6];
        this.linMp = (LinearLayout) bindings[3];
        this.linQc = (LinearLayout) bindings[8];
        this.linZc = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are located by id.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Requests one pass, so hasPendingBindings reports true until executeBindings clears the
        // single 0x1 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag and stands for a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so no value ever reaches executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots were reserved, so every change callback returns false and never
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work done here; it ends the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overloads that take no component pass the default one and end up here or in bind.
        return (ActivityTravelInfoBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_travel_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root's tag.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_travel_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTravelInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTravelInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one whose tag a previous
        // constructor call already cleared.
        if (!"layout/activity_travel_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTravelInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
