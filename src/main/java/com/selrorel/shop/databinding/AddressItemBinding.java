/*
 * Binds one address row: three text views show the consignee, phone and full address from an
 * AddressVM, and a fourth text view is only referenced. Each of the three values is an
 * ObservableField on the view model, and the view model itself is also observed. That gives four
 * local ids, 0 to 3, whose changes set bits 0x1 to 0x8 in mDirtyFlags, while 0x10 means refresh
 * everything. Setting the view model, or any change notification, marks bits and requests a
 * rebind. executeBindings later snapshots and clears the bits, re-reads only the affected fields
 * and pushes them into their TextViews.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.dialogfragment.vm.AddressVM;

public class AddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only Address is looked up by id, in slot 4. Slots 1 to 3 hold the bound text views,
        // whose tags are cleared after mapping.
        sViewsWithIds.put(R.id.Address, 4);
    }
    // views
    @NonNull
    public final TextView Address;
    @NonNull
    public final TextView AddressContent;
    @NonNull
    public final TextView Name;
    @NonNull
    public final TextView PhoneNum;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private AddressVM mAddressVM;
    private long mDirtyFlags = -1L;

    public AddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots used with updateRegistration: 0 consignee, 1
        // phone, 2 completeAddress, 3 the view model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.Address = (TextView) bindings[4];
        this.AddressContent = (TextView) bindings[3];
        this.AddressContent.setTag(null);
        this.Name = (TextView) bindings[1];
        this.Name.setTag(null);
        this.PhoneNum = (TextView) bindings[2];
        this.PhoneNum.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings includes it, so a full
                // invalidate refreshes all three texts.
                mDirtyFlags = 0x10L;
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
        // Variable id 2 is the only id this layout accepts. Any other id returns false and leaves
        // the state unchanged.
        if (2 == variableId) {
            setAddressVM((AddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressVM(@Nullable AddressVM AddressVM) {
        // Registers the new view model under local id 3, which replaces the listener on any
        // previous one. Its whole-object change events then arrive in onFieldChange.
        updateRegistration(3, AddressVM);
        this.mAddressVM = AddressVM;
        synchronized(this) {
            // 0x8 is in all three read masks, so every field is re-read: each may now come from a
            // different object.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AddressVM getAddressVM() {
        return mAddressVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id that was given to updateRegistration. Each cast matches
        // the object registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressVMConsignee((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddressVMPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAddressVMCompleteAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAddressVM((AddressVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressVMConsignee(ObservableField<String> AddressVMConsignee, int fieldId) {
        // An ObservableField reports a value change with field id 0. Any other id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressVMPhone(ObservableField<String> AddressVMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressVMCompleteAddress(ObservableField<String> AddressVMCompleteAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x8, the same bit as replacing the view model, so all three
     * fields are re-read. Any other field id is ignored.
     */
    private boolean onChangeAddressVM(AddressVM AddressVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> addressVMConsignee = null;
        java.lang.String addressVMConsigneeGet = null;
        ObservableField<java.lang.String> addressVMPhone = null;
        java.lang.String addressVMPhoneGet = null;
        ObservableField<java.lang.String> addressVMCompleteAddress = null;
        java.lang.String addressVMCompleteAddressGet = null;
        com.selrorel.shop.dialogfragment.vm.AddressVM addressVM = mAddressVM;

        // 0x1f is every bit. With none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is consignee (0x1), view model (0x8) or full refresh (0x10). Example: a phone
            // change alone gives 0x2, which misses 0x19 and 0x1c but hits 0x1a, so only PhoneNum
            // is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (addressVM != null) {
                    // read addressVM.consignee
                    addressVMConsignee = addressVM.consignee;
                }
                // Moves the id-0 listener to whatever field the current view model holds. If the
                // view model or field is null, the listener is dropped and the name text is set to
                // null.
                updateRegistration(0, addressVMConsignee);
                if (addressVMConsignee != null) {
                    // read addressVM.consignee.get()
                    addressVMConsigneeGet = addressVMConsignee.get();
                }
            }

            // 0x1a is phone (0x2), view model (0x8) or full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                if (addressVM != null) {
                    // read addressVM.phone
                    addressVMPhone = addressVM.phone;
                }
                updateRegistration(1, addressVMPhone);
                if (addressVMPhone != null) {
                    // read addressVM.phone.get()
                    addressVMPhoneGet = addressVMPhone.get();
                }
            }

            // 0x1c is completeAddress (0x4), view model (0x8) or full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (addressVM != null) {
                    // read addressVM.completeAddress
                    addressVMCompleteAddress = addressVM.completeAddress;
                }
                updateRegistration(2, addressVMCompleteAddress);
                if (addressVMCompleteAddress != null) {
                    // read addressVM.completeAddress.get()
                    addressVMCompleteAddressGet = addressVMCompleteAddress.get();
                }
            }
        }
        // Views are written only after all reads, using the same masks as the reads, so each
        // TextView is touched only when its value was refreshed.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.AddressContent, addressVMCompleteAddressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.Name, addressVMConsigneeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.PhoneNum, addressVMPhoneGet);
        }
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and can attach it. The three-argument
        // overload supplies the default component.
        return (AddressItemBinding)DataBindingUtil.<AddressItemBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.address_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.address_item, null, false), bindingComponent);
    }
    @NonNull
    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag. Otherwise it throws a
        // RuntimeException that names the tag it found.
        if (!"layout/address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addressVM.consignee
        flag 1 (0x2L): addressVM.phone
        flag 2 (0x4L): addressVM.completeAddress
        flag 3 (0x8L): addressVM
        flag 4 (0x10L): null
    flag mapping end*/
}
