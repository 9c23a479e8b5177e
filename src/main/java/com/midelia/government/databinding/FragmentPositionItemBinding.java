/*
 * Binds one list row, a LinearLayout holding a TextView, to a ComPositionItemVM. The text shows
 * the model's department field, and a click anywhere on the row is routed to the model's
 * doOnClick. Setting the model, or a change notification from the model or its department field,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the text, only the click listener, or both. The department field is observed
 * under local id 0 and re-registered on each rebind, so the observer follows whichever field the
 * current model holds; the model itself is observed under local id 1.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.communitydoctor.vm.ComPositionItemVM;

public class FragmentPositionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; both bound views come from mapBindings' index array of size
        // 2.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the department field, 0x2 the model and 0x4 a full refresh; invalidateAll in the
     * constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * One listener is reused across rebinds: it is created for the first non-null model and
     * afterwards only has its target model swapped, so rebinding a row allocates no new listener.
     */
    private com.midelia.government.databinding.FragmentPositionItemBinding.OnClickListenerImpl mPositionVMDoOnClickAndroidViewViewOnClickListener;
    @Nullable
    private ComPositionItemVM mPositionVM;

    public FragmentPositionItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of observable local fields: the department field and the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone makes executeBindings run every block, since both the 0x7 and 0x6 masks
            // include it.
            mDirtyFlags = 0x4L;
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
        // Accepts only variable id 200; other ids return false and leave the binding unchanged.
        if (200 == variableId) {
            setPositionVM((ComPositionItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPositionVM(@Nullable ComPositionItemVM PositionVM) {
        // Moves the model observer (local id 1) to the new model before storing it; a null model
        // just drops the old observer.
        updateRegistration(1, PositionVM);
        this.mPositionVM = PositionVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Nullable
    public ComPositionItemVM getPositionVM() {
        return mPositionVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the department field and 1 is the model; other ids are ignored and return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePositionVMDepartment((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePositionVM((ComPositionItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangePositionVMDepartment(ObservableField<String> PositionVMDepartment, int fieldId) {
        // Field id 0 from the field means its value changed; this sets 0x1, which reruns only the
        // text block and leaves the click listener alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePositionVM(ComPositionItemVM PositionVM, int fieldId) {
        // Field id 0 is a whole-model change and sets 0x2, refreshing both text and listener;
        // field id 82 sets 0x1, refreshing only the text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String positionVMDepartmentGet = null;
        ObservableField<java.lang.String> positionVMDepartment = null;
        com.midelia.government.databinding.FragmentPositionItemBinding.OnClickListenerImpl positionVMDoOnClickAndroidViewViewOnClickListener = null;
        com.midelia.government.communitydoctor.vm.ComPositionItemVM positionVM = mPositionVM;

        // Runs for any dirty bit; for example, a department change sets only 0x1, so 0x1 & 0x7 is
        // nonzero and the text is reset, while 0x1 & 0x6 is zero and the listener is untouched.
        if ((dirtyFlags & 0x7L) != 0) {


            if (positionVM != null) {
                // read PositionVM.department

                positionVMDepartment = positionVM.department;
            }
            // Re-registered on each pass so the observer moves to the current model's department
            // field, or is dropped when the model or the field is null.
            updateRegistration(0, positionVMDepartment);


            // With no model or no field, positionVMDepartmentGet stays null and null is passed to
            // setText.
            if (positionVMDepartment != null) {
                // read PositionVM.department.Get()
                positionVMDepartmentGet = positionVMDepartment.get();
            }
        }
        // 0x6 covers only the model and full-refresh bits.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model this block is skipped, the local listener stays null, and the
            // row's click listener is cleared below.
            if (positionVM != null) {
                // read PositionVM::doOnClick
                positionVMDoOnClickAndroidViewViewOnClickListener = ((mPositionVMDoOnClickAndroidViewViewOnClickListener == null) ? (mPositionVMDoOnClickAndroidViewViewOnClickListener = new com.midelia.government.databinding.FragmentPositionItemBinding.OnClickListenerImpl()) : mPositionVMDoOnClickAndroidViewViewOnClickListener).setValue(positionVM);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes click handling from the row.
            this.mboundView0.setOnClickListener(positionVMDoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionVMDepartmentGet);
        }
    }

    @NonNull
    public static FragmentPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping fragment_position_item to this binding class.
        return (FragmentPositionItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_position_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_position_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPositionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, so the constructor's two-view
        // layout is guaranteed.
        if (!"layout/fragment_position_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPositionItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): PositionVM.department
        flag 1 (0x2L): PositionVM
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; setValue replaces it on each rebind that touches
         * the listener.
         */
        private ComPositionItemVM value;

        public OnClickListenerImpl setValue(ComPositionItemVM value) {
            this.value = value;
            // Returns null for a null model so no listener gets installed; otherwise returns
            // itself, so the result can be passed straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current model's doOnClick.
            this.value.doOnClick(arg0);
        }
    }
}
