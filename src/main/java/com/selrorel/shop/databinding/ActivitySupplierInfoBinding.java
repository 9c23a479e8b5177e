/*
 * Holds typed references to the nine views of the supplier-info screen layout and offers factory
 * methods that inflate or wrap that layout. The constructor maps the view tree into an array by
 * id, copies each slot into a final field, and then marks the binding dirty. No variables or
 * observable fields exist. The dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings therefore only sets and clears one bit and never writes to a view.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;

public class ActivitySupplierInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftView, 1);
        sViewsWithIds.put(R.id.supplier_name, 2);
        sViewsWithIds.put(R.id.rv_left, 3);
        sViewsWithIds.put(R.id.btn_supplier_detail, 4);
        sViewsWithIds.put(R.id.btn_supplier_collect, 5);
        sViewsWithIds.put(R.id.goods_grid_relative, 6);
        sViewsWithIds.put(R.id.rv_goods, 7);
        sViewsWithIds.put(R.id.iv_shop_no_goods, 8);
    }
    // views
    @NonNull
    public final RelativeLayout activitySupplierInfo;
    @NonNull
    public final Button btnSupplierCollect;
    @NonNull
    public final Button btnSupplierDetail;
    @NonNull
    public final FrameLayout goodsGridRelative;
    @NonNull
    public final ImageView ivShopNoGoods;
    @NonNull
    public final LinearLayout leftView;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final TextView supplierName;
    /**
     * Bit set of pending work. It starts with every bit set and is replaced by 0x1 in
     * invalidateAll. All reads and writes synchronize on this binding.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupplierInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, so onFieldChange is
        // never given a local id to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activitySupplierInfo = (RelativeLayout) bindings[0];
        // Clears the root's tag after the tree has been mapped. setRootTag then ties this binding
        // to the root view.
        this.activitySupplierInfo.setTag(null);
        this.btnSupplierCollect = (Button) bindings[5];
        this.btnSupplierDetail = (Button) bindings[4];
        this.goodsGridRelative = (FrameLayout) bindings[6];
        this.ivShopNoGoods = (ImageView) bindings[8];
        this.leftView = (LinearLayout) bindings[1];
        this.rvGoods = (RecyclerView) bindings[7];
        this.rvLeft = (RecyclerView) bindings[3];
        this.supplierName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. There are no bound expressions, so the
            // snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySupplierInfoBinding)DataBindingUtil.<ActivitySupplierInfoBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_supplier_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind so its
        // tag is checked.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_supplier_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySupplierInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplierInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. The RuntimeException message
        // shows the actual tag, which prints as "null" when the view has none.
        if (!"layout/activity_supplier_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplierInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
