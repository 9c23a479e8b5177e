/*
 * Binding for fragment_history_info that maps a start-time and an end-time TextView, a confirm
 * Button and a LinearLayout container by id and exposes them as public fields. No variables exist,
 * so a rebind only clears the dirty flags. The constructor does the one lookup and marks the
 * binding dirty. All static inflate and bind overloads lead there, and bind refuses a view whose
 * layout tag differs.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;

/**
 * Binding for fragment_history_info: the date range, its confirm button and the chart container, found
 * by id; no variables.
 */
public class FragmentHistoryInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers in the array from mapBindings: start time 1, end time 2, confirm 3,
        // container 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_startTime, 1);
        sViewsWithIds.put(R.id.tv_endTime, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
        sViewsWithIds.put(R.id.content_view, 4);
    }

    @NonNull
    public final Button btnSure;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are filled by slot, not in slot order. For example, tvStartTime takes slot 1
        // though it is assigned last.
        this.btnSure = (Button) bindings[3];
        this.contentView = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.tvEndTime = (TextView) bindings[2];
        this.tvStartTime = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False once executeBindings has cleared the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags; there is no expression for the copy to drive.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHistoryInfoBinding) DataBindingUtil.<FragmentHistoryInfoBinding>inflate(inflater, R.layout.fragment_history_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated unattached and then passed through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_history_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHistoryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws, and the message shows the tag
        // found.
        if (!"layout/fragment_history_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryInfoBinding(bindingComponent, view);
    }
}
