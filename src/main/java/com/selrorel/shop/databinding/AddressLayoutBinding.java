/*
 * Binds a screen whose ListView shows a collection of AddressVM rows from an AddressListVM, plus
 * one text view referenced by id. The list view model supplies both the row item binding and an
 * observable list of items. The items list is the single observed field (local id 0). Setting the
 * view model marks bit 0x2, and 0x4 stands for a full refresh. Any set bit makes executeBindings
 * re-read both values, re-register on the current items list and hand them to the collection
 * adapter helper for the ListView.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.dialogfragment.vm.AddressListVM;
import com.selrorel.shop.dialogfragment.vm.AddressVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class AddressLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text view is located by id, in slot 2. Slot 1 is the ListView, whose tag is
        // cleared after mapping.
        sViewsWithIds.put(R.id.test, 2);
    }
    // views
    @NonNull
    public final ListView AddressList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView test;
    // variables
    @Nullable
    private AddressListVM mAddressListVM;
    private long mDirtyFlags = -1L;

    public AddressLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is one observable slot: the items list at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.AddressList = (ListView) bindings[1];
        this.AddressList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.test = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is included in the 0x7 mask used by
                // executeBindings.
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
        // Variable id 1 selects the view model. Other ids are rejected with false.
        if (1 == variableId) {
            setAddressListVM((AddressListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressListVM(@Nullable AddressListVM AddressListVM) {
        // The view model itself is not registered for changes, only its items list is. Replacing
        // it sets 0x2, and the next executeBindings registers on the new list.
        this.mAddressListVM = AddressListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AddressListVM getAddressListVM() {
        return mAddressListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListVMItems((ObservableList<AddressVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressListVMItems(ObservableList<AddressVM> AddressListVMItems, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Other ids are ignored and request no rebind.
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
            // Snapshots and clears the flags under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrorel.shop.dialogfragment.vm.AddressListVM addressListVM = mAddressListVM;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.selrorel.shop.dialogfragment.vm.AddressVM> addressListVMItemView = null;
        android.databinding.ObservableList<com.selrorel.shop.dialogfragment.vm.AddressVM> addressListVMItems = null;

        // 0x7 covers all three bits, so every pending change takes the same full path. Items-only
        // and view-model changes are not handled separately.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both the row binding and the items null, and both are
                // passed on as null.
                if (addressListVM != null) {
                    // read addressListVM.itemView
                    addressListVMItemView = addressListVM.itemView;
                    // read addressListVM.items
                    addressListVMItems = addressListVM.items;
                }
                // Moves the listener to the current list, or drops it when the list is null. Later
                // list edits then set 0x1 and rebind.
                updateRegistration(0, addressListVMItems);


            if ((dirtyFlags & 0x7L) != 0) {

                // Re-applies the adapter on every pass with the row binding and the items. The
                // remaining arguments are passed as null or 0.
                BindingCollectionAdapters.setAdapter(this.AddressList, addressListVMItemView, (Integer) null, addressListVMItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
            }
        }
            }
    @NonNull
    public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and can attach it. Overloads without
        // a component use the default one.
        return (AddressLayoutBinding)DataBindingUtil.<AddressLayoutBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.address_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.address_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag. Otherwise it throws a
        // RuntimeException that includes the tag found.
        if (!"layout/address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addressListVM.items
        flag 1 (0x2L): addressListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
