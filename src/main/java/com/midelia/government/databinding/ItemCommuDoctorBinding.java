/*
 * Binds a doctor view-model to a list-item layout made of a LinearLayout root and four TextViews.
 * The TextViews show name, position, department and address, and clicks on the root go to the
 * model's doOnClick. Setters, change callbacks and invalidateAll only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * observable fields whose bits are set, moves the field listeners to the current fields, and
 * writes the text into the views. Every branch mask contains the model bit 0x2, so replacing the
 * model refreshes every view.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.communitydoctor.vm.ComDoctorVm;

/**
 * Keeps one dirty bit per source, as listed in the flag mapping at the end; registration slots 0
 * to 4 match the five observable slots passed to the super constructor.
 */
public class ItemCommuDoctorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Cached click listener that is reused across rebinds; setValue points it at the current model
     * instead of allocating a new listener on each pass.
     */
    private OnClickListenerImpl mDoctorVMDoOnClickAndroidViewViewOnClickListener;
    @Nullable
    private ComDoctorVm mDoctorVM;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * narrows the flags through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCommuDoctorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Returns the five views indexed by binding position; because sViewsWithIds is null, no
        // view is looked up by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to locate each view is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a full first bind; without it the views would stay empty until some model or
        // field change set a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags is enough because 0x20 lies inside every mask in
            // executeBindings (0x22, 0x23, 0x26, 0x2a, 0x32), so all views are refreshed.
            mDirtyFlags = 0x20L;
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
        // Only variable id 85 is accepted; for any other id the method changes no state and
        // returns false.
        if (85 == variableId) {
            setDoctorVM((ComDoctorVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoctorVM(@Nullable ComDoctorVm DoctorVM) {
        // Slot 1 listens to the model object itself; the call drops the listener on any previous
        // model, and passing null only unregisters it.
        updateRegistration(1, DoctorVM);
        this.mDoctorVM = DoctorVM;
        synchronized (this) {
            // Bit 0x2 is in every branch mask, so a new model causes all four fields and the click
            // listener to be re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public ComDoctorVm getDoctorVM() {
        return mDoctorVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorVMDepartment((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoctorVM((ComDoctorVm) object, fieldId);
            case 2 :
                return onChangeDoctorVMAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDoctorVMPosition((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDoctorVMName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorVMDepartment(ObservableField<String> DoctorVMDepartment, int fieldId) {
        // Id 0 is the whole-object change that an ObservableField reports when its value is set,
        // so any new department marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorVM(ComDoctorVm DoctorVM, int fieldId) {
        // A whole-model change (id 0) marks 0x2 and therefore every view; each other id marks just
        // one field bit, for example id 159 sets 0x10, which refreshes only the name view through
        // mask 0x32.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorVMAddress(ObservableField<String> DoctorVMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorVMPosition(ObservableField<String> DoctorVMPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorVMName(ObservableField<String> DoctorVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> doctorVMDepartment = null;
        ComDoctorVm doctorVM = mDoctorVM;
        OnClickListenerImpl doctorVMDoOnClickAndroidViewViewOnClickListener = null;
        java.lang.String doctorVMDepartmentGet = null;
        java.lang.String doctorVMAddressGet = null;
        ObservableField<String> doctorVMPosition = null;
        ObservableField<String> doctorVMAddress = null;
        java.lang.String doctorVMNameGet = null;
        ObservableField<String> doctorVMName = null;
        java.lang.String doctorVMPositionGet = null;

        // 0x3f covers all six bits. Example: a position change sets 0x8, and 0x8 & 0x2a is nonzero
        // while 0x8 & 0x23, 0x26 and 0x32 are zero, so only position is read and only mboundView2
        // is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                        if (doctorVM != null) {
                            // read DoctorVM.department
                            doctorVMDepartment = doctorVM.department;
                        }
                        // Moves the slot 0 listener to the current model's department field, or
                        // removes it when the model or the field is null.
                        updateRegistration(0, doctorVMDepartment);


                        // If the model or field is null, the text stays null and that null is
                        // passed to mboundView3.
                        if (doctorVMDepartment != null) {
                            // read DoctorVM.department.get()
                            doctorVMDepartmentGet = doctorVMDepartment.get();
                        }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                        if (doctorVM != null) {
                            // read DoctorVM.address
                            doctorVMAddress = doctorVM.address;
                        }
                        updateRegistration(2, doctorVMAddress);


                        if (doctorVMAddress != null) {
                            // read DoctorVM.address.get()
                            doctorVMAddressGet = doctorVMAddress.get();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (doctorVM != null) {
                            // read DoctorVM.position
                            doctorVMPosition = doctorVM.position;
                        }
                        updateRegistration(3, doctorVMPosition);


                        if (doctorVMPosition != null) {
                            // read DoctorVM.position.get()
                            doctorVMPositionGet = doctorVMPosition.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (doctorVM != null) {
                            // read DoctorVM.name
                            doctorVMName = doctorVM.name;
                        }
                        updateRegistration(4, doctorVMName);


                        if (doctorVMName != null) {
                            // read DoctorVM.name.get()
                            doctorVMNameGet = doctorVMName.get();
                        }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                        // With a null model the local stays null, so the root's click listener is
                        // set to null; otherwise the single cached listener is re-pointed at this
                        // model.
                        if (doctorVM != null) {
                            // read DoctorVM::doOnClick
                            doctorVMDoOnClickAndroidViewViewOnClickListener = (((mDoctorVMDoOnClickAndroidViewViewOnClickListener == null) ? (mDoctorVMDoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDoctorVMDoOnClickAndroidViewViewOnClickListener).setValue(doctorVM));
                        }
            }
        }
        // The write masks repeat the read masks, so each view is touched only when a value it
        // shows was re-read.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setOnClickListener(doctorVMDoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, doctorVMNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, doctorVMPositionGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, doctorVMDepartmentGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, doctorVMAddressGet);
        }
    }
    @NonNull
    public static ItemCommuDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommuDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the data-binding utility, which creates this binding for the layout's
        // root view.
        return ((ItemCommuDoctorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_commu_doctor, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemCommuDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommuDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return bind(inflater.inflate(R.layout.item_commu_doctor, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommuDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommuDoctorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view fails at once with a
        // RuntimeException.
        if (!"layout/item_commu_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommuDoctorBinding(bindingComponent, view);
    }
        /* flag mapping
            flag 0 (0x1L): DoctorVM.department
            flag 1 (0x2L): DoctorVM
            flag 2 (0x4L): DoctorVM.address
            flag 3 (0x8L): DoctorVM.position
            flag 4 (0x10L): DoctorVM.name
            flag 5 (0x20L): null
        flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ComDoctorVm value;
        /**
         * Returns this only for a non-null model, so callers get null when there is nothing to
         * forward clicks to.
         */
        public OnClickListenerImpl setValue(ComDoctorVm value) {
            this.value = value;
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the binding only attaches this listener
            // after setValue was given a non-null model.
            this.value.doOnClick(arg0);
        }
    }

}
