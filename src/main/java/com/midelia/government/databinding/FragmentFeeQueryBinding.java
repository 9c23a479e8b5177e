/*
 * Binds a fee-query layout to a FeeQueryFragmentVM. The view model's address text, list of
 * MonthFeeSumVM items, empty flag and check-all flag drive a TextView, a RecyclerView, three
 * empty-state views and a CheckBox. Each observable the view model exposes is registered under its
 * own local slot, and a change to any of them sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, and re-reads and reapplies only the views
 * whose mask matches. Until a view model is supplied through setFeeQueryFragmentVM or setVariable,
 * the views are bound from null values.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.feequery.vm.FeeQueryFragmentVM;
import com.midelia.government.feequery.vm.MonthFeeSumVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentFeeQueryBinding extends ViewDataBinding  {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds all seven views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox checkboxAll;
    @NonNull
    public final RecyclerView listviewFeeSum;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final TextView emptyText;
    @Nullable
    private FeeQueryFragmentVM mFeeQueryFragmentVM;
    // 0 feeQueryFragmentVM, 1 PropertyAddress, 2 monthFeeSumlist, 3 isEmpty, 4 ischeckAll
    private OnClickListenerImpl mChoseAllLeftListener;
    /**
     * Bits: 0x1 view model, 0x2 address, 0x4 month list, 0x8 empty flag, 0x10 check-all flag, 0x20
     * full refresh. The -1 start value is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeeQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, local ids 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // 7 views in tag order: 0 root, 1 address text, 2 check box, 3 list, 4 to 6 the empty
        // layout, image and text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkboxAll = (CheckBox) bindings[2];
        // Clearing each tag once the view is mapped frees the tag for other use and keeps a later
        // bind from mistaking the view.
        this.checkboxAll.setTag(null);
        this.listviewFeeSum = (RecyclerView) bindings[3];
        this.listviewFeeSum.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[5];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView) bindings[6];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the one-time layout
        // manager.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so it
                // alone rebinds each view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // bound in one pass.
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
            // 9 is the only variable id this binding accepts; any other id leaves the binding
            // unchanged and returns false.
            if (9 == variableId) {
                setFeeQueryFragmentVM((FeeQueryFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFeeQueryFragmentVM(@Nullable FeeQueryFragmentVM FeeQueryFragmentVM) {
        // Puts the view model in slot 0 so its own property notifications reach onFieldChange case
        // 0; passing null drops the listener held in that slot.
        updateRegistration(0, FeeQueryFragmentVM);
        this.mFeeQueryFragmentVM = FeeQueryFragmentVM;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask (0x23, 0x25, 0x21, 0x29, 0x31), so each field is
            // re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public FeeQueryFragmentVM getFeeQueryFragmentVM() {
        return mFeeQueryFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast matches what
        // that slot holds.
        switch (localFieldId) {
            case 0 :
                return onChangeFeeQueryFragmentVM((FeeQueryFragmentVM) object, fieldId);
            case 1 :
                return onChangeFeeQueryFragmentVMPropertyAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFeeQueryFragmentVMMonthFeeSumlist((ObservableList<MonthFeeSumVM>) object, fieldId);
            case 3 :
                return onChangeFeeQueryFragmentVMIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFeeQueryFragmentVMIscheckAll((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeFeeQueryFragmentVM(FeeQueryFragmentVM FeeQueryFragmentVM, int fieldId) {
        // fieldId 0 means all properties changed, so the whole view model is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeQueryFragmentVMPropertyAddress(ObservableField<String> PropertyAddress, int fieldId) {
        // Only the all-properties notification counts; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeQueryFragmentVMMonthFeeSumlist(ObservableList<MonthFeeSumVM> MonthFeeSumlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeQueryFragmentVMIsEmpty(ObservableField<Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeQueryFragmentVMIscheckAll(ObservableField<Boolean> Ischeck_all, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FeeQueryFragmentVM feeQueryFragmentVM = mFeeQueryFragmentVM;
        // feeQueryFragmentVM.PropertyAddress
        ObservableField<String> mFeeQueryFragmentVMPropertyAddress = null;
        // feeQueryFragmentVM.PropertyAddress.get()
        String mFeeQueryFragmentVMPropertyAddressGet = null;
        // feeQueryFragmentVM.monthFeeSumlist
        ObservableList<MonthFeeSumVM> mFeeQueryFragmentVMMonthFeeSumlist = null;
        // feeQueryFragmentVM.itemView
        ItemBinding<MonthFeeSumVM> mFeeQueryFragmentVMItemView = null;
        // feeQueryFragmentVM.isEmpty
        ObservableField<Boolean> mFeeQueryFragmentVMIsEmpty = null;
        // feeQueryFragmentVM.isEmpty.get()
        Boolean mFeeQueryFragmentVMIsEmptyGet = null;
        // safeUnbox(feeQueryFragmentVM.isEmpty.get()) ? View.VISIBLE : View.GONE
        int mFeeQueryFragmentVMIsEmptyViewVISIBLEViewGONE = 0;
        // feeQueryFragmentVM.ischeckAll
        ObservableField<Boolean> mFeeQueryFragmentVMIscheckAll = null;
        // feeQueryFragmentVM.ischeckAll.get()
        Boolean mFeeQueryFragmentVMIscheckAllGet = null;
        // safeUnbox(feeQueryFragmentVM.ischeckAll.get())
        boolean androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIscheckAllGet = false;
        // feeQueryFragmentVM::choseAllLeft
        View.OnClickListener mFeeQueryFragmentVMChoseAllLeftListener = null;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: an address change sets 0x2, and 0x2 & 0x23 is non-zero, so only the address
            // is re-read and later set.
            if ((dirtyFlags & 0x23L) != 0) {

                if ((feeQueryFragmentVM) != (null)) {
                    // read feeQueryFragmentVM.PropertyAddress
                    mFeeQueryFragmentVMPropertyAddress = feeQueryFragmentVM.PropertyAddress;
                }
                // Re-registers slot 1 with the current field, so a field from a replaced view
                // model stops triggering rebinds. With no view model, null clears the slot.
                updateRegistration(1, mFeeQueryFragmentVMPropertyAddress);

                // The text stays null when the view model or its field is absent.
                if ((mFeeQueryFragmentVMPropertyAddress) != (null)) {
                    // read feeQueryFragmentVM.PropertyAddress.get()
                    mFeeQueryFragmentVMPropertyAddressGet = mFeeQueryFragmentVMPropertyAddress.get();
                }
            }
            // The item binding is read with the list, because setAdapter needs both together.
            if ((dirtyFlags & 0x25L) != 0) {

                if ((feeQueryFragmentVM) != (null)) {
                    // read feeQueryFragmentVM.monthFeeSumlist
                    mFeeQueryFragmentVMMonthFeeSumlist = feeQueryFragmentVM.monthFeeSumlist;
                    // read feeQueryFragmentVM.itemView
                    mFeeQueryFragmentVMItemView = feeQueryFragmentVM.itemView;
                }
                updateRegistration(2, mFeeQueryFragmentVMMonthFeeSumlist);
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if ((feeQueryFragmentVM) != (null)) {

                    // setValue returns this only for a non-null model, and this branch only passes
                    // a non-null one.
                    if (mChoseAllLeftListener == null) {
                        mChoseAllLeftListener = new OnClickListenerImpl();
                    }
                    mFeeQueryFragmentVMChoseAllLeftListener = mChoseAllLeftListener.setValue(feeQueryFragmentVM);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if ((feeQueryFragmentVM) != (null)) {
                        // read feeQueryFragmentVM.isEmpty
                        mFeeQueryFragmentVMIsEmpty = feeQueryFragmentVM.isEmpty;
                    }

                updateRegistration(3, mFeeQueryFragmentVMIsEmpty);

                    // safeUnbox turns a null Boolean into false, so a missing field or value hides
                    // the empty-state views.
                    if ((mFeeQueryFragmentVMIsEmpty) != (null)) {
                        // read feeQueryFragmentVM.isEmpty.get()
                        mFeeQueryFragmentVMIsEmptyGet = mFeeQueryFragmentVMIsEmpty.get();
                    }
                    // read safeUnbox(feeQueryFragmentVM.isEmpty.get())
                    boolean androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIsEmptyGet = ViewDataBinding.safeUnbox(mFeeQueryFragmentVMIsEmptyGet);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIsEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(feeQueryFragmentVM.isEmpty.get()) ? View.VISIBLE : View.GONE
                    mFeeQueryFragmentVMIsEmptyViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIsEmptyGet)?(View.VISIBLE):(View.GONE));
            }
            // Example: a check-all change sets 0x10, which matches 0x31, so the flag is re-read
            // without touching the other views.
            if ((dirtyFlags & 0x31L) != 0) {

                    if ((feeQueryFragmentVM) != (null)) {
                        // read feeQueryFragmentVM.ischeckAll
                        mFeeQueryFragmentVMIscheckAll = feeQueryFragmentVM.ischeckAll;
                    }

                // Same re-registration as slot 1, for the check-all field.
                updateRegistration(4, mFeeQueryFragmentVMIscheckAll);

                    if ((mFeeQueryFragmentVMIscheckAll) != (null)) {
                        // read feeQueryFragmentVM.ischeckAll.get()
                        mFeeQueryFragmentVMIscheckAllGet = mFeeQueryFragmentVMIscheckAll.get();
                    }
                    // read safeUnbox(feeQueryFragmentVM.ischeckAll.get())
                    androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIscheckAllGet = ViewDataBinding.safeUnbox(mFeeQueryFragmentVMIscheckAllGet);
            }
        }
        // The box is unchecked when the view model or its flag is null, because the unboxed
        // default is false.
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxAll, androidDatabindingViewDataBindingSafeUnboxMFeeQueryFragmentVMIscheckAllGet);
        }
        // The listener stays null with no view model, which removes any click handler already set
        // on the box.
        if ((dirtyFlags & 0x21L) != 0) {

            this.checkboxAll.setOnClickListener(mFeeQueryFragmentVMChoseAllLeftListener);
        }
        // Only a full refresh sets the layout manager; replacing the view model does not reset it.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.listviewFeeSum, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The list and item binding are null with no view model. No custom adapter, item ids
            // or view holder factory are passed.
            BindingRecyclerViewAdapters.setAdapter(this.listviewFeeSum, mFeeQueryFragmentVMItemView, mFeeQueryFragmentVMMonthFeeSumlist, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, mFeeQueryFragmentVMPropertyAddressGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // All three empty-state views share one visibility, derived from the empty flag.
            this.emptyLayout.setVisibility(mFeeQueryFragmentVMIsEmptyViewVISIBLEViewGONE);
            this.emptyImage.setVisibility(mFeeQueryFragmentVMIsEmptyViewVISIBLEViewGONE);
            this.emptyText.setVisibility(mFeeQueryFragmentVMIsEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model whose choseAllLeft is called on click; replaced on each pass that rebinds
         * the listener.
         */
        private FeeQueryFragmentVM value;
        public OnClickListenerImpl setValue(FeeQueryFragmentVM value) {
            this.value = value;
            // Returning null for a null model gives the caller a null listener to set, instead of
            // one that would call into nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the stored view model's choseAllLeft.
            value.choseAllLeft(arg0);
        }
    }
    @NonNull
    public static FragmentFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the layout's generated
        // tag.
        return (FragmentFeeQueryBinding) DataBindingUtil.<FragmentFeeQueryBinding>inflate(inflater, R.layout.fragment_fee_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_fee_query, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFeeQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeeQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/fragment_fee_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeeQueryBinding(bindingComponent, view);
    }
}
