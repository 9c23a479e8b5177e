/*
 * Binds a shop layout to a HetShopVM, using the model's gotoOrder and gotoShopCart methods as
 * click handlers for two text views. The model itself is the one observed object. setHetShopVM or
 * a whole-object change sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts when either
 * is set. The two listener objects are created once and reused, with only their model reference
 * replaced on each pass. Static inflate and bind methods build instances after checking the root
 * view's layout tag.
 */
package com.selrorel.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrorel.shop.R;

public class ActivityHetShopBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reachable only by id, stored at slots 3 to 6 after the bound views in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_more_arrow, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.rv_hetShop, 5);
        sViewsWithIds.put(R.id.iv_empty_view, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnOrder;
    @NonNull
    public final android.widget.TextView btnShopCart;
    @NonNull
    public final android.widget.ImageView imgMoreArrow;
    @NonNull
    public final android.widget.ImageView ivEmptyView;
    @NonNull
    public final android.widget.RelativeLayout pensionContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHetShop;
    @NonNull
    public final android.widget.Button shopName;
    // variables
    @Nullable
    private com.selrorel.shop.hetshop.HetShopVM mHetShopVM;
    // listeners
    private OnClickListenerImpl mGotoOrderListener;
    /**
     * Created lazily in executeBindings and then reused; each holds the current model.
     */
    private OnClickListenerImpl1 mGotoShopCartListener;

    /**
     * 0x1 means a new or changed model and 0x2 a full refresh. The starting value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public ActivityHetShopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, which holds the model itself.
        super(bindingComponent, root, 1);
        // Seven views: slots 0 to 2 are bound and have their tags cleared, and slots 3 to 6 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOrder = (android.widget.TextView) bindings[1];
        this.btnOrder.setTag(null);
        this.btnShopCart = (android.widget.TextView) bindings[2];
        this.btnShopCart.setTag(null);
        this.imgMoreArrow = (android.widget.ImageView) bindings[3];
        this.ivEmptyView = (android.widget.ImageView) bindings[6];
        this.pensionContainer = (android.widget.RelativeLayout) bindings[0];
        this.pensionContainer.setTag(null);
        this.rvHetShop = (android.support.v7.widget.RecyclerView) bindings[5];
        this.shopName = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh rebuilds both click listeners.
                mDirtyFlags = 0x2L;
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
            // 104 is the id of the HetShopVM variable; other ids are not handled and return false.
            if (104 == variableId) {
                setHetShopVM((com.selrorel.shop.hetshop.HetShopVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHetShopVM(@Nullable com.selrorel.shop.hetshop.HetShopVM HetShopVM) {
        // Registration runs before the field is assigned. The binding moves its change listener
        // from the old model to the new one, or to none when it is null.
        updateRegistration(0, HetShopVM);
        this.mHetShopVM = HetShopVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.selrorel.shop.hetshop.HetShopVM getHetShopVM() {
        return mHetShopVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHetShopVM((com.selrorel.shop.hetshop.HetShopVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHetShopVM(com.selrorel.shop.hetshop.HetShopVM HetShopVM, int fieldId) {
        // Only fieldId 0 marks the model dirty. Other ids return false, because the bindings read
        // no model properties, only method references.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener hetShopVmGotoOrderAndroidViewViewOnClickListener = null;
        com.selrorel.shop.hetshop.HetShopVM hetShopVM = mHetShopVM;
        android.view.View.OnClickListener hetShopVmGotoShopCartAndroidViewViewOnClickListener = null;

        // Example: a whole-object change sets 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listener variables stay null, and the buttons' click
                // listeners are cleared below.
                if (hetShopVM != null) {
                    // read HetShopVM::gotoOrder
                    hetShopVmGotoOrderAndroidViewViewOnClickListener = (((mGotoOrderListener == null) ? (mGotoOrderListener = new OnClickListenerImpl()) : mGotoOrderListener).setValue(hetShopVM));
                    // read HetShopVM::gotoShopCart
                    hetShopVmGotoShopCartAndroidViewViewOnClickListener = (((mGotoShopCartListener == null) ? (mGotoShopCartListener = new OnClickListenerImpl1()) : mGotoShopCartListener).setValue(hetShopVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Listeners are applied only when the mask matched, so between rebinds the views keep
            // their last listeners.
            this.btnOrder.setOnClickListener(hetShopVmGotoOrderAndroidViewViewOnClickListener);
            this.btnShopCart.setOnClickListener(hetShopVmGotoShopCartAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrorel.shop.hetshop.HetShopVM value;
        /**
         * Stores the model and returns this listener. When the model is null it returns null
         * instead, so the caller clears the click handler rather than installing one with no
         * model.
         */
        public OnClickListenerImpl setValue(com.selrorel.shop.hetshop.HetShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, since setValue returns null
            // otherwise.
            this.value.gotoOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrorel.shop.hetshop.HetShopVM value;
        public OnClickListenerImpl1 setValue(com.selrorel.shop.hetshop.HetShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule as OnClickListenerImpl, forwarding to gotoShopCart instead.
            this.value.gotoShopCart(arg0); 
        }
    }

    /**
     * Inflates into an optional parent, using the default binding component.
     */
    @NonNull
    public static ActivityHetShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHetShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for the activity_het_shop layout, and the
        // result is cast to this class.
        return (ActivityHetShopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_het_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHetShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHetShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_het_shop, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHetShopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHetShopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than layout/activity_het_shop_0, including null, throws RuntimeException
        // before a binding is built.
        if (!"layout/activity_het_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHetShopBinding(bindingComponent, view);
    }
}
