/*
 * Binds a layout holding a RecyclerView to a ViewPagerItemViewModel, showing the model's
 * viewPagerItemList through its itemBinding in a five-column grid. The model itself is watched in
 * slot 0 and its list in slot 1; their change callbacks, like a new model from the setter, only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits, re-points the
 * list watch and hands the item binding and list to the bindingcollectionadapter2 adapter, while
 * the grid layout manager is set only on a full refresh. Static inflate and bind methods build the
 * binding after checking the root's tag.
 */
package com.midelia.government.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.midelia.government.communitylibrary.vm.RecyclerViewItemModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayCultureBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private ViewPagerItemViewModel mViewPagerModel;

    /**
     * Pending-change bits per the flag mapping at the end; fully set until the constructor's
     * invalidateAll makes it 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayCultureBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two watch slots: 0 for the model, 1 for its list.
        super(bindingComponent, root, 2);
        // Maps the 2 tagged views: index 0 is the root layout, index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both blocks in executeBindings, since the masks 0x7 and 0x4
                // both include it, and it is the only bit that sets the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 267 is used here; other ids return false, and a value of the wrong
            // type throws ClassCastException.
            if (267 == variableId) {
                setViewPagerModel((ViewPagerItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewPagerModel(@Nullable ViewPagerItemViewModel ViewPagerModel) {
        // The model itself is watched, so its change notifications reach onChangeViewPagerModel;
        // registering first ties slot 0 to the new model before it is stored.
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

    /**
     * Slot 0 routes to the model and slot 1 to its list, matching the updateRegistration calls.
     */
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
        // Only fieldId 0, a notification for the whole model, marks it dirty; a notification
        // naming one property returns false and changes nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerModelViewPagerItemList(ObservableList<RecyclerViewItemModel> ViewPagerModelViewPagerItemList, int fieldId) {
        // List change callbacks arrive with fieldId 0, so adds, removes and moves all set 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so changes made during this pass set bits for the next one.
            mDirtyFlags = 0;
        }
        com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel viewPagerModel = mViewPagerModel;
        ItemBinding<RecyclerViewItemModel> viewPagerModelItemBinding = null;
        android.databinding.ObservableList<com.midelia.government.communitylibrary.vm.RecyclerViewItemModel> viewPagerModelViewPagerItemList = null;

        // 0x7 covers model, list and full refresh; for example after an item is added the flags
        // are 0x2, so the adapter is updated, while 0x2 & 0x4 is zero and the layout manager is
        // kept.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewPagerModel != null) {
                    // read viewPagerModel.itemBinding
                    viewPagerModelItemBinding = viewPagerModel.itemBinding;
                    // read viewPagerModel.viewPagerItemList
                    viewPagerModelViewPagerItemList = viewPagerModel.viewPagerItemList;
                }
                // Runs even with a null model, moving slot 1 to the current list or to none.
                updateRegistration(1, viewPagerModelViewPagerItemList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Grid of 5 columns, applied only on a full refresh since it does not depend on the
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model both itemBinding and list are null; the three trailing nulls pass
            // no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewPagerModelItemBinding, viewPagerModelViewPagerItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static LayCultureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCultureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout and attaches it to root only when
        // attachToRoot is true.
        return (LayCultureBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telrinia.R.layout.lay_culture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayCultureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCultureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then binds.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_culture, null, false), bindingComponent);
    }
    @NonNull
    public static LayCultureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCultureBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout, reporting the tag it found.
        if (!"layout/lay_culture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayCultureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewPagerModel
        flag 1 (0x2L): viewPagerModel.viewPagerItemList
        flag 2 (0x4L): null
    flag mapping end*/
}
