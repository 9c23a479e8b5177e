/*
 * Binds the view_ad layout to an AdViewVm and fills its AdapterViewFlipper from the model's item
 * list and item binding. Setting the model, or an observed change, only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock and rereads
 * itemView and itemVMS when any of the three bits is set. It calls BindingAdapter.setAttr only
 * when the full-invalidate bit is set. The inflate and bind methods create an instance after
 * checking the root view's layout tag.
 */
package com.lorrevik.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewAdBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the video player is found by id, into slot 2. The root reflectAd (slot 0) and the
        // flipper (slot 1) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.R.id.nice_video_player, 2);
    }
    // views
    @NonNull
    public final android.widget.AdapterViewFlipper mycourtViewflipper;
    @NonNull
    public final nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectAd;
    // variables
    @Nullable
    private com.lorrevik.auto.model.AdViewVm mAdViewVm;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during this pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.auto.model.AdViewVm adViewVm = mAdViewVm;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorrevik.ad.vm.HomeImgItemVM> adViewVmItemView = (me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorrevik.ad.vm.HomeImgItemVM>)null;
        android.databinding.ObservableList<com.lorrevik.ad.vm.HomeImgItemVM> adViewVmItemVMS = null;

        // Any of 0x1 (model set or changed), 0x2 (item list or field 139 changed) or 0x4 (full
        // invalidate) rereads both values. A null model leaves both null.
        if ((dirtyFlags & 0x7L) != 0) {
                if(adViewVm != null) {
                    // read adViewVm.itemView
                    adViewVmItemView = adViewVm.itemView;
                    // read adViewVm.itemVMS
                    adViewVmItemVMS = adViewVm.itemVMS;
                }
                // Watches the current list in slot 1, so a newly assigned list is observed and a
                // null one ends the watch.
                updateRegistration(1, adViewVmItemVMS);
        }
        // Runs only when 0x4 is set, which happens on the first pass and after invalidateAll. For
        // example, a list change leaves only 0x2, and 0x2 & 0x4 = 0, so setAttr is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorrevik.BindingAdapter.setAttr(this.mycourtViewflipper, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes no layout id, no adapter, 0 for the int argument and no item-id or enabled
            // callbacks. Only the item binding and the list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mycourtViewflipper, adViewVmItemView, (java.lang.Integer) null, adViewVmItemVMS, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<com.lorrevik.ad.vm.HomeImgItemVM>) null, (int) 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<com.lorrevik.ad.vm.HomeImgItemVM>) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<com.lorrevik.ad.vm.HomeImgItemVM>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the model and 1 for its item list. mapBindings returns 3
        // views.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mycourtViewflipper = (android.widget.AdapterViewFlipper) bindings[1];
        this.mycourtViewflipper.setTag(null);
        this.niceVideoPlayer = (nicevideoplayer.NiceVideoPlayer) bindings[2];
        this.reflectAd = (com.open.androidtvwidget.view.ReflectItemView) bindings[0];
        this.reflectAd.setTag(null);
        setRootTag(root);
        // Starts with 0x4, so the first pass both applies setAttr and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, which passes both the 0x4 and the 0x7 checks, so every step of
                // executeBindings runs.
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
        // Only variable id 40 is accepted. Other ids return false and change nothing.
        if (40 == variableId) {
            setAdViewVm((com.lorrevik.auto.model.AdViewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdViewVm(@Nullable com.lorrevik.auto.model.AdViewVm AdViewVm) {
        // Registers the new model in slot 0 before storing it, so its later change events reach
        // onChangeAdViewVm.
        updateRegistration(0, AdViewVm);
        this.mAdViewVm = AdViewVm;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.lorrevik.auto.model.AdViewVm getAdViewVm() {
        return mAdViewVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its item list, matching the updateRegistration calls.
        // Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAdViewVm((com.lorrevik.auto.model.AdViewVm) object, fieldId);
            case 1 :
                return onChangeAdViewVmItemVMS((android.databinding.ObservableList<com.lorrevik.ad.vm.HomeImgItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdViewVm(com.lorrevik.auto.model.AdViewVm AdViewVm, int fieldId) {
        // Id 0 (any change) marks the model bit 0x1, while id 139 marks 0x2, the same bit as a
        // list change. Both pass the 0x7 check and neither sets 0x4, so the adapter is reset but
        // setAttr is not rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdViewVmItemVMS(android.databinding.ObservableList<com.lorrevik.ad.vm.HomeImgItemVM> AdViewVmItemVMS, int fieldId) {
        // Only the catch-all id 0 is handled, and it marks the same 0x2 bit that field 139 of the
        // model uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewAdBinding)DataBindingUtil.<ViewAdBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.view_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root view to bind for the tag check.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.view_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ViewAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root. Any other tag, including none, throws
        // with that tag in the message.
        if ("layout/view_ad_0".equals(view.getTag())) {
            return new ViewAdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


}
/* flag mapping
    flag 0 (0x1L): adViewVm
    flag 1 (0x2L): adViewVm.itemVMS
    flag 2 (0x4L): null
flag mapping end*/
