/*
 * Fills a RecyclerView with the items of a ViewPagerItemViewModel. The model's itemBinding and
 * viewPagerItemList go to BindingRecyclerViewAdapters, which sets up the adapter. The layout
 * manager, a five-column grid, is set only on a full refresh. Each change sets a bit in
 * mDirtyFlags and executeBindings applies and clears those bits; the change can be setting the
 * model, a notice from the model, or a change to its list. The static inflate and bind methods
 * create the binding and check that the view came from lay_business.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.telrinia.R;
import com.midelia.government.communitylibrary.vm.RecyclerViewItemModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayBusinessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 means the model was replaced or notified, 2 that the list changed, and
     * 4 a full refresh. The field is accessed only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ViewPagerItemViewModel mViewPagerModel;

    public LayBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is the model and 1 is its list.
        super(bindingComponent, root, 2);
        // Two views are mapped: the root LinearLayout at index 0 and the RecyclerView at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only bit that also installs the layout manager, so the grid is set on
            // the first pass and after each later invalidateAll.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (267 == variableId) {
            this.setViewPagerModel((ViewPagerItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewPagerModel(@Nullable ViewPagerItemViewModel ViewPagerModel) {
        // Moves the slot-0 listener to the new model. The slot-1 list listener follows during the
        // next binding pass.
        this.updateRegistration(0, ViewPagerModel);
        this.mViewPagerModel = ViewPagerModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Nullable
    public ViewPagerItemViewModel getViewPagerModel() {
        return this.mViewPagerModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewPagerModel((ViewPagerItemViewModel)object, fieldId);
            case 1:
                // Slot 1 holds the model's viewPagerItemList, which executeBindings registers.
                return this.onChangeViewPagerModelViewPagerItemList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewPagerModel(ViewPagerItemViewModel ViewPagerModel, int fieldId) {
        // Only field id 0 is acted on; other property ids from the model are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewPagerModelViewPagerItemList(ObservableList<RecyclerViewItemModel> ViewPagerModelViewPagerItemList, int fieldId) {
        // Any list notice with id 0 sets bit 2, which re-runs setAdapter with the model's item
        // binding and list.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemBinding<RecyclerViewItemModel> viewPagerModelItemBinding = null;
        ViewPagerItemViewModel viewPagerModel = this.mViewPagerModel;
        ObservableList<RecyclerViewItemModel> viewPagerModelViewPagerItemList = null;
        // Mask 7 covers all three bits, so both model fields are re-read on any change. For
        // example, dirtyFlags of 2 from a list change still re-reads itemBinding.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewPagerModel != null) {
                viewPagerModelItemBinding = viewPagerModel.itemBinding;
                viewPagerModelViewPagerItemList = viewPagerModel.viewPagerItemList;
            }

            // Points slot 1 at the current list, or clears it when the model is null, so later
            // insertions and removals reach onChangeViewPagerModelViewPagerItemList.
            this.updateRegistration(1, viewPagerModelViewPagerItemList);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Guarded by bit 4 only, so replacing the model or changing its list keeps the
            // existing grid layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }

        if ((dirtyFlags & 7L) != 0L) {
            // With a null model, both itemBinding and the list are null here. The null adapter,
            // item-id and view-holder arguments leave those choices to the library.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewPagerModelItemBinding, viewPagerModelViewPagerItemList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

    }

    @NonNull
    public static LayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_business and returns it as this binding type.
        return (LayBusinessBinding)DataBindingUtil.inflate(inflater, R.layout.lay_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.lay_business, null, false), bindingComponent);
    }

    @NonNull
    public static LayBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lay_business tag; any other view fails with a RuntimeException
        // that shows the tag it has.
        if (!"layout/lay_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayBusinessBinding(bindingComponent, view);
        }
    }
}
