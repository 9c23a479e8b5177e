/*
 * Binds a fragment layout to an OrderViewModel so that the view pager shows one page per entry of
 * the model's pagerList, each built through the model's pageView item binding. Setting the model
 * with setVm, or a change reported by the model or its list, only ORs bits into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * the current pageView and pagerList into the pager adapter. The static inflate and bind methods
 * create the instance, and bind rejects any view whose tag is not this layout's tag.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.order.vm.OrderPagerVM;
import com.selrorel.shop.order.vm.OrderViewModel;
import com.midelia.zhidiantv.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class FragmentOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_tab has no binding expression, so mapBindings finds it by id and puts it at index 2
        // of the array it returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.selrorel.shop.widget.TvViewPager viewpager;
    // variables
    @Nullable
    private OrderViewModel mVm;

    public FragmentOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Three slots: the root RelativeLayout at 0, the pager at 1 and the tab row at 2. The 2
        // passed to super matches the two local ids, 0 and 1, used with updateRegistration.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llTab = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager = (com.selrorel.shop.widget.TvViewPager) bindings[1];
        this.viewpager.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which lies inside the 0x7 mask in executeBindings, so the first pass
        // binds the pager even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of ORing them; 0x4 alone already
                // passes every check in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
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
        // 270 is the id this binding accepts for the vm variable; any other id leaves state
        // untouched and returns false, so the caller can tell the variable was not handled.
        if (270 == variableId) {
            setVm((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderViewModel Vm) {
        // Registers the new model under local id 0 so its property changes reach onFieldChange;
        // the rebind is only requested here, not run.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Nullable
    public OrderViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the model and 1 is its pagerList, matching the ids passed to
                // updateRegistration.
                return onChangeVm((OrderViewModel) object, fieldId);
            case 1 :
                return onChangeVmPagerList((android.databinding.ObservableList<OrderPagerVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(OrderViewModel Vm, int fieldId) {
        // Field id 0 marks the whole model dirty; id 194 sets only flag 0x2, the same bit a list
        // change sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPagerList(android.databinding.ObservableList<OrderPagerVM> VmPagerList, int fieldId) {
        // Any list change sets flag 0x2. Because the mask in executeBindings is 0x7, this still
        // re-reads both pageView and pagerList and resets the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during the pass sets
            // fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.pageView
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrderPagerVM> vmPageView = null;
        // vm
        OrderViewModel vm = mVm;
        // vm.pagerList
        android.databinding.ObservableList<OrderPagerVM> vmPagerList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model both values stay null, and the adapter is then set with nulls.
            if (vm != null) {
                vmPageView = vm.pageView;
                vmPagerList = vm.pagerList;
            }
            // Re-registers local id 1 on the list the current model holds, even when that is null,
            // so later edits to it come back as flag 0x2.
            updateRegistration(1, vmPagerList);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A custom adapter and page titles are both passed as null.
            BindingCollectionAdapters.setAdapter(this.viewpager, vmPageView, vmPagerList, (BindingViewPagerAdapter) null,
                    (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.pagerList
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from fragment_order carries "layout/fragment_order_0" and
        // passes; a root from any other layout fails here with its tag in the message.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
}
