/*
 * Binds an order-detail screen's views to an OrderDetailVM. The constructor locates the views,
 * setOrderDetailVM stores the view model, and executeBindings copies its observable strings, a
 * Boolean, an item list and three click listeners onto text views, a list view and buttons. One
 * long, mDirtyFlags, is the state every method shares: setters and change callbacks set bits in it
 * under a lock, and executeBindings takes and clears them, then refreshes only the views whose
 * bits were set. updateRegistration slots 0 to 9 route observable changes into onFieldChange,
 * which maps each change back to its bit. The static inflate and bind methods build an instance
 * from the layout.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.R;
import com.selrorel.shop.orderdetail.vm.OrderDetailListItemVM;
import com.selrorel.shop.orderdetail.vm.OrderDetailVM;

/**
 * Holds the views of the order-detail layout and keeps them in step with one OrderDetailVM through
 * bit-flag dirty tracking.
 */
public class LayOrderDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression sit after the tagged views in the bindings
        // array, at indices 12 to 16, and the constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderDetail, 12);
        sViewsWithIds.put(R.id.tv_orderInfo, 13);
        sViewsWithIds.put(R.id.ll_orderInfo, 14);
        sViewsWithIds.put(R.id.ll_deliveryInfo, 15);
        sViewsWithIds.put(R.id.tv_goodsInfo, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btnContact;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout llDeliveryInfo;
    @NonNull
    public final android.widget.RelativeLayout llOrderInfo;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ListView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    public final android.widget.TextView tvGoodsInfo;
    @NonNull
    public final android.widget.TextView tvOrderDetail;
    @NonNull
    public final android.widget.TextView tvOrderInfo;
    // variables
    @Nullable
    private OrderDetailVM mOrderDetailVM;

    /**
     * Each bit marks one value to refresh, as listed in the flag mapping at the end. Starting at
     * -1L sets every bit, and the constructor's invalidateAll then replaces that with 0x2000.
     */
    private long mDirtyFlags = -1L;
    public LayOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots, 0 to 9, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 10);
        // 17 is the size of the array that mapBindings fills: the tagged views at 0 to 11 plus the
        // five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnContact = (android.widget.Button) bindings[9];
        // Each tagged view has its tag cleared once it is found; the id-only views assigned below
        // are left untouched.
        this.btnContact.setTag(null);
        this.button = (android.widget.Button) bindings[10];
        this.button.setTag(null);
        this.llDeliveryInfo = (android.widget.LinearLayout) bindings[15];
        this.llOrderInfo = (android.widget.RelativeLayout) bindings[14];
        this.mainView = (android.widget.RelativeLayout) bindings[0];
        this.mainView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ListView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGoodsInfo = (android.widget.TextView) bindings[16];
        this.tvOrderDetail = (android.widget.TextView) bindings[12];
        this.tvOrderInfo = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view. With no view
        // model set yet, the texts become null and the cancel button becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is included in every refresh mask in executeBindings, so this one bit
                // rebinds all views. Assigning instead of OR-ing drops any older bits, which this
                // bit already covers.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed; executeBindings resets the flags to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable and field ids below are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 182 is accepted. Any other id leaves the state unchanged and returns false,
            // telling the caller that this binding has no such variable.
            if (182 == variableId) {
                setOrderDetailVM((OrderDetailVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrderDetailVM(@Nullable OrderDetailVM OrderDetailVM) {
        // Slot 3 moves the change listener to the new view model, so property changes it announces
        // reach onChangeOrderDetailVM. A null model just drops the listener.
        updateRegistration(3, OrderDetailVM);
        this.mOrderDetailVM = OrderDetailVM;
        synchronized(this) {
            // 0x8 is the view-model bit, and every per-property mask includes it, so swapping the
            // model re-reads all of its fields.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id, 182, that setVariable accepts.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailVM getOrderDetailVM() {
        return mOrderDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case casts the sender
        // to the type registered in that slot and returns whether a dirty bit was set; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailVMShippingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderDetailVMCanCancelOrder((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOrderDetailVMOrderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrderDetailVM((OrderDetailVM) object, fieldId);
            case 4 :
                return onChangeOrderDetailVMOrderSn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderDetailVMReceiver((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrderDetailVMItems((android.databinding.ObservableArrayList<OrderDetailListItemVM>) object, fieldId);
            case 7 :
                return onChangeOrderDetailVMMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeOrderDetailVMAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeOrderDetailVMConfirmTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailVMShippingTime(android.databinding.ObservableField<java.lang.String> OrderDetailVMShippingTime, int fieldId) {
        // Only field id 0, a change of the observable as a whole, marks the bit. Any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMCanCancelOrder(android.databinding.ObservableField<java.lang.Boolean> OrderDetailVMCanCancelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMOrderAmount(android.databinding.ObservableField<java.lang.String> OrderDetailVMOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVM(OrderDetailVM OrderDetailVM, int fieldId) {
        // Changes announced by the view model itself map onto the same bits as its observables.
        // For example, 186 sets 0x10, the orderSn bit, and 229 sets 0x1, the shippingTime bit, so
        // replacing a field object on the model re-reads it and moves its registration. Id 0 sets
        // 0x8, which re-reads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // 176, 172 and 171 set 0x400, 0x800 and 0x1000. The three click listeners are plain
            // fields, not observables, so only these ids, a model change or invalidateAll refresh
            // them.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMOrderSn(android.databinding.ObservableField<java.lang.String> OrderDetailVMOrderSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMReceiver(android.databinding.ObservableField<java.lang.String> OrderDetailVMReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMItems(android.databinding.ObservableArrayList<OrderDetailListItemVM> OrderDetailVMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMMobile(android.databinding.ObservableField<java.lang.String> OrderDetailVMMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMAddress(android.databinding.ObservableField<java.lang.String> OrderDetailVMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailVMConfirmTime(android.databinding.ObservableField<java.lang.String> OrderDetailVMConfirmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailVMShippingTimeGet = null;
        int orderDetailVMCanCancelOrderViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> orderDetailVMShippingTime = null;
        java.lang.String orderDetailVMConfirmTimeGet = null;
        java.lang.Boolean orderDetailVMCanCancelOrderGet = null;
        android.databinding.ObservableField<java.lang.Boolean> orderDetailVMCanCancelOrder = null;
        java.lang.String orderDetailVMOrderSnGet = null;
        java.lang.String orderDetailVMAddressGet = null;
        java.lang.String orderDetailVMReceiverGet = null;
        android.databinding.ObservableArrayList<OrderDetailListItemVM> orderDetailVMItems = null;
        android.databinding.ObservableField<java.lang.String> orderDetailVMMobile = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrderDetailListItemVM> orderDetailVMItemView = null;
        java.lang.String orderDetailVMOrderAmountGet = null;
        // Reading the model once into a local makes every block below work from the same reference
        // during this pass.
        com.selrorel.shop.orderdetail.vm.OrderDetailVM orderDetailVM = mOrderDetailVM;
        android.databinding.ObservableField<java.lang.String> orderDetailVMOrderSn = null;
        java.lang.String orderDetailVMMobileGet = null;
        android.view.View.OnClickListener orderDetailVMOnContactClickListener = null;
        android.view.View.OnClickListener orderDetailVMOnCancelClickListener = null;
        android.view.View.OnClickListener listener = null;
        android.databinding.ObservableField<java.lang.String> orderDetailVMOrderAmount = null;
        android.databinding.ObservableField<java.lang.String> orderDetailVMReceiver = null;
        android.databinding.ObservableField<java.lang.String> orderDetailVMAddress = null;
        android.databinding.ObservableField<java.lang.String> orderDetailVMConfirmTime = null;

        // 0x3fff covers bits 0 to 13. Every apply mask below also falls in that range, so when
        // none of these bits is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: 0x2009 is 0x1 (shippingTime) + 0x8 (model) + 0x2000 (invalidateAll). The
            // shipping-time text is re-read when that field changes, the model is replaced, or
            // everything is invalidated.
            if (((dirtyFlags & 0x2009L) != 0)) {

                    if (orderDetailVM != null) {
                        // read orderDetailVM.shippingTime
                        orderDetailVMShippingTime = orderDetailVM.shippingTime;
                    }
                    // Re-registering slot 0 on each read keeps the listener on the current field
                    // object. With a null model this registers null, and the text ends up null.
                    updateRegistration(0, orderDetailVMShippingTime);


                    if (orderDetailVMShippingTime != null) {
                        // read orderDetailVM.shippingTime.get()
                        orderDetailVMShippingTimeGet = orderDetailVMShippingTime.get();
                    }
            }
            // 0x2408 covers the pay-listener bit 0x400, the model bit and the invalidate bit; this
            // listener has no observable, so nothing is registered.
            if ((dirtyFlags & 0x2408L) != 0) {



                    if (orderDetailVM != null) {
                        // read orderDetailVM.onPayClickListener
                        listener = orderDetailVM.onPayClickListener;
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {



                    if (orderDetailVM != null) {
                        // read orderDetailVM.onContactClickListener
                        orderDetailVMOnContactClickListener = orderDetailVM.onContactClickListener;
                    }
            }
            // canCancelOrder drives two outputs, the button's visibility here and nothing else in
            // this block, through mask 0x200a, which is 0x2 plus 0x8 plus 0x2000.
            if ((dirtyFlags & 0x200aL) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.canCancelOrder
                        orderDetailVMCanCancelOrder = orderDetailVM.canCancelOrder;
                    }
                    updateRegistration(1, orderDetailVMCanCancelOrder);


                    if (orderDetailVMCanCancelOrder != null) {
                        // read orderDetailVM.canCancelOrder.get()
                        orderDetailVMCanCancelOrderGet = orderDetailVMCanCancelOrder.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(orderDetailVM.canCancelOrder.get())
                    boolean canCancelOrderGetJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(orderDetailVMCanCancelOrderGet);
                if((dirtyFlags & 0x200aL) != 0) {
                    if(canCancelOrderGetJavaLangBooleanFalse) {
                            // These bits record which branch was taken. Bits 14 and 15 lie outside
                            // every mask below, so they do not change which views get updated.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(orderDetailVM.canCancelOrder.get()) ? View.VISIBLE : View.GONE
                    orderDetailVMCanCancelOrderViewVISIBLEViewGONE = ((canCancelOrderGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200cL) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.orderAmount
                        orderDetailVMOrderAmount = orderDetailVM.orderAmount;
                    }
                    // Slot 2 follows the current orderAmount field, so a later set on that field
                    // reaches onChangeOrderDetailVMOrderAmount and bit 0x4.
                    updateRegistration(2, orderDetailVMOrderAmount);


                    if (orderDetailVMOrderAmount != null) {
                        // read orderDetailVM.orderAmount.get()
                        orderDetailVMOrderAmountGet = orderDetailVMOrderAmount.get();
                    }
            }
            if ((dirtyFlags & 0x2018L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.orderSn
                        orderDetailVMOrderSn = orderDetailVM.orderSn;
                    }
                    updateRegistration(4, orderDetailVMOrderSn);


                    if (orderDetailVMOrderSn != null) {
                        // read orderDetailVM.orderSn.get()
                        orderDetailVMOrderSnGet = orderDetailVMOrderSn.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {



                    if (orderDetailVM != null) {
                        // read orderDetailVM.onCancelClickListener
                        orderDetailVMOnCancelClickListener = orderDetailVM.onCancelClickListener;
                    }
            }
            if ((dirtyFlags & 0x2028L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.receiver
                        orderDetailVMReceiver = orderDetailVM.receiver;
                    }
                    updateRegistration(5, orderDetailVMReceiver);


                    if (orderDetailVMReceiver != null) {
                        // read orderDetailVM.receiver.get()
                        orderDetailVMReceiverGet = orderDetailVMReceiver.get();
                    }
            }
            // items and itemView are read together, but only items is registered in slot 6.
            // itemView is therefore re-read only when the items bit, the model bit or the
            // invalidate bit is set.
            if ((dirtyFlags & 0x2048L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.items
                        orderDetailVMItems = orderDetailVM.items;
                        // read orderDetailVM.itemView
                        orderDetailVMItemView = orderDetailVM.itemView;
                    }
                    // Registering the list means an edit to it fires onChangeOrderDetailVMItems
                    // with id 0, which sets 0x40 and leads to a new setAdapter call.
                    updateRegistration(6, orderDetailVMItems);
            }
            if ((dirtyFlags & 0x2088L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.mobile
                        orderDetailVMMobile = orderDetailVM.mobile;
                    }
                    updateRegistration(7, orderDetailVMMobile);


                    if (orderDetailVMMobile != null) {
                        // read orderDetailVM.mobile.get()
                        orderDetailVMMobileGet = orderDetailVMMobile.get();
                    }
            }
            if ((dirtyFlags & 0x2108L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.address
                        orderDetailVMAddress = orderDetailVM.address;
                    }
                    updateRegistration(8, orderDetailVMAddress);


                    if (orderDetailVMAddress != null) {
                        // read orderDetailVM.address.get()
                        orderDetailVMAddressGet = orderDetailVMAddress.get();
                    }
            }
            if ((dirtyFlags & 0x2208L) != 0) {


                    if (orderDetailVM != null) {
                        // read orderDetailVM.confirmTime
                        orderDetailVMConfirmTime = orderDetailVM.confirmTime;
                    }
                    updateRegistration(9, orderDetailVMConfirmTime);


                    if (orderDetailVMConfirmTime != null) {
                        // read orderDetailVM.confirmTime.get()
                        orderDetailVMConfirmTimeGet = orderDetailVMConfirmTime.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read step, so a view is set only from values
        // computed in this pass. Locals left null because the model is absent clear the view or
        // its listener.
        if ((dirtyFlags & 0x2808L) != 0) {

            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.btnContact, orderDetailVMOnContactClickListener);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // The same button receives both this visibility and the cancel listener below. Their
            // masks differ, so a change to canCancelOrder leaves the listener as it is.
            this.button.setVisibility(orderDetailVMCanCancelOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.button, orderDetailVMOnCancelClickListener);
        }
        if ((dirtyFlags & 0x2018L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderDetailVMOrderSnGet);
        }
        if ((dirtyFlags & 0x2048L) != 0) {

            // Only the item layout and the list are supplied. The nulls and the 0 leave the
            // optional adapter, item ids and enabled-state hooks unset.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView11, orderDetailVMItemView, (java.lang.Integer) null, orderDetailVMItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailVMConfirmTimeGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailVMShippingTimeGet);
        }
        if ((dirtyFlags & 0x200cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailVMOrderAmountGet);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailVMReceiverGet);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderDetailVMMobileGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderDetailVMAddressGet);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            // mboundView8 receives the pay listener, refreshed under the same 0x2408 mask that
            // read it.
            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.mboundView8, listener);
        }
    }

    @NonNull
    public static LayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root, optionally attaches it, and
        // returns the binding for the layout, which this cast expects to be this class.
        return (LayOrderDetailBinding) DataBindingUtil.inflate(inflater, com.midelia.zhidiantv.R.layout.lay_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as below, with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the root's layout
        // tag is checked.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static LayOrderDetailBinding bind(@NonNull View view) {
        // Same as below, with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lay_order_detail_0" is accepted. Any other tag, including
        // null, throws, since equals returns false for both.
        if (!"layout/lay_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which finds the views again and marks everything dirty.
        return new LayOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailVM.shippingTime
        flag 1 (0x2L): orderDetailVM.canCancelOrder
        flag 2 (0x4L): orderDetailVM.orderAmount
        flag 3 (0x8L): orderDetailVM
        flag 4 (0x10L): orderDetailVM.orderSn
        flag 5 (0x20L): orderDetailVM.receiver
        flag 6 (0x40L): orderDetailVM.items
        flag 7 (0x80L): orderDetailVM.mobile
        flag 8 (0x100L): orderDetailVM.address
        flag 9 (0x200L): orderDetailVM.confirmTime
        flag 10 (0x400L): orderDetailVM.onPayClickListener
        flag 11 (0x800L): orderDetailVM.onContactClickListener
        flag 12 (0x1000L): orderDetailVM.onCancelClickListener
        flag 13 (0x2000L): null
        flag 14 (0x4000L): orderDetailVM.canCancelOrder.get() ? View.VISIBLE : View.GONE (false)
        flag 15 (0x8000L): orderDetailVM.canCancelOrder.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
