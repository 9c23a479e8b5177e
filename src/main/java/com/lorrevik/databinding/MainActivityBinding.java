/*
 * Binds the main_activity layout's views to a PageViewModel and keeps the TvViewpager's adapter in
 * step with that model. setPageModel and the observer callbacks reached through onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. If any of the three low bits is set, it reads the model's pager adapter, item
 * list and item binder and passes them to the collection adapter library. The static inflate and
 * bind methods create an instance only after checking the root view's layout tag.
 */
package com.lorrevik.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.R;

public class MainActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.layout_tab, 3);
        sViewsWithIds.put(com.lorrevik.R.id.tab_host_vertical, 4);
        sViewsWithIds.put(com.lorrevik.R.id.tv_selrorel, 5);
        sViewsWithIds.put(com.lorrevik.R.id.iv_guang_sheng, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivGuangSheng;
    @NonNull
    public final android.widget.RelativeLayout layMain;
    @NonNull
    public final android.support.design.widget.TabLayout layoutTab;
    @NonNull
    public final com.lorrevik.main.widget.VerticalTabHost tabHostVertical;
    @NonNull
    public final android.widget.FrameLayout titlebar;
    @NonNull
    public final android.widget.TextView tvSelrorel;
    @NonNull
    public final com.lorrevik.main.widget.TvViewpager vpMain;
    // variables
    @Nullable
    private com.lorrevik.main.vm.PageViewModel mPageModel;

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A change that arrives while this
        // pass runs then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.main.adapter.MyPagerAdapter pageModelMyPagerAdapter = null;
        android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel> pageModelItemViewModel = null;
        // Reads the model once into a local, so the whole pass uses one reference.
        com.lorrevik.main.vm.PageViewModel pageModel = mPageModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorrevik.auto.adapter.BaseViewModel> pageModelMultipleItems = null;

        // Mask 0x7 covers all three flags: list change 0x1, model change 0x2 and full invalidate
        // 0x4. For example, after setPageModel the bits are 0x2, and 0x2 & 0x7 = 0x2, so the model
        // is read again. With a null model all three values stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (pageModel != null) {
                // read pageModel.myPagerAdapter
                pageModelMyPagerAdapter = pageModel.myPagerAdapter;
                // read pageModel.itemViewModel
                pageModelItemViewModel = pageModel.itemViewModel;
                // read pageModel.multipleItems
                pageModelMultipleItems = pageModel.multipleItems;
            }
            // Re-registers the observer in slot 0 on every pass so it follows the list the model
            // currently holds. With null, no list is watched.
            updateRegistration(0, pageModelItemViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read above, so the adapter is set again whenever the
            // values were reread. Page titles are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpMain, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(pageModelMultipleItems), pageModelItemViewModel, pageModelMyPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to the superclass is the number of observable slots: 0 for the item list and 1
     * for the page model, used by updateRegistration and onFieldChange. mapBindings returns 7
     * views, one per index.
     */
    public MainActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGuangSheng = (android.widget.ImageView) bindings[6];
        this.layMain = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on this view once mapBindings has found it.
        this.layMain.setTag(null);
        this.layoutTab = (android.support.design.widget.TabLayout) bindings[3];
        this.tabHostVertical = (com.lorrevik.main.widget.VerticalTabHost) bindings[4];
        this.titlebar = (android.widget.FrameLayout) bindings[2];
        this.tvSelrorel = (android.widget.TextView) bindings[5];
        this.vpMain = (com.lorrevik.main.widget.TvViewpager) bindings[1];
        this.vpMain.setTag(null);
        setRootTag(root);
        // Sets the initial 0x4 bit, so the first pass sets the adapter even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x4 alone passes the 0x7 mask, so
                // every step runs on the next pass.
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
        // Only variable id 192 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not applied.
        if (192 == variableId) {
            setPageModel((com.lorrevik.main.vm.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageModel(@Nullable com.lorrevik.main.vm.PageViewModel PageModel) {
        // Moves the slot 1 observer to the new model first. Later change events from the new model
        // reach onChangePageModel, and those from the old model no longer do.
        updateRegistration(1, PageModel);
        this.mPageModel = PageModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        // Notifies listeners under the same id 192 that setVariable accepts, then requests a
        // rebind that picks up the 0x2 bit.
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Nullable
    public com.lorrevik.main.vm.PageViewModel getPageModel() {
        return mPageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer event by the slot it was registered under: 0 for the item list, 1 for
        // the model. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePageModelItemViewModel((android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangePageModel((com.lorrevik.main.vm.PageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelItemViewModel(android.databinding.ObservableList<com.lorrevik.auto.adapter.BaseViewModel> PageModelItemViewModel, int fieldId) {
        // Field id 0 is the catch-all change id. Marking 0x1 is enough, because the 0x7 mask in
        // executeBindings treats all three bits alike.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageModel(com.lorrevik.main.vm.PageViewModel PageModel, int fieldId) {
        // Only the catch-all id 0 marks the model dirty. A change reported for any single property
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates its binding and attaches the view to root
        // when attachToRoot is true.
        return (MainActivityBinding)DataBindingUtil.<MainActivityBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.main_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root view to bind, where the layout tag is
        // checked.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.main_activity, null, false), bindingComponent);
    }
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root. Any other tag, including none, throws
        // with that tag in the message.
        if ("layout/main_activity_0".equals(view.getTag())) {
            return new MainActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


}
/* flag mapping
    flag 0 (0x1L): pageModel.itemViewModel
    flag 1 (0x2L): pageModel
    flag 2 (0x4L): null
flag mapping end*/
