/*
 * Keeps one CheckBox in step with an ActivitySubItemVM: the box's label comes from the model's
 * itemName field and its checked state from its IsChecked field. Setting the model through
 * setQeusSubItemVM or setVariable ORs a bit into mDirtyFlags and asks for a rebind, and so does a
 * change reported by the model or by either observable field. executeBindings later takes and
 * clears those bits and pushes only the affected values into the view. Instances come from the
 * static inflate and bind methods, which tie the binding to the layout's root view.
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
import android.widget.CheckBox;

import com.telrinia.R;
import com.midelia.government.questionnaire.vm.ActivitySubItemVM;

public class LayActivitySubItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 1 means the name changed, 2 the model changed, 4 the checked flag
     * changed and 8 a full refresh. Every access holds this object's lock because change callbacks
     * and the binding pass need not run on the same thread.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CheckBox checkbox;
    @Nullable
    private ActivitySubItemVM mQeusSubItemVM;

    public LayActivitySubItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed slots, matching the local ids 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // bindings[0] is the layout's root, the CheckBox itself; its tag is cleared so that only
        // the root tag set next stays on it.
        this.checkbox = (CheckBox)bindings[0];
        this.checkbox.setTag(null);
        this.setRootTag(root);
        // Starts with everything dirty so the first pass fills both the label and the checked
        // state.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 8 alone passes both masks used in executeBindings (8 & 11
            // and 8 & 14 are non-zero), so every value is bound again.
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
        // Only id 202 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (202 == variableId) {
            this.setQeusSubItemVM((ActivitySubItemVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setQeusSubItemVM(@Nullable ActivitySubItemVM QeusSubItemVM) {
        // Moves the slot-1 listener onto the new model so that its change notices reach
        // onChangeQeusSubItemVM; a null model just stops observing.
        this.updateRegistration(1, QeusSubItemVM);
        this.mQeusSubItemVM = QeusSubItemVM;
        synchronized(this) {
            // Bit 2 lies inside both masks 11 and 14, so a new model refreshes the label and the
            // checked state together.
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
        // Dispatches on the slot the notice was registered under: 0 is the itemName field, 1 the
        // model and 2 the IsChecked field. Returning true tells the base class that a rebind is
        // needed.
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
        // Field id 0 marks the whole model dirty (bit 2), 13 marks only the checked state (bit 4)
        // and 136 only the label (bit 1). Other ids are ignored and trigger no rebind.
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
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String qeusSubItemVMItemNameGet = null;
        Boolean qeusSubItemVMIsCheckedGet = null;
        ObservableField<String> qeusSubItemVMItemName = null;
        ActivitySubItemVM qeusSubItemVM = this.mQeusSubItemVM;
        boolean qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision = false;
        String qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet = null;
        ObservableField<Boolean> qeusSubItemVMIsChecked = null;
        boolean qeusSubItemVMIsCheckedBoolean = false;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 11 is bits 8, 2 and 1. For example, dirtyFlags of 1 from an itemName change
            // enters here but fails mask 14, so the checked state is not read.
            if ((dirtyFlags & 11L) != 0L) {
                if (qeusSubItemVM != null) {
                    qeusSubItemVMItemName = qeusSubItemVM.itemName;
                }

                // Points slot 0 at the current model's itemName, or clears it when the model or
                // the field is null, so a later set() on that field reaches this binding.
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

                // Points slot 2 at the current IsChecked field in the same way.
                this.updateRegistration(2, qeusSubItemVMIsChecked);
                if (qeusSubItemVMIsChecked != null) {
                    qeusSubItemVMIsCheckedGet = qeusSubItemVMIsChecked.get();
                }

                // A null Boolean unboxes to false, whether it comes from a null model, a null
                // field or an unset value, so the box is shown unchecked.
                qeusSubItemVMIsCheckedBoolean = ViewDataBinding.safeUnbox(qeusSubItemVMIsCheckedGet);
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // A null name becomes the empty string, so the label is cleared instead of keeping
            // text from a previous model.
            qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet = qeusSubItemVMItemNameIsNullJavaLangStringFalseAndroidDatabindingViewDataBindingMProcessingRevision ? "" : qeusSubItemVMItemNameGet;
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Runs only under mask 14 (bits 8, 4 and 2), so a change to the name alone never
            // touches the checked state.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, qeusSubItemVMIsCheckedBoolean);
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.checkbox, qeusSubItemVMItemNameIsNullJavaLangStringQeusSubItemVMItemNameGet);
        }

    }

    @NonNull
    public static LayActivitySubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_activity_sub_item2 and returns a binding of this type for
        // it.
        return (LayActivitySubItem2Binding)DataBindingUtil.inflate(inflater, R.layout.lay_activity_sub_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayActivitySubItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.lay_activity_sub_item2, null, false), bindingComponent);
    }

    @NonNull
    public static LayActivitySubItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivitySubItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/lay_activity_sub_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayActivitySubItem2Binding(bindingComponent, view);
        }
    }
}
