/*
 * Gives typed access to the eight views of the real-time screen layout, found by id from the root.
 * It holds no variables and observes nothing: setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears the pending flags, so callers work with the
 * views directly through the public fields. The static inflate and bind methods create instances,
 * and each one passes a tag check before reaching the constructor.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;

public class ActivityDongyiquanRealTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is listed by id, at indexes 1 to 7; the ids are drawn from
        // more than one R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.iv_team, 2);
        sViewsWithIds.put(com.telrinia.R.id.btn_history, 3);
        sViewsWithIds.put(com.telrinia.R.id.btn_realTime, 4);
        sViewsWithIds.put(R.id.tv_mac_name, 5);
        sViewsWithIds.put(com.selrorel.R.id.view_pager, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
    }

    @NonNull
    public final Button btnHistory;
    @NonNull
    public final Button btnRealTime;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ImageView ivTeam;
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final TextView tvMacName;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDongyiquanRealTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since no value is observed.
        super(bindingComponent, root, 0);
        // Array size 8 covers the root at index 0 and the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnHistory = (Button) bindings[3];
        this.btnRealTime = (Button) bindings[4];
        this.ivEmpty = (ImageView) bindings[7];
        this.ivTeam = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is reset; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.rlTitlebar = (RelativeLayout) bindings[1];
        this.tvMacName = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, because no variable needs its own change bit.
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
     * Returns true for any variable id and keeps no reference to the value passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false afterwards; no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, inflation goes through DataBindingUtil, which produces
        // this binding for the layout.
        return (ActivityDongyiquanRealTimeBinding) DataBindingUtil.<ActivityDongyiquanRealTimeBinding>inflate(inflater, com.telrinia.R.layout.activity_dongyiquan_real_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_dongyiquan_real_time, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDongyiquanRealTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws before a binding
        // is built.
        if (!"layout/activity_dongyiquan_real_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDongyiquanRealTimeBinding(bindingComponent, view);
    }
}
