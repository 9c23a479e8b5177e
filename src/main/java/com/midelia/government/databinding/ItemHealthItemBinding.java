/*
 * Binds a list row (a LinearLayout holding two TextViews) to an RVHealthVM. The view model's time
 * and content observable strings fill the two texts, and its itemClick handles taps on the row.
 * Setting the view model, or a change reported by it or by one of its observed fields, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views they affect. Observers live in three slots: 0 for the time
 * field, 1 for content and 2 for the view model itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.healthknowledge.vm.RVHealthVM;

public class ItemHealthItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTime;
    private OnClickListenerImpl mRvHealthItemVMItemClickAndroidViewViewOnClickListener;
    @Nullable
    private RVHealthVM mRvHealthItemVM;
    /**
     * Starts with every bit set, so any mask test passes until invalidateAll in the constructor
     * replaces the value with the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ItemHealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return DataBindingUtil.<ItemHealthItemBinding>inflate(inflater, R.layout.item_health_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_health_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHealthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHealthItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout tag is accepted; any other view, including one
        // with no tag, throws.
        if (!"layout/item_health_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHealthItemBinding(bindingComponent, view);
    }

    public ItemHealthItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of observer slots, matching local field ids 0 to 2 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served mapBindings to locate each view; they are cleared once the reference is
        // held.
        this.mboundView0.setTag(null);
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass fills every view, because 0x8 passes each of the masks 0xf, 0xd, 0xe and
        // 0xc in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the single bit 0x8 already forces every view to
                // update, so earlier bits add nothing.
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
        boolean variableSet = true;
        // Only variable id 219 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (219 == variableId) {
            setRvHealthItemVM((RVHealthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRvHealthItemVM(@Nullable RVHealthVM RvHealthItemVM) {
        // Moves the slot-2 observer to the new view model, so changes on a previously set one no
        // longer mark this binding dirty.
        updateRegistration(2, RvHealthItemVM);
        this.mRvHealthItemVM = RvHealthItemVM;
        synchronized(this) {
            // Bit 0x4 falls inside the masks 0xd, 0xe and 0xc, so time, content and the click
            // listener are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Nullable
    public RVHealthVM getRvHealthItemVM() {
        return mRvHealthItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; returning true reports that the change made the binding
        // dirty, and an unknown slot reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeRvHealthItemVMTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRvHealthItemVMContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRvHealthItemVM((RVHealthVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvHealthItemVMTime(ObservableField<String> RvHealthItemVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvHealthItemVMContent(ObservableField<String> RvHealthItemVMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvHealthItemVM(RVHealthVM RvHealthItemVM, int fieldId) {
        // A change on the view model picks its bits by fieldId. For example, 74 dirties only
        // content (0x2), 246 only time (0x1), and 0 the whole model (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rvHealthItemVMContentGet = null;
        android.databinding.ObservableField<java.lang.String> rvHealthItemVMTime = null;
        java.lang.String rvHealthItemVMTimeGet = null;
        android.databinding.ObservableField<java.lang.String> rvHealthItemVMContent = null;
        android.view.View.OnClickListener rvHealthItemVMItemClickAndroidViewViewOnClickListener = null;
        com.midelia.government.healthknowledge.vm.RVHealthVM rvHealthItemVM = mRvHealthItemVM;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the time bit, the view-model bit and the full-refresh bit. A
            // content-only change (0x2) skips this block and leaves tvTime as it is.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (rvHealthItemVM != null) {
                        // read rvHealthItemVM.time
                        rvHealthItemVMTime = rvHealthItemVM.time;
                    }
                    // Runs even when the field is null, so slot 0 always follows the current time
                    // field or stops observing when there is none.
                    updateRegistration(0, rvHealthItemVMTime);


                    if (rvHealthItemVMTime != null) {
                        // read rvHealthItemVM.time.get()
                        rvHealthItemVMTimeGet = rvHealthItemVMTime.get();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (rvHealthItemVM != null) {
                        // read rvHealthItemVM.content
                        rvHealthItemVMContent = rvHealthItemVM.content;
                    }
                    // Same as slot 0: slot 1 follows the current content field, or nothing.
                    updateRegistration(1, rvHealthItemVMContent);


                    if (rvHealthItemVMContent != null) {
                        // read rvHealthItemVM.content.get()
                        rvHealthItemVMContentGet = rvHealthItemVMContent.get();
                    }
            }
            // Mask 0xc means only a new view model or a full refresh rebuilds the click listener;
            // changes to time or content alone leave it alone.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (rvHealthItemVM != null) {
                        // read rvHealthItemVM::itemClick
                        if (mRvHealthItemVMItemClickAndroidViewViewOnClickListener == null) {
                            // One listener instance is created lazily and reused across passes,
                            // then pointed at the current view model.
                            mRvHealthItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mRvHealthItemVMItemClickAndroidViewViewOnClickListener.setValue(rvHealthItemVM);
                        rvHealthItemVMItemClickAndroidViewViewOnClickListener = mRvHealthItemVMItemClickAndroidViewViewOnClickListener;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the local listener is still null, so this clears the row's click
            // listener.
            this.mboundView0.setOnClickListener(rvHealthItemVMItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when the view model or its content field is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, rvHealthItemVMContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, rvHealthItemVMTimeGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced by setValue on each rebind; onClick forwards the clicked view to
         * it.
         */
        private RVHealthVM value;
        public OnClickListenerImpl setValue(RVHealthVM value) {
            this.value = value;
            // Returns null instead of itself when given null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.itemClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): rvHealthItemVM.time
        flag 1 (0x2L): rvHealthItemVM.content
        flag 2 (0x4L): rvHealthItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
