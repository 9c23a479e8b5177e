/*
 * Binds one row layout, a RelativeLayout root holding two TextViews, to a ComSignedItemVM: the
 * view model's time and price ObservableFields fill the two texts, and its doOnClick handles
 * clicks on the root. A new view model, a change the view model reports, or a change in either
 * observed field ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Bits: 0x1 view model, 0x2
 * time, 0x4 price, 0x8 full refresh. Instances come from the static inflate and bind methods,
 * which check the root's layout tag before constructing.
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

import com.telrinia.R;
import com.midelia.government.communitydoctor.vm.ComSignedItemVM;

public class FragmentSignedItemBinding extends ViewDataBinding {

    /**
     * Both stay null: this layout includes no other layouts and looks up no views by id, so all
     * three views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the time text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the price text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private ComSignedItemVM mSignedItemVm;
    // listeners
    private OnClickListenerImpl mSignedItemVmDoOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The observer count of 3 gives the local field ids 0 to 2 that onFieldChange switches on: 0
     * view model, 1 time field, 2 price field.
     */
    public FragmentSignedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured from the mapped
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all three views are written before the binding is
        // used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, a bit contained in every mask in executeBindings,
                // so the next pass rewrites all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 234 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (234 == variableId) {
            setSignedItemVm((ComSignedItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignedItemVm(@Nullable ComSignedItemVM SignedItemVm) {
        // Moves observer slot 0 to the new view model so its change notifications reach
        // onChangeSignedItemVm.
        updateRegistration(0, SignedItemVm);
        this.mSignedItemVm = SignedItemVm;
        synchronized(this) {
            // Bit 0x1 belongs to all three masks, so a new view model redraws the listener, time
            // and price together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Nullable
    public ComSignedItemVM getSignedItemVm() {
        return mSignedItemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignedItemVm((ComSignedItemVM) object, fieldId);
            case 1 :
                return onChangeSignedItemVmTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSignedItemVmPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignedItemVm(ComSignedItemVM SignedItemVm, int fieldId) {
        // fieldId 0 marks the whole view model; ids 246 and 201 set the time and price bits, the
        // same bits the fields' own listeners set; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedItemVmTime(ObservableField<String> SignedItemVmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedItemVmPrice(ObservableField<String> SignedItemVmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signedItemVmTimeGet = null;
        com.midelia.government.communitydoctor.vm.ComSignedItemVM signedItemVm = mSignedItemVm;
        java.lang.String signedItemVmPriceGet = null;
        android.view.View.OnClickListener signedItemVmDoOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> signedItemVmTime = null;
        android.databinding.ObservableField<java.lang.String> signedItemVmPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Trace: a price change alone leaves 0x4; 0x4 & 0xf is nonzero so the block runs, 0x4
            // & 0xb is 0 so time is skipped, 0x4 & 0xd is 4 so price is read, and 0x4 & 0x9 is 0
            // so the listener stays.
            if ((dirtyFlags & 0xbL) != 0) {

                if (signedItemVm != null) {
                    // read signedItemVm.time
                    signedItemVmTime = signedItemVm.time;
                }
                // Re-points slot 1 at the current time field, or at null when there is no view
                // model, so a field left on a replaced view model no longer triggers rebinds.
                updateRegistration(1, signedItemVmTime);

                if (signedItemVmTime != null) {
                    // read signedItemVm.time.get()
                    signedItemVmTimeGet = signedItemVmTime.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (signedItemVm != null) {
                    // read signedItemVm.price
                    signedItemVmPrice = signedItemVm.price;
                }
                // Same re-pointing for slot 2 and the price field.
                updateRegistration(2, signedItemVmPrice);

                if (signedItemVmPrice != null) {
                    // read signedItemVm.price.get()
                    signedItemVmPriceGet = signedItemVmPrice.get();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // One cached listener is reused across passes and re-aimed at the current view
                // model; with no view model the local stays null.
                if (signedItemVm != null) {
                    // read signedItemVm.doOnClick(View)
                    signedItemVmDoOnClickAndroidViewViewOnClickListener = (((mSignedItemVmDoOnClickAndroidViewViewOnClickListener == null) ? (mSignedItemVmDoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSignedItemVmDoOnClickAndroidViewViewOnClickListener).setValue(signedItemVm));
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener here removes click handling when the view model is null.
            this.mboundView0.setOnClickListener(signedItemVmDoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is null when the view model or its time field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signedItemVmTimeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signedItemVmPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ComSignedItemVM value;
        /**
         * Returns null for a null view model, so the root then gets no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(ComSignedItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's doOnClick.
            this.value.doOnClick(arg0); 
        }
    }
    @NonNull
    public static FragmentSignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout and casts it
        // back.
        return (FragmentSignedItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_signed_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_signed_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignedItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is accepted; any other tag, or none, throws.
        if (!"layout/fragment_signed_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignedItemBinding(bindingComponent, view);
    }

}
