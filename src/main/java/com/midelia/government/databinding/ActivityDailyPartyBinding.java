/*
 * Binds a daily party view model to a custom view pager. setDailyPartyVm stores and observes the
 * model, and executeBindings hands the model's item layout binding and observable page list to the
 * pager through BindingCollectionAdapters, with no custom adapter or titles. Dirty bits, guarded
 * by synchronizing on the instance, carry changes from the setter and change callbacks to
 * executeBindings: 0x1 for the model, 0x2 for its item list, 0x4 for a full invalidation.
 * Instances come from the static inflate and bind methods, which end in the constructor and its
 * first rebind request.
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
import com.midelia.government.partybuild.DailyViewPager;
import com.midelia.government.partybuild.vm.DailyPartyPageVm;
import com.midelia.government.partybuild.vm.DailyPartyVm;
import com.open.androidtvwidget.view.OpenTabHost;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityDailyPartyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tab host is found by id, at index 2; the root (0) and the pager (1) are found
        // through their tags.
        sViewsWithIds.put(R.id.party_tab, 2);
    }

    @NonNull
    public final OpenTabHost partyTab;
    @NonNull
    public final DailyViewPager partyViewpager;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Overwritten with 0x4 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DailyPartyVm mDailyPartyVm;

    public ActivityDailyPartyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for the model, slot 1 for its items list, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Array size 3 covers indexes 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partyTab = (OpenTabHost) bindings[2];
        this.partyViewpager = (DailyViewPager) bindings[1];
        this.partyViewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings still
            // catches, so everything is rebound.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; others return false. It is also the id passed to
        // notifyPropertyChanged when the model is set.
        if (80 == variableId) {
            setDailyPartyVm((DailyPartyVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDailyPartyVm(@Nullable DailyPartyVm DailyPartyVm) {
        // Moves slot 0 to the new model so only its changes reach onChangeDailyPartyVm; a null
        // model leaves the slot empty.
        updateRegistration(0, DailyPartyVm);
        this.mDailyPartyVm = DailyPartyVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public DailyPartyVm getDailyPartyVm() {
        return mDailyPartyVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDailyPartyVm((DailyPartyVm) object, fieldId);
            case 1:
                return onChangeDailyPartyVmItems((ObservableArrayList<DailyPartyPageVm>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDailyPartyVm(DailyPartyVm DailyPartyVm, int fieldId) {
        // Field ids other than 0 are ignored and return false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeDailyPartyVmItems(ObservableArrayList<DailyPartyPageVm> DailyPartyVmItems, int fieldId) {
        // Same rule as for the model: only field id 0 sets bit 0x2 and asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by changes arriving during the pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<DailyPartyPageVm> dailyPartyVmItemView = null;
        final DailyPartyVm dailyPartyVm = mDailyPartyVm;
        ObservableArrayList<DailyPartyPageVm> dailyPartyVmItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves the item binding and list null, and both are still passed to
            // setAdapter.
            if (dailyPartyVm != null) {
                // read DailyPartyVm.itemView
                dailyPartyVmItemView = dailyPartyVm.itemView;
                // read DailyPartyVm.items
                dailyPartyVmItems = dailyPartyVm.items;
            }
            // Observes the current items list in slot 1: after setDailyPartyVm(vm) sets 0x1,
            // vm.items is registered here, and a later change to that list reports through
            // onFieldChange case 1 as bit 0x2, requesting another pass.
            updateRegistration(1, dailyPartyVmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No adapter or page titles are given, so the pager receives only the item binding and
            // the list.
            BindingCollectionAdapters.setAdapter(this.partyViewpager, dailyPartyVmItemView, dailyPartyVmItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }

    @NonNull
    public static ActivityDailyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which produces this binding for
        // the layout.
        return (ActivityDailyPartyBinding) DataBindingUtil.<ActivityDailyPartyBinding>inflate(inflater, com.telrinia.R.layout.activity_daily_party, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDailyPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_daily_party, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDailyPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyPartyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with no tag, throws rather than being
        // bound.
        if (!"layout/activity_daily_party_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDailyPartyBinding(bindingComponent, view);
    }
}
