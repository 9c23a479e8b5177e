/*
 * Binds the activity_organize_life layout to an OrganizeVm, feeding the model's items and
 * itemBinding into a PartyViewPager through the binding collection library's view-pager adapter.
 * The model itself is registered as an observable. A property change from it with field id 0
 * therefore marks the binding dirty just as setOrganizeVm does. The items list is re-registered on
 * each pass, so observation follows the model's current list. The OpenTabHost is mapped into a
 * field but never bound.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.midelia.government.R;
import com.midelia.government.partybuild.PartyViewPager;
import com.midelia.government.partybuild.vm.OrganizePageVm;
import com.midelia.government.partybuild.vm.OrganizeVm;
import com.open.androidtvwidget.view.OpenTabHost;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityOrganizeLifeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final OpenTabHost organizeTab;
    @NonNull
    public final PartyViewPager organizeViewpager;
    @Nullable
    private OrganizeVm mOrganizeVm;
    /**
     * Bits: 1 means the items list changed, 2 means the model was set or notified, and 4 means a
     * full invalidation. Every bit leads to the same single adapter step, so each mask below is 7.
     */
    private long mDirtyFlags;

    static {
        // organize_tab is only looked up by id, into slot 2, and nothing in executeBindings
        // touches it.
        sViewsWithIds.put(R.id.organize_tab, 2);
    }

    public ActivityOrganizeLifeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: 0 for the items list and 1 for the model itself.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.organizeTab = (OpenTabHost) bindings[2];
        this.organizeViewpager = (PartyViewPager) bindings[1];
        this.organizeViewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (190 == variableId) {
            setOrganizeVm((OrganizeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrganizeVm(@Nullable OrganizeVm OrganizeVm) {
        // Registering slot 1 with the new model replaces the previous one. After this, only
        // notifications from this model reach onChangeOrganizeVm.
        updateRegistration(1, OrganizeVm);
        this.mOrganizeVm = OrganizeVm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Nullable
    public OrganizeVm getOrganizeVm() {
        return this.mOrganizeVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrganizeVmItems((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeOrganizeVm((OrganizeVm) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrganizeVmItems(ObservableArrayList<OrganizePageVm> OrganizeVmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrganizeVm(OrganizeVm OrganizeVm, int fieldId) {
        // Only fieldId 0 counts. Other ids return false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableArrayList<OrganizePageVm> organizeVmItems = null;
        OrganizeVm organizeVm = this.mOrganizeVm;
        ItemBinding<OrganizePageVm> organizeVmItemBinding = null;
        if ((dirtyFlags & 7) != 0) {
            if (organizeVm != null) {
                // With a null model both stay null, and the adapter call then receives a null list
                // and a null item binding.
                organizeVmItems = organizeVm.items;
                organizeVmItemBinding = organizeVm.itemBinding;
            }
            // Observes the current list in slot 0, dropping any list the previous model supplied.
            updateRegistration(0, organizeVmItems);
        }
        // Same mask as above, so the adapter is reapplied whenever any bit is set. For example, an
        // items change alone (bit 1) reruns it as well.
        if ((dirtyFlags & 7) != 0) {
            // Null adapter and null page titles leave those to the library's defaults.
            BindingCollectionAdapters.setAdapter(this.organizeViewpager, organizeVmItemBinding, organizeVmItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }

    @NonNull
    public static ActivityOrganizeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrganizeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrganizeLifeBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_organize_life, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrganizeLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrganizeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telrinia.R.layout.activity_organize_life, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrganizeLifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrganizeLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout key is accepted. Anything else, including a null tag,
        // ends in a RuntimeException.
        if ("layout/activity_organize_life_0".equals(view.getTag())) {
            return new ActivityOrganizeLifeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
