/*
 * Binds a goods-payment layout to a GoodsPayVM. The view fields come from the layout. Six
 * observable values of the model feed text views, a visibility setting and a horizontal
 * RecyclerView. Each observable change or setVm call sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Four buttons share one click dispatcher that forwards to the model by callback id.
 * Instances come from the static inflate and bind methods, which require the root view to carry
 * this layout's tag.
 */
package com.selrorel.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylavex.utils.PriceUtils;
import com.selrorel.shop.R;

/**
 * Acts as the Listener for the four click callbacks made in the constructor, so every click on
 * those buttons arrives at _internalCallbackOnClick with the callback's own id.
 */
public class ActivityGoodsPayBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.AddressInformation, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout AddressInformation;
    @NonNull
    public final android.widget.Button btnAliPay;
    @NonNull
    public final android.widget.Button btnOfflinePay;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGoodsInformation;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddress2;
    @NonNull
    public final android.widget.TextView tvAddressHint;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private com.selrorel.shop.goodspay.GoodsPayVM mVm;

    /**
     * Pending-work bits: 0x1 phone, 0x2 address, 0x4 addressEmpty, 0x8 totalSum, 0x10 consignee,
     * 0x20 items, 0x40 a newly set model and 0x80 a full refresh. Every access is under this
     * object's lock. The starting value -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Four click listeners with ids 1 to 4, attached once on a full refresh; they all route to
     * _internalCallbackOnClick, which picks the model method by id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;


    public ActivityGoodsPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The layout exposes 13 views, and bindings[i] holds the view for slot i. Slots 11 and 12
        // are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.AddressInformation = (android.widget.RelativeLayout) bindings[11];
        this.btnAliPay = (android.widget.Button) bindings[8];
        // Each view mapped by its binding slot has its tag cleared once stored. AddressInformation
        // and tvAddress, found only by id, keep their tags.
        this.btnAliPay.setTag(null);
        this.btnOfflinePay = (android.widget.Button) bindings[10];
        this.btnOfflinePay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rvGoodsInformation = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvGoodsInformation.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[12];
        this.tvAddress2 = (android.widget.TextView) bindings[6];
        this.tvAddress2.setTag(null);
        this.tvAddressHint = (android.widget.TextView) bindings[3];
        this.tvAddressHint.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass attaches listeners and the layout manager and
        // writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because every mask tested in executeBindings
                // includes that bit, so all views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning some change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 270 is this binding's id for the vm variable; any other id leaves state unchanged
            // and returns false.
            if (270 == variableId) {
                setVm((com.selrorel.shop.goodspay.GoodsPayVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets 0x40 so that the next pass re-reads every property group from the new model, or writes
     * nulls when it is null. The observable registrations are swapped inside executeBindings, not
     * here.
     */
    public void setVm(@Nullable com.selrorel.shop.goodspay.GoodsPayVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Nullable
    public com.selrorel.shop.goodspay.GoodsPayVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 address, 2
        // addressEmpty, 3 totalSum, 4 consignee, 5 items. The boolean result tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddressEmpty((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTotalSum((android.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeVmConsignee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmItems((android.databinding.ObservableArrayList<com.selrorel.shop.goodcart.vm.GoodCartListItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(android.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Only fieldId 0 marks the phone dirty, and any other id returns false without a rebind.
        // The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(android.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressEmpty(android.databinding.ObservableField<java.lang.Integer> VmAddressEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalSum(android.databinding.ObservableField<java.lang.Double> VmTotalSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsignee(android.databinding.ObservableField<java.lang.String> VmConsignee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(android.databinding.ObservableArrayList<com.selrorel.shop.goodcart.vm.GoodCartListItemVM> VmItems, int fieldId) {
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
            // Takes and clears the bits together under the lock. A change that arrives while views
            // are being written then sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.selrorel.shop.goodcart.vm.GoodCartListItemVM> vmItemView = null;
        java.lang.String vmPhoneGet = null;
        com.selrorel.shop.goodspay.GoodsPayVM vm = mVm;
        java.lang.String vmAddressGet = null;
        android.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String formattedTotalSum = null;
        java.lang.Double vmTotalSumGet = null;
        android.databinding.ObservableArrayList<com.selrorel.shop.goodcart.vm.GoodCartListItemVM> vmItems = null;
        java.lang.Integer vmAddressEmptyGet = null;
        java.lang.String vmConsigneeGet = null;
        android.databinding.ObservableField<java.lang.String> vmAddress = null;
        android.databinding.ObservableField<java.lang.Integer> vmAddressEmpty = null;
        int vmAddressEmptyGetUnboxed = 0;
        android.databinding.ObservableField<java.lang.Double> vmTotalSum = null;
        android.databinding.ObservableField<java.lang.String> vmConsignee = null;

        // 0xff covers every bit. With none set, nothing is read from the model.
        if ((dirtyFlags & 0xffL) != 0) {


            // After setVm only 0x40 is set, and 0x40 & 0xe0 is nonzero, so items and itemView are
            // read. After a phone change only 0x1 is set, 0x1 & 0xe0 is 0, and this block is
            // skipped.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.itemView
                        vmItemView = vm.itemView;
                        // read vm.items
                        vmItems = vm.items;
                    }
                    // Points slot 5's change listener at the current list. With a null model
                    // vmItems stays null, so the binding listens to no list.
                    updateRegistration(5, vmItems);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // Same pattern for slot 0. A null model or null phone field leaves vmPhoneGet
                    // null, and that null is written to tvPhone below.
                    updateRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    updateRegistration(1, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.addressEmpty
                        vmAddressEmpty = vm.addressEmpty;
                    }
                    updateRegistration(2, vmAddressEmpty);


                    // When the model or field is null, vmAddressEmptyGet stays null and safeUnbox
                    // turns it into 0. That is View.VISIBLE, so the hint shows.
                    if (vmAddressEmpty != null) {
                        // read vm.addressEmpty.get()
                        vmAddressEmptyGet = vmAddressEmpty.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.addressEmpty.get())
                    vmAddressEmptyGetUnboxed = ViewDataBinding.safeUnbox(vmAddressEmptyGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.totalSum
                        vmTotalSum = vm.totalSum;
                    }
                    updateRegistration(3, vmTotalSum);


                    // vmTotalSumGet stays null when the model or field is null, and it is still
                    // handed to PriceUtils.formatPrice.
                    if (vmTotalSum != null) {
                        // read vm.totalSum.get()
                        vmTotalSumGet = vmTotalSum.get();
                    }


                    // read PriceUtils.formatPrice(vm.totalSum.get())
                    formattedTotalSum = PriceUtils.formatPrice(vmTotalSumGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.consignee
                        vmConsignee = vm.consignee;
                    }
                    updateRegistration(4, vmConsignee);


                    if (vmConsignee != null) {
                        // read vm.consignee.get()
                        vmConsigneeGet = vmConsignee.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and the layout manager are set only on a full refresh (0x80). The
            // listeners read mVm at click time, so setting a new model needs no re-attachment.
            this.btnAliPay.setOnClickListener(mCallback2);
            this.btnOfflinePay.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback3);
            // Lays the goods items out in a single horizontal row, not reversed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvGoodsInformation, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView1 displays the formatted total sum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formattedTotalSum);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Supplies the model's list and item binding. The three null arguments give no custom
            // adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGoodsInformation, vmItemView, vmItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, vmAddressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Integer from addressEmpty is applied directly as the hint's visibility value.
            this.tvAddressHint.setVisibility(vmAddressEmptyGetUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmConsigneeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmPhoneGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrorel.shop.goodspay.GoodsPayVM vm = mVm;



        // Ids map as: 1 from mboundView7 to reChooseButtonClickListener, 2 from btnAliPay to
        // aliPay, 3 from mboundView9 to weChatPay, 4 from btnOfflinePay to offlinePay. A click
        // while no model is set does nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.reChooseButtonClickListener(callbackArg_0);
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.offlinePay(callbackArg_0);
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.weChatPay(callbackArg_0);
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.aliPay(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Inflates into an optional parent, using the default binding component.
     */
    @NonNull
    public static ActivityGoodsPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate creates the binding for the activity_goods_pay layout, and the
     * result is cast to this class.
     */
    @NonNull
    public static ActivityGoodsPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGoodsPayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_goods_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then checks the root tag through bind.
     */
    @NonNull
    public static ActivityGoodsPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_goods_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsPayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsPayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_goods_pay_0. Any other tag, including null,
        // throws RuntimeException before a binding is built.
        if (!"layout/activity_goods_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsPayBinding(bindingComponent, view);
    }
}
