/*
 * Binds a PhoneVM to a layout holding a three-column RecyclerView of PhoneItemVm rows, an
 * empty-state TextView and a RelativeLayout that is shown while isInternetWrok is false.
 * setPhoneVM and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads just the view-model fields they
 * cover and pushes the values to the views. Each observed object has a fixed local slot (0
 * isInternetWrok, 1 isVisible, 2 the view model, 3 items), and updateRegistration keeps those
 * listeners attached to whatever objects are current.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.R;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.convenienphone.vm.PhoneItemVm;
import com.midelia.government.convenienphone.vm.PhoneVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutConvenientPhoneBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag, mapped to their slot in the bindings array;
     * title is the only one and lands in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * One bit per source of change: 0x1 isInternetWrok, 0x2 isVisible, 0x4 the view model, 0x8 the
     * item list, 0x10 a view-model property reported with field id 160, 0x20 a full refresh. Every
     * read and write happens inside synchronized(this), so setting bits never interleaves with the
     * snapshot taken in executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final RelativeLayout boundView3;
    @NonNull
    public final RecyclerView recyclerPhone;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvEmptyView;

    public LayoutConvenientPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Five views are indexed: root 0, recycler 1, empty text 2, network layout 3, title 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // Bound views lose the tags used to find them; title was found by id, so its tag is left
        // alone.
        this.boundView0.setTag(null);
        this.boundView3 = (RelativeLayout) bindings[3];
        this.boundView3.setTag(null);
        this.recyclerPhone = (RecyclerView) bindings[1];
        this.recyclerPhone.setTag(null);
        this.title = (TextView) bindings[4];
        this.tvEmptyView = (TextView) bindings[2];
        this.tvEmptyView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, so all views are rewritten, including
            // the grid layout manager, which is set only on this bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (25 == variableId) {
            setPhoneVM((PhoneVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhoneVM(@Nullable PhoneVM PhoneVM) {
        // Moves the slot-2 listener from the previous view model to this one, or drops it when
        // null, so the new model's property notifications reach onChangePhoneVM.
        updateRegistration(2, PhoneVM);
        this.mPhoneVM = PhoneVM;
        synchronized(this) {
            // Bit 0x4 is in every value mask, so a new model refreshes every bound view except the
            // layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public PhoneVM getPhoneVM() {
        return mPhoneVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId is the property the
        // observable reported, 0 meaning the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneVMIsInternetWrok((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePhoneVMIsVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangePhoneVM((PhoneVM) object, fieldId);
            case 3 :
                return onChangePhoneVMItems((ObservableList<PhoneItemVm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVMIsInternetWrok(ObservableField<Boolean> PhoneVMIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVMIsVisible(ObservableInt PhoneVMIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVM(PhoneVM PhoneVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // Field 141 sets the same bit as an item-list change, so only the adapter (mask 0x2c)
            // is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // Field 121 is treated like an isInternetWrok change, so the network view's visibility
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            // Field 160 sets 0x10, which only the click-listener mask 0x34 covers.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVMItems(ObservableList<PhoneItemVm> PhoneVMItems, int fieldId) {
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
        // Snapshot and clear under the lock; a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneVMIsInternetWrokViewGONEViewVISIBLE = 0;
        // With a null model every value below keeps its default, so both visibilities stay 0
        // (View.VISIBLE) and the listener, item binding and list are null.
        PhoneVM phoneVM = mPhoneVM;
        View.OnClickListener phoneVMNetworkviewLis = null;
        Boolean phoneVMIsInternetWrokGet = null;
        ObservableList<PhoneItemVm> phoneVMItems = null;
        int phoneVMIsVisibleGet = 0;
        ItemBinding<PhoneItemVm> phoneVMItemView = null;
        ObservableField<Boolean> phoneVMIsInternetWrok = null;
        ObservableInt phoneVMIsVisible = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {
                if (phoneVM != null) {
                    phoneVMNetworkviewLis = phoneVM.networkviewLis;
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (phoneVM != null) {
                    phoneVMIsInternetWrok = phoneVM.isInternetWrok;
                }
                // Re-registering follows the model if it swaps in another isInternetWrok instance;
                // a null value simply unregisters slot 0.
                updateRegistration(0, phoneVMIsInternetWrok);

                if (phoneVMIsInternetWrok != null) {
                    phoneVMIsInternetWrokGet = phoneVMIsInternetWrok.get();
                }

                if ((dirtyFlags & 0x25L) != 0) {
                    if (ViewDataBinding.safeUnbox(phoneVMIsInternetWrokGet)) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: isInternetWrok.set(true) fires slot 0, which sets bit 0x1; on the next
                // pass get() returns true, giving 8 (View.GONE) and hiding boundView3. A false or
                // null value shows it.
                if (ViewDataBinding.safeUnbox(phoneVMIsInternetWrokGet)) {
                    phoneVMIsInternetWrokViewGONEViewVISIBLE = 8;
                }
                else {
                    phoneVMIsInternetWrokViewGONEViewVISIBLE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                if (phoneVM != null) {
                    phoneVMItemView = phoneVM.itemView;
                    phoneVMItems = phoneVM.items;
                }
                // Watching the list in slot 3 means adds or removes set 0x8 and re-run setAdapter.
                updateRegistration(3, phoneVMItems);
            }

            if ((dirtyFlags & 0x26L) != 0) {
                if (phoneVM != null) {
                    phoneVMIsVisible = phoneVM.isVisible;
                }
                updateRegistration(1, phoneVMIsVisible);

                if (phoneVMIsVisible != null) {
                    // The int is passed straight to setVisibility, so the model has to hold a View
                    // visibility constant.
                    phoneVMIsVisibleGet = phoneVMIsVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.boundView3.setVisibility(phoneVMIsInternetWrokViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            viewbindingAdapter.setNetworkViewListener(this.boundView3, phoneVMNetworkviewLis);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only on a full refresh, so the three-column grid is installed once per
            // invalidateAll, not on every model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerPhone, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // No custom adapter, item-id or view-holder options are supplied, only the item
            // binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerPhone, phoneVMItemView, phoneVMItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.tvEmptyView.setVisibility(phoneVMIsVisibleGet);
        }
    }
    /**
     * Held so executeBindings can read the current model; slot 2 observes the same object.
     */
    @Nullable
    private PhoneVM mPhoneVM;
    @NonNull
    public static LayoutConvenientPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutConvenientPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutConvenientPhoneBinding>inflate(inflater, com.telrinia.R.layout.layout_convenient_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutConvenientPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutConvenientPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.telrinia.R.layout.layout_convenient_phone, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutConvenientPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutConvenientPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view fails here rather
        // than being cast into the wrong fields.
        if (!"layout/layout_convenient_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutConvenientPhoneBinding(bindingComponent, view);
    }
}
