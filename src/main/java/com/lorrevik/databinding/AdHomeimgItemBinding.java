/*
 * Keeps one ad image view in step with a HomeImgItemVM: the image URL goes to
 * BindingAdapter.loadByUrl, and the AppHomeImageVo is stored on the view through
 * BindingAdapter.setTag. Setting the model, a change on the model, or a set on either of its two
 * ObservableFields raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and reapplies only the values whose bits are set. Listener
 * slots 0, 1 and 2 are the img_url field, the apphomeImageVo field and the model, and
 * onFieldChange dispatches by those same numbers.
 */
package com.lorrevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.ad.vm.HomeImgItemVM;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

/**
 * Binds one ad image of the ad_homeimg_item layout to a HomeImgItemVM. Dirty bits: 0x1 for
 * homeImgItemModel.img_url, 0x2 for homeImgItemModel.apphomeImageVo, 0x4 for homeImgItemModel and
 * 0x8 for a full invalidate.
 */
public class AdHomeimgItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.lorrevik.ad.view.MyImageView mboundView1;
    // variables
    @Nullable
    private HomeImgItemVM mHomeImgItemModel;

    public AdHomeimgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three listener slots are reserved, one per observed object. Their indices must match the
        // updateRegistration calls and the cases of onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's two tagged views into an array indexed by their binding tag, with
        // the root first.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find the views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorrevik.ad.view.MyImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Forces the first full bind. The field initializer has already run, so this replaces the
        // all-ones start value of mDirtyFlags with 0x8, which both masks in executeBindings
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 alone selects every
                // binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no child bindings, so pending work means only a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. FragmentViewModel's itemView binds each item through the
        // homeImgItemModel id, which lands here.
        if (com.lorrevik.BR.homeImgItemModel == variableId) {
            setHomeImgItemModel((HomeImgItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeImgItemModel(@Nullable HomeImgItemVM HomeImgItemModel) {
        // Moves slot 2's listener to the new model, so changes on the old model no longer mark
        // this binding dirty.
        updateRegistration(2, HomeImgItemModel);
        this.mHomeImgItemModel = HomeImgItemModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model reloads both the URL and the tag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lorrevik.BR.homeImgItemModel);
        super.requestRebind();
    }
    @Nullable
    public HomeImgItemVM getHomeImgItemModel() {
        return mHomeImgItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeImgItemModelImgUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHomeImgItemModelApphomeImageVo((android.databinding.ObservableField<AppHomeImageVo>) object, fieldId);
            case 2 :
                return onChangeHomeImgItemModel((HomeImgItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeImgItemModelImgUrl(android.databinding.ObservableField<String> HomeImgItemModelImgUrl, int fieldId) {
        // Only BR._all counts here, because ObservableField.set reports its change with that id.
        if (fieldId == com.lorrevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeImgItemModelApphomeImageVo(android.databinding.ObservableField<AppHomeImageVo> HomeImgItemModelApphomeImageVo, int fieldId) {
        if (fieldId == com.lorrevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeImgItemModel(HomeImgItemVM HomeImgItemModel, int fieldId) {
        // A notification for a single property of the model is ignored. Only a whole-object
        // notification re-reads both fields.
        if (fieldId == com.lorrevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> homeImgItemModelImgUrl = null;
        String homeImgItemModelImgUrlGet = null;
        android.databinding.ObservableField<AppHomeImageVo> homeImgItemModelApphomeImageVo = null;
        AppHomeImageVo homeImgItemModelApphomeImageVoGet = null;
        HomeImgItemVM homeImgItemModel = mHomeImgItemModel;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers img_url, the model or a full invalidate. For example, a set on img_url
            // alone gives 0x1: it enters this block and skips the 0xe block, so only the image
            // reloads.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (homeImgItemModel != null) {
                        // read homeImgItemModel.img_url
                        homeImgItemModelImgUrl = homeImgItemModel.img_url;
                    }
                    // Re-registering slot 0 on each read makes it follow the field the current
                    // model holds. With a null model the field is null, and nothing is observed in
                    // that slot.
                    updateRegistration(0, homeImgItemModelImgUrl);
                    if (homeImgItemModelImgUrl != null) {
                        // read homeImgItemModel.img_url.get()
                        homeImgItemModelImgUrlGet = homeImgItemModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (homeImgItemModel != null) {
                        // read homeImgItemModel.apphomeImageVo
                        homeImgItemModelApphomeImageVo = homeImgItemModel.apphomeImageVo;
                    }
                    // Slot 1 follows the current apphomeImageVo field in the same way.
                    updateRegistration(1, homeImgItemModelApphomeImageVo);
                    if (homeImgItemModelApphomeImageVo != null) {
                        // read homeImgItemModel.apphomeImageVo.get()
                        homeImgItemModelApphomeImageVoGet = homeImgItemModelApphomeImageVo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.loadByUrl(this.mboundView1, homeImgItemModelImgUrlGet);
        }
        // With a null model or field, null is still passed to the adapter call instead of the call
        // being skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.setTag(this.mboundView1, homeImgItemModelApphomeImageVoGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdHomeimgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdHomeimgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdHomeimgItemBinding>inflate(inflater, com.lorrevik.R.layout.ad_homeimg_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdHomeimgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdHomeimgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.lorrevik.R.layout.ad_homeimg_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdHomeimgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdHomeimgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag until the constructor clears it. A view from another
        // layout, or one whose tag has changed, is rejected with a RuntimeException.
        if (!"layout/ad_homeimg_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdHomeimgItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homeImgItemModel.img_url
        flag 1 (0x2L): homeImgItemModel.apphomeImageVo
        flag 2 (0x4L): homeImgItemModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
