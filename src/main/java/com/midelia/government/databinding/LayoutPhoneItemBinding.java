/*
 * Binds a LinearLayout row of four TextViews to a PhoneItemVm and copies its address, name and
 * phone ObservableFields into three of them. setPhoneItemVM observes the model as slot 3, and
 * executeBindings observes each field as slots 0 to 2 as it reads them. Field and model
 * notifications set bits in mDirtyFlags. executeBindings takes a snapshot of those bits and calls
 * setText only on the TextViews whose source changed. The fourth TextView, phoneTv, is exposed as
 * a field but gets no bound value.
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

import com.midelia.government.R;
import com.midelia.government.convenienphone.vm.PhoneItemVm;

public class LayoutPhoneItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * phone_tv is the only view found by id rather than by a binding tag; it fills slot 4 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView phoneNumTv;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private PhoneItemVm mPhoneItemVM;

    public LayoutPhoneItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots are used: address, name, phone and the model itself.
        super(bindingComponent, root, 4);
        // Five view slots are needed because phoneTv counts too. Slots 0 to 3 come from binding
        // tags, which are cleared once found; slot 4 comes from sViewsWithIds, so its tag is left
        // as is.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addressTv = (android.widget.TextView) bindings[3];
        this.addressTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumTv = (android.widget.TextView) bindings[2];
        this.phoneNumTv.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // The first bind runs with only the full-invalidation bit set, and that bit covers every
        // setText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is in all three setText masks (0x19, 0x1a, 0x1c), so every text is
                // refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 198 is accepted; any other variable returns false.
        if (198 == variableId) {
            setPhoneItemVM((PhoneItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhoneItemVM(@Nullable PhoneItemVm PhoneItemVM) {
        // Moves slot 3 to the new model before storing it, so the previous model's notifications
        // stop reaching onFieldChange.
        updateRegistration(3, PhoneItemVM);
        this.mPhoneItemVM = PhoneItemVM;
        synchronized(this) {
            // 0x8 is in every read mask, so the next pass re-reads all three fields from the new
            // model, or leaves them null if the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Nullable
    public PhoneItemVm getPhoneItemVM() {
        return mPhoneItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot that was passed to updateRegistration; a true result requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneItemVMAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneItemVMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhoneItemVMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePhoneItemVM((com.midelia.government.convenienphone.vm.PhoneItemVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneItemVMAddress(android.databinding.ObservableField<java.lang.String> PhoneItemVMAddress, int fieldId) {
        // Sets 0x1, which only the address read and its setText check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneItemVMName(android.databinding.ObservableField<java.lang.String> PhoneItemVMName, int fieldId) {
        // Sets 0x2, which drives only the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneItemVMPhone(android.databinding.ObservableField<java.lang.String> PhoneItemVMPhone, int fieldId) {
        // Sets 0x4, which drives only the phone number text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneItemVM(PhoneItemVm PhoneItemVM, int fieldId) {
        // 0 re-reads all fields through 0x8, while 159, 197 and 42 each target a single text
        // through 0x2, 0x4 and 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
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
            // The snapshot and clear happen under the lock, so updates that arrive during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneItemVMAddressGet = null;
        android.databinding.ObservableField<java.lang.String> phoneItemVMAddress = null;
        java.lang.String phoneItemVMNameGet = null;
        java.lang.String phoneItemVMPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> phoneItemVMName = null;
        android.databinding.ObservableField<java.lang.String> phoneItemVMPhone = null;
        com.midelia.government.convenienphone.vm.PhoneItemVm phoneItemVM = mPhoneItemVM;

        // Nothing is read unless one of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: an address change alone gives 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only addressTv is set.
            if ((dirtyFlags & 0x19L) != 0) {


                if (phoneItemVM != null) {
                    // read phoneItemVM.address
                    phoneItemVMAddress = phoneItemVM.address;
                }
                // Registers the field even when it is null, so slot 0 follows the address field of
                // the current model.
                updateRegistration(0, phoneItemVMAddress);


                // A null model or field leaves the text value null.
                if (phoneItemVMAddress != null) {
                    // read phoneItemVM.address.get()
                    phoneItemVMAddressGet = phoneItemVMAddress.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (phoneItemVM != null) {
                    // read phoneItemVM.name
                    phoneItemVMName = phoneItemVM.name;
                }
                // Slot 1 follows the name field of the current model.
                updateRegistration(1, phoneItemVMName);


                if (phoneItemVMName != null) {
                    // read phoneItemVM.name.get()
                    phoneItemVMNameGet = phoneItemVMName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (phoneItemVM != null) {
                    // read phoneItemVM.phone
                    phoneItemVMPhone = phoneItemVM.phone;
                }
                // Slot 2 follows the phone field of the current model.
                updateRegistration(2, phoneItemVMPhone);


                if (phoneItemVMPhone != null) {
                    // read phoneItemVM.phone.get()
                    phoneItemVMPhoneGet = phoneItemVMPhone.get();
                }
            }
        }
        // Uses the same mask as the address read, so the value passed here was computed in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, phoneItemVMAddressGet);
        }
        // The phone value goes to phoneNumTv, not to phoneTv.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTv, phoneItemVMPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, phoneItemVMNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneItemVM.address
        flag 1 (0x2L): phoneItemVM.name
        flag 2 (0x4L): phoneItemVM.phone
        flag 3 (0x8L): phoneItemVM
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static LayoutPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag and wraps the view.
        return bind(inflater.inflate(com.telrinia.R.layout.layout_phone_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout, and the cast expects that
        // class to be this one.
        return (LayoutPhoneItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telrinia.R.layout.layout_phone_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPhoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPhoneItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/layout_phone_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPhoneItemBinding(bindingComponent, view);
    }
}
