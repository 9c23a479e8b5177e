/*
 * Binds a view model to a layout of a linear container holding index and description text views,
 * an editable text field, and one more text view reached by its id. The editable field works both
 * ways: executeBindings copies the view model's result text into it, and a listener installed on a
 * full pass writes the user's edits back into that same observable field. Changes become bits in
 * mDirtyFlags, set under a lock by setSubjectVM and by the per-slot change handlers.
 * executeBindings takes and clears those bits and re-reads only the groups that are marked. Slot 0
 * observes the view model, and slots 1 to 3 observe its result, subjectDesc and index fields.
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

public class LayActivityItemType3Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id R.id.result to slot 4 of the bindings array. That view has no bound values
        // here and is only exposed through the public field result.
        sViewsWithIds.put(R.id.result, 4);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10, a bit that
     * every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.TextView result;
    // variables
    @Nullable
    private ActivitySubjectVM mSubjectVM;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes. It reads the current text and stores it into
        // subject.result, and does nothing when there is no view model or it has no result field.
        @Override
        public void onChange() {
            // Inverse of subject.result.get()
            //         is subject.result.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // subject
            com.midelia.government.questionnaire.vm.ActivitySubjectVM subjectVM = mSubjectVM;
            // subject != null
            boolean subjectVMNotNull = false;
            // subject.result != null
            boolean subjectVMResultNotNull = false;
            android.databinding.ObservableField<java.lang.String> subjectVMResult = null;



            // Storing into result can notify slot 1, which sets 0x2 and schedules a pass whose
            // 0x13 group re-reads result and sets it on mboundView3 again.
            subjectVMNotNull = subjectVM != null;
            if (subjectVMNotNull) {
                subjectVMResult = subjectVM.result;
                subjectVMResultNotNull = subjectVMResult != null;
                if (subjectVMResultNotNull) {
                    subjectVMResult.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayActivityItemType3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class is told of 4 observed slots, while mapBindings gets 5 view slots, because
        // slot 4 holds the id-mapped result view rather than an observed value.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Unlike the tagged views above, this view's tag is left as it is.
        this.result = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, to 0x10. The next pass then refreshes every view and
                // also installs the text listener, which only this bit enables.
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
        // Only variable id 240 is accepted; any other id changes nothing and returns false.
        if (240 == variableId) {
            setSubjectVM((ActivitySubjectVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubjectVM(@Nullable ActivitySubjectVM SubjectVM) {
        // Moves the slot-0 observer to the new view model before it is stored, so the model's
        // notices reach onChangeSubjectVM.
        updateRegistration(0, SubjectVM);
        this.mSubjectVM = SubjectVM;
        synchronized(this) {
            // 0x1 is in the masks 0x13, 0x15 and 0x19, so a new view model refreshes result,
            // description and index, but the text listener is not reinstalled.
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
        // The slot order differs from the other item layout: slot 1 is result, slot 2 is
        // subjectDesc and slot 3 is index. A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectVM((ActivitySubjectVM) object, fieldId);
            case 1 :
                return onChangeSubjectVMResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubjectVMSubjectDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubjectVMIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectVM(ActivitySubjectVM SubjectVM, int fieldId) {
        // Field id 0 marks the whole view model. 112 sets 0x8, 239 sets 0x4 and 216 sets 0x2. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMResult(android.databinding.ObservableField<String> SubjectVMResult, int fieldId) {
        // Only whole-value changes (id 0) of result count, including those caused by the edit
        // listener writing the user's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMSubjectDesc(android.databinding.ObservableField<java.lang.String> SubjectVMSubjectDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMIndex(android.databinding.ObservableField<Integer> SubjectVMIndex, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midelia.government.questionnaire.vm.ActivitySubjectVM subjectVM = mSubjectVM;
        android.databinding.ObservableField<java.lang.String> subjectVMResult = null;
        boolean subjectDescGetNullobjectTrue1objectFalse0 = false;
        java.lang.String subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet = null;
        android.databinding.ObservableField<java.lang.String> subjectVMSubjectDesc = null;
        java.lang.Integer subjectVMIndexGet = null;
        android.databinding.ObservableField<java.lang.Integer> subjectVMIndex = null;
        java.lang.String subjectVMResultGet = null;
        java.lang.String subjectVMSubjectDescGet = null;
        java.lang.String subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a result change sets 0x2. 0x2 & 0x13 is nonzero, while 0x2 & 0x15
            // and 0x2 & 0x19 are zero, so only result is re-read and only mboundView3's text is
            // set.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (subjectVM != null) {
                        // read subject.result
                        subjectVMResult = subjectVM.result;
                    }
                    // Re-points slot 1 at the current result object, which is null without a view
                    // model, so edits and external sets on a replaced field are still observed.
                    updateRegistration(1, subjectVMResult);


                    if (subjectVMResult != null) {
                        // read subject.result.get()
                        subjectVMResultGet = subjectVMResult.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (subjectVM != null) {
                        // read subject.subjectDesc
                        subjectVMSubjectDesc = subjectVM.subjectDesc;
                    }
                    // Re-points slot 2 at the current subjectDesc object, so a new description
                    // field triggers the 0x4 handler.
                    updateRegistration(2, subjectVMSubjectDesc);


                    if (subjectVMSubjectDesc != null) {
                        // read subject.subjectDesc.get()
                        subjectVMSubjectDescGet = subjectVMSubjectDesc.get();
                    }


                    // read subject.subjectDesc.get() == null
                    subjectDescGetNullobjectTrue1objectFalse0 = subjectVMSubjectDescGet == null;
                if((dirtyFlags & 0x15L) != 0) {
                    if(subjectDescGetNullobjectTrue1objectFalse0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read subject.subjectDesc.get() == null ? @android:string/null_string : subject.subjectDesc.get()
                    subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet = subjectDescGetNullobjectTrue1objectFalse0 ? mboundView2.getResources().getString(R.string.null_string) : subjectVMSubjectDescGet;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (subjectVM != null) {
                        // read subject.index
                        subjectVMIndex = subjectVM.index;
                    }
                    updateRegistration(3, subjectVMIndex);


                    if (subjectVMIndex != null) {
                        // read subject.index.get()
                        subjectVMIndexGet = subjectVMIndex.get();
                    }


                    // read subject.index.get() + @android:string/null_string
                    subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet = subjectVMIndexGet+mboundView1.getResources().getString(R.string.null_string);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subjectVMIndexGetNullStringMboundView1AndroidStringNullStringSubjectVMIndexGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectVMSubjectDescGetMboundView2AndroidStringNullStringSubjectVMSubjectDescGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // When there is no view model or no result field, the edit field is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subjectVMResultGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches only the after-change listener that writes edits back; the before-change
            // and on-change hooks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): subject.result
        flag 2 (0x4L): subject.subjectDesc
        flag 3 (0x8L): subject.index
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): subject.subjectDesc.get() != null
        flag 6 (0x40L): subject.subjectDesc.get() == null
    flag mapping end*/
    @NonNull
    public static LayActivityItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static LayActivityItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_activity_item_type3, null, false), bindingComponent);
    }    @NonNull
    public static LayActivityItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayActivityItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for this layout, cast to this class.
        return (LayActivityItemType3Binding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_activity_item_type3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayActivityItemType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    public static LayActivityItemType3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/lay_activity_item_type3_0; any other tag, or none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/lay_activity_item_type3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayActivityItemType3Binding(bindingComponent, view);
    }
}
