/*
 * Holds typed references to the sixteen views of the item_air_condition2 layout. These are a
 * RelativeLayout root, a LinearLayout with an ImageView, a TextView and a divider View, a
 * MyToggleButton, nine Buttons and a second TextView. No variables are bound, so executeBindings
 * only clears the dirty flags and writes nothing. The class works as a lookup of views found once
 * in the constructor. Callers obtain an instance through inflate or bind and then use the public
 * fields directly.
 */
package com.telrinia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;

public class ItemAirCondition2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_device, 1);
        sViewsWithIds.put(R.id.icon_tv_device, 2);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.dividing_line, 4);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.toggle, 5);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_temp_add, 6);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.tv_temp_value, 7);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_temp_reduce, 8);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_air_hot, 9);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_air_cold, 10);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_dehumidifier, 11);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_air_wind, 12);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_low, 13);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_mid, 14);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_high, 15);
    }
    // views
    @NonNull
    public final android.widget.Button btnAirCold;
    @NonNull
    public final android.widget.Button btnAirHot;
    @NonNull
    public final android.widget.Button btnAirWind;
    @NonNull
    public final android.widget.Button btnDehumidifier;
    @NonNull
    public final android.widget.Button btnHigh;
    @NonNull
    public final android.widget.Button btnLow;
    @NonNull
    public final android.widget.Button btnMid;
    @NonNull
    public final android.widget.Button btnTempAdd;
    @NonNull
    public final android.widget.Button btnTempReduce;
    @NonNull
    public final android.view.View dividingLine;
    @NonNull
    public final android.widget.ImageView iconTvDevice;
    @NonNull
    public final android.widget.LinearLayout linDevice;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.telrinia.smart_control.view.MyToggleButton toggle;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvTempValue;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1;

    public ItemAirCondition2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: slot 0 is the root, and the other fifteen come from sViewsWithIds.
        // Example: R.id.btn_air_hot maps to 9, so bindings[9] is cast to Button for btnAirHot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnAirCold = (android.widget.Button) bindings[10];
        this.btnAirHot = (android.widget.Button) bindings[9];
        this.btnAirWind = (android.widget.Button) bindings[12];
        this.btnDehumidifier = (android.widget.Button) bindings[11];
        this.btnHigh = (android.widget.Button) bindings[15];
        this.btnLow = (android.widget.Button) bindings[13];
        this.btnMid = (android.widget.Button) bindings[14];
        this.btnTempAdd = (android.widget.Button) bindings[6];
        this.btnTempReduce = (android.widget.Button) bindings[8];
        this.dividingLine = (android.view.View) bindings[4];
        this.iconTvDevice = (android.widget.ImageView) bindings[2];
        this.linDevice = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the views located by id are left untouched.
        this.mboundView0.setTag(null);
        this.toggle = (com.telrinia.smart_control.view.MyToggleButton) bindings[5];
        this.tvDeviceName = (android.widget.TextView) bindings[3];
        this.tvTempValue = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // invalidateAll still runs a pass, which for this layout only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here, and it means invalidate everything; there are no
            // variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction (-1) until the first executeBindings, and again after
            // each invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to; false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, but no view is written. The layout
            // has no bound expressions, so a pass only clears pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemAirCondition2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirCondition2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, using the layout id from the
        // com.midelia.zhidiantv R class.
        return android.databinding.DataBindingUtil.<ItemAirCondition2Binding>inflate(inflater, com.midelia.zhidiantv.R.layout.item_air_condition2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAirCondition2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirCondition2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.item_air_condition2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAirCondition2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirCondition2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout and throws a RuntimeException that includes
        // the tag found. A wrong view therefore fails before the slot casts in the constructor
        // run.
        if (!"layout/item_air_condition2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAirCondition2Binding(bindingComponent, view);
    }
}
