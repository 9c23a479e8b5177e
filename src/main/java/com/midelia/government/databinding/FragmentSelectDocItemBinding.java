/*
 * Binds one row of a doctor list to a ComSeleDocItemVM: the row's LinearLayout root, one image and
 * five text views take their values from seven observable slots, which are the VM itself plus six
 * of its ObservableFields. Setting the VM, or a change in any observed field, ORs a bit into
 * mDirtyFlags. executeBindings later takes a snapshot of that mask, clears it, and re-reads and
 * redraws a view only when the view's mask overlaps the snapshot. Bit 0x4 (the VM) and bit 0x80
 * (full refresh) are in every view mask, so replacing the VM or calling invalidateAll refreshes
 * the whole row. A tap anywhere on the root is sent to the VM's onBtnClick.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.communitydoctor.vm.ComSeleDocItemVM;

public class FragmentSelectDocItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ComSeleDocItemVM mSelectDocItemVM;
    /**
     * Created the first time a non-null VM is bound, then reused across VM changes by pointing it
     * at the new VM.
     */
    private OnClickListenerImpl mSelectDocItemVMOnBtnClickAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 content, 0x2 position, 0x4 VM, 0x8 score, 0x10 imgId, 0x20 signed, 0x40
     * name, 0x80 full refresh. It starts as -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectDocItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, local ids 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7);
        // Indexes 0 to 6 of the array are the root, image, name, department, score, content and
        // signed views, in the order the casts below assume.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentTv = (TextView) bindings[5];
        this.contentTv.setTag(null);
        this.departmentTv = (TextView) bindings[3];
        this.departmentTv.setTag(null);
        this.docImg = (ImageView) bindings[1];
        this.docImg.setTag(null);
        this.docNameTv = (TextView) bindings[2];
        this.docNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreTv = (TextView) bindings[4];
        this.scoreTv.setTag(null);
        this.signedBtn = (TextView) bindings[6];
        this.signedBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows VM data until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the single bit 0x80 is in every mask checked by
                // executeBindings, so it alone forces all seven views to update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's -1 before invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 223 is accepted; any other id returns false and stores nothing.
        if (223 == variableId) {
            setSelectDocItemVM((ComSeleDocItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectDocItemVM(@Nullable ComSeleDocItemVM SelectDocItemVM) {
        // Moves observable slot 2 onto the new VM so its property changes reach
        // onChangeSelectDocItemVM; passing null drops the old VM's listener.
        updateRegistration(2, SelectDocItemVM);
        this.mSelectDocItemVM = SelectDocItemVM;
        synchronized(this) {
            // Bit 0x4 is part of all seven view masks, so a new VM refreshes every view and
            // re-registers slots 0, 1, 3, 4, 5 and 6 on the new VM's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Nullable
    public ComSeleDocItemVM getSelectDocItemVM() {
        return mSelectDocItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each slot marks its own
        // dirty bit, and a false return means the change was ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectDocItemVMContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSelectDocItemVMPosition((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSelectDocItemVM((ComSeleDocItemVM) object, fieldId);
            case 3 :
                return onChangeSelectDocItemVMScore((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelectDocItemVMImgId((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeSelectDocItemVMSigned((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSelectDocItemVMName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMContent(ObservableField<String> SelectDocItemVMContent, int fieldId) {
        // Field id 0 means the ObservableField's value itself changed; content is tracked under
        // bit 0x1, which feeds contentTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMPosition(ObservableField<String> SelectDocItemVMPosition, int fieldId) {
        // Bit 0x2 feeds departmentTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVM(ComSeleDocItemVM SelectDocItemVM, int fieldId) {
        // Id 0 stands for the whole VM. Each other id marks the same bit as one ObservableField
        // slot, so only that view is redrawn; for example, 108 sets 0x10 just like an imgId
        // change. Unlisted ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMScore(ObservableField<String> SelectDocItemVMScore, int fieldId) {
        // Bit 0x8 feeds scoreTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMImgId(ObservableField<Integer> SelectDocItemVMImgId, int fieldId) {
        // Bit 0x10 feeds docImg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMSigned(ObservableField<String> SelectDocItemVMSigned, int fieldId) {
        // Bit 0x20 feeds signedBtn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDocItemVMName(ObservableField<String> SelectDocItemVMName, int fieldId) {
        // Bit 0x40 feeds docNameTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while the views are
        // being written lands in a fresh mask and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectDocItemVMNameGet = null;
        int selectDocItemVMImgIdValue = 0;
        java.lang.String selectDocItemVMPositionGet = null;
        android.databinding.ObservableField<java.lang.String> selectDocItemVMContent = null;
        java.lang.String javaLangStringSelectDocItemVMContentGet = null;
        android.databinding.ObservableField<java.lang.String> selectDocItemVMPosition = null;
        // Read once into a local so every step of this pass sees the same VM, even if
        // setSelectDocItemVM runs during it.
        com.midelia.government.communitydoctor.vm.ComSeleDocItemVM selectDocItemVM = mSelectDocItemVM;
        java.lang.String selectDocItemVMSignedGet = null;
        android.databinding.ObservableField<java.lang.String> selectDocItemVMScore = null;
        android.view.View.OnClickListener selectDocItemVMOnBtnClickAndroidViewViewOnClickListener = null;
        java.lang.Integer selectDocItemVMImgIdGet = null;
        android.databinding.ObservableField<java.lang.Integer> selectDocItemVMImgId = null;
        android.databinding.ObservableField<java.lang.String> selectDocItemVMSigned = null;
        android.databinding.ObservableField<java.lang.String> selectDocItemVMName = null;
        java.lang.String selectDocItemVMScoreGet = null;

        // 0xff covers all eight bits; nothing is read unless some bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 combines full refresh, VM and content. For example, a pass where only score
            // changed has mask 0x8, which overlaps 0x8c alone, so only scoreTv is read and set.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.content
                        selectDocItemVMContent = selectDocItemVM.content;
                    }
                    // Re-registers slot 0 on the current VM's content field, or on null when there
                    // is no VM, so the field of a replaced VM stops marking bits.
                    updateRegistration(0, selectDocItemVMContent);


                    if (selectDocItemVMContent != null) {
                        // read SelectDocItemVM.content.get()
                        javaLangStringSelectDocItemVMContentGet = selectDocItemVMContent.get();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.position
                        selectDocItemVMPosition = selectDocItemVM.position;
                    }
                    updateRegistration(1, selectDocItemVMPosition);


                    if (selectDocItemVMPosition != null) {
                        // read SelectDocItemVM.position.get()
                        selectDocItemVMPositionGet = selectDocItemVMPosition.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.score
                        selectDocItemVMScore = selectDocItemVM.score;
                    }
                    updateRegistration(3, selectDocItemVMScore);


                    if (selectDocItemVMScore != null) {
                        // read SelectDocItemVM.score.get()
                        selectDocItemVMScoreGet = selectDocItemVMScore.get();
                    }
            }
            // No per-field bit is involved: the listener depends only on the VM reference.
            if ((dirtyFlags & 0x84L) != 0) {



                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM::onBtnClick
                        selectDocItemVMOnBtnClickAndroidViewViewOnClickListener = (((mSelectDocItemVMOnBtnClickAndroidViewViewOnClickListener == null) ? (mSelectDocItemVMOnBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectDocItemVMOnBtnClickAndroidViewViewOnClickListener).setValue(selectDocItemVM));
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.imgId
                        selectDocItemVMImgId = selectDocItemVM.imgId;
                    }
                    updateRegistration(4, selectDocItemVMImgId);


                    if (selectDocItemVMImgId != null) {
                        // read SelectDocItemVM.imgId.get()
                        selectDocItemVMImgIdGet = selectDocItemVMImgId.get();
                    }


                    // read safeUnbox(SelectDocItemVM.imgId.get())
                    selectDocItemVMImgIdValue = android.databinding.ViewDataBinding.safeUnbox(selectDocItemVMImgIdGet);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.signed
                        selectDocItemVMSigned = selectDocItemVM.signed;
                    }
                    updateRegistration(5, selectDocItemVMSigned);


                    if (selectDocItemVMSigned != null) {
                        // read SelectDocItemVM.signed.get()
                        selectDocItemVMSignedGet = selectDocItemVMSigned.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (selectDocItemVM != null) {
                        // read SelectDocItemVM.name
                        selectDocItemVMName = selectDocItemVM.name;
                    }
                    updateRegistration(6, selectDocItemVMName);


                    if (selectDocItemVMName != null) {
                        // read SelectDocItemVM.name.get()
                        selectDocItemVMNameGet = selectDocItemVMName.get();
                    }
            }
        }
        // The same masks are checked again, so a view is written only when its value was refreshed
        // above; null values are written as they are.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, javaLangStringSelectDocItemVMContentGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, selectDocItemVMPositionGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.midelia.government.viewbindingadapter.ImageViewBindingAdapter.setImageDrawalbe(this.docImg, selectDocItemVMImgIdValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.docNameTv, selectDocItemVMNameGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The listener goes on the root row rather than on signedBtn. With no VM the local
            // stays null and the root's listener is cleared.
            this.mboundView0.setOnClickListener(selectDocItemVMOnBtnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, selectDocItemVMScoreGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.signedBtn, selectDocItemVMSignedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM whose onBtnClick receives the tap; it is replaced on each setValue.
         */
        private ComSeleDocItemVM value;
        public OnClickListenerImpl setValue(ComSeleDocItemVM value) {
            this.value = value;
            // Returning null for a null VM lets the caller clear the click listener instead of
            // installing one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnClick(arg0); 
        }
    }
@NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView departmentTv;
    @NonNull
    public final ImageView docImg;
    @NonNull
    public final TextView docNameTv;
    @NonNull
    public final TextView scoreTv;
    @NonNull
    public final TextView signedBtn;
    @NonNull
    public static FragmentSelectDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the constructor;
        // attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<FragmentSelectDocItemBinding>inflate(inflater, R.layout.fragment_select_doc_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_select_doc_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSelectDocItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectDocItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/fragment_select_doc_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectDocItemBinding(bindingComponent, view);
    }
}
