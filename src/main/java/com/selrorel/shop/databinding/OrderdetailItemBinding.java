/*
 * Binds one order-detail list row of seven views to an OrderDetailListItemVM, showing its
 * thumbnail, supplier name, goods name, unit price, count and total. A bit field of dirty flags
 * records what has changed. Setting the view model or calling invalidateAll marks everything,
 * while each of six registered observable fields marks only its own bit through onFieldChange.
 * executeBindings takes and clears those flags, re-reads only the marked fields, re-registers
 * listeners on the current observables and writes the formatted values into the views. The static
 * inflate and bind methods build an instance from the row layout, checking the root view's tag
 * first.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.shop.orderdetail.vm.OrderDetailListItemVM;
import com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter;

public class OrderdetailItemBinding extends ViewDataBinding {


    /**
     * Both lookups are null because the layout has no included layouts and no views found by id,
     * so mapBindings locates the seven views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x80. The meaning of each bit is listed in the flag mapping at
     * the end of the class.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrderDetailListItemVM mOrderDetailVoViewModel;

    public OrderdetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable registration slots, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Seven views are collected, and bindings indices 0 to 6 correspond to mboundView0 to
        // mboundView6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found, so the tag no longer holds mapping
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask tested in
            // executeBindings, so all six values are recomputed and all views are rewritten.
            mDirtyFlags = 0x80L;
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
        // Only variable id 24 is accepted. Any other id returns false so the caller learns the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (24 == variableId) {
            setOrderDetailVoViewModel((OrderDetailListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetailVoViewModel(@Nullable OrderDetailListItemVM OrderDetailVoViewModel) {
        // Null is allowed: the next bind then finds no observables, clears all six registrations
        // and shows null texts, "x0" for the count and "0.0" for both prices.
        this.mOrderDetailVoViewModel = OrderDetailVoViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model refreshes every view, not just the
            // fields that differ.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own properties learn that the variable changed before
        // the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailListItemVM getOrderDetailVoViewModel() {
        return mOrderDetailVoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // goodsNum, 1 goodsPrice, 2 supplierName, 3 goodsSumPrice, 4 goodsThumb, 5 goodsName.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailVoViewModelGoodsNum((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeOrderDetailVoViewModelGoodsPrice((ObservableField<Double>) object, fieldId);
            case 2 :
                return onChangeOrderDetailVoViewModelSupplierName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOrderDetailVoViewModelGoodsSumPrice((ObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeOrderDetailVoViewModelGoodsThumb((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeOrderDetailVoViewModelGoodsName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetailVoViewModelGoodsNum(ObservableField<Integer> OrderDetailVoViewModelGoodsNum, int fieldId) {
        // Only a whole-value notification, field id 0 as sent by ObservableField.set, marks bit
        // 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    /**
     * Same pattern for the unit price, which marks bit 0x2.
     */
    private boolean onChangeOrderDetailVoViewModelGoodsPrice(ObservableField<Double> OrderDetailVoViewModelGoodsPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    /**
     * Same pattern for the supplier name, which marks bit 0x4.
     */
    private boolean onChangeOrderDetailVoViewModelSupplierName(ObservableField<String> OrderDetailVoViewModelSupplierName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    /**
     * Same pattern for the total price, which marks bit 0x8.
     */
    private boolean onChangeOrderDetailVoViewModelGoodsSumPrice(ObservableField<Double> OrderDetailVoViewModelGoodsSumPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    /**
     * Same pattern for the thumbnail URL, which marks bit 0x10.
     */
    private boolean onChangeOrderDetailVoViewModelGoodsThumb(ObservableField<String> OrderDetailVoViewModelGoodsThumb, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    /**
     * Same pattern for the goods name, which marks bit 0x20.
     */
    private boolean onChangeOrderDetailVoViewModelGoodsName(ObservableField<String> OrderDetailVoViewModelGoodsName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> OrderDetailVoViewModelGoodsNum = null;
        java.lang.Integer OrderDetailVoViewModelGoodsNumGet = null;
        java.lang.String goodsNameGet = null;
        ObservableField<Double> OrderDetailVoViewModelGoodsPrice = null;
        // Reads the variable once so a concurrent setter cannot switch view models partway through
        // this pass.
        com.selrorel.shop.orderdetail.vm.OrderDetailListItemVM orderDetailVoViewModel = mOrderDetailVoViewModel;
        ObservableField<String> OrderDetailVoViewModelSupplierName = null;
        java.lang.String orderdetailVoViewModelGoodsSumPriceDouble = null;
        ObservableField<Double> OrderDetailVoViewModelGoodsSumPrice = null;
        java.lang.String orderdetailVoViewModelGoodsPriceDouble = null;
        java.lang.String supplierNameGet = null;
        java.lang.String orderdetailVoViewModelGoodsNumToStringX = null;
        java.lang.Double orderdetailVoViewModelGoodsPriceGet = null;
        java.lang.Double orderdetailVoViewModelGoodsSumPriceGet = null;
        ObservableField<String> OrderDetailVoViewModelGoodsThumb = null;
        java.lang.String goodsThumbGet = null;
        ObservableField<String> OrderDetailVoViewModelGoodsName = null;

        // 0xff covers all eight flag bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one field's bit plus 0x40 and 0x80. For example, if only goodsNum
            // changed, dirtyFlags is 0x1: 0x1 & 0xc1 is nonzero, while 0xc2, 0xc4, 0xc8, 0xd0 and
            // 0xe0 all give zero, so only the count is recomputed and only mboundView5 is written.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.goodsNum
                    OrderDetailVoViewModelGoodsNum = orderDetailVoViewModel.goodsNum;
                }
                // Moves slot 0's listener to the current observable, or drops it when that
                // observable is null, so a replaced view model's field stops triggering this row.
                updateRegistration(0, OrderDetailVoViewModelGoodsNum);


                if (OrderDetailVoViewModelGoodsNum != null) {
                    // read OrderDetailVoViewModel.goodsNum.get()
                    OrderDetailVoViewModelGoodsNumGet = OrderDetailVoViewModelGoodsNum.get();
                }


                // a missing count is shown as 0
                orderdetailVoViewModelGoodsNumToStringX = Integer.toString(ViewDataBinding.safeUnbox(OrderDetailVoViewModelGoodsNumGet));


                // A count of 3 becomes "3" and then "x3".
                orderdetailVoViewModelGoodsNumToStringX = ("x" + (orderdetailVoViewModelGoodsNumToStringX));
            }
        }
        // Double.toString applies no rounding or currency format, so 12.5 shows as "12.5" and 10
        // shows as "10.0".
        if ((dirtyFlags & 0xc2L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.goodsPrice
                    OrderDetailVoViewModelGoodsPrice = orderDetailVoViewModel.goodsPrice;
                }
                updateRegistration(1, OrderDetailVoViewModelGoodsPrice);


                if (OrderDetailVoViewModelGoodsPrice != null) {
                    // read OrderDetailVoViewModel.goodsPrice.get()
                    orderdetailVoViewModelGoodsPriceGet = OrderDetailVoViewModelGoodsPrice.get();
                }


                // a missing price is shown as 0.0
                orderdetailVoViewModelGoodsPriceDouble = Double.toString(ViewDataBinding.safeUnbox(orderdetailVoViewModelGoodsPriceGet));
        }
        // The supplier name is passed through unchanged, so a null value reaches setText as null.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.supplierName
                    OrderDetailVoViewModelSupplierName = orderDetailVoViewModel.supplierName;
                }
                updateRegistration(2, OrderDetailVoViewModelSupplierName);


                if (OrderDetailVoViewModelSupplierName != null) {
                    // read OrderDetailVoViewModel.supplierName.get()
                    supplierNameGet = OrderDetailVoViewModelSupplierName.get();
                }
        }
        // Same pattern as the unit price, using slot 3 and the 0xc8 mask for the total.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.goodsSumPrice
                    OrderDetailVoViewModelGoodsSumPrice = orderDetailVoViewModel.goodsSumPrice;
                }
                updateRegistration(3, OrderDetailVoViewModelGoodsSumPrice);


                if (OrderDetailVoViewModelGoodsSumPrice != null) {
                    // read OrderDetailVoViewModel.goodsSumPrice.get()
                    orderdetailVoViewModelGoodsSumPriceGet = OrderDetailVoViewModelGoodsSumPrice.get();
                }


                // a missing total is shown as 0.0
                orderdetailVoViewModelGoodsSumPriceDouble = Double.toString(ViewDataBinding.safeUnbox(orderdetailVoViewModelGoodsSumPriceGet));
        }
        // Tracks the thumbnail URL in slot 4, which is used later to load the image.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.goodsThumb
                    OrderDetailVoViewModelGoodsThumb = orderDetailVoViewModel.goodsThumb;
                }
                updateRegistration(4, OrderDetailVoViewModelGoodsThumb);


                if (OrderDetailVoViewModelGoodsThumb != null) {
                    // read OrderDetailVoViewModel.goodsThumb.get()
                    goodsThumbGet = OrderDetailVoViewModelGoodsThumb.get();
                }
        }
        // Tracks the goods name in slot 5; like the supplier name, it is used without formatting.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (orderDetailVoViewModel != null) {
                    // read OrderDetailVoViewModel.goodsName
                    OrderDetailVoViewModelGoodsName = orderDetailVoViewModel.goodsName;
                }
                updateRegistration(5, OrderDetailVoViewModelGoodsName);


                if (OrderDetailVoViewModelGoodsName != null) {
                    // read OrderDetailVoViewModel.goodsName.get()
                    goodsNameGet = OrderDetailVoViewModelGoodsName.get();
                }
        }
        // The write phase reuses the same masks as the read phase. A view is therefore written
        // only when its value was recomputed above, and is never overwritten with a local that was
        // left null.
        if ((dirtyFlags & 0xd0L) != 0) {

            ImageViewBindingAdapter.loadImgFromUrl(this.mboundView1, goodsThumbGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, supplierNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, goodsNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, orderdetailVoViewModelGoodsPriceDouble);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, orderdetailVoViewModelGoodsNumToStringX);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, orderdetailVoViewModelGoodsSumPriceDouble);
        }
    }

    /**
     * These overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row layout through DataBindingUtil, which attaches it to root only when
        // attachToRoot is true.
        return (OrderdetailItemBinding)DataBindingUtil.<OrderdetailItemBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.orderdetail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.orderdetail_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderdetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderdetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout makes this
        // throw instead of binding the wrong views.
        if (!"layout/orderdetail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderdetailItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailVoViewModel.goodsNum
        flag 1 (0x2L): orderDetailVoViewModel.goodsPrice
        flag 2 (0x4L): orderDetailVoViewModel.supplierName
        flag 3 (0x8L): orderDetailVoViewModel.goodsSumPrice
        flag 4 (0x10L): orderDetailVoViewModel.goodsThumb
        flag 5 (0x20L): orderDetailVoViewModel.goodsName
        flag 6 (0x40L): orderDetailVoViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
