/*
 * Binds the lay_new_book_recommendation layout, a LinearLayout with a RecyclerView, to a
 * ViewPagerItemViewModel. It fills the RecyclerView from the model's viewPagerItemList using the
 * model's itemBinding, through the bindingcollectionadapter2 library. Setting the model, a
 * whole-model change, or a change to the list sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, re-registers the list observer and sets the adapter
 * again. The five-column grid layout manager is applied only on a full refresh.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;

public class LayNewBookRecommendationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is located by id; the root and the RecyclerView are both found through binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private ViewPagerItemViewModel mViewPagerModel;

    public LayNewBookRecommendationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for the model and slot 1 for its item list.
        super(bindingComponent, root, 2);
        // Locates 2 views: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass installs the layout manager and an adapter
        // even before a model is set.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and the only bit that re-applies the layout manager; it
            // also passes mask 0x7, so the adapter is set as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Only variable id 267 belongs to this layout; any other id returns false and the value is
        // ignored.
        if (267 == variableId) {
            setViewPagerModel((com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewPagerModel(@Nullable com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel ViewPagerModel) {
        // Moves observer slot 0 to the new model; null stops observing.
        updateRegistration(0, ViewPagerModel);
        this.mViewPagerModel = ViewPagerModel;
        synchronized (this) {
            // Bit 0x1 passes mask 0x7 but not the 0x4 test, so a new model sets the adapter again
            // and leaves the layout manager in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Nullable
    public com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel getViewPagerModel() {
        return mViewPagerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the item list registered in executeBindings; a true
        // result means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewPagerModel((com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel) object, fieldId);
            case 1:
                return onChangeViewPagerModelViewPagerItemList((android.databinding.ObservableList<com.midelia.government.communitylibrary.vm.RecyclerViewItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewPagerModel(com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel ViewPagerModel, int fieldId) {
        // Only id 0, a whole-model change, is acted on here; any other field id reported by the
        // model returns false and does not rebind this layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPagerModelViewPagerItemList(android.databinding.ObservableList<com.midelia.government.communitylibrary.vm.RecyclerViewItemModel> ViewPagerModelViewPagerItemList, int fieldId) {
        // Any list change, reported as id 0, dirties bit 0x2, which passes mask 0x7 and makes the
        // next pass set the adapter again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change during the pass sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.communitylibrary.vm.RecyclerViewItemModel> viewPagerModelItemBinding = null;
        com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel viewPagerModel = mViewPagerModel;
        android.databinding.ObservableList<com.midelia.government.communitylibrary.vm.RecyclerViewItemModel> viewPagerModelViewPagerItemList = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // itemBinding and the list are read together whenever any bit is set, because the
            // adapter call needs both.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewPagerModel != null) {
                    // read viewPagerModel.itemBinding
                    viewPagerModelItemBinding = viewPagerModel.itemBinding;

                    // read viewPagerModel.viewPagerItemList
                    viewPagerModelViewPagerItemList = viewPagerModel.viewPagerItemList;
                }
                // Re-registers slot 1 on the list the model holds now, so a replaced list is
                // observed; with a null model the slot is cleared.
                updateRegistration(1, viewPagerModelViewPagerItemList);
            }
        }
        // Example: setViewPagerModel leaves flags at 0x1, which fails this 0x4 test, so only the
        // adapter below is set again. The first pass and each invalidateAll carry 0x4 and install
        // the layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            // grid(5) supplies a grid layout manager with 5 columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three null arguments leave the adapter, item ids and view-holder creation to the
            // library's own handling. itemBinding and the list come straight from the model, or
            // are null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewPagerModelItemBinding, viewPagerModelViewPagerItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static LayNewBookRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before any binding
     * pass.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static LayNewBookRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_new_book_recommendation under root, optionally attaching
        // it, and returns the binding for that layout.
        return (LayNewBookRecommendationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lay_new_book_recommendation,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayNewBookRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayNewBookRecommendationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.lay_new_book_recommendation, null, false), bindingComponent);
    }

    @NonNull
    public static LayNewBookRecommendationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayNewBookRecommendationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of lay_new_book_recommendation carries this tag. Any other view, or one
        // with a null tag, makes bind throw a RuntimeException instead of casting the wrong views.
        if (!"layout/lay_new_book_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayNewBookRecommendationBinding(bindingComponent, view);
    }
}
