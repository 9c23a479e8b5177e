/*
 * Binds one list row to a RecordIntelligentLockItemVM, showing its name, wayToOpenDoor and
 * timeToOpenDoor observable strings in three TextViews under a LinearLayout. Setting the VM, or a
 * change to one of its three fields, sets bits in a shared dirty-flag word under a lock and asks
 * for a rebind. executeBindings then copies and clears that word, re-reads only the fields whose
 * bits are set, re-registers listeners on them and writes text to the matching views. The static
 * inflate and bind helpers create instances, and bind accepts only a view that carries this
 * layout's tag.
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

import com.midelia.government.R;
import com.midelia.government.record.vm.RecordIntelligentLockItemVM;

/**
 * The dirty bits are 0x1 for timeToOpenDoor, 0x2 for wayToOpenDoor, 0x4 for a replaced VM, 0x8 for
 * name and 0x10 for a full refresh. Each view's mask combines its own field bit with 0x4 and 0x10.
 * A new VM or invalidateAll therefore refreshes all three texts, while a single field change
 * touches only one view.
 */
public class LayRecordIntelligentLockItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 1 shows name, 2 shows wayToOpenDoor and 3 shows timeToOpenDoor, as executeBindings
     * writes them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * This may be null. Then every field reads as null, and each view shows the empty string
     * resource.
     */
    @Nullable
    private RecordIntelligentLockItemVM mRecordIntelligentLockItemVM;

    public LayRecordIntelligentLockItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observation slots, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Setting the root tag links the root view back to this binding, so DataBindingUtil can
        // find it later.
        setRootTag(root);
        // Forces a first full pass, so the views get text even before a VM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR. The 0x10 bit alone already falls
            // inside every view's mask, so any pending bits would add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 212 is accepted, and the value is cast without a type check. Any other
        // id returns false, telling the caller this binding has no such variable.
        if (212 == variableId) {
            setRecordIntelligentLockItemVM((RecordIntelligentLockItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordIntelligentLockItemVM(@Nullable RecordIntelligentLockItemVM RecordIntelligentLockItemVM) {
        // Moves observation slot 2 to the new VM and drops the listener on the old one.
        updateRegistration(2, RecordIntelligentLockItemVM);
        this.mRecordIntelligentLockItemVM = RecordIntelligentLockItemVM;
        synchronized (this) {
            // Bit 0x4 lies in all three view masks, so replacing the VM refreshes every text even
            // when the field values are equal.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Nullable
    public RecordIntelligentLockItemVM getRecordIntelligentLockItemVM() {
        return mRecordIntelligentLockItemVM;
    }

    /**
     * The library calls this when an observable registered through updateRegistration fires.
     * localFieldId is the slot used at registration, and returning true signals that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecordIntelligentLockItemVMTimeToOpenDoor((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRecordIntelligentLockItemVMWayToOpenDoor((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRecordIntelligentLockItemVM((RecordIntelligentLockItemVM) object, fieldId);
            case 3:
                return onChangeRecordIntelligentLockItemVMName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockItemVMTimeToOpenDoor(ObservableField<String> RecordIntelligentLockItemVMTimeToOpenDoor, int fieldId) {
        // Only fieldId 0 sets the bit. Notifications for any other id are ignored and return
        // false, so no rebind is requested; the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockItemVMWayToOpenDoor(ObservableField<String> RecordIntelligentLockItemVMWayToOpenDoor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockItemVM(RecordIntelligentLockItemVM RecordIntelligentLockItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockItemVMName(ObservableField<String> RecordIntelligentLockItemVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared inside the lock. A change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordIntelligentLockItemVMTimeToOpenDoorGet = null;
        android.databinding.ObservableField<java.lang.String> recordIntelligentLockItemVMWayToOpenDoor = null;
        java.lang.String recordIntelligentLockItemVMNameGet = null;
        boolean javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> recordIntelligentLockItemVMTimeToOpenDoor = null;
        android.databinding.ObservableField<java.lang.String> recordIntelligentLockItemVMName = null;
        java.lang.String javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGet = null;
        boolean javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGetBoolean = false;
        com.midelia.government.record.vm.RecordIntelligentLockItemVM recordIntelligentLockItemVM = mRecordIntelligentLockItemVM;
        java.lang.String javaLangStringRecordIntelligentLockItemVMNameGet = null;
        java.lang.String recordIntelligentLockItemVMWayToOpenDoorGet = null;
        java.lang.String javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGet = null;
        boolean javaLangStringRecordIntelligentLockItemVMNameGetBoolean = false;

        // 0x1f is the union of the five input bits, so with none of them set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after only timeToOpenDoor fires the flags are 0x1. Then 0x1 & 0x15 is
            // nonzero, while 0x1 & 0x16 and 0x1 & 0x1c are zero, so only the time text is
            // recomputed.
            if ((dirtyFlags & 0x15L) != 0) {

                if (recordIntelligentLockItemVM != null) {
                    recordIntelligentLockItemVMTimeToOpenDoor = recordIntelligentLockItemVM.timeToOpenDoor;
                }
                // Registering again on every pass keeps slot 0 attached to the field of the
                // current VM. When the VM is null, the slot is given null.
                updateRegistration(0, recordIntelligentLockItemVMTimeToOpenDoor);


                if (recordIntelligentLockItemVMTimeToOpenDoor != null) {
                    recordIntelligentLockItemVMTimeToOpenDoorGet = recordIntelligentLockItemVMTimeToOpenDoor.get();
                }


                // The null test is stored here so that the fallback below can choose its text
                // without reading the field a second time.
                javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGetBoolean = (recordIntelligentLockItemVMTimeToOpenDoorGet) == (null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGetBoolean) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

            // wayToOpenDoor goes through the same steps using slot 1 and mask 0x16, which is its
            // bit 0x2 plus 0x4 and 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                if (recordIntelligentLockItemVM != null) {
                    recordIntelligentLockItemVMWayToOpenDoor = recordIntelligentLockItemVM.wayToOpenDoor;
                }
                updateRegistration(1, recordIntelligentLockItemVMWayToOpenDoor);


                if (recordIntelligentLockItemVMWayToOpenDoor != null) {
                    recordIntelligentLockItemVMWayToOpenDoorGet = recordIntelligentLockItemVMWayToOpenDoor.get();
                }


                javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGetBoolean = (recordIntelligentLockItemVMWayToOpenDoorGet) == (null);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGetBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            // name uses slot 3 and mask 0x1c, which is its bit 0x8 plus 0x4 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (recordIntelligentLockItemVM != null) {
                    recordIntelligentLockItemVMName = recordIntelligentLockItemVM.name;
                }
                updateRegistration(3, recordIntelligentLockItemVMName);


                if (recordIntelligentLockItemVMName != null) {
                    recordIntelligentLockItemVMNameGet = recordIntelligentLockItemVMName.get();
                }


                javaLangStringRecordIntelligentLockItemVMNameGetBoolean = (recordIntelligentLockItemVMNameGet) == (null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (javaLangStringRecordIntelligentLockItemVMNameGetBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // null values are shown as the empty string resource
        if ((dirtyFlags & 0x15L) != 0) {

                // The fallback string is looked up through the target view's own Resources. A
                // non-null but empty value is passed through unchanged and does not use the
                // resource.
                javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGet = (javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGetBoolean) ? (mboundView3.getResources().getString(R.string.empty)) : (recordIntelligentLockItemVMTimeToOpenDoorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                javaLangStringRecordIntelligentLockItemVMNameGet = (javaLangStringRecordIntelligentLockItemVMNameGetBoolean) ? (mboundView1.getResources().getString(R.string.empty)) : (recordIntelligentLockItemVMNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGet = (javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGetBoolean) ? (mboundView2.getResources().getString(R.string.empty)) : (recordIntelligentLockItemVMWayToOpenDoorGet);
        }
        // Each setText is guarded by the same mask that computed its value, so a view is written
        // only in a pass that recomputed its text.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringRecordIntelligentLockItemVMNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringRecordIntelligentLockItemVMWayToOpenDoorGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringRecordIntelligentLockItemVMTimeToOpenDoorGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The overloads that take no component use the default one from DataBindingUtil.
     */
    @NonNull
    public static LayRecordIntelligentLockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayRecordIntelligentLockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayRecordIntelligentLockItemBinding>inflate(inflater, com.telrinia.R.layout.lay_record_intelligent_lock_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayRecordIntelligentLockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayRecordIntelligentLockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates with no parent and does not attach the view, then goes through bind,
        // so the tag check applies to it as well.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_record_intelligent_lock_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayRecordIntelligentLockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayRecordIntelligentLockItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException instead of failing on a cast in the constructor.
        if (!"layout/lay_record_intelligent_lock_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayRecordIntelligentLockItemBinding(bindingComponent, view);
    }

}
