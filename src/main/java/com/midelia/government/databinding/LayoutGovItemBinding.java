/*
 * Binds one notice row layout to a NewNoticeItemVM. It copies the model's observable publish time,
 * title, read-status bitmap, statistics text and notice sign into the row's views, and puts click
 * and focus listeners on the root. Setting the model, or a change in any registered observable,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. The static inflate and bind
 * factories build the binding, and bind first checks the root view's tag.
 */
package com.midelia.government.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.viewbindingadapter.ImageViewBindingAdapter;
import com.midelia.government.vm.NewNoticeItemVM;

public class LayoutGovItemBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_time carries no binding tag, so mapBindings finds it by its id and stores it at index
        // 6. For the same reason the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView govIssueTime;
    @NonNull
    public final android.widget.ImageView govReadStatus;
    @NonNull
    public final android.widget.TextView govStatics;
    @NonNull
    public final android.widget.TextView govTitle;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMsgPriority;
    // variables
    @Nullable
    private NewNoticeItemVM mGovVM;
    // listeners
    private OnClickListenerImpl mClickListener;

    // runtime
    private long mDirtyFlags = -1l;

    /**
     * The 6 passed to super is the number of observable slots (0–5) that updateRegistration uses.
     * The 7 is the size of the view array (indices 0–6). Each tagged view has its tag cleared once
     * it is found. invalidateAll then schedules the first full bind.
     */
    public LayoutGovItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.govIssueTime = (android.widget.TextView) bindings[4];
        this.govIssueTime.setTag(null);
        this.govReadStatus = (android.widget.ImageView) bindings[2];
        this.govReadStatus.setTag(null);
        this.govStatics = (android.widget.TextView) bindings[5];
        this.govStatics.setTag(null);
        this.govTitle = (android.widget.TextView) bindings[1];
        this.govTitle.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgPriority = (android.widget.TextView) bindings[3];
        this.tvMsgPriority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x80 instead of OR-ing it in. The bit is in every mask that
                // executeBindings tests, so every view is refreshed whatever bits were pending
                // before.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; a nonzero value means a bind is still
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is accepted. A value of another type makes the cast throw
        // ClassCastException. Any other id returns false, so the caller can tell the variable was
        // not handled here.
        if (97 == variableId) {
            setGovVM((NewNoticeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGovVM(@Nullable NewNoticeItemVM GovVM) {
        // Slot 3 is moved to the new model, so field-175 and whole-object notices from a previous
        // model no longer reach onChangeGovVM. A null model is allowed: every view gets null
        // values and the root gets no click listener.
        updateRegistration(3, GovVM);
        this.mGovVM = GovVM;
        synchronized(this) {
            // Bit 0x8 is in every mask, so replacing the model re-reads every field from it. The
            // field is stored before the bit is raised, so a rebind running right after sees the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Nullable
    public NewNoticeItemVM getGovVM() {
        return mGovVM;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and the cases follow those
     * slots one to one. A true return marks that a bit was raised, which is what makes the base
     * class schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGovVMGovPublishTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGovVMGovTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGovVMGovReadStatus((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeGovVM((NewNoticeItemVM) object, fieldId);
            case 4 :
                return onChangeGovVMGovStatics((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGovVMGovNoticeSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGovVMGovPublishTime(android.databinding.ObservableField<java.lang.String> GovVMGovPublishTime, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. For example,
        // setting the publish time raises 0x1; only the 0x89 mask contains it, so only
        // govIssueTime is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGovVMGovTitle(android.databinding.ObservableField<java.lang.String> GovVMGovTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGovVMGovReadStatus(android.databinding.ObservableField<android.graphics.Bitmap> GovVMGovReadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGovVM(NewNoticeItemVM GovVM, int fieldId) {
        // fieldId 0 on the model itself is handled like replacing it (0x8), so every view is
        // refreshed. fieldId 175 raises 0x40, which only the 0xc8 mask contains, so just the focus
        // listener is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGovVMGovStatics(android.databinding.ObservableField<java.lang.String> GovVMGovStatics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGovVMGovNoticeSign(android.databinding.ObservableField<java.lang.String> GovVMGovNoticeSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String govVMGovPublishTimeGet = null;
        java.lang.String govGovTitleGet = null;
        com.midelia.government.vm.NewNoticeItemVM govVM = mGovVM;
        java.lang.String govVMGovStaticsGet = null;
        android.view.View.OnClickListener govVMPropertyDetailAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> govVMGovPublishTime = null;
        java.lang.String govVMGovNoticeSignGet = null;
        android.databinding.ObservableField<java.lang.String> govVMGovTitle = null;
        int govNoticeSignBooleanGetVisibilityViewGONEVISIBLE = 0;
        android.graphics.Bitmap govGovReadStatusGet = null;
        android.databinding.ObservableField<java.lang.String> govVMGovNoticeSign = null;
        android.databinding.ObservableField<java.lang.String> govVMGovStatics = null;
        android.view.View.OnFocusChangeListener govVMOnItemFocusChangeListener = null;
        boolean govGovNoticeSignIsEmpty = false;
        android.databinding.ObservableField<android.graphics.Bitmap> govVMGovReadStatus = null;
        // 0xff covers bits 0x1 through 0x80. With nothing dirty, the read phase is skipped and no
        // apply block below matches either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is 0x80, 0x8 and 0x1: a full invalidate, a new model, or a publish-time change.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (govVM != null) {
                        // read govVM.govPublishTime
                        govVMGovPublishTime = govVM.govPublishTime;
                    }
                    // This re-points slot 0 at the current observable, even when it is null. An
                    // observable from a replaced model therefore stops marking this binding dirty.
                    updateRegistration(0, govVMGovPublishTime);


                    if (govVMGovPublishTime != null) {
                        // read govVM.govPublishTime.get()
                        govVMGovPublishTimeGet = govVMGovPublishTime.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (govVM != null) {
                        // read govVM.govTitle
                        govVMGovTitle = govVM.govTitle;
                    }
                    updateRegistration(1, govVMGovTitle);


                    if (govVMGovTitle != null) {
                        // read govVM.govTitle.get()
                        govGovTitleGet = govVMGovTitle.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (govVM != null) {
                        // read govVM.govReadStatus
                        govVMGovReadStatus = govVM.govReadStatus;
                    }
                    updateRegistration(2, govVMGovReadStatus);


                    if (govVMGovReadStatus != null) {
                        // read govVM.govReadStatus.get()
                        govGovReadStatusGet = govVMGovReadStatus.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (govVM != null) {
                        // read govVM.govStatics
                        govVMGovStatics = govVM.govStatics;
                    }
                    updateRegistration(4, govVMGovStatics);


                    if (govVMGovStatics != null) {
                        // read govVM.govStatics.get()
                        govVMGovStaticsGet = govVMGovStatics.get();
                    }
            }
            // One listener object is kept and re-aimed at each new model. setValue returns null
            // when the model is null, which leaves the root without a click handler.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (govVM != null) {
                        // one listener stub is reused and pointed at the current view model
                        OnClickListenerImpl clickListener;
                        if (mClickListener == null) {
                            clickListener = new OnClickListenerImpl();
                            mClickListener = clickListener;
                        }
                        else {
                            clickListener = mClickListener;
                        }
                        govVMPropertyDetailAndroidViewViewOnClickListener = clickListener.setValue(govVM);
                    }
            }
            // The focus listener is a plain field, not an observable, so no slot is registered. It
            // is re-read only for a new model, a field-175 notice, or a full invalidate.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (govVM != null) {
                        // read govVM.onItemFocusChangeListener
                        govVMOnItemFocusChangeListener = govVM.onItemFocusChangeListener;
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (govVM != null) {
                        // read govVM.govNoticeSign
                        govVMGovNoticeSign = govVM.govNoticeSign;
                    }
                    updateRegistration(5, govVMGovNoticeSign);


                    if (govVMGovNoticeSign != null) {
                        // read govVM.govNoticeSign.get()
                        govVMGovNoticeSignGet = govVMGovNoticeSign.get();
                    }

                    // TextUtils.isEmpty is true for both null and "". For example, a sign of ""
                    // gives 8 (View.GONE) and hides tvMsgPriority, while "2" gives 0
                    // (View.VISIBLE).
                    govGovNoticeSignIsEmpty = android.text.TextUtils.isEmpty(govVMGovNoticeSignGet);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(govGovNoticeSignIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                        govNoticeSignBooleanGetVisibilityViewGONEVISIBLE = ((govGovNoticeSignIsEmpty) ? (8) : (0));
            }
        }
        // The apply phase reuses the read-phase masks, so a view is written only when the values
        // it depends on were just read.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.govIssueTime, govVMGovPublishTimeGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            ImageViewBindingAdapter.setUpRectDrawable1(this.govReadStatus, govGovReadStatusGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.govStatics, govVMGovStaticsGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.govTitle, govGovTitleGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null here removes any earlier click listener from the row.
            this.mboundView0.setOnClickListener(govVMPropertyDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnFocusChangeListener(this.mboundView0, govVMOnItemFocusChangeListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Visibility is set together with the text, so a hidden badge still holds the latest
            // value.
            this.tvMsgPriority.setVisibility(govNoticeSignBooleanGetVisibilityViewGONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgPriority, govVMGovNoticeSignGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewNoticeItemVM value;
        /**
         * This returns this when a model is given, or null otherwise, so callers can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(NewNoticeItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to propertyDetail of the model most recently stored by
            // setValue.
            this.value.propertyDetail(arg0); 
        }
    }
    @NonNull
    public static LayoutGovItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGovItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding for it. With attachToRoot
        // true, the row is added to root.
        return android.databinding.DataBindingUtil.<LayoutGovItemBinding>inflate(inflater, com.telrinia.R.layout.layout_gov_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGovItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGovItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then passed to bind, which checks its tag.
        return bind(inflater.inflate(com.telrinia.R.layout.layout_gov_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutGovItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGovItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag string. Any other tag, including null, throws a
        // RuntimeException whose message contains the tag that was found.
        if (!"layout/layout_gov_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGovItemBinding(bindingComponent, view);
    }
}
