/*
 * Binds the activity_point_purchase layout to typed view references. The constructor walks the
 * inflated tree once through mapBindings, using the id table built in the static block to put the
 * title text and five frame layouts at fixed array slots. The layout has no bound variables or
 * observed fields, so the dirty flag only records whether the single rebind pass has run, and
 * executeBindings just clears it. The static inflate and bind helpers reach the constructor either
 * directly or through DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevo.R;

public class ActivityPointPurchaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root layout, so the constructor reads the title from slot 1 and the frames from slots 2 to
     * 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.midelia.government.R.id.fl_hotel1, 2);
        sViewsWithIds.put(com.midelia.government.R.id.fl_hotel2, 3);
        sViewsWithIds.put(com.midelia.government.R.id.fl_hotel3, 4);
        sViewsWithIds.put(com.midelia.government.R.id.fl_hotel4, 5);
        sViewsWithIds.put(com.midelia.government.R.id.fl_hotel5, 6);
    }

    @NonNull
    public final FrameLayout flHotel1;
    @NonNull
    public final FrameLayout flHotel2;
    @NonNull
    public final FrameLayout flHotel3;
    @NonNull
    public final FrameLayout flHotel4;
    @NonNull
    public final FrameLayout flHotel5;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 must be one more than the highest slot in sViewsWithIds, or the array would
        // be too short for index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flHotel1 = (FrameLayout) bindings[2];
        this.flHotel2 = (FrameLayout) bindings[3];
        this.flHotel3 = (FrameLayout) bindings[4];
        this.flHotel4 = (FrameLayout) bindings[5];
        this.flHotel5 = (FrameLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root. After this, calling bind again on the same view fails
        // its tag check.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this layout has nothing else to mark dirty.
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

    /**
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only takes and clears the dirty flags under the lock; there are no expressions to apply to
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPointPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding from the layout id, instead of
        // calling bind directly as the parent-less overloads do.
        return DataBindingUtil.<ActivityPointPurchaseBinding>inflate(inflater, com.telrinia.R.layout.activity_point_purchase, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPointPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telrinia.R.layout.activity_point_purchase, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPointPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must be exactly the layout string below. Any other tag, including null,
     * throws before a binding is built.
     */
    @NonNull
    public static ActivityPointPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_point_purchase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointPurchaseBinding(bindingComponent, view);
    }
}
