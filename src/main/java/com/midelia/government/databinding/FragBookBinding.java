/*
 * Binds the frag_book layout to a ViewPagerItemViewModel by showing the model's viewPagerItemList
 * in a TVRecyclerView laid out as a five-column grid. The constructor maps the root
 * RelativeLayout, the recycler view and an ImageView, then schedules the first rebind. The setter
 * and the change callbacks only set bits in mDirtyFlags. executeBindings later reads and clears
 * those bits under the lock and applies only the parts they mark. Instances come from the static
 * inflate and bind factories, and bind rejects a view whose tag does not name this layout.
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
import com.midelia.government.communitylibrary.vm.RecyclerViewItemModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragBookBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the empty-data image in bindings[2]; slots 0 and 1 hold the root and the recycler
        // view, which mapBindings locates through their tags.
        sViewsWithIds.put(R.id.iv_book_data_empty, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBookDataEmpty;
    @NonNull
    public final com.midelia.government.communitylibrary.widget.TVRecyclerView trecyclerView;
    @Nullable
    private ViewPagerItemViewModel mViewPagerModel;

    /**
     * Bit 0x1 marks the model, 0x2 its item list and 0x4 the layout-manager setup (see the mapping
     * at the end); -1 starts with every bit set.
     */
    private long mDirtyFlags = -1;

    public FragBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is the model and slot 1 its item list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The 3 is the total number of mapped views, so bindings holds indexes 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBookDataEmpty = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trecyclerView = (com.midelia.government.communitylibrary.widget.TVRecyclerView) bindings[1];
        this.trecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and asks for the first rebind, which installs the grid
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation also re-reads the model
                // fields and resets the adapter.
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
            // Only variable id 267 belongs to this layout, so any other id returns false and
            // leaves the binding unchanged.
            if (267 == variableId) {
                setViewPagerModel((ViewPagerItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewPagerModel(@Nullable ViewPagerItemViewModel ViewPagerModel) {
        // Moves the slot-0 listener to the new model so that its property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, ViewPagerModel);
        this.mViewPagerModel = ViewPagerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Nullable
    public ViewPagerItemViewModel getViewPagerModel() {
        return mViewPagerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerModel((ViewPagerItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewPagerModelViewPagerItemList((ObservableList<RecyclerViewItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPagerModel(ViewPagerItemViewModel ViewPagerModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty; other property ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerModelViewPagerItemList(ObservableList<RecyclerViewItemModel> ViewPagerItemList, int fieldId) {
        // List mutations arrive here with fieldId 0 and set bit 0x2, which re-runs the adapter
        // update on the next pass.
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
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<RecyclerViewItemModel> viewPagerModelItemBinding = null;
        ViewPagerItemViewModel viewPagerModel = mViewPagerModel;
        ObservableList<RecyclerViewItemModel> viewPagerModelViewPagerItemList = null;

        // Any dirty bit re-reads both fields. If the model is null, both stay null and the adapter
        // is given null data.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewPagerModel != null) {
                    // read viewPagerModel.itemBinding
                    viewPagerModelItemBinding = viewPagerModel.itemBinding;
                    // read viewPagerModel.viewPagerItemList
                    viewPagerModelViewPagerItemList = viewPagerModel.viewPagerItemList;
                }
            // Re-registers slot 1 on the list just read, so replacing the list moves the listener
            // to the new one.
            updateRegistration(1, viewPagerModelViewPagerItemList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, that is, after invalidateAll; setting a new model
            // does not rebuild the grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.trecyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The three nulls leave the adapter, item ids and view-holder factory to the library's
            // defaults.
            BindingRecyclerViewAdapters.setAdapter(this.trecyclerView, viewPagerModelItemBinding, viewPagerModelViewPagerItemList, (BindingRecyclerViewAdapter<RecyclerViewItemModel>) null, (BindingRecyclerViewAdapter.ItemIds<RecyclerViewItemModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static FragBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragBookBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telrinia.R.layout.frag_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind, where the tag check applies.
        return bind(inflater.inflate(com.telrinia.R.layout.frag_book, null, false), bindingComponent);
    }
    @NonNull
    public static FragBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout, so this check stops a view from another layout from being
        // wrapped.
        if (!"layout/frag_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewPagerModel
        flag 1 (0x2L): viewPagerModel.viewPagerItemList
        flag 2 (0x4L): null
    flag mapping end*/
}
