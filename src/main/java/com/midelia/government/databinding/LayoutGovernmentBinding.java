/*
 * Binds a NoticeListVM to a government notice screen: a list view shown as a three-column grid, a
 * "has more" arrow, a no-data label and a network-status panel. Setting the view model, or a
 * change in any of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view-model
 * fields tied to set bits, and pushes the results to the views. Construction goes through the
 * static inflate or bind methods, which require the layout's root tag.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.R;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.base.widget.list.LoadMoreScrollHelper;
import com.midelia.government.view.NoticeRecycleView;
import com.midelia.government.vm.NewNoticeItemVM;
import com.midelia.government.vm.NoticeListVM;
import com.open.androidtvwidget.view.OpenTabHost;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutGovernmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry ids but no binding expressions to their slots in the bindings
     * array, so mapBindings can find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.titleTabhost, 6);
    }
    /**
     * Each view field below is filled from a fixed index of the mapBindings result in the
     * constructor, and keeps that reference for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivHasMore;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    public final NoticeRecycleView noticeList;
    @NonNull
    public final TextView title;
    @NonNull
    public final OpenTabHost titleTabhost;
    @NonNull
    public final TextView tvNodata;
    // variables
    @Nullable
    private NoticeListVM mNoticeListVm;

    /**
     * Builds the binding around an already inflated root and queues a full first rebind.
     */
    public LayoutGovernmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding can watch: 0 isInternetWrok, 1
        // hasMore, 2 the view model itself, 3 noticeList, 4 isEmpty.
        super(bindingComponent, root, 5);
        // Collects the 7 views of the layout into an array indexed by their binding slot; indices
        // 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHasMore = (ImageView) bindings[4];
        // Each view with a binding expression has its layout tag cleared after lookup, so only the
        // root keeps the tag that bind checks; title and titleTabhost are found by id and keep
        // theirs.
        this.ivHasMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noticeList = (NoticeRecycleView) bindings[1];
        this.noticeList.setTag(null);
        this.title = (TextView) bindings[5];
        this.titleTabhost = (OpenTabHost) bindings[6];
        this.tvNodata = (TextView) bindings[2];
        this.tvNodata.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings runs every block, including the one-time
        // grid layout manager.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x80 is part of every mask in executeBindings, so this
     * alone makes all views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Accepts only variable id 165, which is the same id setNoticeListVm reports through
     * notifyPropertyChanged; any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setNoticeListVm((NoticeListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null is allowed: every read in executeBindings is guarded, so the views fall back to
     * the unboxed defaults.
     */
    public void setNoticeListVm(@Nullable NoticeListVM NoticeListVm) {
        // Moves the change listener in slot 2 from the previous view model to this one, so later
        // property changes on it reach onChangeNoticeListVm.
        updateRegistration(2, NoticeListVm);
        this.mNoticeListVm = NoticeListVm;
        synchronized(this) {
            // Bit 0x4 appears in every field mask of executeBindings, so a new view model re-reads
            // all of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public NoticeListVM getNoticeListVm() {
        return mNoticeListVm;
    }

    /**
     * Routes a change notification by the slot number it was registered under in
     * updateRegistration; an unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeListVmIsInternetWrok((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeNoticeListVmHasMore((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNoticeListVm((NoticeListVM) object, fieldId);
            case 3 :
                return onChangeNoticeListVmNoticeList((ObservableList<NewNoticeItemVM>) object, fieldId);
            case 4 :
                return onChangeNoticeListVmIsEmpty((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change an ObservableField sends from set; any other id is
     * ignored.
     */
    private boolean onChangeNoticeListVmIsInternetWrok(ObservableField<Boolean> NoticeListVmIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeListVmHasMore(ObservableField<Boolean> NoticeListVmHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a property id from the view model to the bit of the field it names: 0 dirties
     * everything tied to the model, 121 the network flag, 164 the list, 149 the scroll listener
     * (0x20), 118 the empty state, 160 the network listener (0x40) and 100 the has-more flag.
     */
    private boolean onChangeNoticeListVm(NoticeListVM NoticeListVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the list's own contents marks the adapter block dirty; the same bit as id 164 on
     * the view model.
     */
    private boolean onChangeNoticeListVmNoticeList(ObservableList<NewNoticeItemVM> NoticeListVmNoticeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeListVmIsEmpty(ObservableField<Integer> NoticeListVmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener networkviewLisNoticeListVm = null;
        int ivHasMoreVisibilityBooleanIvHas = 0;
        int noticeListVmIsInternetWrokViewVISIBLEViewGONE = 0;
        NoticeListVM noticeListVm = mNoticeListVm;
        int noticeListVmIsEmptyInt0 = 0;
        int noticeListVmIsInternetWrokViewGONEViewVIS = 0;
        ObservableField<Integer> noticeListVmIsEmpty = null;
        ObservableList<NewNoticeItemVM> noticeListVmNoticeList = null;
        LoadMoreScrollHelper noticeListVmNoticeListOnScrollListener = null;
        ObservableField<Boolean> noticeListVmHasMore = null;
        ItemBinding<NewNoticeItemVM> noticeListVmItemView = null;
        Boolean noticeListVmHasMoreSafeUnbox = null;
        ObservableField<Boolean> noticeListVmIsInternetWrok = null;
        Boolean noticeListVmIsInternetWrokSafeUnbox = null;
        Integer noticeListVmIsEmptySafeUnboxIsEmpt = null;

        // 0xff covers all bits the change handlers and invalidateAll can set, so a pass with none
        // of them set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xa4 is 0x80, 0x20 or 0x4: the scroll listener is read again only on full
                // invalidation, a new view model, or a change reported for id 149.
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.mListener
                        noticeListVmNoticeListOnScrollListener = noticeListVm.mListener;
                    }
                }
                // 0x85 is 0x80, 0x4 or 0x1. For example, when only isInternetWrok changes, flags
                // are 0x1, so this block and the apply step for mboundView3 and noticeList run and
                // the others are skipped.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.isInternetWrok
                        noticeListVmIsInternetWrok = noticeListVm.isInternetWrok;
                    }
                    // Re-registers slot 0 against the field object just read, so if the view model
                    // now holds a different ObservableField, the old one stops triggering rebinds;
                    // passing null drops the listener.
                    updateRegistration(0, noticeListVmIsInternetWrok);
                    if (noticeListVmIsInternetWrok != null) {
                        // read NoticeListVm.isInternetWrok.get()
                        noticeListVmIsInternetWrokSafeUnbox = noticeListVmIsInternetWrok.get();
                    }
                    // safeUnbox turns a missing field or a null value into false, which shows the
                    // network panel and hides the list.
                    boolean noticeListVmIsInternetWrokSafeUnboxIs = ViewDataBinding.safeUnbox(noticeListVmIsInternetWrokSafeUnbox);
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (noticeListVmIsInternetWrokSafeUnboxIs) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read NoticeListVm.isInternetWrok.get() ? View.GONE : View.VISIBLE
                    noticeListVmIsInternetWrokViewGONEViewVIS = ((noticeListVmIsInternetWrokSafeUnboxIs) ? (View.GONE) : (View.VISIBLE));
                    // read NoticeListVm.isInternetWrok.get() ? View.VISIBLE : View.GONE
                    noticeListVmIsInternetWrokViewVISIBLEViewGONE = ((noticeListVmIsInternetWrokSafeUnboxIs) ? (View.VISIBLE) : (View.GONE));
                }
                // Same pattern for hasMore: slot 1 follows the current field, and a null or false
                // value hides ivHasMore.
                if ((dirtyFlags & 0x86L) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.hasMore
                        noticeListVmHasMore = noticeListVm.hasMore;
                    }
                    updateRegistration(1, noticeListVmHasMore);
                    if (noticeListVmHasMore != null) {
                        // read NoticeListVm.hasMore.get()
                        noticeListVmHasMoreSafeUnbox = noticeListVmHasMore.get();
                    }
                    boolean noticeListVmHasMoreSafeUnboxHasMor = ViewDataBinding.safeUnbox(noticeListVmHasMoreSafeUnbox);
                    if ((dirtyFlags & 0x86L) != 0) {
                        if (noticeListVmHasMoreSafeUnboxHasMor) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read NoticeListVm.hasMore.get() ? View.VISIBLE : View.GONE
                    ivHasMoreVisibilityBooleanIvHas = ((noticeListVmHasMoreSafeUnboxHasMor) ? (View.VISIBLE) : (View.GONE));
                }
                // The item binding and the list are read together because setAdapter needs both;
                // slot 3 watches the list so insertions or removals mark 0x8.
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.itemView
                        noticeListVmItemView = noticeListVm.itemView;
                        // read NoticeListVm.noticeList
                        noticeListVmNoticeList = noticeListVm.noticeList;
                    }
                    updateRegistration(3, noticeListVmNoticeList);
                }
                // The network view listener has no observable of its own; it is read again only on
                // full invalidation, a new view model, or id 160.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.networkviewLis
                        networkviewLisNoticeListVm = noticeListVm.networkviewLis;
                    }
                }
                // isEmpty holds an Integer that is passed straight to setVisibility, so it must
                // hold a View visibility constant.
                if ((dirtyFlags & 0x94L) != 0) {
                    if (noticeListVm != null) {
                        // read NoticeListVm.isEmpty
                        noticeListVmIsEmpty = noticeListVm.isEmpty;
                    }
                    updateRegistration(4, noticeListVmIsEmpty);
                    if (noticeListVmIsEmpty != null) {
                        // read NoticeListVm.isEmpty.get()
                        noticeListVmIsEmptySafeUnboxIsEmpt = noticeListVmIsEmpty.get();
                    }
                    // A null isEmpty or missing view model unboxes to 0, which equals
                    // View.VISIBLE, so the no-data label shows by default.
                    noticeListVmIsEmptyInt0 = ViewDataBinding.safeUnbox(noticeListVmIsEmptySafeUnboxIsEmpt);
                }
        }
        if ((dirtyFlags & 0x86L) != 0) {
                this.ivHasMore.setVisibility(ivHasMoreVisibilityBooleanIvHas);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // mboundView3 and noticeList get opposite visibilities from the same flag, so
                // exactly one of them is visible.
                this.mboundView3.setVisibility(noticeListVmIsInternetWrokViewGONEViewVIS);
                this.noticeList.setVisibility(noticeListVmIsInternetWrokViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                viewbindingAdapter.setNetworkViewListener(this.mboundView3, networkviewLisNoticeListVm);
        }
        // Only the 0x80 bit triggers this, so the three-column grid is set on the first pass and
        // after each invalidateAll, never from a view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.noticeList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                this.noticeList.setOnScrollListener(noticeListVmNoticeListOnScrollListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                // Passing null for the adapter, item ids and view holder factory leaves those
                // choices to the binding library's defaults; a null item binding or list is passed
                // on as is.
                BindingRecyclerViewAdapters.setAdapter(this.noticeList, noticeListVmItemView, noticeListVmNoticeList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
                // Uses the raw value from isEmpty, so the view model decides between visible,
                // invisible and gone.
                this.tvNodata.setVisibility(noticeListVmIsEmptyInt0);
        }
    }

    @NonNull
    public static LayoutGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutGovernmentBinding>inflate(inflater, com.telrinia.R.layout.layout_government, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container before bind runs.
        return bind(inflater.inflate(com.telrinia.R.layout.layout_government, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutGovernmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGovernmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; a view from any other layout, or
        // with no tag, is rejected with an exception instead of producing a binding with wrong
        // casts.
        if (!"layout/layout_government_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGovernmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
