/*
 * Binds the view_date_select layout, exposing its views as public fields. The layout has year,
 * month and day rows, each with a plus button, a value text view and a minus button. No variables
 * or observed fields exist, so no data flows in, and executeBindings only clears the pending flag
 * without touching a view. Callers obtain an instance through inflate or bind and then wire the
 * exposed buttons and text views themselves.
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

import com.telrinia.R;

public class ViewDateSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnDayMinus;
    @NonNull
    public final Button btnDayPlus;
    @NonNull
    public final Button btnMonthMinus;
    @NonNull
    public final Button btnMonthPlus;
    @NonNull
    public final Button btnYearMinus;
    @NonNull
    public final Button btnYearPlus;
    @NonNull
    public final LinearLayout llDaySelect;
    @NonNull
    public final LinearLayout llMonthSelect;
    @NonNull
    public final LinearLayout llYearSelect;
    @NonNull
    public final LinearLayout rlContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvYear;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Every view except the root is found by id; each row takes a slot (2, 6, 10) with its
        // plus button, text view and minus button in the next three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(com.midelia.government.R.id.ll_year_select, 2);
        sViewsWithIds.put(R.id.btn_year_plus, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.btn_year_minus, 5);
        sViewsWithIds.put(com.midelia.government.R.id.ll_month_select, 6);
        sViewsWithIds.put(R.id.btn_month_plus, 7);
        sViewsWithIds.put(R.id.tv_month, 8);
        sViewsWithIds.put(R.id.btn_month_minus, 9);
        sViewsWithIds.put(com.midelia.government.R.id.ll_day_select, 10);
        sViewsWithIds.put(R.id.btn_day_plus, 11);
        sViewsWithIds.put(R.id.tv_day, 12);
        sViewsWithIds.put(R.id.btn_day_minus, 13);
    }

    public ViewDateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 14 slots: the root at index 0 plus the 13 views from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnDayMinus = (Button) bindings[13];
        this.btnDayPlus = (Button) bindings[11];
        this.btnMonthMinus = (Button) bindings[9];
        this.btnMonthPlus = (Button) bindings[7];
        this.btnYearMinus = (Button) bindings[5];
        this.btnYearPlus = (Button) bindings[3];
        this.llDaySelect = (LinearLayout) bindings[10];
        this.llMonthSelect = (LinearLayout) bindings[6];
        this.llYearSelect = (LinearLayout) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Only the root is found through its binding tag, so only its tag is cleared.
        mboundView0.setTag(null);
        rlContent = (LinearLayout) bindings[1];
        tvDay = (TextView) bindings[12];
        tvMonth = (TextView) bindings[8];
        tvYear = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There is no variable to store, and the result is true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after one pass; no views
            // need updating.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which constructs this binding for it.
        return DataBindingUtil.<ViewDateSelectBinding>inflate(inflater, R.layout.view_date_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.view_date_select, null, false), bindingComponent);
    }

    @NonNull
    public static ViewDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be this layout's root carrying this tag; anything else throws before any
        // view is mapped.
        if (!"layout/view_date_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDateSelectBinding(bindingComponent, view);
    }
}
