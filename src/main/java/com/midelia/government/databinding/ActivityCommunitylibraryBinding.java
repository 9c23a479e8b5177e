/*
 * Binds a page view model to a TV view pager on the community library screen. setPageModel stores
 * the model, observes it and marks it dirty; executeBindings later reads the model's pager
 * adapter, item list and item chooser and hands them to the pager through
 * BindingCollectionAdapters. A bit mask of pending changes is shared by the setter, the change
 * callbacks and executeBindings, guarded by synchronizing on the instance: 0x1 means the observed
 * item list changed, 0x2 the model changed, 0x4 a full invalidation. The static inflate and bind
 * methods create instances, and each ends in the constructor, which requests the first binding
 * pass.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.midelia.government.R;
import com.midelia.government.communitylibrary.adapter.MyPagerAdapter;
import com.midelia.government.communitylibrary.vm.BaseViewModel;
import com.midelia.government.communitylibrary.vm.PageViewModel;
import com.midelia.government.communitylibrary.widget.TVTabHost;
import com.midelia.government.communitylibrary.widget.TvViewpager;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityCommunitylibraryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to array indexes 2 to 4 of the mapped bindings; the root (0) and
        // the pager (1) are not listed here, so mapBindings locates them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 2);
        sViewsWithIds.put(R.id.tab_host_main, 3);
        sViewsWithIds.put(R.id.ll_me, 4);
    }

    @NonNull
    public final RelativeLayout layMain;
    @NonNull
    public final LinearLayout llMe;
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final TVTabHost tabHostMain;
    @NonNull
    public final TvViewpager vpMain;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PageViewModel mPageModel;

    public ActivityCommunitylibraryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots: slot 0 for the model's item list and slot 1 for the
        // model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The 5 sizes the array to the five indexes 0 to 4 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layMain = (RelativeLayout) bindings[0];
        // Only the root and the pager have their tags reset after mapping; the views taken from
        // sViewsWithIds keep theirs.
        this.layMain.setTag(null);
        this.llMe = (LinearLayout) bindings[4];
        this.rlTitlebar = (RelativeLayout) bindings[2];
        this.tabHostMain = (TVTabHost) bindings[3];
        this.vpMain = (TvViewpager) bindings[1];
        this.vpMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped, but 0x4 alone still falls
            // inside the 0x7 mask and the next pass rebinds everything.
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
        // Any other id returns false, so the caller learns this binding has no such variable; the
        // same id is announced to property listeners in setPageModel.
        if (192 == variableId) {
            setPageModel((PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageModel(@Nullable PageViewModel PageModel) {
        // Moves observer slot 1 to the new model, so a previously set model's changes no longer
        // reach onFieldChange; a null model just empties the slot.
        updateRegistration(1, PageModel);
        this.mPageModel = PageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Nullable
    public PageViewModel getPageModel() {
        return mPageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageModelItemViewModel((ObservableList<BaseViewModel>) object, fieldId);
            case 1:
                return onChangePageModel((PageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageModelItemViewModel(ObservableList<BaseViewModel> PageModelItemViewModel, int fieldId) {
        // Only field id 0 counts; any other field id returns false and leaves the flags unchanged,
        // so it triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangePageModel(PageViewModel PageModel, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change arriving while bindings run
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPagerAdapter pageModelMyPagerAdapter = null;
        ObservableList<BaseViewModel> pageModelItemViewModel = null;
        final PageViewModel pageModel = mPageModel;
        OnItemBind<BaseViewModel> pageModelMultipleItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model all three values stay null, and the pager receives a null list and
            // adapter.
            if (pageModel != null) {
                // read pageModel.myPagerAdapter
                pageModelMyPagerAdapter = pageModel.myPagerAdapter;
                // read pageModel.itemViewModel
                pageModelItemViewModel = pageModel.itemViewModel;
                // read pageModel.multipleItems
                pageModelMultipleItems = pageModel.multipleItems;
            }
            // Re-points observer slot 0 at the current model's list: after setPageModel(vm) the
            // flags are 0x2, this registers vm.itemViewModel, and a later change to that list
            // comes back through onFieldChange case 0 as bit 0x1, starting another pass.
            updateRegistration(0, pageModelItemViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps the model's OnItemBind so each page can choose its own layout;
            // no page titles are supplied.
            BindingCollectionAdapters.setAdapter(this.vpMain, BindingCollectionAdapters.<BaseViewModel>toItemBinding(pageModelMultipleItems), pageModelItemViewModel, pageModelMyPagerAdapter, (BindingViewPagerAdapter.PageTitles) null);
        }
    }

    @NonNull
    public static ActivityCommunitylibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitylibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, inflation goes through DataBindingUtil, which produces
        // this binding for the layout.
        return (ActivityCommunitylibraryBinding) DataBindingUtil.<ActivityCommunitylibraryBinding>inflate(inflater, com.telrinia.R.layout.activity_communitylibrary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitylibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitylibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates and binds the resulting root
        // through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_communitylibrary, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitylibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitylibraryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being bound.
        if (!"layout/activity_communitylibrary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitylibraryBinding(bindingComponent, view);
    }
}
