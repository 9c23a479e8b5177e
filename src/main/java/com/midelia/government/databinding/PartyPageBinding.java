/*
 * Binds a party_page layout to a DailyPartyPageVm. It finds the layout's views and watches four
 * observable members of the view model. Their values go to a RecyclerView, a text view, two
 * visibility-driven text views and a button click handler. Setter calls and change notifications
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and reapplies only the parts each bit covers, with the flag mapping at the end of the
 * class tying each bit to its source.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.partybuild.vm.DailyItemVm;
import com.midelia.government.partybuild.vm.DailyPartyPageVm;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PartyPageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout linLeft;
    @NonNull
    public final TextView tvEmptyView;
    /**
     * Bitmask of pending work, guarded by synchronizing on this; bits 0 to 3 follow the view
     * model's observables, bit 4 the view model reference itself, and bit 5 a full refresh.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @Nullable
    private DailyPartyPageVm mPageVm;
    /**
     * One listener instance kept per binding, so each rebind repoints the same object at the
     * current view model instead of allocating a new one.
     */
    private OnClickListenerImpl mPageVmReadMoreAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // Only lin_left is looked up by id, landing in binding slot 6; the other views are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_left, 6);
    }

    public PartyPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // The -1 is replaced at once by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        // 7 slots: indices 0 to 5 come from tagged views, index 6 from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        linLeft = (RelativeLayout) bindings[6];
        mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are no longer needed once mapBindings has found the views, so each is
        // cleared.
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (Button) bindings[5];
        mboundView5.setTag(null);
        tvEmptyView = (TextView) bindings[2];
        tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 5 (0x20), but every mask tested in executeBindings includes 0x20, so
            // this alone refreshes every view, including the one-time layout manager setup.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setPageVm also notifies with is accepted; any other id returns false so
        // the caller can tell it was not handled.
        if (193 == variableId) {
            setPageVm((DailyPartyPageVm) variable);
        }  else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageVm(@Nullable DailyPartyPageVm PageVm) {
        this.mPageVm = PageVm;
        synchronized(this) {
            // Bit 4 (0x10) is part of every observable mask below, so a new view model makes all
            // its observables be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Nullable
    public DailyPartyPageVm getPageVm() {
        return mPageVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageVmIsContentEmpty((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePageVmIsEmpty((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangePageVmMContent((ObservableField<Spanned>) object, fieldId);
            case 3 :
                return onChangePageVmItems((ObservableArrayList<DailyItemVm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageVmIsContentEmpty(ObservableField<Integer> PageVmIsContentEmpty, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageVmIsEmpty(ObservableField<Integer> PageVmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageVmMContent(ObservableField<Spanned> PageVmMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageVmItems(ObservableArrayList<DailyItemVm> PageVmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while the views below are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer pageVmIsContentEmptyGet = null;
        ObservableField<Integer> pageVmIsContentEmpty = null;
        int pageVmIsContentEmpty1 = 0;
        Integer pageVmIsEmptyGet = null;
        ObservableField<Integer> pageVmIsEmpty = null;
        int pageVmIsEmpty1 = 0;
        ItemBinding<DailyItemVm> pageVmItemView = null;
        DailyPartyPageVm pageVm = mPageVm;
        ObservableField<Spanned> pageVmMContent = null;
        View.OnClickListener pageVmReadMoreAndroidViewViewOnClickListener = null;
        ObservableArrayList<DailyItemVm> pageVmItems = null;
        BindingRecyclerViewAdapter.ViewHolderFactory pageVmViewHolderFactory = null;
        Spanned pageVmMContentGet = null;

        // 0x3f is all six bits, and each nested mask pairs one observable's bit with bits 4 and 5.
        // Example: if only mContent changed, dirtyFlags is 0x4, so only the 0x34 block runs and
        // only mboundView3's text is set; visibilities, adapter and click listener are left as
        // they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                if (pageVm != null) {
                    // read pageVm.isContentEmpty
                    pageVmIsContentEmpty = pageVm.isContentEmpty;
                }
                // With no view model this registers null, which drops the slot-0 listener, so an
                // old view model's field no longer reaches this binding.
                updateRegistration(0, pageVmIsContentEmpty);

                if (pageVmIsContentEmpty != null) {
                    // read pageVm.isContentEmpty.get()
                    pageVmIsContentEmptyGet = pageVmIsContentEmpty.get();
                }
                // With no view model or a null value the visibility stays 0, which is
                // View.VISIBLE.
                if(pageVmIsContentEmptyGet != null) {
                    // read pageVm.isContentEmpty.get().intValue()
                    pageVmIsContentEmpty1 = pageVmIsContentEmptyGet.intValue();
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if (pageVm != null) {
                    // read pageVm.isEmpty
                    pageVmIsEmpty = pageVm.isEmpty;
                }
                updateRegistration(1, pageVmIsEmpty);

                if (pageVmIsEmpty != null) {
                    // read pageVm.isEmpty.get()
                    pageVmIsEmptyGet = pageVmIsEmpty.get();
                }
                if(pageVmIsEmptyGet != null) {
                    // read pageVm.isEmpty.get().intValue()
                    pageVmIsEmpty1 = pageVmIsEmptyGet.intValue();
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if (pageVm != null) {
                    // read pageVm.mContent
                    pageVmMContent = pageVm.mContent;
                }
                updateRegistration(2, pageVmMContent);

                if (pageVmMContent != null) {
                    // read pageVm.mContent.get()
                    pageVmMContentGet = pageVmMContent.get();
                }
            }

                // The click listener depends only on the view model reference, so it is rebuilt
                // only on bits 4 or 5.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (pageVm != null) {
                        // read pageVm::readMore
                        pageVmReadMoreAndroidViewViewOnClickListener = (((mPageVmReadMoreAndroidViewViewOnClickListener == null) ? (mPageVmReadMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageVmReadMoreAndroidViewViewOnClickListener).setValue(pageVm));
                    }
                }
            if((dirtyFlags & 0x38L) != 0) {
                // The three recycler inputs are read together because the adapter call takes them
                // as one set; only items is observed, in slot 3.
                if(pageVm != null) {
                    // read pageVm.itemView
                    pageVmItemView = pageVm.itemView;
                    // read pageVm.items
                    pageVmItems = pageVm.items;
                    // read pageVm.viewHolderFactory
                    pageVmViewHolderFactory = pageVm.viewHolderFactory;
                }
                updateRegistration(3, pageVmItems);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on bit 5, so the linear layout manager is set on a full invalidate rather
            // than on every data change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // No custom adapter instance or item ids are supplied, only the item binding, list and
            // view holder factory from the view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, pageVmItemView, pageVmItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, pageVmViewHolderFactory);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, pageVmMContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The view model's integer is used directly as a visibility constant.
            this.mboundView4.setVisibility(pageVmIsContentEmpty1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setOnClickListener(pageVmReadMoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvEmptyView.setVisibility(pageVmIsEmpty1);
        }
    }
    @NonNull
    public static PartyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs its binding, which is cast to this
        // class.
        return (PartyPageBinding)DataBindingUtil.<PartyPageBinding>inflate(inflater, com.telrinia.R.layout.party_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind's tag check still applies.
        return bind(inflater.inflate(com.telrinia.R.layout.party_page, null, false), bindingComponent);
    }
    @NonNull
    public static PartyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view is rejected before any views
        // are mapped.
        if (!"layout/party_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartyPageBinding(bindingComponent, view);
    }
    /**
     * Adapts the view model's readMore method to a click listener, repointed by setValue on each
     * rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DailyPartyPageVm value;
        public OnClickListenerImpl setValue(DailyPartyPageVm value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which leaves the button with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // arg0 is the clicked button, passed on to readMore.
            this.value.readMore(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pageVm.isContentEmpty
        flag 1 (0x2L): pageVm.isEmpty
        flag 2 (0x4L): pageVm.mContent
        flag 3 (0x8L): pageVm.items
        flag 4 (0x10L): pageVm
        flag 5 (0x20L): null
    flag mapping end*/
}
