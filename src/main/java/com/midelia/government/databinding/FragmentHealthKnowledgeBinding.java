/*
 * Binds a health-knowledge layout to a HealthFragmentVM, feeding the view model's itemViewModel
 * list and itemView item binding into a ViewPager adapter. The view model sits in observable slot
 * 1 and its list in slot 0; a change to either sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, and whenever any bit is set it re-reads both fields
 * and resets the pager adapter. The two tab-host views are exposed by id but get no data here.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midelia.government.R;
import com.midelia.government.healthknowledge.vm.HealthFragmentVM;
import com.midelia.government.healthknowledge.vm.HealthRecycleVM;
import com.midelia.government.view.HealViewPager;
import com.open.androidtvwidget.view.OpenTabHost;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHealthKnowledgeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are found by view id and stored at indexes 2 and 3, rather than through
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.con_tab_host, 2);
        sViewsWithIds.put(R.id.health_tabhost, 3);
    }
    @NonNull
    public final FrameLayout conTabHost;
    @NonNull
    public final OpenTabHost healthTabhost;
    @NonNull
    public final HealViewPager healthViewpager;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private HealthFragmentVM mHealthFragmentVM;
    /**
     * Bits: 0x1 item list, 0x2 view model, 0x4 full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentHealthKnowledgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the item list and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so unlike the pager and root they need no
        // setTag(null).
        this.conTabHost = (FrameLayout) bindings[2];
        this.healthTabhost = (OpenTabHost) bindings[3];
        this.healthViewpager = (HealViewPager) bindings[1];
        this.healthViewpager.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which the only mask in executeBindings includes, so the adapter is
                // set on the first pass.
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
            // 101 is the only variable id accepted; any other id returns false and changes
            // nothing.
            if (101 == variableId) {
                setHealthFragmentVM((HealthFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHealthFragmentVM(@Nullable HealthFragmentVM HealthFragmentVM) {
        // Slot 1 here, because slot 0 is reserved for the item list.
        updateRegistration(1, HealthFragmentVM);
        this.mHealthFragmentVM = HealthFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public HealthFragmentVM getHealthFragmentVM() {
        return mHealthFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot order differs from the fee-query binding: slot 0 is the list and slot 1
                // the view model.
                return onChangeHealthFragmentVMItemViewModel((ObservableList<HealthRecycleVM>) object, fieldId);
            case 1 :
                return onChangeHealthFragmentVM((HealthFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthFragmentVMItemViewModel(ObservableList<HealthRecycleVM> HealthFragmentVMItemViewModel, int fieldId) {
        // Any list change notification arrives with fieldId 0 and marks the list bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthFragmentVM(HealthFragmentVM HealthFragmentVM, int fieldId) {
        // Only the all-properties notification marks the view model; other property ids are
        // ignored.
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
        // Snapshots and clears the flags under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // healthFragmentVM
        HealthFragmentVM healthFragmentVM = mHealthFragmentVM;
        // healthFragmentVM.itemViewModel
        ObservableList<HealthRecycleVM> healthFragmentVMItemViewModel = null;
        // healthFragmentVM.itemView
        ItemBinding<HealthRecycleVM> healthFragmentVMItemView = null;

        // 0x7 is every bit this binding uses, so any pending change re-reads both fields.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((healthFragmentVM) != (null)) {

                    // read healthFragmentVM.itemView
                    healthFragmentVMItemView = healthFragmentVM.itemView;
                    // read healthFragmentVM.itemViewModel
                    healthFragmentVMItemViewModel = healthFragmentVM.itemViewModel;
                }

            // Re-registers slot 0 with the current list, so a list from a replaced view model
            // stops triggering rebinds.
            updateRegistration(0, healthFragmentVMItemViewModel);
        }
        // The adapter is reset even when only the list changed. With no view model, both arguments
        // are null.
        if ((dirtyFlags & 0x7L) != 0) {

            // No custom adapter or page titles are passed.
            BindingCollectionAdapters.setAdapter(this.healthViewpager, healthFragmentVMItemView, healthFragmentVMItemViewModel, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    @NonNull
    public static FragmentHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.telrinia.R, while the view ids above come from
        // the imported R. Those ids must exist in this layout for mapBindings to find them.
        return (FragmentHealthKnowledgeBinding) DataBindingUtil.<FragmentHealthKnowledgeBinding>inflate(inflater, com.telrinia.R.layout.fragment_health_knowledge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telrinia.R.layout.fragment_health_knowledge, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHealthKnowledgeBinding bind(@NonNull View view) {
        // Uses the default binding component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthKnowledgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/fragment_health_knowledge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHealthKnowledgeBinding(bindingComponent, view);
    }
}
