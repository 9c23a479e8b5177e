/*
 * Binds one item layout to a ColletionItemVM: it resolves twelve views once, then copies the
 * model's strings, image URL, click handlers and visibility integers into them. setCollection and
 * the change callbacks record which parts changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose bits
 * are set. Four listener slots are kept: slot 1 watches the model itself, and slots 0, 2 and 3
 * watch its collectionNum, isShops and isGoods fields, re-registered on each pass so a replaced
 * field object is followed.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.collection.vm.ColletionItemVM;

public class LayCollectionItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 10 and 11 carry ids rather than binding tags, so mapBindings finds them by id at
        // these indexes; that is also why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yuan, 10);
        sViewsWithIds.put(R.id.yuan1, 11);
    }
    // views
    @NonNull
    public final Button btnDeleteFavor;
    @NonNull
    public final RelativeLayout collectionImg;
    @NonNull
    public final ImageView goodImg;
    @NonNull
    public final TextView goodName;
    @NonNull
    public final TextView marketPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    public final TextView promotePrice;
    @NonNull
    public final TextView supplierName;
    @NonNull
    public final TextView tvCollectionNum;
    @NonNull
    public final TextView yuan;
    @NonNull
    public final TextView yuan1;
    // variables
    @Nullable
    private ColletionItemVM mCollection;
    private OnClickListenerImpl mCollectionGotoGoodsDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCollectionDeleteFavorAndroidViewViewOnClickListener;

    public LayCollectionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable listener slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // 12 is the view count, indexes 0 to 11; each cast below relies on the layout placing that
        // view type at that index, and a mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDeleteFavor = (Button) bindings[9];
        // Once mapBindings has located the view, its marker tag is no longer needed, so it is
        // cleared.
        this.btnDeleteFavor.setTag(null);
        this.collectionImg = (RelativeLayout) bindings[1];
        this.collectionImg.setTag(null);
        this.goodImg = (ImageView) bindings[2];
        this.goodImg.setTag(null);
        this.goodName = (TextView) bindings[3];
        this.goodName.setTag(null);
        this.marketPrice = (TextView) bindings[7];
        this.marketPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.promotePrice = (TextView) bindings[6];
        this.promotePrice.setTag(null);
        this.supplierName = (TextView) bindings[4];
        this.supplierName.setTag(null);
        this.tvCollectionNum = (TextView) bindings[8];
        this.tvCollectionNum.setTag(null);
        this.yuan = (TextView) bindings[10];
        this.yuan1 = (TextView) bindings[11];
        // Links this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x10, which every mask in executeBindings
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else sets 0x10; it is contained in all four view masks (0x12, 0x16,
                // 0x1a, 0x13), so it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id for collection; any other id is ignored and reported with false.
        if (64 == variableId) {
            setCollection((ColletionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollection(@Nullable ColletionItemVM Collection) {
        // Registering the model in slot 1 moves the listener from the old model to this one, so
        // later property changes reach onChangeCollection.
        updateRegistration(1, Collection);
        this.mCollection = Collection;
        synchronized(this) {
            // Bit 0x2 alone is contained in all four masks, because every value shown is read
            // through the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can share one pass.
        super.requestRebind();
    }
    @Nullable
    public ColletionItemVM getCollection() {
        return mCollection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts object to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionCollectionNum((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCollection((ColletionItemVM) object, fieldId);
            case 2 :
                return onChangeCollectionIsShops((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeCollectionIsGoods((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionCollectionNum(android.databinding.ObservableField<String> CollectionCollectionNum, int fieldId) {
        // A field observable reports its own change with id 0, so only that id marks the count
        // text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId 0 means all properties changed; the others are generated property ids
    private boolean onChangeCollection(ColletionItemVM Collection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionIsShops(android.databinding.ObservableField<Integer> CollectionIsShops, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionIsGoods(android.databinding.ObservableField<Integer> CollectionIsGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionGoodsImgUrl = null;
        android.view.View.OnClickListener collectionGotoGoodsDetailAndroidViewViewOnClickListener = null;
        java.lang.String collectionPromotePrice = null;
        java.lang.Integer collectionIsShopsGet = null;
        int safeUnboxCollectionIsShopsGet = 0;
        android.databinding.ObservableField<java.lang.String> collectionCollectionNum = null;
        java.lang.String collectionGoodsName = null;
        java.lang.String collectionShopPrice = null;
        android.view.View.OnClickListener collectionDeleteFavorAndroidViewViewOnClickListener = null;
        int safeUnboxCollectionIsGoodsGet = 0;
        com.selrorel.shop.collection.vm.ColletionItemVM collection = mCollection;
        java.lang.Integer collectionIsGoodsGet = null;
        android.databinding.ObservableField<java.lang.Integer> collectionIsShops = null;
        java.lang.String collectionSupplierName = null;
        java.lang.String collectionCollectionNumGet = null;
        android.databinding.ObservableField<java.lang.Integer> collectionIsGoods = null;

        // 0x1f covers all five bits; with none set, every read and view write below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: after setCollection only 0x2 is set, and 0x2 AND 0x12 is nonzero, so
                // the five strings and both listeners are refreshed; a lone collectionNum change
                // (0x1) gives 0x1 AND 0x12 = 0 and skips this block.
                if ((dirtyFlags & 0x12L) != 0) {
                        // With a null model the locals stay null, so the views below get null
                        // text, a null image URL and null click listeners.
                        if (collection != null) {
                            // read collection.goodsImgUrl
                            collectionGoodsImgUrl = collection.getGoodsImgUrl();
                            // read collection.promotePrice
                            collectionPromotePrice = collection.getPromotePrice();
                            // read collection.goodsName
                            collectionGoodsName = collection.getGoodsName();
                            // read collection.shopPrice
                            collectionShopPrice = collection.getShopPrice();
                            // read collection.supplierName
                            collectionSupplierName = collection.getSupplierName();
                            // Each listener object is created once and reused across passes;
                            // setValue only points it at the current model.
                            if(mCollectionGotoGoodsDetailAndroidViewViewOnClickListener == null) {
                                mCollectionGotoGoodsDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            collectionGotoGoodsDetailAndroidViewViewOnClickListener = mCollectionGotoGoodsDetailAndroidViewViewOnClickListener.setValue(collection);
                            if(mCollectionDeleteFavorAndroidViewViewOnClickListener == null) {
                                mCollectionDeleteFavorAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            collectionDeleteFavorAndroidViewViewOnClickListener = mCollectionDeleteFavorAndroidViewViewOnClickListener.setValue(collection);
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (collection != null) {
                            // read collection.isShops
                            collectionIsShops = collection.isShops;
                        }


                        // Re-registering on each pass keeps slot 2 on whichever isShops object the
                        // model holds now; a null field leaves the slot unwatched.
                        updateRegistration(2, collectionIsShops);


                        if (collectionIsShops != null) {
                            // read collection.isShops.get()
                            collectionIsShopsGet = collectionIsShops.get();
                        }

                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a
                        // missing isShops value leaves supplierName shown.
                        safeUnboxCollectionIsShopsGet = android.databinding.ViewDataBinding.safeUnbox(collectionIsShopsGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (collection != null) {
                            // read collection.isGoods
                            collectionIsGoods = collection.isGoods;
                        }


                        // Same re-registration as slot 2, for the isGoods field in slot 3.
                        updateRegistration(3, collectionIsGoods);


                        if (collectionIsGoods != null) {
                            // read collection.isGoods.get()
                            collectionIsGoodsGet = collectionIsGoods.get();
                        }

                        safeUnboxCollectionIsGoodsGet = android.databinding.ViewDataBinding.safeUnbox(collectionIsGoodsGet);
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (collection != null) {
                            // read collection.collectionNum
                            collectionCollectionNum = collection.collectionNum;
                        }


                        // Same re-registration for collectionNum in slot 0, whose changes set bit
                        // 0x1.
                        updateRegistration(0, collectionCollectionNum);


                        if (collectionCollectionNum != null) {
                            // read collection.collectionNum.get()
                            collectionCollectionNumGet = collectionCollectionNum.get();
                        }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // These writes also run when the model is null, clearing the previous item's text,
            // image URL and click handlers.
            this.btnDeleteFavor.setOnClickListener(collectionDeleteFavorAndroidViewViewOnClickListener);
            this.collectionImg.setOnClickListener(collectionGotoGoodsDetailAndroidViewViewOnClickListener);
            com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.goodImg, collectionGoodsImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, collectionGoodsName);
            // marketPrice shows the model's shopPrice, while promotePrice shows promotePrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, collectionShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promotePrice, collectionPromotePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplierName, collectionSupplierName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE; goodName and the LinearLayout at index 5 always take the same
            // value.
            this.goodName.setVisibility(safeUnboxCollectionIsGoodsGet);
            this.mboundView5.setVisibility(safeUnboxCollectionIsGoodsGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.supplierName.setVisibility(safeUnboxCollectionIsShopsGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The count text is only rewritten under masks containing 0x1, 0x2 or 0x10, so other
            // changes leave it alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionNum, collectionCollectionNumGet);
        }
    }

    @NonNull
    public static LayCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and returns this type for
        // lay_collection_item.
        return (LayCollectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.lay_collection_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind's tag check applies to the new root.
        return bind(inflater.inflate(R.layout.lay_collection_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayCollectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of lay_collection_item carries this tag; any other view, including one
        // with a null tag, is rejected before the casts in the constructor run.
        if (!"layout/lay_collection_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayCollectionItemBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ColletionItemVM value;
        public OnClickListenerImpl setValue(ColletionItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all instead of
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.gotoGoodsDetail(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ColletionItemVM value;
        public OnClickListenerImpl1 setValue(ColletionItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding the click to deleteFavor.
            this.value.deleteFavor(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Collection.collectionNum
        flag 1 (0x2L): Collection
        flag 2 (0x4L): Collection.isShops
        flag 3 (0x8L): Collection.isGoods
        flag 4 (0x10L): null
    flag mapping end*/
}
