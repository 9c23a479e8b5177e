/*
 * Connects a RelativeLayout holding a RecyclerView and an empty-state LinearLayout to a
 * HealthRecycleVM. Setting the view model makes it observed slot 2, and executeBindings makes its
 * isEmpty field and items list slots 0 and 1 as it reads them. Each change sets a bit in
 * mDirtyFlags through onFieldChange and its handlers. A rebind then runs executeBindings, which
 * takes a snapshot of those bits, clears them and updates only the views whose inputs changed. The
 * empty view's visibility follows isEmpty, and the list gets its adapter, item binding and scroll
 * listener; its linear layout manager is set on a full invalidation only.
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

import com.telrinia.R;
import com.midelia.government.healthknowledge.vm.HealthRecycleVM;

public class LayoutHealthKnowledgeBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id alone, so
     * mapBindings fills all three view slots from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout healEmptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView healthRecycle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private HealthRecycleVM mHealthRecycleVM;

    public LayoutHealthKnowledgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observable slots used by updateRegistration and onFieldChange: 0
        // isEmpty, 1 items, 2 the view model itself.
        super(bindingComponent, root, 3);
        // Slot 0 is the root, 1 the RecyclerView and 2 the empty view; each view's binding tag is
        // cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.healEmptyView = (android.widget.LinearLayout) bindings[2];
        this.healEmptyView.setTag(null);
        this.healthRecycle = (android.support.v7.widget.RecyclerView) bindings[1];
        this.healthRecycle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-invalidation bit set, and that bit is what
        // installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it, so each view update runs. Assigning it instead of OR-ing loses
                // nothing, because 0x10 already covers the work of every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do; the read takes the same
            // lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 belongs to this layout; any other id returns false, so the caller
        // knows the variable was not taken.
        if (103 == variableId) {
            setHealthRecycleVM((HealthRecycleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHealthRecycleVM(@Nullable HealthRecycleVM HealthRecycleVM) {
        // Moves slot 2 to the new model before storing it, so notifications from the previous
        // model no longer reach onFieldChange.
        updateRegistration(2, HealthRecycleVM);
        this.mHealthRecycleVM = HealthRecycleVM;
        synchronized(this) {
            // Bit 0x4 is in the 0x16, 0x15 and 0x1c masks, so the next pass re-reads items,
            // itemView, isEmpty and mListener from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public HealthRecycleVM getHealthRecycleVM() {
        return mHealthRecycleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; a true result asks the
        // base class for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthRecycleVMIsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHealthRecycleVMItems((android.databinding.ObservableList<com.midelia.government.healthknowledge.vm.RVHealthVM>) object, fieldId);
            case 2 :
                return onChangeHealthRecycleVM((com.midelia.government.healthknowledge.vm.HealthRecycleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthRecycleVMIsEmpty(android.databinding.ObservableField<java.lang.Boolean> HealthRecycleVMIsEmpty, int fieldId) {
        // Sets 0x1, which only the isEmpty read and the empty view's visibility check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthRecycleVMItems(android.databinding.ObservableList<com.midelia.government.healthknowledge.vm.RVHealthVM> HealthRecycleVMItems, int fieldId) {
        // Sets 0x2, so executeBindings passes the current items to the adapter again without
        // touching visibility or the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthRecycleVM(HealthRecycleVM HealthRecycleVM, int fieldId) {
        // Maps the model's notifications to bits: 0 to 0x4 (every model value re-read), 149 to 0x8
        // (listener), 141 to 0x2 (items) and 118 to 0x1 (isEmpty). Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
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
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int healthRecycleVMIsEmptyViewVISIBLEViewGONE = 0;
        android.support.v7.widget.RecyclerView.OnScrollListener healthRecycleVMMListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.healthknowledge.vm.RVHealthVM> healthRecycleVMItemView = null;
        android.databinding.ObservableList<com.midelia.government.healthknowledge.vm.RVHealthVM> healthRecycleVMItems = null;
        android.databinding.ObservableField<java.lang.Boolean> healthRecycleVMIsEmpty = null;
        boolean healthRecycleVMIsEmptyGet = false;
        java.lang.Boolean healthRecycleVMIsEmptyGetJavaLangBooleanFalse = null;
        com.midelia.government.healthknowledge.vm.HealthRecycleVM healthRecycleVM = mHealthRecycleVM;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x16 means items, the model or a full invalidation changed. Example: a new items
            // list alone gives 0x2, and 0x2 & 0x16 is nonzero while 0x2 & 0x15 and 0x2 & 0x1c are
            // zero, so only the adapter is set again.
            if ((dirtyFlags & 0x16L) != 0) {
                if (healthRecycleVM != null) {
                    // read healthRecycleVM.items
                    healthRecycleVMItems = healthRecycleVM.items;
                    // read healthRecycleVM.itemView
                    healthRecycleVMItemView = healthRecycleVM.itemView;
                }
                // Registers whatever list was read, null included, in slot 1, so later changes to
                // that list reach onChangeHealthRecycleVMItems.
                updateRegistration(1, healthRecycleVMItems);
            }
            // 0x15 means isEmpty, the model or a full invalidation changed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (healthRecycleVM != null) {
                    // read healthRecycleVM.isEmpty
                    healthRecycleVMIsEmpty = healthRecycleVM.isEmpty;
                }
                // Points slot 0 at the current isEmpty field so its changes arrive through
                // onChangeHealthRecycleVMIsEmpty.
                updateRegistration(0, healthRecycleVMIsEmpty);

                if (healthRecycleVMIsEmpty != null) {
                    // read healthRecycleVM.isEmpty.get()
                    healthRecycleVMIsEmptyGetJavaLangBooleanFalse = healthRecycleVMIsEmpty.get();
                }


                // read safe_unbox(healthRecycleVM.isEmpty.get())
                healthRecycleVMIsEmptyGet = android.databinding.ViewDataBinding.safeUnbox(healthRecycleVMIsEmptyGetJavaLangBooleanFalse);
                if((dirtyFlags & 0x15L) != 0) {
                    // A null model, a null field or a null value all unbox to false and hide the
                    // empty view; only true shows it.
                    if(healthRecycleVMIsEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safe_unbox(healthRecycleVM.isEmpty.get()) ? View.VISIBLE : View.GONE
                healthRecycleVMIsEmptyViewVISIBLEViewGONE = healthRecycleVMIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c means the listener, the model or a full invalidation changed; with a null model
            // the listener is passed on as null.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (healthRecycleVM != null) {
                    // read healthRecycleVM.mListener
                    healthRecycleVMMListener = healthRecycleVM.mListener;
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.healEmptyView.setVisibility(healthRecycleVMIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.midelia.government.viewbindingadapter.ViewBindingAdapter.setRVScrollListener(this.healthRecycle, healthRecycleVMMListener);
        }
        // Only a full invalidation installs the linear layout manager, so replacing the model (0x4
        // & 0x10 is zero) keeps the current one.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.healthRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The item layout and the items both come from the model; the three trailing nulls
            // give no custom adapter, item ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.healthRecycle, healthRecycleVMItemView, healthRecycleVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthRecycleVM.isEmpty
        flag 1 (0x2L): healthRecycleVM.items
        flag 2 (0x4L): healthRecycleVM
        flag 3 (0x8L): healthRecycleVM.mListener
        flag 4 (0x10L): null
        flag 5 (0x20L): healthRecycleVM.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): healthRecycleVM.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static LayoutHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for R.layout.layout_health_knowledge, and the
        // cast expects that class to be this one.
        return (LayoutHealthKnowledgeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_health_knowledge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; the view
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_health_knowledge, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHealthKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHealthKnowledgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/layout_health_knowledge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHealthKnowledgeBinding(bindingComponent, view);
    }
}
