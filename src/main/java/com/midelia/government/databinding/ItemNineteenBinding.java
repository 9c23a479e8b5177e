/*
 * Binds a list row (a LinearLayout holding one TextView) to a NineteenItemVm. The view model's
 * title observable fills the text, and its reportDetail handles taps on the row. Changes arrive
 * through two observer slots, 0 for the view model and 1 for its title field, and each sets a bit
 * in mDirtyFlags before a rebind is requested. executeBindings takes and clears the bits under the
 * lock. It then updates the click listener when the view-model or full-refresh bit is set, and the
 * text whenever any bit is set.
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
import com.midelia.government.partybuild.vm.NineteenItemVm;

public class ItemNineteenBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private OnClickListenerImpl mItemNineteenReportDetailAndroidViewViewOnClickListener;
    @Nullable
    private NineteenItemVm mItemNineteen;
    /**
     * Starts with all bits set, so any mask test passes until the constructor's invalidateAll
     * stores the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ItemNineteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNineteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNineteenBinding>inflate(inflater, R.layout.item_nineteen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNineteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNineteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_nineteen, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNineteenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNineteenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact tag, or with none, throws instead of being bound.
        if (!"layout/item_nineteen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNineteenBinding(bindingComponent, view);
    }

    public ItemNineteenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two observer slots: 0 for the view model and 1 for its title.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 passes both masks 0x7 and 0x5, so the first pass sets both the listener and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 137 is accepted; other ids return false.
        if (137 == variableId) {
            setItemNineteen((NineteenItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemNineteen(@Nullable NineteenItemVm ItemNineteen) {
        // Slot 0 now observes the new view model, so a previous one no longer marks this binding
        // dirty.
        updateRegistration(0, ItemNineteen);
        this.mItemNineteen = ItemNineteen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public NineteenItemVm getItemNineteen() {
        return mItemNineteen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; true means the change dirtied the binding, and an unknown slot gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNineteen((NineteenItemVm) object, fieldId);
            case 1 :
                return onChangeItemNineteenTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNineteen(NineteenItemVm ItemNineteen, int fieldId) {
        // fieldId 0 dirties the whole model (0x1), which rebuilds both listener and text; 248
        // dirties only the title bit (0x2); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNineteenTitle(ObservableField<String> ItemNineteenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemNineteenReportDetailAndroidViewViewOnClickListener = null;
        java.lang.String itemNineteenTitleGet = null;
        com.midelia.government.partybuild.vm.NineteenItemVm itemNineteen = mItemNineteen;
        android.databinding.ObservableField<java.lang.String> itemNineteenTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x5 means a title-only change (0x2) leaves the click listener untouched.
                if (((dirtyFlags & 0x5L) != 0)) {

                        if (itemNineteen != null) {
                            // read itemNineteen::reportDetail
                            if (mItemNineteenReportDetailAndroidViewViewOnClickListener == null) {
                                // One lazily created listener is reused and repointed at the
                                // current view model on each pass.
                                mItemNineteenReportDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            mItemNineteenReportDetailAndroidViewViewOnClickListener.setValue(itemNineteen);
                            itemNineteenReportDetailAndroidViewViewOnClickListener = mItemNineteenReportDetailAndroidViewViewOnClickListener;
                        }
                }

                        // Unlike the listener, the title is reread on any dirty bit.
                        if (itemNineteen != null) {
                            // read itemNineteen.title
                            itemNineteenTitle = itemNineteen.title;
                        }
                        // Slot 1 follows the current title field, or stops observing when the view
                        // model or its title is null.
                        updateRegistration(1, itemNineteenTitle);


                        if (itemNineteenTitle != null) {
                            // read itemNineteen.title.get()
                            itemNineteenTitleGet = itemNineteenTitle.get();
                        }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves the local listener null, which removes the row's click
            // listener.
            this.mboundView0.setOnClickListener(itemNineteenReportDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null text when the view model or its title is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNineteenTitleGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks, replaced by setValue on each rebind; onClick hands the clicked view to
         * its reportDetail.
         */
        private NineteenItemVm value;
        public OnClickListenerImpl setValue(NineteenItemVm value) {
            this.value = value;
            // Returns null instead of itself when given null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reportDetail(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemNineteen
        flag 1 (0x2L): itemNineteen.title
        flag 2 (0x4L): null
    flag mapping end*/
}
