/*
 * Binds one shopping-cart row's views to a GoodCartListItemVM: the supplier name, goods name, unit
 * price, quantity and summed-price text, a thumbnail image, a checked state, and click listeners
 * for the checkbox, decrement, increment and delete buttons. Setting the view model, or a change
 * in any of its observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, and writes only
 * the values whose bits are set. Each ObservableField is registered under a local id from 0 to 7,
 * so onFieldChange can route a change back to the matching flag. The static inflate and bind
 * methods build instances from the goodcart_item layout, and bind rejects a view whose root tag
 * does not match.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.utils.PriceUtils;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.viewbindingadapter.GoodCartItemViewBindingAdapter;
import com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter;
import com.midelia.zhidiantv.R;

/**
 * Holds final references to the eleven views collected by mapBindings: the root LinearLayout at
 * index 0, the delete button at index 9 and the checkbox at index 10.
 */
public class GoodcartItemBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    private static final SparseIntArray sViewsWithIds =  null;

    // views
    @NonNull
    public final Button deleteButton;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    private final ImageView mboundView1;

    @NonNull

    private final CheckBox mboundView10;

    @NonNull

    private final TextView mboundView2;

    @NonNull

    private final TextView mboundView3;

    @NonNull

    private final TextView mboundView4;

    @NonNull

    private final Button mboundView5;

    @NonNull

    private final TextView mboundView6;

    @NonNull

    private final Button mboundView7;

    @NonNull

    private final TextView mboundView8;

    // variables
    @Nullable

    private GoodCartListItemVM mCartvoViewModel;

    /**
     * Listener created once, the first time executeBindings runs with a non-null view model, and
     * reused after that; setValue points it at the current view model on each pass.
     */
    private OnClickListenerImpl mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener;

    // dirty flag

    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartvoViewModel.goodsSumPrice
        flag 1 (0x2L): cartvoViewModel.goodChecked
        flag 2 (0x4L): cartvoViewModel.goodsThumb
        flag 3 (0x8L): cartvoViewModel.goodsPrice
        flag 4 (0x10L): cartvoViewModel.supplierName
        flag 5 (0x20L): cartvoViewModel
        flag 6 (0x40L): cartvoViewModel.goodsNum
        flag 7 (0x80L): cartvoViewModel.goodsName
        flag 8 (0x100L): cartvoViewModel.descListener
        flag 9 (0x200L): cartvoViewModel.increListener
        flag 10 (0x400L): cartvoViewModel.deleteListener
        flag 11 (0x800L): invalidateAll
    flag mapping end*/

    public GoodcartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the local observable ids 0 through 7 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8);
                // Collects 11 views. Each array index equals the mboundView suffix, except the
                // delete button, which sits at index 9.
                final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.deleteButton = (Button) bindings[9];

        // Clears the tag that mapBindings used to locate this view, so the layout marker does not
        // stay attached to the view; each view below is handled the same way.
        this.deleteButton.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView10 = (CheckBox) bindings[10];

        this.mboundView10.setTag(null);

        this.mboundView2 = (TextView) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView5 = (Button) bindings[5];

        this.mboundView5.setTag(null);

        this.mboundView6 = (TextView) bindings[6];

        this.mboundView6.setTag(null);

        this.mboundView7 = (Button) bindings[7];

        this.mboundView7.setTag(null);

        this.mboundView8 = (TextView) bindings[8];

        this.mboundView8.setTag(null);

        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings pass can safely touch
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. Every mask tested in
                // executeBindings includes 0x800, so this single bit forces every view to be
                // rewritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0 once
            // it has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: BR id of cartvoViewModel
        if (4 == variableId) {
            setCartvoViewModel((GoodCartListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartvoViewModel(@Nullable GoodCartListItemVM CartvoViewModel) {
        // Registers the new view model under local id 5, so its property notifications arrive at
        // onChangeCartvoViewModel with localFieldId 5.
        updateRegistration(5, CartvoViewModel);
        this.mCartvoViewModel = CartvoViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so replacing the view model refreshes
            // all views and re-registers every field of the new model.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its cartvoViewModel property (id 4) changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public GoodCartListItemVM getCartvoViewModel() {
        return mCartvoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets flag bit 1 << id.
        // For example, a change in goodsPrice arrives as id 3 and sets 0x8. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCartvoViewModelGoodsSumPrice((ObservableField<Double>) object, fieldId);
            case 1 :
                return onChangeCartvoViewModelGoodChecked((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCartvoViewModelGoodsThumb((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCartvoViewModelGoodsPrice((ObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeCartvoViewModelSupplierName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCartvoViewModel((GoodCartListItemVM) object, fieldId);
            case 6 :
                return onChangeCartvoViewModelGoodsNum((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeCartvoViewModelGoodsName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodsSumPrice(ObservableField<Double> CartvoViewModelGoodsSumPrice, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false, meaning no rebind is needed. The handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodChecked(ObservableField<Boolean> CartvoViewModelGoodChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodsThumb(ObservableField<String> CartvoViewModelGoodsThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodsPrice(ObservableField<Double> CartvoViewModelGoodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelSupplierName(ObservableField<String> CartvoViewModelSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModel(GoodCartListItemVM CartvoViewModel, int fieldId) {
        // fieldId 0 means every property of the view model changed, so 0x20 is set and the whole
        // row is refreshed. The three specific ids set only one listener bit each. For example,
        // 111 sets 0x200, which only the 0xa20 mask tests, so only the increment button listener
        // is reassigned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 83: BR id of descListener
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 111: BR id of increListener
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 81: BR id of deleteListener
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodsNum(ObservableField<Integer> CartvoViewModelGoodsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartvoViewModelGoodsName(ObservableField<String> CartvoViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // while the views are being written sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double cartvoViewModelGoodsSumPriceGet = null;
        double androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet = 0;
        java.lang.String priceUtilsFormatPriceCartvoViewModelGoodsSumPrice = null;
        android.databinding.ObservableField<java.lang.String> cartvoViewModelGoodsThumb = null;
        int androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsNumGet = 0;
        java.lang.Boolean cartvoViewModelGoodChecked_get = null;
        java.lang.String cartvoViewModelGoodsNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> cartvoViewModelGoodsNum = null;
        java.lang.String cartvoViewModelSupplierNameGet = null;
        java.lang.String cartvoViewModelGoodsThumbGet = null;
        android.databinding.ObservableField<java.lang.String> cartvoViewModelSupplierName = null;
        java.lang.String integerToStringCartvoViewModelGoodsNum = null;
        com.selrorel.shop.goodcart.vm.GoodCartListItemVM cartvoViewModel = mCartvoViewModel;
        java.lang.Integer cartvoViewModelGoodsNumGet = null;
        android.databinding.ObservableField<java.lang.String> cartvoViewModelGoodsName = null;
        android.view.View.OnClickListener cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener cartvoViewModelIncreListener = null;
        android.view.View.OnClickListener cartvoViewModelDescListener = null;
        android.view.View.OnClickListener cartvoViewModelDeleteListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet = false;
        android.databinding.ObservableField<java.lang.Double> cartvoViewModelGoodsSumPrice = null;
        java.lang.Double cartvoViewModelGoodsPriceGet = null;
        java.lang.String stringValueOfCartvoViewModelGoodsPrice = null;
        android.databinding.ObservableField<java.lang.Boolean> cartvoViewModelGoodChecked = null;
        android.databinding.ObservableField<java.lang.Double> cartvoViewModelGoodsPrice = null;

        // 0xfff covers all twelve flags. This block only reads values; writing them to the views
        // happens in the second half.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read mask is built as the field's own bit plus 0x20 (view model replaced) plus
            // 0x800 (invalidateAll). Here 0x1 | 0x20 | 0x800 = 0x821.
            if ((dirtyFlags & 0x821L) != 0) {
                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodsSumPrice
                        cartvoViewModelGoodsSumPrice = cartvoViewModel.goodsSumPrice;
                    }
                    // Registers even when the field is null, so id 0 always tracks the field of
                    // the current model and no longer the previous one.
                    updateRegistration(0, cartvoViewModelGoodsSumPrice);


                    if (cartvoViewModelGoodsSumPrice != null) {
                        // read cartvoViewModel.goodsSumPrice.get()
                        cartvoViewModelGoodsSumPriceGet = cartvoViewModelGoodsSumPrice.get();
                    }

                // formatPrice receives null whenever the view model or its goodsSumPrice field is
                // null, or the field holds no value.
                priceUtilsFormatPriceCartvoViewModelGoodsSumPrice = PriceUtils.formatPrice(cartvoViewModelGoodsSumPriceGet);
            }
            // If the view model, the field or its value is null, safeUnbox turns the Boolean into
            // false, so the checkbox ends up unchecked.
            if ((dirtyFlags & 0x822L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodChecked
                        cartvoViewModelGoodChecked = cartvoViewModel.goodChecked;
                    }
                    updateRegistration(1, cartvoViewModelGoodChecked);


                    if (cartvoViewModelGoodChecked != null) {
                        // read cartvoViewModel.goodChecked.get()
                        cartvoViewModelGoodChecked_get = cartvoViewModelGoodChecked.get();
                    }

                    // read ViewDataBinding.safeUnbox(cartvoViewModel.goodChecked.get())
                androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodChecked_get);
            }
            if ((dirtyFlags & 0x824L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodsThumb
                        cartvoViewModelGoodsThumb = cartvoViewModel.goodsThumb;
                    }
                    // Id 2 follows the goodsThumb field itself; its value, a URL string that may
                    // be null, is passed straight to the image loader further down.
                    updateRegistration(2, cartvoViewModelGoodsThumb);


                    if (cartvoViewModelGoodsThumb != null) {
                        // read cartvoViewModel.goodsThumb.get()
                        cartvoViewModelGoodsThumbGet = cartvoViewModelGoodsThumb.get();
                    }
            }
            // The unit price bypasses PriceUtils: the unboxed double goes through String.valueOf,
            // so 12.5 becomes "12.5" and a null price becomes "0.0".
            if ((dirtyFlags & 0x828L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodsPrice
                        cartvoViewModelGoodsPrice = cartvoViewModel.goodsPrice;
                    }
                    updateRegistration(3, cartvoViewModelGoodsPrice);


                    if (cartvoViewModelGoodsPrice != null) {
                        // read cartvoViewModel.goodsPrice.get()
                        cartvoViewModelGoodsPriceGet = cartvoViewModelGoodsPrice.get();
                    }

                    // read ViewDataBinding.safeUnbox(cartvoViewModel.goodsPrice.get())
                androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodsPriceGet);

                    // read String.valueOf(ViewDataBinding.safeUnbox(cartvoViewModel.goodsPrice.get()))
                stringValueOfCartvoViewModelGoodsPrice = java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet);
            }
            if ((dirtyFlags & 0x830L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.supplierName
                        cartvoViewModelSupplierName = cartvoViewModel.supplierName;
                    }
                    // Registration id 4 tracks supplierName. A null field or value leaves the text
                    // null.
                    updateRegistration(4, cartvoViewModelSupplierName);


                    if (cartvoViewModelSupplierName != null) {
                        // read cartvoViewModel.supplierName.get()
                        cartvoViewModelSupplierNameGet = cartvoViewModelSupplierName.get();
                    }
            }
        // The checkbox listener depends only on the view model, because clickCheckBox is a method
        // and not a field. When the view model is null the local stays null, so the listener is
        // removed from the checkbox.
        if ((dirtyFlags & 0x820L) != 0) {



                if (cartvoViewModel != null) {
                    // read (cartvoViewModel) ? (cartvoViewModel.clickCheckBox) : (null)
                    cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = (((mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener == null) ? (mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener).setValue(cartvoViewModel));
                }
        }
        // increListener is a plain field read directly. Its changes arrive through the view model
        // as id 111, which sets flag 0x200.
        if ((dirtyFlags & 0xa20L) != 0) {



                if (cartvoViewModel != null) {
                    // read (cartvoViewModel) ? (cartvoViewModel.increListener) : (null)
                    cartvoViewModelIncreListener = cartvoViewModel.increListener;
                }
        }
        // The quantity is unboxed and then converted with Integer.toString, so 3 shows as "3" and
        // a null value shows as "0".
        if ((dirtyFlags & 0x860L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodsNum
                        cartvoViewModelGoodsNum = cartvoViewModel.goodsNum;
                    }
                    updateRegistration(6, cartvoViewModelGoodsNum);


                    if (cartvoViewModelGoodsNum != null) {
                        // read cartvoViewModel.goodsNum.get()
                        cartvoViewModelGoodsNumGet = cartvoViewModelGoodsNum.get();
                    }

                    // read ViewDataBinding.safeUnbox(cartvoViewModel.goodsNum.get())
                androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsNumGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodsNumGet);

                    // read Integer.toString(ViewDataBinding.safeUnbox(cartvoViewModel.goodsNum.get()))
                integerToStringCartvoViewModelGoodsNum = java.lang.Integer.toString(androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsNumGet);
            }
            if ((dirtyFlags & 0x8a0L) != 0) {


                    if (cartvoViewModel != null) {
                        // read cartvoViewModel.goodsName
                        cartvoViewModelGoodsName = cartvoViewModel.goodsName;
                    }
                    // Registration id 7 tracks goodsName, and its value is copied unchanged into
                    // the name text.
                    updateRegistration(7, cartvoViewModelGoodsName);


                    if (cartvoViewModelGoodsName != null) {
                        // read cartvoViewModel.goodsName.get()
                        cartvoViewModelGoodsNameGet = cartvoViewModelGoodsName.get();
                    }
            }
            // The delete listener is read when the view model is replaced or id 81 (flag 0x400)
            // fires.
            if ((dirtyFlags & 0xc20L) != 0) {



                if (cartvoViewModel != null) {
                    // read (cartvoViewModel) ? (cartvoViewModel.deleteListener) : (null)
                    cartvoViewModelDeleteListener = cartvoViewModel.deleteListener;
                }
            }
            // The decrement listener is read when the view model is replaced or id 83 (flag 0x100)
            // fires.
            if ((dirtyFlags & 0x920L) != 0) {



                if (cartvoViewModel != null) {
                    // read (cartvoViewModel) ? (cartvoViewModel.descListener) : (null)
                    cartvoViewModelDescListener = cartvoViewModel.descListener;
                }
            }
        }
        // The write phase tests the same masks as the read phase. A view is therefore written only
        // with a value that was just computed, never with a local that was skipped and left at its
        // null default.
        if ((dirtyFlags & 0xc20L) != 0) {

            GoodCartItemViewBindingAdapter.setOnDeleteButtonClickListener(this.deleteButton, cartvoViewModelDeleteListener);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            // Passes the thumbnail URL, possibly null, to the shared image adapter.
            ImageViewBindingAdapter.loadImgFromUrl(this.mboundView1, cartvoViewModelGoodsThumbGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            // Sets the checked state from the unboxed value, which is false when no value is
            // present.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // A null listener here removes any click handling from the checkbox.
            this.mboundView10.setOnClickListener(cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, cartvoViewModelSupplierNameGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, cartvoViewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfCartvoViewModelGoodsPrice);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // mboundView5 is the decrement button and mboundView7 the increment button; the
            // quantity text between them is mboundView6.
            GoodCartItemViewBindingAdapter.setOnDescrecmentButtonClickListener(this.mboundView5, cartvoViewModelDescListener);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, integerToStringCartvoViewModelGoodsNum);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            GoodCartItemViewBindingAdapter.setOnIncrecmentButtonClickListener(this.mboundView7, cartvoViewModelIncreListener);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // mboundView8 shows the formatted sum price, while mboundView4 shows the unformatted
            // unit price.
            TextViewBindingAdapter.setText(this.mboundView8, priceUtilsFormatPriceCartvoViewModelGoodsSumPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; setValue replaces it on every binding pass that
         * tests 0x820.
         */
        private com.selrorel.shop.goodcart.vm.GoodCartListItemVM value;
        public OnClickListenerImpl setValue(com.selrorel.shop.goodcart.vm.GoodCartListItemVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller attaches no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model's clickCheckBox.
            this.value.clickCheckBox(arg0); 
        }
    }
    @NonNull
    public static GoodcartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodcartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.goodcart_item into the optional parent and
        // returns the binding attached to the new root.
        return (GoodcartItemBinding)DataBindingUtil.<GoodcartItemBinding>inflate(inflater, R.layout.goodcart_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodcartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodcartItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies to the new
        // view.
        return bind(inflater.inflate(R.layout.goodcart_item, null, false), bindingComponent);
    }
    @NonNull
    public static GoodcartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodcartItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of goodcart_item, carrying the tag "layout/goodcart_item_0".
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/goodcart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodcartItemBinding(bindingComponent, view);
    }
}
