/*
 * Keeps a questionnaire item layout in step with a QuesSubjectVM. The view model's index, subject
 * description and answer fields flow into two TextViews and an EditText, and text typed into the
 * EditText flows back into the answer field. Setters and change callbacks only set bits in a
 * shared dirty mask under the object lock and request a rebind. executeBindings later takes and
 * clears that mask and refreshes only the views whose bits are set. The view model and its three
 * fields each hold a numbered observation slot, and onFieldChange turns a notification from any
 * slot into the matching dirty bit.
 */
package com.midelia.government.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.questionnaire.vm.QuesSubjectVM;

public class LayQuesItemType3Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id R.id.result is located by id, and it lands at index 4 of the
        // bindings array; indexes 0 to 3 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result, 4);
    }
    // views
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
    private QuesSubjectVM mSubjectVM;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // This listener is the write-back half of the answer binding: after each text change in
        // mboundView3 it copies the current text into subjectVM.result. When no view model or no
        // result field is set, the typed text is not stored anywhere. getTextString yields a
        // String, the same type executeBindings reads back from the field.
        @Override
        public void onChange() {
            // Inverse of subjectVM.result
            //         is subjectVM.result.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // subjectVM.result
            android.databinding.ObservableField<java.lang.String> subjectVMResult = null;
            // subjectVM
            QuesSubjectVM subjectVM = mSubjectVM;
            // subjectVM != null
            boolean subjectVMJavaLangObjectNull = false;



            subjectVMJavaLangObjectNull = (subjectVM) != (null);
            if (subjectVMJavaLangObjectNull) {


                subjectVMResult = subjectVM.result;
                // subjectVM.result != null
                boolean subjectVMResultJavaLangObjectNull = false;

                subjectVMResultJavaLangObjectNull = (subjectVMResult) != (null);
                if (subjectVMResultJavaLangObjectNull) {












                    // Any change notification from this field arrives through registration slot 1
                    // and sets bit 0x2, so executeBindings later writes the stored value back into
                    // the EditText.
                    subjectVMResult.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayQuesItemType3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observation slots, 0 to 3, which match the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Five views are collected, and each entry is cast to its expected widget type, so the
        // array order must match the layout: 0 root, 1 and 2 labels, 3 the EditText, 4 result.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the view;
        // result is not cleared because it was found by id instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.result = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Requests the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, because bit 0x10 alone is part of every refresh
                // mask (0x13, 0x15, 0x19) and is the only bit that reinstalls the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or change callback keeps this true until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 240 is the subjectVM variable id; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // subjectVM variable id
        if (240 == variableId) {
            setSubjectVM((QuesSubjectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubjectVM(@Nullable QuesSubjectVM SubjectVM) {
        // Slot 0 is moved to the new view model, so notifications from the previous one stop
        // reaching this binding; passing null leaves slot 0 empty.
        updateRegistration(0, SubjectVM);
        this.mSubjectVM = SubjectVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that subjectVM changed, and the rebind that follows
        // applies bit 0x1.
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Nullable
    public QuesSubjectVM getSubjectVM() {
        return mSubjectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 view model, 1 result, 2 subjectDesc, 3 index.
        // Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectVM((QuesSubjectVM) object, fieldId);
            case 1 :
                return onChangeSubjectVMResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubjectVMSubjectDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubjectVMIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole view model changed. The named ids map to the same bits as the
     * field slots, so a view model announcing id 216 refreshes the answer text just as a change of
     * the result field would. Other ids return false and trigger no rebind.
     */
    private boolean onChangeSubjectVM(QuesSubjectVM SubjectVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // index
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // subjectDesc
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // result
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectVMResult(android.databinding.ObservableField<java.lang.String> SubjectVMResult, int fieldId) {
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
    private boolean onChangeSubjectVMIndex(android.databinding.ObservableField<java.lang.Integer> SubjectVMIndex, int fieldId) {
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
            // The mask is copied and cleared under the lock. A change arriving while the views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subjectVM
        QuesSubjectVM subjectVM = mSubjectVM;
        // subjectVM.result
        android.databinding.ObservableField<java.lang.String> subjectVMResult = null;
        // subjectVM.result.get()
        java.lang.String subjectVMResultGet = null;
        // subjectVM.subjectDesc.get()
        java.lang.String subjectVMSubjectDescGet = null;
        // subjectVM.subjectDesc
        android.databinding.ObservableField<java.lang.String> subjectVMSubjectDesc = null;
        // subjectVM.subjectDesc.get() != null
        boolean subjectVMSubjectDescGetJavaLangObjectNull = false;
        // subjectVM.subjectDesc.get() != null ? subjectVM.subjectDesc.get() : @string/null_string
        java.lang.String subjectVMSubjectDescJavaLangObjectNullSubjectVMSubjectDescGet = null;
        // subjectVM.index.get()
        java.lang.Integer subjectVMIndexGet = null;
        // subjectVM.index
        android.databinding.ObservableField<java.lang.Integer> subjectVMIndex = null;
        // subjectVM.index.get() + @string/null_string
        java.lang.String subjectVMIndexGetJavaLangObjectNullArrayindexGetJavaLangObjectNullR_stringsNullString = null;

        // 0x1f covers bits 0 to 4. Each block below re-reads a field only when its own bit, the
        // view-model bit 0x1 or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 = 0x10|0x2|0x1, so the answer is re-read on a full refresh, a new view model or
            // a change of result.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (subjectVM != null) {
                        // read subjectVM.result
                        subjectVMResult = subjectVM.result;
                    }
                    // Re-registering slot 1 follows the current result field; with a null view
                    // model it registers null, which drops the subscription to the old field.
                    updateRegistration(1, subjectVMResult);

                    // read subjectVM.result.get()
                    subjectVMResultGet = subjectVMResult != null ? subjectVMResult.get() : null;
            }
            // 0x15 = 0x10|0x4|0x1 selects the subject description. A null description is replaced
            // by the text of R.string.null_string, read through mboundView2's resources.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (subjectVM != null) {
                        // read subjectVM.subjectDesc
                        subjectVMSubjectDesc = subjectVM.subjectDesc;
                    }
                    updateRegistration(2, subjectVMSubjectDesc);

                    // read subjectVM.subjectDesc.get()
                    subjectVMSubjectDescGet = subjectVMSubjectDesc != null ? subjectVMSubjectDesc.get() : null;


                    // read subjectVM.subjectDesc.get() != null
                    subjectVMSubjectDescGetJavaLangObjectNull = (subjectVMSubjectDescGet) != (null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(subjectVMSubjectDescGetJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read subjectVM.subjectDesc.get() != null ? subjectVM.subjectDesc.get() : @string/null_string
                    subjectVMSubjectDescJavaLangObjectNullSubjectVMSubjectDescGet = ((subjectVMSubjectDescGetJavaLangObjectNull) ? (subjectVMSubjectDescGet) : (mboundView2.getResources().getString(R.string.null_string)));
            }
            // 0x19 = 0x10|0x8|0x1 selects the index label, which is the index followed by the
            // R.string.null_string text. For index 3 it is "3" plus that text, and a null index is
            // concatenated as "null" plus that text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (subjectVM != null) {
                        // read subjectVM.index
                        subjectVMIndex = subjectVM.index;
                    }
                    updateRegistration(3, subjectVMIndex);

                    // read subjectVM.index.get()
                    subjectVMIndexGet = subjectVMIndex != null ? subjectVMIndex.get() : null;


                    // read subjectVM.index.get() + @string/null_string
                    subjectVMIndexGetJavaLangObjectNullArrayindexGetJavaLangObjectNullR_stringsNullString = subjectVMIndexGet
                    +mboundView1.getResources().getString(R.string.null_string)
                ;
            }
        }
        // Views are written only after every value has been computed, and each write uses the same
        // mask as its read block, so unchanged views are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subjectVMIndexGetJavaLangObjectNullArrayindexGetJavaLangObjectNullR_stringsNullString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectVMSubjectDescJavaLangObjectNullSubjectVMSubjectDescGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subjectVMResultGet);
        }
        // Only a full refresh attaches the inverse listener, on the first pass and again after
        // each invalidateAll; the before-change, on-change and after-change callbacks are left
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public static LayQuesItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This and the other overloads without a component pass DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_ques_item_type3 under root, attaching it when attachToRoot
        // is true, and returns the binding it creates for that layout.
        return android.databinding.DataBindingUtil.<LayQuesItemType3Binding>inflate(inflater, com.telrinia.R.layout.lay_ques_item_type3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayQuesItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout parameters are applied; the
        // detached view then goes through the same tag check as bind.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_ques_item_type3, null, false), bindingComponent);
    }
    @NonNull
    public static LayQuesItemType3Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesItemType3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag written into the layout identifies it. A view from any other layout, or one
        // whose tag was replaced, is rejected with a RuntimeException before any cast happens.
        if (!"layout/lay_ques_item_type3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayQuesItemType3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subjectVM
        flag 1 (0x2L): subjectVM.result
        flag 2 (0x4L): subjectVM.subjectDesc
        flag 3 (0x8L): subjectVM.index
        flag 4 (0x10L): null
        flag 5 (0x20L): subjectVM.subjectDesc.get() != null ? subjectVM.subjectDesc.get() : @string/null_string
        flag 6 (0x40L): subjectVM.subjectDesc.get() != null ? subjectVM.subjectDesc.get() : @string/null_string
    flag mapping end*/
}
