/*
 * Binds the guide screen's views to a GuideVM. The constructor finds the root, the RecyclerView
 * and two TextViews in the inflated layout, and executeBindings pushes the model's item list, item
 * layout binding, scroll listener and isEmpty visibility into them. setGuideVM and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose bits are set: 0x1 isEmpty, 0x2 items, 0x4 the
 * model, 0x8 scrollListener and 0x10 a full refresh. bind checks the root's layout tag before
 * constructing an instance.
 */
package com.midelia.government.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.guide.GuideItemVM;
import com.midelia.government.guide.GuideVM;
import com.zennevo.R;

public class ActivityGuideBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGuide;
    @NonNull
    public final android.widget.TextView tvEmptyView;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private GuideVM mGuideVM;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for isEmpty, 1
        // for items and 2 for the view model itself.
        super(bindingComponent, root, 3);
        // Collects 4 views from the root into one array; each cast below depends on that view's
        // position in it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGuide = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvGuide.setTag(null);
        this.tvEmptyView = (android.widget.TextView) bindings[2];
        this.tvEmptyView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first full binding, so the grid layout manager is set even if no view
        // model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so it alone refreshes all views, and it is the only bit that sets the layout
                // manager.
                mDirtyFlags = 0x10L;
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
        // Only the id that setGuideVM also passes to notifyPropertyChanged is accepted; any other
        // id returns false and changes nothing.
        if (99 == variableId) {
            setGuideVM((GuideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideVM(@Nullable GuideVM GuideVM) {
        // Moves the slot-2 listener to the new model, so its property changes arrive in
        // onChangeGuideVM; with a null model the old listener is simply dropped.
        updateRegistration(2, GuideVM);
        this.mGuideVM = GuideVM;
        synchronized(this) {
            // Example: bit 0x4 passes the 0x16, 0x1c and 0x15 masks but not 0x10, so a new model
            // refreshes the adapter, scroll listener and empty view while the existing layout
            // manager stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Nullable
    public GuideVM getGuideVM() {
        return mGuideVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which is what makes each
        // cast safe.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideVMIsEmpty((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeGuideVMItems((android.databinding.ObservableList<GuideItemVM>) object, fieldId);
            case 2 :
                return onChangeGuideVM((GuideVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideVMIsEmpty(android.databinding.ObservableField<Integer> GuideVMIsEmpty, int fieldId) {
        // Field id 0 means the observable as a whole changed; the new value is read later in
        // executeBindings, not here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeGuideVMItems(android.databinding.ObservableList<GuideItemVM> GuideVMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeGuideVM(GuideVM GuideVM, int fieldId) {
        // field ids: 0 = whole object, 141 = items, 222 = scrollListener, 118 = isEmpty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBindingJavaLangInteger = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.midelia.government.guide.GuideItemVM> goodsItemGuideVMItemViewItemViewLayoutGuideItemVMLayoutGoodsItemVp = null;
        android.support.v7.widget.RecyclerView.OnScrollListener goodsItemGuideVMScrollListener = null;
        android.databinding.ObservableField<Integer> GuideVMIsEmpty = null;
        java.lang.Integer GuideVMIsEmptyGet = null;
        android.databinding.ObservableList<com.midelia.government.guide.GuideItemVM> GuideVMItems = null;
        com.midelia.government.guide.GuideVM GuideVM = mGuideVM;

        // 0x1f is the union of all five bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (GuideVM != null) {
                        goodsItemGuideVMItemViewItemViewLayoutGuideItemVMLayoutGoodsItemVp = GuideVM.itemView;
                        GuideVMItems = GuideVM.items;
                    }
                    // Re-registers slot 1 on whichever list is current, so a replaced list is
                    // still observed; this also runs with a null model, leaving the slot without a
                    // list.
                    updateRegistration(1, GuideVMItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (GuideVM != null) {
                        // read GuideVM.scrollListener
                        goodsItemGuideVMScrollListener = GuideVM.scrollListener;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (GuideVM != null) {
                        // read GuideVM.isEmpty
                        GuideVMIsEmpty = GuideVM.isEmpty;
                    }
                    updateRegistration(0, GuideVMIsEmpty);


                    if (GuideVMIsEmpty != null) {
                        // read GuideVM.isEmpty.get()
                        GuideVMIsEmptyGet = GuideVMIsEmpty.get();
                    }


                    // read safeUnbox(GuideVM.isEmpty.get())
                    dataBindingJavaLangInteger = android.databinding.ViewDataBinding.safeUnbox(GuideVMIsEmptyGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, so the RecyclerView gets its three-column grid layout
            // manager once rather than on each model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvGuide, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.midelia.government.viewbindingadapter.ViewBindingAdapter.setRVScrollListenerp(this.rvGuide, goodsItemGuideVMScrollListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The item layout comes from GuideVM.itemView turned into an item binding; no custom
            // adapter, item ids or view holder factory is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGuide, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(goodsItemGuideVMItemViewItemViewLayoutGuideItemVMLayoutGoodsItemVp), GuideVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // isEmpty holds the visibility constant itself, so its value must be one that
            // setVisibility accepts.
            this.tvEmptyView.setVisibility(dataBindingJavaLangInteger);
        }
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGuideBinding>inflate(inflater, com.telrinia.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // checks its tag and binds it.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout before the constructor's index-based casts
        // could fail.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }

}
