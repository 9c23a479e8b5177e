/*
 * Binds a view model to a layout made of a linear container, two text views and a list view.
 * Setting the view model, or a change notice from it or from one of its observed fields, sets bits
 * in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the values whose bits are set, and pushes them into the views. Registration
 * slot 0 watches the view model, and slots 1 to 3 watch its subjectDesc, index and IsItemsCanFocus
 * fields, which onFieldChange routes to one handler per slot. The static inflate and bind methods
 * build an instance over an inflated view.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.questionnaire.vm.ActivitySubjectVM;

public class LayActivityItemType2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, laid out as in the flag mapping below. The field starts with every bit
     * set, and invalidateAll in the constructor then narrows it to 0x20, a bit that every mask in
     * executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views captured from binding slots 0 to 3. Slots 1 and 2 show the index and description text,
     * and slot 3 is the list that receives the focus setting and the adapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ListView mboundView3;
    // variables
    @Nullable
    private ActivitySubjectVM mSubjectVM;

    public LayActivityItemType2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Collects the tagged views under root into a four-slot array in a fixed order; if a view
        // of another type sits at a slot, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. With no view model set yet, that pass shows the
        // null-index and null-description text and passes a null adapter to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every group mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 240 is the only one accepted; any other id leaves the binding untouched and
        // returns false, so the caller can tell it was rejected.
        if (240 == variableId) {
            setSubjectVM((ActivitySubjectVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubjectVM(@Nullable ActivitySubjectVM SubjectVM) {
        // Moves the slot-0 observer to the new view model before storing it, so the model's
        // property notices reach onChangeSubjectVM.
        updateRegistration(0, SubjectVM);
        this.mSubjectVM = SubjectVM;
        synchronized(this) {
            // 0x1 lies in all four group masks (0x23, 0x25, 0x29, 0x31), so a new view model
            // refreshes all four bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Nullable
    public ActivitySubjectVM getSubjectVM() {
        return mSubjectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 0 from setSubjectVM, slots 1
        // to 3 from executeBindings. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectVM((ActivitySubjectVM) object, fieldId);
            case 1 :
                return onChangeSubjectVMSubjectDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubjectVMIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSubjectVMIsItemsCanFocus((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectVM(ActivitySubjectVM SubjectVM, int fieldId) {
        // Field id 0 marks the whole view model as changed. The other ids each mark one group: 112
        // sets 0x4, 239 sets 0x2, 16 sets 0x8 and 205 sets 0x10. An unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMSubjectDesc(android.databinding.ObservableField<String> SubjectVMSubjectDesc, int fieldId) {
        // Only a change of the field's whole value (id 0) counts, and it reruns just the
        // description group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMIndex(android.databinding.ObservableField<Integer> SubjectVMIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMIsItemsCanFocus(android.databinding.ObservableField<Boolean> SubjectVMIsItemsCanFocus, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectDescGet = null;
        boolean subjectDescGetNullobjectTrue1objectFalse0 = false;
        java.lang.String subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet = null;
        com.midelia.government.questionnaire.vm.ActivitySubjectVM subjectVM = mSubjectVM;
        android.databinding.ObservableField<java.lang.String> subjectVMSubjectDesc = null;
        android.databinding.ObservableField<java.lang.Boolean> subjectVMIsItemsCanFocus = null;
        android.databinding.ObservableField<java.lang.Integer> subjectVMIndex = null;
        java.lang.String subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet = null;
        com.midelia.government.questionnaire.vm.MyListViewAdapter subjectVMRadioAdapter = null;
        java.lang.Boolean subjectVMIsItemsCanFocusGet = null;
        java.lang.Integer subjectVMIndexGet = null;
        boolean subjectVMNotNull = false;

        // 0x3f is the union of the six low flags; if none of them is set, nothing is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {
            subjectVMNotNull = subjectVM != null;
            // Worked example: a description change sets 0x2. 0x2 & 0x23 is nonzero, while 0x2 &
            // 0x25, 0x2 & 0x29 and 0x2 & 0x31 are all zero, so only the description is re-read and
            // only mboundView2 is updated.
            if ((dirtyFlags & 0x23L) != 0) {
                if (subjectVMNotNull) {
                    // read subject.subjectDesc
                    subjectVMSubjectDesc = subjectVM.subjectDesc;
                }
                // Re-points slot 1 at the current subjectDesc object, which is null when there is
                // no view model, so a replaced field object becomes the one observed.
                updateRegistration(1, subjectVMSubjectDesc);


                if (subjectVMSubjectDesc != null) {
                    // read subject.subjectDesc.get()
                    subjectDescGet = subjectVMSubjectDesc.get();
                }


                // read subject.subjectDesc.get() == null
                subjectDescGetNullobjectTrue1objectFalse0 = subjectDescGet == null;
                if((dirtyFlags & 0x23L) != 0) {
                    if(subjectDescGetNullobjectTrue1objectFalse0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (subjectVMNotNull) {
                    subjectVMIndex = subjectVM.index;
                }
                updateRegistration(2, subjectVMIndex);


                if (subjectVMIndex != null) {
                    // read subject.index.get()
                    subjectVMIndexGet = subjectVMIndex.get();
                }


                // read subject.index.get() + @android:string/null_string
                subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet = subjectVMIndexGet+mboundView1.getResources().getString(R.string.null_string);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (subjectVMNotNull) {
                    subjectVMIsItemsCanFocus = subjectVM.IsItemsCanFocus;
                }
                updateRegistration(3, subjectVMIsItemsCanFocus);


                if (subjectVMIsItemsCanFocus != null) {
                    // read subject.IsItemsCanFocus.get()
                    subjectVMIsItemsCanFocusGet = subjectVMIsItemsCanFocus.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (subjectVMNotNull) {
                    // read subject.radioAdapter
                    subjectVMRadioAdapter = subjectVM.radioAdapter;
                }
            }
        }
        // A missing description falls back to the null_string resource text; otherwise the
        // description itself is shown.
        if ((dirtyFlags & 0x23L) != 0) {

                // read subject.subjectDesc.get() == null ? @android:string/null_string : subject.subjectDesc.get()
                subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet = subjectDescGetNullobjectTrue1objectFalse0 ? mboundView2.getResources().getString(R.string.null_string) : subjectDescGet;
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no view model, or no IsItemsCanFocus field, a null Boolean reaches
            // setItemsCanFocus.
            com.midelia.government.viewbindingadapter.QesBindingAdapter.setItemsCanFocus(this.mboundView3, subjectVMIsItemsCanFocusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is re-read only when the view model bit or the radioAdapter bit is set,
            // and it is null when there is no view model.
            com.midelia.government.viewbindingadapter.ActivityBindingAdapter.setListAdapter(this.mboundView3, subjectVMRadioAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): subject.subjectDesc
        flag 2 (0x4L): subject.index
        flag 3 (0x8L): subject.IsItemsCanFocus
        flag 4 (0x10L): subject.radioAdapter
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): subject.subjectDesc.get() != null
        flag 7 (0x80L): subject.subjectDesc.get() == null
    flag mapping end*/
    @NonNull
    public static LayActivityItemType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static LayActivityItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the new root to bind for the tag check.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_activity_item_type2, null, false), bindingComponent);
    }    @NonNull
    public static LayActivityItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayActivityItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for this layout, cast to this class.
        return (LayActivityItemType2Binding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_activity_item_type2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayActivityItemType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static LayActivityItemType2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/lay_activity_item_type2_0. Any other tag, or none at
        // all, throws a RuntimeException that names the tag found.
        if (!"layout/lay_activity_item_type2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayActivityItemType2Binding(bindingComponent, view);
    }
}
