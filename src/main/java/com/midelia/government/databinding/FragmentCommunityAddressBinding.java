/*
 * Binds the fragment_community_address layout to a CommunityDoctorVM, which drives two
 * RecyclerViews: one for doctorItems in a two-column grid and one for centerItems in a linear
 * list. The setter and the three change callbacks only set bits in mDirtyFlags. executeBindings
 * takes a snapshot of those bits and uses two masks so that each list's adapter rebinds only when
 * the model or that list changed. Observable slot 0 watches the view model, and slots 1 and 2
 * follow whichever lists it currently exposes. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.ComCenterVM;
import com.midelia.government.communitydoctor.vm.ComDoctorVm;
import com.midelia.government.communitydoctor.vm.CommunityDoctorVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentCommunityAddressBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two LinearLayouts take slots 3 and 4. Slots 0 to 2 are the root and the two
        // RecyclerViews, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.family_doctor_ll, 3);
        sViewsWithIds.put(R.id.community_center_ll, 4);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView centerRv;
    @NonNull
    public final android.widget.LinearLayout communityCenterLl;
    @NonNull
    public final android.widget.LinearLayout familyDoctorLl;
    @NonNull
    public final android.support.v7.widget.RecyclerView familyDoctorRv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private CommunityDoctorVM mCommuDoctorVm;

    /**
     * Bit 0x1 marks the view model, 0x2 doctorItems, 0x4 centerItems and 0x8 layout-manager setup;
     * -1 sets every bit.
     */
    private long mDirtyFlags = -1;

    public FragmentCommunityAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the view model, 1 for doctorItems and 2 for centerItems,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.centerRv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.centerRv.setTag(null);
        this.communityCenterLl = (android.widget.LinearLayout) bindings[4];
        this.familyDoctorLl = (android.widget.LinearLayout) bindings[3];
        this.familyDoctorRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.familyDoctorRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xb and 0xd masks, so a full invalidation rebinds both
                // lists and also installs the layout managers.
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
            // Only variable id 69 is accepted. Any other id returns false so the caller can tell
            // that the variable is absent from this layout.
            if (69 == variableId) {
                setCommuDoctorVm((CommunityDoctorVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCommuDoctorVm(@Nullable CommunityDoctorVM CommuDoctorVm) {
        // Rebinds slot 0 to the new view model so that its property notifications reach
        // onChangeCommuDoctorVm.
        updateRegistration(0, CommuDoctorVm);
        this.mCommuDoctorVm = CommuDoctorVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public CommunityDoctorVM getCommuDoctorVm() {
        return mCommuDoctorVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommuDoctorVm((CommunityDoctorVM) object, fieldId);
            case 1 :
                return onChangeCommuDoctorVmDoctorItems((ObservableList<ComDoctorVm>) object, fieldId);
            case 2 :
                return onChangeCommuDoctorVmCenterItems((ObservableList<ComCenterVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommuDoctorVm(CommunityDoctorVM CommuDoctorVm, int fieldId) {
        // fieldId 0, a whole-object change, marks the model bit, which both masks include, so both
        // lists refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuDoctorVmDoctorItems(ObservableList<ComDoctorVm> CommuDoctorVmDoctorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuDoctorVmCenterItems(ObservableList<ComCenterVM> CommuDoctorVmCenterItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<ComCenterVM> commuDoctorVmCenterItemView = null;
        ObservableList<ComDoctorVm> commuDoctorVmDoctorItems = null;
        ItemBinding<ComDoctorVm> commuDoctorVmDoctorItemView = null;
        CommunityDoctorVM commuDoctorVm = mCommuDoctorVm;
        ObservableList<ComCenterVM> commuDoctorVmCenterItems = null;

        // 0xf is the union of all bits, so this block is a quick skip when nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1. For example, a centerItems change sets only 0x4, and 0x4 &
            // 0xb is 0, so the doctor list is neither re-read nor re-registered.
            if ((dirtyFlags & 0xbL) != 0) {
                if (commuDoctorVm != null) {
                    // read commuDoctorVm.doctorItems
                    commuDoctorVmDoctorItems = commuDoctorVm.doctorItems;
                    // read commuDoctorVm.doctorItemView
                    commuDoctorVmDoctorItemView = commuDoctorVm.doctorItemView;
                }
                // Moves the slot-1 listener onto the doctor list just read, or leaves it unwatched
                // when the model is null.
                updateRegistration(1, commuDoctorVmDoctorItems);
            }
            // 0xd is 0x8 | 0x4 | 0x1, the center-list counterpart of the 0xb mask above.
            if ((dirtyFlags & 0xdL) != 0) {
                if (commuDoctorVm != null) {
                    // read commuDoctorVm.centerItemView
                    commuDoctorVmCenterItemView = commuDoctorVm.centerItemView;
                    // read commuDoctorVm.centerItems
                    commuDoctorVmCenterItems = commuDoctorVm.centerItems;
                }
                // Slot 2 follows the current centerItems in the same way slot 1 follows
                // doctorItems.
                updateRegistration(2, commuDoctorVmCenterItems);
            }
        }
        // Runs only after invalidateAll, because neither the setter nor any callback sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // The center list uses a linear layout manager, and the doctor list uses a grid with
            // two columns.
            BindingRecyclerViewAdapters.setLayoutManager(this.centerRv, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.familyDoctorRv, LayoutManagers.grid(2));
        }
        // Uses the same mask as the read step, so the adapter never receives stale values left at
        // their null defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.centerRv, commuDoctorVmCenterItemView, commuDoctorVmCenterItems, (BindingRecyclerViewAdapter<ComCenterVM>) null, (BindingRecyclerViewAdapter.ItemIds<ComCenterVM>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.familyDoctorRv, commuDoctorVmDoctorItemView, commuDoctorVmDoctorItems, (BindingRecyclerViewAdapter<ComDoctorVm>) null, (BindingRecyclerViewAdapter.ItemIds<ComDoctorVm>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static FragmentCommunityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telrinia.R.layout.fragment_community_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.telrinia.R.layout.fragment_community_address, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommunityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written on the layout root identifies the layout, and any other tag means the
        // view belongs to a different layout.
        if (!"layout/fragment_community_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commuDoctorVm
        flag 1 (0x2L): commuDoctorVm.doctorItems
        flag 2 (0x4L): commuDoctorVm.centerItems
        flag 3 (0x8L): null
    flag mapping end*/
}
