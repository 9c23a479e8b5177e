/*
 * Connects the views of the aroudshopping_page layout to an AroundShopingItemViewModel, so that
 * clicks on eight ReflectItemView tiles call eight navigation methods on that model. The static
 * inflate and bind methods produce an instance, and the constructor maps the view tree into typed
 * fields and then requests a first rebind. setMainModel and change notifications from the model
 * set bits in mDirtyFlags, which executeBindings later consumes to reattach the click listeners.
 * The listener objects are cached in fields and reused across rebinds; only their model reference
 * is swapped through setValue.
 */
package com.midelia.merchants.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.midelia.merchants.main.vm.AroundShopingItemViewModel;

/**
 * Holds one view-model variable, observed under local field id 0, and maps twelve binding slots
 * from the view tree.
 */
public class AroudshoppingPageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding tag to fixed slots in the bindings array,
     * so mapBindings can find them by id. They take slots 9 to 11, after the tagged views in slots
     * 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrinia.R.id.relative_main, 9);
        sViewsWithIds.put(com.telrinia.R.id.mainUpView1, 10);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_go_back, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnGoBack;
    @NonNull
    public final com.open.androidtvwidget.view.MainUpView mainUpView1;
    @NonNull
    private final com.open.androidtvwidget.view.RelativeMainLayout mboundView0;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectBank;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectDrugshop;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectGarden;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectGrogshop;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectHospital;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectKtv;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectMove;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectResturant;
    @NonNull
    public final com.open.androidtvwidget.view.RelativeMainLayout relativeMain;
    // variables
    @Nullable
    private AroundShopingItemViewModel mMainModel;
    // listeners
    private OnClickListenerImpl mMainModelGoVendingMachineAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainModelGoSupermarketAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainModelGoHardwareStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainModelGoClothingStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainModelGoShoppingCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMainModelGoConvenienceStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMainModelGoBeautyMakeupAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMainModelGoSnackShopAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation. Starting with every
     * bit set makes the instance report pending bindings until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root of an aroudshopping_page layout; bind checks this through the root tag
     * before calling here.
     */
    public AroudshoppingPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 passed to super is the number of observable local fields, matching the single
        // model slot registered as id 0 in setMainModel.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 12-entry array: entries 0 to 8 come from tagged
        // views and entries 9 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnGoBack = (android.widget.ImageButton) bindings[11];
        this.mainUpView1 = (com.open.androidtvwidget.view.MainUpView) bindings[10];
        this.mboundView0 = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[0];
        // Tagged views have their tags cleared once captured. The three views found by id are not
        // given setTag(null).
        this.mboundView0.setTag(null);
        this.reflectBank = (com.open.androidtvwidget.view.ReflectItemView) bindings[5];
        this.reflectBank.setTag(null);
        this.reflectDrugshop = (com.open.androidtvwidget.view.ReflectItemView) bindings[8];
        this.reflectDrugshop.setTag(null);
        this.reflectGarden = (com.open.androidtvwidget.view.ReflectItemView) bindings[3];
        this.reflectGarden.setTag(null);
        this.reflectGrogshop = (com.open.androidtvwidget.view.ReflectItemView) bindings[2];
        this.reflectGrogshop.setTag(null);
        this.reflectHospital = (com.open.androidtvwidget.view.ReflectItemView) bindings[7];
        this.reflectHospital.setTag(null);
        this.reflectKtv = (com.open.androidtvwidget.view.ReflectItemView) bindings[4];
        this.reflectKtv.setTag(null);
        this.reflectMove = (com.open.androidtvwidget.view.ReflectItemView) bindings[6];
        this.reflectMove.setTag(null);
        this.reflectResturant = (com.open.androidtvwidget.view.ReflectItemView) bindings[1];
        this.reflectResturant.setTag(null);
        this.relativeMain = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[9];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first executeBindings, so every tile gets its listener state even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setMainModel((AroundShopingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainModel(@Nullable AroundShopingItemViewModel mainModel) {
        // Moves observation slot 0 from the previous model to the new one, so later change
        // notifications from the new model arrive in onFieldChange. Passing null stops observing.
        updateRegistration(0, mainModel);
        this.mMainModel = mainModel;
        // Setting bit 0x1 before requesting a rebind makes the next executeBindings rebuild all
        // eight listeners from the new model. With a null model, all eight are cleared instead.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that the variable with id 150 changed.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public AroundShopingItemViewModel getMainModel() {
        return mMainModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainModel((AroundShopingItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the model dirty and returns true. Any other
     * field id returns false, because no bound expression here reads an individual property of the
     * model.
     */
    private boolean onChangeMainModel(AroundShopingItemViewModel MainModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mainModelGoVendingMachineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoSupermarketAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoHardwareStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoClothingStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoShoppingCenterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoConvenienceStoreAndroidViewViewOnClickListener = null;
        // Reads the field once into a local, so the whole pass works with one model even if
        // setMainModel runs meanwhile.
        AroundShopingItemViewModel mainModel = mMainModel;
        android.view.View.OnClickListener mainModelGoBeautyMakeupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoSnackShopAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the model bit and the invalidation bit, so either cause
        // rebuilds the listeners. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created on first use and reused afterwards, with
                // setValue pointing it at the current model. When the model is null this block is
                // skipped and every local listener stays null.
                if (mainModel != null) {
                    // read mainModel.goConvenienceStore
                    mainModelGoConvenienceStoreAndroidViewViewOnClickListener = (((mMainModelGoConvenienceStoreAndroidViewViewOnClickListener == null) ? (mMainModelGoConvenienceStoreAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMainModelGoConvenienceStoreAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goClothingStore
                    mainModelGoClothingStoreAndroidViewViewOnClickListener = (((mMainModelGoClothingStoreAndroidViewViewOnClickListener == null) ? (mMainModelGoClothingStoreAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMainModelGoClothingStoreAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goBeautyMakeup
                    mainModelGoBeautyMakeupAndroidViewViewOnClickListener = (((mMainModelGoBeautyMakeupAndroidViewViewOnClickListener == null) ? (mMainModelGoBeautyMakeupAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mMainModelGoBeautyMakeupAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goHardwareStore
                    mainModelGoHardwareStoreAndroidViewViewOnClickListener = (((mMainModelGoHardwareStoreAndroidViewViewOnClickListener == null) ? (mMainModelGoHardwareStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainModelGoHardwareStoreAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goVendingMachine
                    mainModelGoVendingMachineAndroidViewViewOnClickListener = (((mMainModelGoVendingMachineAndroidViewViewOnClickListener == null) ? (mMainModelGoVendingMachineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainModelGoVendingMachineAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goSupermarket
                    mainModelGoSupermarketAndroidViewViewOnClickListener = (((mMainModelGoSupermarketAndroidViewViewOnClickListener == null) ? (mMainModelGoSupermarketAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainModelGoSupermarketAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goSnackShop
                    mainModelGoSnackShopAndroidViewViewOnClickListener = (((mMainModelGoSnackShopAndroidViewViewOnClickListener == null) ? (mMainModelGoSnackShopAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mMainModelGoSnackShopAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel.goShoppingCenter
                    mainModelGoShoppingCenterAndroidViewViewOnClickListener = (((mMainModelGoShoppingCenterAndroidViewViewOnClickListener == null) ? (mMainModelGoShoppingCenterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMainModelGoShoppingCenterAndroidViewViewOnClickListener).setValue(mainModel));
                }
        }
        // Attaches the listeners to the tiles with a fixed pairing; for example, reflectBank calls
        // goHardwareStore and reflectResturant calls goShoppingCenter. With a null model each tile
        // receives null, which removes its click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reflectBank.setOnClickListener(mainModelGoHardwareStoreAndroidViewViewOnClickListener);
            this.reflectDrugshop.setOnClickListener(mainModelGoVendingMachineAndroidViewViewOnClickListener);
            this.reflectGarden.setOnClickListener(mainModelGoClothingStoreAndroidViewViewOnClickListener);
            this.reflectGrogshop.setOnClickListener(mainModelGoSupermarketAndroidViewViewOnClickListener);
            this.reflectHospital.setOnClickListener(mainModelGoSnackShopAndroidViewViewOnClickListener);
            this.reflectKtv.setOnClickListener(mainModelGoBeautyMakeupAndroidViewViewOnClickListener);
            this.reflectMove.setOnClickListener(mainModelGoConvenienceStoreAndroidViewViewOnClickListener);
            this.reflectResturant.setOnClickListener(mainModelGoShoppingCenterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose method runs on click; the field is replaced on every rebind
         * instead of a new listener being created. This class is wired to reflectDrugshop and
         * forwards to goVendingMachine.
         */
        private AroundShopingItemViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener, and a missing model means no listener.
         */
        public OnClickListenerImpl setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goVendingMachine(arg0); 
        }
    }
    /**
     * Follows the same setValue pattern as OnClickListenerImpl, forwarding to goSupermarket;
     * executeBindings wires it to reflectGrogshop.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl1 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goSupermarket(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goHardwareStore; executeBindings wires it to
     * reflectBank.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl2 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goHardwareStore(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goClothingStore; executeBindings wires it to
     * reflectGarden.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl3 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goClothingStore(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goShoppingCenter; executeBindings wires it to
     * reflectResturant.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl4 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShoppingCenter(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goConvenienceStore; executeBindings wires it to
     * reflectMove.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl5 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goConvenienceStore(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goBeautyMakeup; executeBindings wires it to
     * reflectKtv.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl6 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBeautyMakeup(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to goSnackShop; executeBindings wires it to
     * reflectHospital.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private AroundShopingItemViewModel value;
        public OnClickListenerImpl7 setValue(AroundShopingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goSnackShop(arg0); 
        }
    }
/**
 * Uses the default binding component and delegates to the four-argument form, which can attach the
 * inflated layout to root.
 */
@NonNull
    public static AroudshoppingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates aroudshopping_page through DataBindingUtil, which creates the binding for the
     * inflated root and attaches it to root when attachToRoot is true.
     */
    @NonNull
    public static AroudshoppingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AroudshoppingPageBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.aroudshopping_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AroudshoppingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root, so the tag
     * check in bind also applies on this path.
     */
    @NonNull
    public static AroudshoppingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.aroudshopping_page, null, false), bindingComponent);
    }
    @NonNull
    public static AroudshoppingPageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AroudshoppingPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one marking the root of this layout, so a view
        // from a different layout cannot be bound. The exception message includes the tag that was
        // actually found.
        if (!"layout/aroudshopping_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AroudshoppingPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): null
    flag mapping end*/
}
