/*
 * Connects the goods-detail layout to a GoodsDetailVm view model. Construction locates fourteen
 * views, creates three click callbacks and marks everything dirty. Changes to the view model or to
 * its five observable string fields set bits in mDirtyFlags through onFieldChange. executeBindings
 * later clears those bits and pushes only the affected values into the text and image views.
 * Button clicks reach _internalCallbackOnClick with a source id and are forwarded to the current
 * view model when one is set, while the static inflate and bind methods create instances from the
 * layout or from an already inflated view.
 */
package com.selrorel.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;

public class ActivityGoodsDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have an id but no bound value their slots 9 to 13 in the bindings
        // array; slots 0 to 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(com.selrorel.shop.R.id.rl_head, 10);
        sViewsWithIds.put(com.selrorel.shop.R.id.rmbMark, 11);
        sViewsWithIds.put(com.selrorel.shop.R.id.moreDetails, 12);
        sViewsWithIds.put(com.selrorel.R.id.fl_container, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btnAdd2Cart;
    @NonNull
    public final android.widget.Button btnAddFavor;
    @NonNull
    public final android.widget.Button btnBuyNow;
    @NonNull
    public final android.widget.LinearLayout flContainer;
    @NonNull
    public final android.widget.TextView goodsBrief;
    @NonNull
    public final android.widget.ImageView goodsImg;
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.TextView goodsPrice;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView moreDetails;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final com.selrorel.shop.goodsdetail.GoodsDetailsRootView rlRoot;
    @NonNull
    public final android.widget.TextView rmbMark;
    @NonNull
    public final android.widget.TextView supplierName;
    // variables
    @Nullable
    private com.selrorel.shop.goodsdetail.GoodsDetailVm mVm;
    /**
     * Bits 0 to 6 record what must be refreshed, as listed in the flag mapping at the end.
     * Starting at -1 sets every bit, so the first executeBindings refreshes all values.
     */
    private long mDirtyFlags = -1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityGoodsDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Fills 14 slots, and each cast below relies on the layout placing a view of that type at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnAdd2Cart = (android.widget.Button) bindings[7];
        this.btnAdd2Cart.setTag(null);
        this.btnAddFavor = (android.widget.Button) bindings[8];
        this.btnAddFavor.setTag(null);
        this.btnBuyNow = (android.widget.Button) bindings[6];
        this.btnBuyNow.setTag(null);
        this.flContainer = (android.widget.LinearLayout) bindings[13];
        this.goodsBrief = (android.widget.TextView) bindings[4];
        this.goodsBrief.setTag(null);
        this.goodsImg = (android.widget.ImageView) bindings[1];
        this.goodsImg.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[3];
        this.goodsName.setTag(null);
        this.goodsPrice = (android.widget.TextView) bindings[5];
        this.goodsPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreDetails = (android.widget.TextView) bindings[12];
        this.rlHead = (android.widget.RelativeLayout) bindings[10];
        this.rlRoot = (com.selrorel.shop.goodsdetail.GoodsDetailsRootView) bindings[9];
        this.rmbMark = (android.widget.TextView) bindings[11];
        this.supplierName = (android.widget.TextView) bindings[2];
        this.supplierName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is where the three listeners created just above get
        // attached to their buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every refresh mask in
                // executeBindings includes 0x40, so a full refresh covers all other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 270 is accepted; any other id returns false to tell the caller the variable does
        // not belong to this layout.
        if (270 == variableId) {
            setVm((com.selrorel.shop.goodsdetail.GoodsDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrorel.shop.goodsdetail.GoodsDetailVm Vm) {
        // Slot 0 now listens to the new view model in place of the previous one. Bit 0x1 is part
        // of all five field masks in executeBindings, so replacing the view model, even with null,
        // re-reads every field.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Nullable
    public com.selrorel.shop.goodsdetail.GoodsDetailVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. In each handler only fieldId 0
        // sets a bit and returns true; any other property id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrorel.shop.goodsdetail.GoodsDetailVm) object, fieldId);
            case 1 :
                return onChangeVmSupplierName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmGoodsPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGoodsBrief((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGoodsImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrorel.shop.goodsdetail.GoodsDetailVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplierName(android.databinding.ObservableField<java.lang.String> VmSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsPrice(android.databinding.ObservableField<java.lang.String> VmGoodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsBrief(android.databinding.ObservableField<java.lang.String> VmGoodsBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsImg(android.databinding.ObservableField<java.lang.String> VmGoodsImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsName(android.databinding.ObservableField<java.lang.String> VmGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmSupplierNameGet = null;
        java.lang.String VmGoodsPriceGet = null;
        java.lang.String VmGoodsBriefGet = null;
        java.lang.String VmGoodsImgGet = null;
        java.lang.String VmGoodsNameGet = null;
        com.selrorel.shop.goodsdetail.GoodsDetailVm Vm = mVm;
        android.databinding.ObservableField<java.lang.String> VmSupplierName = null;
        android.databinding.ObservableField<java.lang.String> VmGoodsPrice = null;
        android.databinding.ObservableField<java.lang.String> VmGoodsBrief = null;
        android.databinding.ObservableField<java.lang.String> VmGoodsImg = null;
        android.databinding.ObservableField<java.lang.String> VmGoodsName = null;

        // 0x7f covers bits 0 to 6; with none of them set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines 0x40 (full refresh), 0x2 (supplierName changed) and 0x1 (view model
            // replaced). For example, a goodsPrice change sets only 0x4. Since 0x4 & 0x45 is
            // non-zero the price branch runs, and since 0x4 & 0x43 is zero the supplier name is
            // not re-read.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Vm != null) {
                        // read vm.supplierName
                        VmSupplierName = Vm.supplierName;
                    }
                    // Registering slot 1 with the field just read makes the listener follow
                    // whichever field object the current view model holds, even after the view
                    // model is swapped.
                    updateRegistration(1, VmSupplierName);


                    // A null view model or field leaves the string null, and that null is still
                    // passed to setText below.
                    if (VmSupplierName != null) {
                        // read vm.supplierName.get()
                        VmSupplierNameGet = VmSupplierName.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Vm != null) {
                        // read vm.goodsPrice
                        VmGoodsPrice = Vm.goodsPrice;
                    }
                    updateRegistration(2, VmGoodsPrice);


                    if (VmGoodsPrice != null) {
                        // read vm.goodsPrice.get()
                        VmGoodsPriceGet = VmGoodsPrice.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (Vm != null) {
                        // read vm.goodsBrief
                        VmGoodsBrief = Vm.goodsBrief;
                    }
                    updateRegistration(3, VmGoodsBrief);


                    if (VmGoodsBrief != null) {
                        // read vm.goodsBrief.get()
                        VmGoodsBriefGet = VmGoodsBrief.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (Vm != null) {
                        // read vm.goodsImg
                        VmGoodsImg = Vm.goodsImg;
                    }
                    updateRegistration(4, VmGoodsImg);


                    if (VmGoodsImg != null) {
                        // read vm.goodsImg.get()
                        VmGoodsImgGet = VmGoodsImg.get();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Vm != null) {
                        // read vm.goodsName
                        VmGoodsName = Vm.goodsName;
                    }
                    updateRegistration(5, VmGoodsName);


                    if (VmGoodsName != null) {
                        // read vm.goodsName.get()
                        VmGoodsNameGet = VmGoodsName.get();
                    }
            }
        }
        // Listeners are attached only when bit 6 is set, which happens through invalidateAll or
        // the initial -1 flags.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAdd2Cart.setOnClickListener(mCallback6);
            this.btnAddFavor.setOnClickListener(mCallback7);
            this.btnBuyNow.setOnClickListener(mCallback5);
        }
        // These view updates use the same masks as the reads above, so each view is written only
        // in a pass that read its value.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsBrief, VmGoodsBriefGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The image is loaded from the goodsImg string, which is null when there is no view
            // model or field.
            com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.goodsImg, VmGoodsImgGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, VmGoodsNameGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, VmGoodsPriceGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplierName, VmSupplierNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrorel.shop.goodsdetail.GoodsDetailVm Vm = mVm;



        // Source 1 is buy now, 2 is add to cart and 3 is favorite. With no view model set, the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback for buynow btn
                    Vm.onBuyNowButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback for cart btn
                    Vm.onAddToCartClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // callback for fav btn
                    Vm.btnAddFavorClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as do the other overloads that take none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_goods_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker. Any other tag, including null, throws, so a
        // view from another layout cannot be bound.
        if (!"layout/activity_goods_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.supplierName
        flag 2 (0x4L): vm.goodsPrice
        flag 3 (0x8L): vm.goodsBrief
        flag 4 (0x10L): vm.goodsImg
        flag 5 (0x20L): vm.goodsName
        flag 6 (0x40L): null
    flag mapping end*/
}
