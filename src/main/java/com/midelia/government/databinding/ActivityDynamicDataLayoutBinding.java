/*
 * Connects a DynamicDataViewModel to the views of the activity_dynamic_data_layout layout. The
 * network layout is shown or hidden from the model's isInternetWrok field, and it receives the
 * model's networkviewLis click listener. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock and ask for a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose inputs are marked. Slot 0 watches the model and slot
 * 1 watches its isInternetWrok field, so a change to either comes back in through onFieldChange.
 */
package com.midelia.government.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.R;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.dynamichealthdata.vm.DynamicDataViewModel;

/**
 * Bits of mDirtyFlags: 0x1 means the model was replaced or wholly changed, 0x2 that isInternetWrok
 * changed, 0x4 that model property 160 changed, and 0x8 a full invalidation. Each view update
 * tests a mask that joins its own bit with 0x1 and 0x8: 0xb for visibility and 0xd for the
 * listener.
 */
public class ActivityDynamicDataLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 and 1, the root
        // and the network layout, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_webview, 2);
        sViewsWithIds.put(com.midelia.government.R.id.ll_btn_container, 3);
        sViewsWithIds.put(com.telrinia.R.id.btn_history, 4);
        sViewsWithIds.put(com.telrinia.R.id.btn_real_time, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnHistory;
    @NonNull
    public final android.widget.Button btnRealTime;
    @NonNull
    public final android.widget.FrameLayout flContainerWebview;
    @NonNull
    public final android.widget.RelativeLayout llBtnContainer;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout networkLayout;
    // variables
    @Nullable
    private DynamicDataViewModel mVm;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityDynamicDataLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two listener slots used by updateRegistration: 0 for the model and 1
        // for its isInternetWrok field.
        super(bindingComponent, root, 2);
        // Six slots: indices 0 and 1 hold the root and network layout, and 2 to 5 hold the views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnHistory = (android.widget.Button) bindings[4];
        this.btnRealTime = (android.widget.Button) bindings[5];
        this.flContainerWebview = (android.widget.FrameLayout) bindings[2];
        this.llBtnContainer = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkLayout = (android.widget.RelativeLayout) bindings[1];
        this.networkLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both views even before setVm is called;
        // with no model the network layout ends up VISIBLE and gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x8 is part of both view masks and so
                // covers any bits already pending.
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
        // Only variable id 270 belongs to this layout; any other id is left unset and reported
        // with false.
        if (270 == variableId) {
            setVm((DynamicDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable DynamicDataViewModel Vm) {
        // Moves the slot 0 listener from the previous model to this one, so property changes on
        // the old model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Nullable
    public DynamicDataViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DynamicDataViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsInternetWrok((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DynamicDataViewModel Vm, int fieldId) {
        // Id 0 means the whole model changed and refreshes both views. Example: id 121 sets 0x2,
        // and 0x2 & 0xb is nonzero while 0x2 & 0xd is 0, so only the visibility is redone; id 160
        // sets 0x4, which matches only the listener mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInternetWrok(android.databinding.ObservableField<Boolean> VmIsInternetWrok, int fieldId) {
        // A change to the value of the isInternetWrok field reports id 0 and sets the same bit as
        // property 121 on the model.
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
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midelia.government.dynamichealthdata.vm.DynamicDataViewModel vm = mVm;
        android.view.View.OnClickListener vmNetworkviewLis = null;
        int VmIsInternetWrokViewGONEViewVISIBLE = 0;
        java.lang.Boolean VmIsInternetWrokGet = null;
        android.databinding.ObservableField<java.lang.Boolean> VmIsInternetWrok = null;
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.networkviewLis
                        vmNetworkviewLis = vm.networkviewLis;
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.isInternetWrok
                            VmIsInternetWrok = vm.isInternetWrok;
                        }
                        // Re-registers slot 1 on the field read from the current model, so a field
                        // that was replaced stops sending updates and a null field leaves the slot
                        // empty.
                        updateRegistration(1, VmIsInternetWrok);


                        if (VmIsInternetWrok != null) {
                            // read vm.isInternetWrok.get()
                            VmIsInternetWrokGet = VmIsInternetWrok.get();
                        }

                // A null anywhere along the chain (no model, no field, or an unset value) unboxes
                // to false.
                boolean androidDatabindingViewDataBindingSafeUnboxVmIsInternetWrokGet = android.databinding.ViewDataBinding.safeUnbox(VmIsInternetWrokGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsInternetWrokGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Inverted mapping: true hides the network layout with GONE, while false or null
                // shows it with VISIBLE.
                VmIsInternetWrokViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmIsInternetWrokGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.networkLayout.setVisibility(VmIsInternetWrokViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            viewbindingAdapter.setNetworkViewListener(this.networkLayout, vmNetworkviewLis);
        }
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDynamicDataLayoutBinding>inflate(inflater, com.telrinia.R.layout.activity_dynamic_data_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_dynamic_data_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDynamicDataLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout: the root must carry the tag
        // layout/activity_dynamic_data_layout_0, or a RuntimeException reports the tag it found.
        if (!"layout/activity_dynamic_data_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDynamicDataLayoutBinding(bindingComponent, view);
    }
}
