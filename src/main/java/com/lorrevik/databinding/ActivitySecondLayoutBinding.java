/*
 * Data binding for a layout with a title bar, a tab layout and a TvViewpager. setPageModel stores
 * the model and marks it dirty. executeBindings reads the model's adapter, item list and item
 * binder and hands all three to the binding-collection ViewPager adapter in one call. Two
 * observables are watched, slot 0 for the item list and slot 1 for the page model, and a change on
 * either sets its dirty bit and asks for a rebind. Dirty flags are read and reset under the object
 * lock, so changes that arrive during a rebind are kept for the next pass.
 */
package com.lorrevik.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds the activity_second_layout layout to one SecondPageViewModel and drives the vpMain pager
 * from it. Dirty bits: 0x1 for the itemViewModel list, 0x2 for pageModel, and 0x4 for a full
 * invalidate.
 */
public class ActivitySecondLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids but no bindings are mapped here, to indexes 2 to 4. Index 0 is the
        // root and index 1 the pager, which carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.R.id.titlebar, 2);
        sViewsWithIds.put(com.lorrevik.R.id.layout_tab, 3);
        sViewsWithIds.put(com.lorrevik.R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layMain;
    @NonNull
    public final android.support.design.widget.TabLayout layoutTab;
    @NonNull
    public final android.widget.FrameLayout titleBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.lorrevik.main.widget.TvViewpager vpMain;
    // variables
    @Nullable
    private com.lorrevik.main.vm.SecondPageViewModel mPageModel;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change landing after the block
        // sets bits for another rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.main.adapter.MyPagerAdapter pageModelMyPagerAdapter = null;
        android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel> pageModelItemViewModel = null;
        com.lorrevik.main.vm.SecondPageViewModel pageModel = mPageModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorrevik.auto.adapter.BaseViewModel> pageModelMultipleItems = null;

        // Any of the three bits rebuilds everything, so list, model and full-invalidate changes
        // take the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (pageModel != null) {
                // read pageModel.myPagerAdapter
                pageModelMyPagerAdapter = pageModel.myPagerAdapter;
                // read pageModel.itemViewModel
                pageModelItemViewModel = pageModel.itemViewModel;
                // read pageModel.multipleItems
                pageModelMultipleItems = pageModel.multipleItems;
            }
            // Re-registering slot 0 moves the list listener to the current list, or drops it when
            // the model is null, so an old list no longer marks this binding dirty.
            updateRegistration(0, pageModelItemViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, a null item binding, null items and a null adapter are passed;
            // page titles are null in every case.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpMain, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(pageModelMultipleItems), pageModelItemViewModel, pageModelMyPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySecondLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots that updateRegistration uses, matching slots 0 and
        // 1.
        super(bindingComponent, root, 2);
        // Five views are mapped: the root, the pager and the three views mapped by id only.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layMain = (android.widget.RelativeLayout) bindings[0];
        this.layMain.setTag(null);
        this.layoutTab = (android.support.design.widget.TabLayout) bindings[3];
        this.titleBar = (android.widget.FrameLayout) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.vpMain = (com.lorrevik.main.widget.TvViewpager) bindings[1];
        this.vpMain.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings runs even if no model is ever set,
        // and then passes nulls to the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x4 alone makes every binding run.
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
        // Only pageModel is known here. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (com.lorrevik.BR.pageModel == variableId) {
            setPageModel((com.lorrevik.main.vm.SecondPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageModel(@Nullable com.lorrevik.main.vm.SecondPageViewModel PageModel) {
        // Registering before storing moves change tracking from the old model to the new one.
        updateRegistration(1, PageModel);
        this.mPageModel = PageModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(com.lorrevik.BR.pageModel);
        super.requestRebind();
    }
    @Nullable
    public com.lorrevik.main.vm.SecondPageViewModel getPageModel() {
        return mPageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageModelItemViewModel((android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangePageModel((com.lorrevik.main.vm.SecondPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelItemViewModel(android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel> PageModelItemViewModel, int fieldId) {
        // Field id 0 signals that the whole list changed. Any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageModel(com.lorrevik.main.vm.SecondPageViewModel PageModel, int fieldId) {
        // Only an all-properties change (id 0) on the model triggers a rebind. A single property
        // change, such as a new itemViewModel, marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static ActivitySecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySecondLayoutBinding)DataBindingUtil.<ActivitySecondLayoutBinding>inflate(inflater, com.lorrevik.R.layout.activity_second_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached and bound directly, so attaching the root is left to the
        // caller.
        return bind(inflater.inflate(com.lorrevik.R.layout.activity_second_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout, or with no
        // tag, throws.
        if ("layout/activity_second_layout_0".equals(view.getTag())) {
            return new ActivitySecondLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


}
/* flag mapping
    flag 0 (0x1L): pageModel.itemViewModel
    flag 1 (0x2L): pageModel
    flag 2 (0x4L): null
flag mapping end*/
