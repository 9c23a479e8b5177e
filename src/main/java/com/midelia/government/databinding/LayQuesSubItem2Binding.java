/*
 * Binds a single CheckBox layout to a QeusSubItemVM, showing its itemName as the box's label and
 * its IsChecked field as the checked state. The view model holds observation slot 1 and its two
 * fields hold slots 0 and 2. A notification from any slot only sets a bit in a dirty mask under
 * the object lock and requests a rebind. executeBindings later takes and clears the mask and
 * updates just the parts whose bits are set. No listener here writes the user's toggles back into
 * IsChecked.
 */
package com.midelia.government.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;
import com.midelia.government.questionnaire.vm.QeusSubItemVM;

public class LayQuesSubItem2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to look up, the one bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkbox;
    // variables
    @Nullable
    private QeusSubItemVM mQeusSubItemVM;

    public LayQuesSubItem2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observation slots: 0 itemName, 1 the view model, 2 IsChecked.
        super(bindingComponent, root, 3);
        // One view is collected, and bindings[0] is the root itself, so the checkbox is the whole
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[0];
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is part of both refresh masks (0xb and 0xe), so it stands for a
                // full refresh; it replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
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
        // 202 is the qeusSubItemVM variable id; any other id returns false.
        boolean variableSet = true;
        // qeusSubItemVM variable id
        if (202 == variableId) {
            setQeusSubItemVM((QeusSubItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQeusSubItemVM(@Nullable QeusSubItemVM QeusSubItemVM) {
        // The view model uses slot 1 because slot 0 belongs to itemName; registering a new object
        // unregisters the previous view model.
        updateRegistration(1, QeusSubItemVM);
        this.mQeusSubItemVM = QeusSubItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear the variable change, and the scheduled pass applies bit
        // 0x2.
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Nullable
    public QeusSubItemVM getQeusSubItemVM() {
        return mQeusSubItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. itemName notifications from slot 0
        // and view-model id 136 both set bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeQeusSubItemVMItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQeusSubItemVM((QeusSubItemVM) object, fieldId);
            case 2 :
                return onChangeQeusSubItemVMIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQeusSubItemVMItemName(android.databinding.ObservableField<java.lang.String> QeusSubItemVMItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 means every property changed and sets 0x2, which both refresh masks include. Ids 13 and
     * 136 map to the IsChecked and itemName bits, and any other id returns false without a rebind.
     */
    private boolean onChangeQeusSubItemVM(QeusSubItemVM QeusSubItemVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isChecked
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // itemName
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQeusSubItemVMIsChecked(android.databinding.ObservableField<java.lang.Boolean> QeusSubItemVMIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set new bits
            // and get its own rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // qeusSubItemVM.IsChecked.get()
        java.lang.Boolean qeusSubItemVMIsCheckedGet = null;
        // qeusSubItemVM
        QeusSubItemVM qeusSubItemVM = mQeusSubItemVM;
        // qeusSubItemVM.IsChecked
        android.databinding.ObservableField<java.lang.Boolean> qeusSubItemVMIsChecked = null;
        // qeusSubItemVM.itemName.get() != null
        boolean qeusSubItemVMItemNameJavaLangObjectNull = false;
        // qeusSubItemVM.itemName.get()
        java.lang.String qeusSubItemVMItemNameGet = null;
        // qeusSubItemVM.itemName
        android.databinding.ObservableField<java.lang.String> qeusSubItemVMItemName = null;
        // qeusSubItemVM.itemName.get() != null ? qeusSubItemVM.itemName.get() : ""
        java.lang.String qeusSubItemVMItemNameJavaLangObjectNullItemName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8|0x2|0x1, so the label is recomputed on a full refresh, a new view model or
            // an itemName change. A null view model or a null name yields an empty label rather
            // than null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (qeusSubItemVM != null) {
                        // read qeusSubItemVM.itemName
                        qeusSubItemVMItemName = qeusSubItemVM.itemName;
                    }
                    // Registering slot 0 on the current itemName field follows replacements; when
                    // the view model is null it registers null and drops the old subscription.
                    updateRegistration(0, qeusSubItemVMItemName);

                    // read qeusSubItemVM.itemName.get()
                    qeusSubItemVMItemNameGet = qeusSubItemVMItemName != null ? qeusSubItemVMItemName.get() : null;

                if((dirtyFlags & 0xbL) != 0) {
                    if((qeusSubItemVMItemNameGet) != (null)) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }


                    // read qeusSubItemVM.itemName.get() != null
                    qeusSubItemVMItemNameJavaLangObjectNull = (qeusSubItemVMItemNameGet) != (null);


                    // read qeusSubItemVM.itemName.get() != null ? qeusSubItemVM.itemName.get() : ""
                    qeusSubItemVMItemNameJavaLangObjectNullItemName = ((qeusSubItemVMItemNameJavaLangObjectNull) ? (qeusSubItemVMItemNameGet) : (""));
            }
            // 0xe = 0x8|0x4|0x2 selects the checked state: a full refresh, a new view model or an
            // IsChecked change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (qeusSubItemVM != null) {
                        // read qeusSubItemVM.IsChecked
                        qeusSubItemVMIsChecked = qeusSubItemVM.IsChecked;
                    }
                    updateRegistration(2, qeusSubItemVMIsChecked);

                    // read qeusSubItemVM.IsChecked.get()
                    qeusSubItemVMIsCheckedGet = qeusSubItemVMIsChecked != null ? qeusSubItemVMIsChecked.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // IsChecked shows an unchecked box.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, android.databinding.ViewDataBinding.safeUnbox(qeusSubItemVMIsCheckedGet));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // CheckBox is a TextView, so the text adapter sets the label shown beside the box.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, qeusSubItemVMItemNameJavaLangObjectNullItemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public static LayQuesSubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesSubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_ques_sub_item2 under root and returns the binding it
        // creates for that layout.
        return android.databinding.DataBindingUtil.<LayQuesSubItem2Binding>inflate(inflater, R.layout.lay_ques_sub_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayQuesSubItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesSubItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent and then passed through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.lay_ques_sub_item2, null, false), bindingComponent);
    }
    @NonNull
    public static LayQuesSubItem2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesSubItem2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that includes the tag it found.
        if (!"layout/lay_ques_sub_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayQuesSubItem2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): qeusSubItemVM.itemName
        flag 1 (0x2L): qeusSubItemVM
        flag 2 (0x4L): qeusSubItemVM.IsChecked
        flag 3 (0x8L): null
        flag 4 (0x10L): qeusSubItemVM.itemName.get() != null ? qeusSubItemVM.itemName.get() : ""
        flag 5 (0x20L): qeusSubItemVM.itemName.get() != null ? qeusSubItemVM.itemName.get() : ""
    flag mapping end*/
}
