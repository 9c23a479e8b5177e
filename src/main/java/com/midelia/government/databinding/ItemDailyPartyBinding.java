/*
 * Binds a daily item view-model to a layout rooted in a RelativeLayout, keeping only the title
 * TextView in sync with the model's observable title. llFocus and dailyDot are exposed as public
 * fields, but the binding never writes to them. The model setter, the change callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits, re-registers the title listener and writes the title text.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.partybuild.vm.DailyItemVm;

public class ItemDailyPartyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View dailyDot;
    @NonNull
    public final LinearLayout llFocus;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvDailyTitle;
    @Nullable
    private DailyItemVm mItemDailyVm;
    private long mDirtyFlags = -1;

    static {
        // Views that have ids but no bound expressions get binding indexes 2 and 3, so mapBindings
        // returns them along with the root at 0 and the title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_focus, 2);
        sViewsWithIds.put(R.id.daily_dot, 3);
    }

    public ItemDailyPartyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts observable slots (the model at 0, its title at 1), while mapBindings is
        // given 4 view slots.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dailyDot = (View) bindings[3];
        this.llFocus = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDailyTitle = (TextView) bindings[1];
        this.tvDailyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemDailyPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemDailyPartyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_daily_party, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemDailyPartyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_daily_party, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDailyPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyPartyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag raises a RuntimeException
        // before a binding is built.
        if (!"layout/item_daily_party_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDailyPartyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 has no source field but falls inside mask 0x7, so the first pass reads and sets
            // the title.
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
        // Only variable id 135 is accepted; for any other id the method returns false and the
        // model stays as it was.
        if (135 == variableId) {
            setItemDailyVm((DailyItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemDailyVm(@Nullable DailyItemVm ItemDailyVm) {
        // Slot 0 watches the model; the call replaces the listener on any previous model, and null
        // just unregisters it.
        updateRegistration(0, ItemDailyVm);
        this.mItemDailyVm = ItemDailyVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Nullable
    public DailyItemVm getItemDailyVm() {
        return mItemDailyVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDailyVm((DailyItemVm) object, fieldId);
            case 1:
                return onChangeItemDailyVmTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDailyVm(DailyItemVm ItemDailyVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDailyVmTitle(ObservableField<String> ItemDailyVmTitle, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so bits set during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemDailyVmTitle = null;
        DailyItemVm itemDailyVm = mItemDailyVm;
        java.lang.String itemDailyVmTitleGet = null;

        // Every bit falls under 0x7, so any dirty state refreshes the title. Example: a title set
        // gives 0x2 & 0x7 = 0x2, which is nonzero, so the title is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (itemDailyVm != null) {
                    // read ItemDailyVm.title
                    itemDailyVmTitle = itemDailyVm.title;
                }
                // Moves the title listener to the current model's title field, or drops it when
                // the model or the field is null.
                updateRegistration(1, itemDailyVmTitle);


                if (itemDailyVmTitle != null) {
                    // read ItemDailyVm.title.get()
                    itemDailyVmTitleGet = itemDailyVmTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or title passes null to the text view.
            TextViewBindingAdapter.setText(this.tvDailyTitle, itemDailyVmTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ItemDailyVm
        flag 1 (0x2L): ItemDailyVm.title
        flag 2 (0x4L): null
    flag mapping end*/
}
