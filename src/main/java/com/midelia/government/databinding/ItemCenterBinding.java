/*
 * Binds a list-item layout to a ComCenterVM: the VM's address field is shown in a TextView, and a
 * click on the root LinearLayout is forwarded to the VM's doOnClick. Setting the VM, or a change
 * on it or its address, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits and refreshes the text and click listener. Slot 0 observes the address field
 * and slot 1 observes the VM.
 */
package com.midelia.government.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.communitydoctor.vm.ComCenterVM;

/**
 * Dirty bits are 1 for an address change or VM property 42, 2 for VM replacement or whole-VM
 * change, and 4 for full invalidation. Mask 7 covers all of them; mask 6 leaves out address-only
 * changes.
 */
public class ItemCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private ComCenterVM mCenterVM;
    /**
     * Created once and reused; each rebind only swaps the VM it forwards clicks to.
     */
    private OnClickListenerImpl mCenterVMDoOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the address field, 1 for the VM.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone matches both masks, 7 and 6, so every view is refreshed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 60 belongs to this layout; other ids return false.
        if (60 == variableId) {
            this.setCenterVM((ComCenterVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCenterVM(@Nullable ComCenterVM CenterVM) {
        // Moves slot 1's observer to the new VM, or drops it for null, before storing it.
        this.updateRegistration(1, CenterVM);
        this.mCenterVM = CenterVM;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public ComCenterVM getCenterVM() {
        return this.mCenterVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCenterVMAddress((ObservableField)object, fieldId);
            case 1:
                return this.onChangeCenterVM((ComCenterVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCenterVMAddress(ObservableField<String> CenterVMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCenterVM(ComCenterVM CenterVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 42) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass schedule a
            // new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String CenterVMAddressGet = null;
        OnClickListenerImpl centerVMDoOnClickAndroidViewViewOnClickListener = null;
        ObservableField<String> centerVMAddress = null;
        ComCenterVM centerVM = this.mCenterVM;
        if ((dirtyFlags & 7L) != 0L) {
            // Skipped for a null VM, leaving the local listener null so setOnClickListener below
            // removes any click handler.
            if ((dirtyFlags & 6L) != 0L && centerVM != null) {
                if (this.mCenterVMDoOnClickAndroidViewViewOnClickListener == null) {
                    centerVMDoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mCenterVMDoOnClickAndroidViewViewOnClickListener = centerVMDoOnClickAndroidViewViewOnClickListener;
                } else {
                    centerVMDoOnClickAndroidViewViewOnClickListener = this.mCenterVMDoOnClickAndroidViewViewOnClickListener;
                }

                // setValue returns null only for a null VM, so here the cached instance comes
                // back, now pointing at centerVM.
                centerVMDoOnClickAndroidViewViewOnClickListener = centerVMDoOnClickAndroidViewViewOnClickListener.setValue(centerVM);
            }

            // Read on any dirty bit, since a change of address, VM or invalidation can each alter
            // the text.
            if (centerVM != null) {
                centerVMAddress = centerVM.address;
            }

            // Re-registers slot 0 on the current address field, or clears it for a null VM, so
            // edits to a replaced VM's field stop triggering rebinds.
            this.updateRegistration(0, centerVMAddress);
            if (centerVMAddress != null) {
                CenterVMAddressGet = centerVMAddress.get();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView0.setOnClickListener(centerVMDoOnClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Receives null when the VM or its address field is null.
            TextViewBindingAdapter.setText(this.mboundView1, CenterVMAddressGet);
        }

    }

    @NonNull
    public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCenterBinding)DataBindingUtil.inflate(inflater, R.layout.item_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_center, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's key is accepted; any other view throws.
        if (!"layout/item_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCenterBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards each click to whichever VM setValue stored last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ComCenterVM value;

        public OnClickListenerImpl setValue(ComCenterVM value) {
            this.value = value;
            // Returning null for a null VM lets the binding clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.doOnClick(arg0);
        }


    }

    static {
        // Both are null: this layout has no included layouts and no views bound by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
