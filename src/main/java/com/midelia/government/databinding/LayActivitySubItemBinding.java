/*
 * Keeps one RadioButton in step with an ActivitySubItemVM: the button's text comes from the
 * model's itemName field and its checked state from its IsChecked field. Each change sets a bit in
 * mDirtyFlags and requests a rebind; the change can be a new model passed to setQeusSubItemVM or
 * setVariable, or a notice from the model or either field. executeBindings then consumes those
 * bits and updates only what they cover. The static inflate and bind methods create the binding
 * for the lay_activity_sub_item layout.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.telrinia.R;
import com.midelia.government.questionnaire.vm.ActivitySubItemVM;

public class LayActivitySubItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 is the name, 2 the model, 4 the checked flag and 8 a full refresh. The
     * field is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ActivitySubItemVM mQeusSubItemVM;
    @NonNull
    public final RadioButton radio;

    public LayActivitySubItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots, ids 0 to 2, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The only mapped view, index 0, is the root RadioButton; clearing its tag leaves room for
        // the root tag set just after.
        this.radio = (RadioButton)bindings[0];
        this.radio.setTag(null);
        this.setRootTag(root);
        // The first pass then binds both the text and the checked state.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 on its own satisfies both masks 11 and 14 in executeBindings, so every view
            // property is rewritten.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The single variable this layout takes has id 202; any other id gets false and no change.
        boolean variableSet = true;
        if (202 == variableId) {
            this.setQeusSubItemVM((ActivitySubItemVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setQeusSubItemVM(@Nullable ActivitySubItemVM QeusSubItemVM) {
        // Re-targets the slot-1 listener at the new model; passing null ends observation of the
        // old one.
        this.updateRegistration(1, QeusSubItemVM);
        this.mQeusSubItemVM = QeusSubItemVM;
        synchronized(this) {
            // Bit 2 belongs to both masks 11 and 14, so the text and the checked state are both
            // refreshed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Nullable
    public ActivitySubItemVM getQeusSubItemVM() {
        return this.mQeusSubItemVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the itemName field, slot 1 the model and slot 2 the IsChecked field. A true
        // result means a rebind will be scheduled.
        switch(localFieldId) {
            case 0:
                return this.onChangeQeusSubItemVMItemName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeQeusSubItemVM((ActivitySubItemVM)object, fieldId);
            case 2:
                return this.onChangeQeusSubItemVMIsChecked((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQeusSubItemVMItemName(ObservableField<String> QeusSubItemVMItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeQeusSubItemVM(ActivitySubItemVM QeusSubItemVM, int fieldId) {
        // Id 0 marks the model as a whole (bit 2), 13 marks the checked state (bit 4) and 136 the
        // text (bit 1). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 13) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 136) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeQeusSubItemVMIsChecked(ObservableField<Boolean> QeusSubItemVMIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the bits in one locked step, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String qeusSubItemVMItemNameGet = null;
        Boolean qeusSubItemVMIsCheckedGet = null;
        ObservableField<String> qeusSubItemVMItemName = null;
        ActivitySubItemVM qeusSubItemVM = this.mQeusSubItemVM;
        boolean qeusSubItemVMIsCheckedBoolean = false;
        boolean qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision = false;
        String qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet = null;
        ObservableField<Boolean> qeusSubItemVMIsChecked = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 11 is bits 8, 2 and 1. A dirtyFlags of 4 from an IsChecked change skips this
            // block and only updates the checked state.
            if ((dirtyFlags & 11L) != 0L) {
                if (qeusSubItemVM != null) {
                    qeusSubItemVMItemName = qeusSubItemVM.itemName;
                }

                // Observes the itemName field of the current model, or nothing when the model or
                // the field is null.
                this.updateRegistration(0, qeusSubItemVMItemName);
                if (qeusSubItemVMItemName != null) {
                    qeusSubItemVMItemNameGet = qeusSubItemVMItemName.get();
                }

                qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision = qeusSubItemVMItemNameGet == null;
                if ((dirtyFlags & 11L) != 0L) {
                    if (qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (qeusSubItemVM != null) {
                    qeusSubItemVMIsChecked = qeusSubItemVM.IsChecked;
                }

                // Observes the current IsChecked field in the same way, so toggling it from code
                // marks bit 4.
                this.updateRegistration(2, qeusSubItemVMIsChecked);
                if (qeusSubItemVMIsChecked != null) {
                    qeusSubItemVMIsCheckedGet = qeusSubItemVMIsChecked.get();
                }

                // A missing Boolean becomes false, so a model with no value leaves the button
                // unchecked.
                qeusSubItemVMIsCheckedBoolean = ViewDataBinding.safeUnbox(qeusSubItemVMIsCheckedGet);
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // Null text is replaced by the empty string, clearing any text left from an earlier
            // model.
            qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet = qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision ? "" : qeusSubItemVMItemNameGet;
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Guarded by mask 14 (bits 8, 4 and 2), so renaming an item does not reset its checked
            // state.
            CompoundButtonBindingAdapter.setChecked(this.radio, qeusSubItemVMIsCheckedBoolean);
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.radio, qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet);
        }

    }

    @NonNull
    public static LayActivitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_activity_sub_item and hands back this binding class.
        return (LayActivitySubItemBinding)DataBindingUtil.inflate(inflater, R.layout.lay_activity_sub_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayActivitySubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.lay_activity_sub_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayActivitySubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException that shows the
        // actual tag.
        if (!"layout/lay_activity_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayActivitySubItemBinding(bindingComponent, view);
        }
    }
}
