/*
 * Binding for dialog_date_time_select that finds a DateTimePickerView and two Buttons by id in the
 * constructor and exposes them as public fields, next to the private root LinearLayout. With no
 * variables, the binding logic is only dirty-flag bookkeeping: the constructor invalidates, and a
 * rebind clears the flags. Callers get it from the inflate or bind factories, which reject a view
 * whose layout tag does not match.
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

import com.midelia.government.R;
import com.midelia.government.dongyiquan.view.DateTimePickerView;

/**
 * Binding for dialog_date_time_select: the date picker and its two buttons, found by id; no variables.
 */
public class DialogDateTimeSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills: dsv 1, btn_cancle 2,
        // btn_comfirm 3, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsv, 1);
        sViewsWithIds.put(R.id.btn_cancle, 2);
        sViewsWithIds.put(R.id.btn_comfirm, 3);
    }

    @NonNull
    public final Button btnCancle;
    @NonNull
    public final Button btnComfirm;
    @NonNull
    public final DateTimePickerView dsv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins fully dirty. invalidateAll in the constructor resets it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public DialogDateTimeSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in total: the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast relies on the view at that id having the declared type. A mismatch throws
        // ClassCastException here.
        this.btnCancle = (Button) bindings[2];
        this.btnComfirm = (Button) bindings[3];
        this.dsv = (DateTimePickerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings.
        synchronized (this) {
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
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and resets them to 0; no expression uses the copy.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogDateTimeSelectBinding) DataBindingUtil.<DialogDateTimeSelectBinding>inflate(inflater, R.layout.dialog_date_time_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root receives no parent LayoutParams, and bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.dialog_date_time_select, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDateTimeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateTimeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, untagged ones included, with a RuntimeException.
        if (!"layout/dialog_date_time_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDateTimeSelectBinding(bindingComponent, view);
    }
}
