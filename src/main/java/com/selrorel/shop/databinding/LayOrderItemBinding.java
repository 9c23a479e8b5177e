/*
 * Binds one OrderItemModel to the twelve views of an order row. The static inflate and bind
 * methods create the binding, setOrderitem stores the model and subscribes to its property
 * changes, and executeBindings copies the model's strings, visibility ints and click listeners
 * into the views. The shared state is the long mDirtyFlags, where each bit marks one pending
 * update: the setter and onChangeOrderitem set bits, and executeBindings takes and clears them
 * under a lock and then touches only the views whose mask matches. invalidateAll sets the bit that
 * every mask includes, and the constructor calls it, so the first pass writes every view.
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
import android.widget.TextView;

import com.selrorel.shop.order.vm.OrderItemModel;
import com.midelia.zhidiantv.R;

/**
 * Generated binding class for layout lay_order_item.xml.
 */
public class LayOrderItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both nulls are passed to mapBindings in the constructor, so no included layouts and no
     * id-only views are collected beyond the tagged ones.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the model itself, bits 0x2 through 0x10000 each stand for one model property, and
     * 0x20000 means refresh everything, giving 18 bits in all; the -1 start is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView Amount;
    @NonNull
    public final TextView arriveTime;
    @NonNull
    public final TextView goodsId;
    @NonNull
    public final ImageView itemImage;
    /**
     * When this is null, executeBindings gives every view a null string or listener and visibility
     * 0.
     */
    @Nullable
    private OrderItemModel mOrderitem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    @NonNull
    public final TextView orderAmount;
    @NonNull
    public final Button orderLeftButton;
    @NonNull
    public final Button orderRightButton;
    @NonNull
    public final TextView orderStat;
    @NonNull
    public final TextView supplierId;

    public LayOrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one setOrderitem registers the
        // model in.
        super(bindingComponent, root, 1);
        // mapBindings returns the 12 tagged views by index, and each cast below must match the
        // view type at that index or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.Amount = (TextView) bindings[7];
        // Clearing the tag that mapBindings used to find each view leaves it free for other uses;
        // the same is done for every bound view below.
        this.Amount.setTag(null);
        this.arriveTime = (TextView) bindings[6];
        this.arriveTime.setTag(null);
        this.goodsId = (TextView) bindings[3];
        this.goodsId.setTag(null);
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.orderAmount = (TextView) bindings[5];
        this.orderAmount.setTag(null);
        this.orderLeftButton = (Button) bindings[10];
        this.orderLeftButton.setTag(null);
        this.orderRightButton = (Button) bindings[11];
        this.orderRightButton.setTag(null);
        this.orderStat = (TextView) bindings[2];
        this.orderStat.setTag(null);
        this.supplierId = (TextView) bindings[4];
        this.supplierId.setTag(null);
        // setRootTag ties this binding to the root view so the data binding library can find it
        // again from the view.
        setRootTag(root);
        // Queues the first full bind, so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20000 is in every update mask in
                // executeBindings, so this one bit makes the next pass read every property and
                // write every view.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still owes an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 188 is handled and routed to setOrderitem; any other id returns false
        // so the caller knows this layout has no such variable, and a non-OrderItemModel value
        // throws ClassCastException on the cast.
        if (188 == variableId) {
            setOrderitem((OrderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderitem(@Nullable OrderItemModel Orderitem) {
        // Registers a change listener on the new model in slot 0, replacing any earlier
        // registration, so its property changes reach onFieldChange.
        updateRegistration(0, Orderitem);
        this.mOrderitem = Orderitem;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so a new model redraws every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 188 changed, then asks for a
        // rebind.
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Nullable
    public OrderItemModel getOrderitem() {
        return mOrderitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so any other id returns false and sets
        // no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderitem((OrderItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderitem(OrderItemModel Orderitem, int fieldId) {
        // Each property id sets one bit, and field id 0 (all properties) sets 0x1, which redraws
        // everything. For example id 236 sets 0x4, which among the masks in executeBindings only
        // 0x20005 tests, so only the orderStat text is rewritten. Unknown ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a change arriving while the views are being written
            // sets fresh bits and is picked up by a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderitemArriveTime = null;
        java.lang.String orderitemGoodsId = null;
        java.lang.String orderitemSupplierId = null;
        int orderitemLeftButtonEnabled = 0;
        java.lang.String orderitemImg = null;
        java.lang.String orderitemOrderAmount = null;
        android.view.View.OnClickListener orderitemOnTopClickListener = null;
        java.lang.String orderitemLeftButton = null;
        java.lang.String orderitemStatus = null;
        java.lang.String orderitemRightButton = null;
        android.view.View.OnClickListener orderitemOnPayClickListener = null;
        android.view.View.OnClickListener orderitemOnCancelClickListener = null;
        android.view.View.OnClickListener orderitemOnViewClickListener = null;
        OrderItemModel orderitem = mOrderitem;
        int orderitemRightButtonEnabled = 0;
        java.lang.String orderitemTopButtonText = null;
        int orderitemTopButtonEnabled = 0;

        // 0x3ffff covers all 18 bits, so any pending change reads every property at once; the
        // masks below then decide which views are written.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // A null model leaves the defaults above: null strings and listeners and 0 for the
                // visibility ints.
                if (orderitem != null) {
                    // read orderitem.arriveTime
                    orderitemArriveTime = orderitem.arriveTime;
                    // read orderitem.goodsId
                    orderitemGoodsId = orderitem.goodsId;
                    // read orderitem.supplierId
                    orderitemSupplierId = orderitem.supplierId;
                    // read orderitem.leftButtonEnabled
                    orderitemLeftButtonEnabled = orderitem.leftButtonEnabled;
                    // read orderitem.img
                    orderitemImg = orderitem.img;
                    // read orderitem.orderAmount
                    orderitemOrderAmount = orderitem.orderAmount;
                    // read orderitem.onTopClickListener
                    orderitemOnTopClickListener = orderitem.onTopClickListener;
                    // read orderitem.leftButton
                    orderitemLeftButton = orderitem.leftButton;
                    // read orderitem.status
                    orderitemStatus = orderitem.status;
                    // read orderitem.rightButton
                    orderitemRightButton = orderitem.rightButton;
                    // read orderitem.onPayClickListener
                    orderitemOnPayClickListener = orderitem.onPayClickListener;
                    // read orderitem.onCancelClickListener
                    orderitemOnCancelClickListener = orderitem.onCancelClickListener;
                    // read orderitem.onViewClickListener
                    orderitemOnViewClickListener = orderitem.onViewClickListener;
                    // read orderitem.rightButtonEnabled
                    orderitemRightButtonEnabled = orderitem.rightButtonEnabled;
                    // read orderitem.topButtonText
                    orderitemTopButtonText = orderitem.topButtonText;
                    // read orderitem.topButtonEnabled
                    orderitemTopButtonEnabled = orderitem.topButtonEnabled;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20081L) != 0) {

            // mboundView8 takes onViewClickListener, refreshed by bit 0x80 (field 179), by a new
            // model, or by a full refresh.
            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.mboundView8, orderitemOnViewClickListener);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            // The left button gets the pay listener on bit 0x2000 (field 176); its text and
            // visibility have their own bits below.
            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.orderLeftButton, orderitemOnPayClickListener);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The right button gets the cancel listener on bit 0x10000 (field 171).
            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.orderRightButton, orderitemOnCancelClickListener);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // The image is loaded from img on bit 0x2 (field 107).
            com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.itemImage, orderitemImg);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderitemTopButtonText);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            // topButtonEnabled is passed straight to setVisibility, so the model must hold a View
            // visibility constant; the 0 default for a null model is View.VISIBLE.
            this.mboundView9.setVisibility(orderitemTopButtonEnabled);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStat, orderitemStatus);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            // One orderAmount string fills both Amount and orderAmount, both refreshed by bit 0x20
            // (field 181).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Amount, orderitemOrderAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmount, orderitemOrderAmount);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.arriveTime, orderitemArriveTime);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsId, orderitemGoodsId);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            // mboundView9 has three independent bits: 0x100 for its text, 0x200 for its visibility
            // and 0x400 for its click listener.
            com.selrorel.shop.viewbindingadapter.SupplierAdapter.setOnClickListener(this.mboundView9, orderitemOnTopClickListener);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplierId, orderitemSupplierId);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderRightButton, orderitemRightButton);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderLeftButton, orderitemLeftButton);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            // As with the top button, the int goes straight to setVisibility, so
            // rightButtonEnabled and leftButtonEnabled must hold visibility constants.
            this.orderRightButton.setVisibility(orderitemRightButtonEnabled);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            this.orderLeftButton.setVisibility(orderitemLeftButtonEnabled);
        }
    }

    @NonNull
    public static LayOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding in one call, honoring root
        // and attachToRoot as LayoutInflater does.
        return (LayOrderItemBinding) DataBindingUtil.inflate(inflater, R.layout.lay_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.lay_order_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root of lay_order_item; any other view, including one with no tag,
        // throws RuntimeException before the constructor casts its children.
        if (!"layout/lay_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayOrderItemBinding(bindingComponent, view);
    }
}
