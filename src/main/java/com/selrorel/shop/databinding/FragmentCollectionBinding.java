/*
 * Binds the collection fragment layout: a relative-layout root, a tab strip and a TvViewPager, the
 * last two located by id. A CollectionVM can be stored and read back. onFieldChange maps a
 * whole-object change on local id 0 to bit 0x1, and 0x2 marks a full refresh. executeBindings only
 * consumes and clears these bits, and no view is written from the view model.
 */
package com.selrorel.shop.databinding;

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
import android.widget.RelativeLayout;

import com.selrorel.shop.collection.vm.CollectionVM;
import com.selrorel.shop.widget.TvViewPager;
import com.midelia.zhidiantv.R;

public class FragmentCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TvViewPager viewpager;
    // variables
    @Nullable
    private CollectionVM mCollectionVm;
    private long mDirtyFlags = -1L;

    public FragmentCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is one observable slot, local id 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llTab = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.viewpager = (TvViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 68 selects the view model. Any other id returns false.
        if (68 == variableId) {
            setCollectionVm((CollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionVm(@Nullable CollectionVM CollectionVm) {
        // Stores the reference that getCollectionVm returns. It does not change mDirtyFlags,
        // request a rebind or register a listener for id 0.
        this.mCollectionVm = CollectionVm;
    }
    @Nullable
    public CollectionVM getCollectionVm() {
        return mCollectionVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionVm((CollectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionVm(CollectionVM CollectionVm, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. The snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and can attach it. Overloads without
        // a component use the default one.
        return (FragmentCollectionBinding)DataBindingUtil.<FragmentCollectionBinding>inflate(inflater, R.layout.fragment_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_collection, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag. Otherwise it throws a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCollectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): collectionVm
        flag 1 (0x2L): null
    flag mapping end*/
}
