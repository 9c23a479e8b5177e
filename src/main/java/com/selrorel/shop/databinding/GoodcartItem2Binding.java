/*
 * Binds one shopping-cart row layout to a GoodCartListItemVM, mirroring its observable fields into
 * eleven views and wiring its click listeners to the buttons and checkbox. The view model is set
 * through setCartvoViewModel or setVariable; from then on, changes reach onFieldChange and raise
 * bits in mDirtyFlags. Later, executeBindings takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. The mDirtyFlags field is the only state shared
 * between the change callbacks and the rebind pass. Instances come from the static inflate and
 * bind factories, which require the layout's own root tag.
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
 * Each bit of mDirtyFlags marks one input: 0x1 sum price, 0x2 checked, 0x4 thumb, 0x8 price, 0x10
 * supplier, 0x20 the view model, 0x40 quantity, 0x80 name, 0x100/0x200/0x400 the
 * decrement/increment/delete listener properties, and 0x800 a full invalidation. Every view mask
 * includes 0x20 and 0x800, so swapping the view model or invalidating refreshes every view.
 */
public class GoodcartItem2Binding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so mapBindings locates every view by its layout
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from index 9 of the mapped views; it gets the view model's deleteListener whenever
     * mask 0xC20 is dirty.
     */
    @NonNull
    public final Button deleteButton;
    /**
     * Root LinearLayout at index 0; its layout tag is cleared in the constructor and replaced by
     * setRootTag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the thumbnail URL through ImageViewBindingAdapter.loadImgFromUrl.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Checkbox at index 10: its checked state follows goodChecked and its click goes to the view
     * model's clickCheckBox.
     */
    @NonNull
    private final CheckBox mboundView10;
    /**
     * Shows supplierName as given.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows goodsName as given.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows goodsPrice via String.valueOf of the unboxed double, so 12.5 shows as "12.5" and a
     * null value as "0.0".
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Gets descListener through the decrement adapter.
     */
    @NonNull
    private final Button mboundView5;
    /**
     * Shows goodsNum as a decimal string; a null count shows "0".
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Gets increListener through the increment adapter.
     */
    @NonNull
    private final Button mboundView7;
    /**
     * Shows goodsSumPrice as formatted by PriceUtils.formatPrice.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Current view model; it is also registered at local observable slot 5, so property changes on
     * it reach onFieldChange.
     */
    @Nullable
    private GoodCartListItemVM mCartvoViewModel;
    /**
     * Created lazily and reused across rebinds, so a view model swap only retargets it instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes; reads and writes happen only inside synchronized(this), and
     * executeBindings resets it to 0 before applying.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The super call reserves 8 observable slots, matching local field ids 0 to 7 in
     * onFieldChange, and mapBindings collects 11 views. Each view's tag is cleared after lookup
     * because the tags only serve the mapping. The -1 dirty value is replaced at once by
     * invalidateAll, which schedules the first full bind.
     */
    public GoodcartItem2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 8);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) GoodcartItem2Binding.sIncludes, GoodcartItem2Binding.sViewsWithIds);
        this.deleteButton = (Button) bindings[9];
        this.deleteButton.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (CheckBox) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x800; since every view mask contains that bit,
     * the next executeBindings recomputes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    /**
     * Any set bit, including 0x800 right after construction, counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and leaves the binding untouched,
     * and a value of the wrong type fails the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setCartvoViewModel((GoodCartListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is registered at slot 5 before it is stored. Then bit 0x20 is set, which
     * every mask contains, so all views and all field registrations are redone on the next pass.
     * Listeners of binding property 4 are notified before the rebind is requested.
     */
    public void setCartvoViewModel(@Nullable final GoodCartListItemVM CartvoViewModel) {
        this.updateRegistration(5, CartvoViewModel);
        this.mCartvoViewModel = CartvoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public GoodCartListItemVM getCartvoViewModel() {
        return this.mCartvoViewModel;
    }

    /**
     * Dispatches on the local slot given to updateRegistration: slots 0 to 4, 6 and 7 are the
     * observable fields read in executeBindings, and slot 5 is the view model itself. Returning
     * true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCartvoViewModelGoodsSumPrice((ObservableField<Double>) object, fieldId);
            }
            case 1: {
                return this.onChangeCartvoViewModelGoodChecked((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeCartvoViewModelGoodsThumb((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeCartvoViewModelGoodsPrice((ObservableField<Double>) object, fieldId);
            }
            case 4: {
                return this.onChangeCartvoViewModelSupplierName((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeCartvoViewModel((GoodCartListItemVM) object, fieldId);
            }
            case 6: {
                return this.onChangeCartvoViewModelGoodsNum((ObservableField<Integer>) object, fieldId);
            }
            case 7: {
                return this.onChangeCartvoViewModelGoodsName((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * An ObservableField reports a value change with field id 0; any other id is ignored. Here it
     * marks 0x1, which mask 0x821 turns into a new formatted sum price.
     */
    private boolean onChangeCartvoViewModelGoodsSumPrice(final ObservableField<Double> CartvoViewModelGoodsSumPrice, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2, redrawing only the checkbox state through mask 0x822.
     */
    private boolean onChangeCartvoViewModelGoodChecked(final ObservableField<Boolean> CartvoViewModelGoodChecked, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4 so the image is reloaded from the new URL under mask 0x824.
     */
    private boolean onChangeCartvoViewModelGoodsThumb(final ObservableField<String> CartvoViewModelGoodsThumb, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, the price text bit in mask 0x828.
     */
    private boolean onChangeCartvoViewModelGoodsPrice(final ObservableField<Double> CartvoViewModelGoodsPrice, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10 for the supplier text under mask 0x830.
     */
    private boolean onChangeCartvoViewModelSupplierName(final ObservableField<String> CartvoViewModelSupplierName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 means the whole view model changed and behaves like setting it anew (0x20). The ids 83,
     * 111 and 81 map to single listener bits, which executeBindings reads as descListener (0x920),
     * increListener (0xA20) and deleteListener (0xC20). A change to one listener therefore rebinds
     * only its own button.
     */
    private boolean onChangeCartvoViewModel(final GoodCartListItemVM CartvoViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        if (fieldId == 83) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
                return true;
            }
        }
        if (fieldId == 111) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200;
                return true;
            }
        }
        if (fieldId == 81) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x40; for example a change to 3 sets this bit, mask 0x860 matches, and the quantity
     * text becomes "3".
     */
    private boolean onChangeCartvoViewModelGoodsNum(final ObservableField<Integer> CartvoViewModelGoodsNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x80 for the name text under mask 0x880 plus the shared bits, i.e. 0x8A0.
     */
    private boolean onChangeCartvoViewModelGoodsName(final ObservableField<String> CartvoViewModelGoodsName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared in one locked step, so changes that arrive while views
     * are updated set fresh bits for the next pass instead of being lost. Values are computed
     * first and applied afterwards, each guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String integerToStringCartvoViewModelGoodsNum = null;
        ObservableField<Double> cartvoViewModelGoodsSumPrice = null;
        Double cartvoViewModelGoodsSumPriceGet = null;
        String priceUtilsFormatPriceCartvoViewModelGoodsSumPrice = null;
        String cartvoViewModelGoodsThumbGet = null;
        ObservableField<String> cartvoViewModelGoodsThumb = null;
        ObservableField<Double> cartvoViewModelGoodsPrice = null;
        Double cartvoViewModelGoodsPriceGet = null;
        double androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet = 0.0;
        String stringValueOfCartvoViewModelGoodsPrice = null;
        ObservableField<String> cartvoViewModelSupplierName = null;
        String cartvoViewModelSupplierNameGet = null;
        View.OnClickListener cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = null;
        final GoodCartListItemVM cartvoViewModel = this.mCartvoViewModel;
        ObservableField<Boolean> cartvoViewModelGoodChecked = null;
        Boolean cartvoViewModelGoodCheckedGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet = false;
        String cartvoViewModelGoodsNameGet = null;
        View.OnClickListener cartvoViewModelIncreListener = null;
        ObservableField<Integer> cartvoViewModelGoodsNum = null;
        Integer cartvoViewModelGoodsNumGet = null;
        ObservableField<String> cartvoViewModelGoodsName = null;
        View.OnClickListener cartvoViewModelDeleteListener = null;
        View.OnClickListener cartvoViewModelDescListener = null;
        // 0xFFF covers all twelve bits; when nothing is dirty, no values are computed and every
        // apply step below is skipped too.
        if ((dirtyFlags & 0xFFFL) != 0x0L) {
            // Each block re-registers its ObservableField at its slot before reading it, so a
            // field object replaced on the view model is watched from now on. With a null view
            // model the field and its value stay null, and the views receive null or zero
            // defaults.
            if ((dirtyFlags & 0x821L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodsSumPrice = cartvoViewModel.goodsSumPrice;
                }
                this.updateRegistration(0, (ObservableField) cartvoViewModelGoodsSumPrice);
                if (cartvoViewModelGoodsSumPrice != null) {
                    cartvoViewModelGoodsSumPriceGet = cartvoViewModelGoodsSumPrice.get();
                }
                priceUtilsFormatPriceCartvoViewModelGoodsSumPrice = PriceUtils.formatPrice(cartvoViewModelGoodsSumPriceGet);
            }
            if ((dirtyFlags & 0x822L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodChecked = cartvoViewModel.goodChecked;
                }
                this.updateRegistration(1, (ObservableField) cartvoViewModelGoodChecked);
                if (cartvoViewModelGoodChecked != null) {
                    cartvoViewModelGoodCheckedGet = cartvoViewModelGoodChecked.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing checked state shows an
                // unchecked box.
                androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodCheckedGet);
            }
            if ((dirtyFlags & 0x824L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodsThumb = cartvoViewModel.goodsThumb;
                }
                this.updateRegistration(2, (ObservableField) cartvoViewModelGoodsThumb);
                if (cartvoViewModelGoodsThumb != null) {
                    cartvoViewModelGoodsThumbGet = cartvoViewModelGoodsThumb.get();
                }
            }
            if ((dirtyFlags & 0x828L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodsPrice = cartvoViewModel.goodsPrice;
                }
                this.updateRegistration(3, (ObservableField) cartvoViewModelGoodsPrice);
                if (cartvoViewModelGoodsPrice != null) {
                    cartvoViewModelGoodsPriceGet = cartvoViewModelGoodsPrice.get();
                }
                // A null price unboxes to 0.0 before String.valueOf, which therefore never sees
                // null.
                androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodsPriceGet);
                stringValueOfCartvoViewModelGoodsPrice = String.valueOf(androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsPriceGet);
            }
            if ((dirtyFlags & 0x830L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelSupplierName = cartvoViewModel.supplierName;
                }
                this.updateRegistration(4, (ObservableField) cartvoViewModelSupplierName);
                if (cartvoViewModelSupplierName != null) {
                    cartvoViewModelSupplierNameGet = cartvoViewModelSupplierName.get();
                }
            }
            // With a null view model no listener is built, and the checkbox below is given a null
            // listener.
            if ((dirtyFlags & 0x820L) != 0x0L) {
                if (cartvoViewModel != null) {
                    OnClickListenerImpl impl;
                    if (this.mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener == null) {
                        impl = new OnClickListenerImpl();
                        this.mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = impl;
                    } else {
                        impl = this.mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener;
                    }
                    // setValue returns the same instance for a non-null model.
                    cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = impl.setValue(cartvoViewModel);
                }
            }
            // The listener fields are plain values read without registration; their changes arrive
            // through the view model's own notifications (0x100, 0x200, 0x400).
            if ((dirtyFlags & 0xA20L) != 0x0L && cartvoViewModel != null) {
                cartvoViewModelIncreListener = cartvoViewModel.increListener;
            }
            if ((dirtyFlags & 0x860L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodsNum = cartvoViewModel.goodsNum;
                }
                this.updateRegistration(6, (ObservableField) cartvoViewModelGoodsNum);
                if (cartvoViewModelGoodsNum != null) {
                    cartvoViewModelGoodsNumGet = cartvoViewModelGoodsNum.get();
                }
                // A null count unboxes to 0, so Integer.toString yields "0".
                final int androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsNumGet = ViewDataBinding.safeUnbox(cartvoViewModelGoodsNumGet);
                integerToStringCartvoViewModelGoodsNum = Integer.toString(androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodsNumGet);
            }
            if ((dirtyFlags & 0x8A0L) != 0x0L) {
                if (cartvoViewModel != null) {
                    cartvoViewModelGoodsName = cartvoViewModel.goodsName;
                }
                this.updateRegistration(7, (ObservableField) cartvoViewModelGoodsName);
                if (cartvoViewModelGoodsName != null) {
                    cartvoViewModelGoodsNameGet = cartvoViewModelGoodsName.get();
                }
            }
            if ((dirtyFlags & 0xC20L) != 0x0L && cartvoViewModel != null) {
                cartvoViewModelDeleteListener = cartvoViewModel.deleteListener;
            }
            if ((dirtyFlags & 0x920L) != 0x0L && cartvoViewModel != null) {
                cartvoViewModelDescListener = cartvoViewModel.descListener;
            }
        }
        // Apply phase: each view is touched only when its mask is dirty, so a single field change
        // leaves the other views as they are.
        if ((dirtyFlags & 0xC20L) != 0x0L) {
            GoodCartItemViewBindingAdapter.setOnDeleteButtonClickListener(this.deleteButton, cartvoViewModelDeleteListener);
        }
        if ((dirtyFlags & 0x824L) != 0x0L) {
            ImageViewBindingAdapter.loadImgFromUrl(this.mboundView1, cartvoViewModelGoodsThumbGet);
        }
        // The checked state is applied before the click listener.
        if ((dirtyFlags & 0x822L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidDatabindingViewDataBindingSafeUnboxCartvoViewModelGoodCheckedGet);
        }
        if ((dirtyFlags & 0x820L) != 0x0L) {
            this.mboundView10.setOnClickListener(cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x830L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, cartvoViewModelSupplierNameGet);
        }
        if ((dirtyFlags & 0x8A0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, cartvoViewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x828L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfCartvoViewModelGoodsPrice);
        }
        if ((dirtyFlags & 0x920L) != 0x0L) {
            GoodCartItemViewBindingAdapter.setOnDescrecmentButtonClickListener(this.mboundView5, cartvoViewModelDescListener);
        }
        if ((dirtyFlags & 0x860L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, integerToStringCartvoViewModelGoodsNum);
        }
        if ((dirtyFlags & 0xA20L) != 0x0L) {
            GoodCartItemViewBindingAdapter.setOnIncrecmentButtonClickListener(this.mboundView7, cartvoViewModelIncreListener);
        }
        if ((dirtyFlags & 0x821L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView8, priceUtilsFormatPriceCartvoViewModelGoodsSumPrice);
        }
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root
     * immediately.
     */
    @NonNull
    public static GoodcartItem2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the goodcart_item2 layout and builds this binding for it.
     */
    @NonNull
    public static GoodcartItem2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (GoodcartItem2Binding) DataBindingUtil.<GoodcartItem2Binding>inflate(inflater, R.layout.goodcart_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodcartItem2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the row is never attached here, then binds the resulting view.
     */
    @NonNull
    public static GoodcartItem2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goodcart_item2, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static GoodcartItem2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binding is allowed only when the view carries the tag of this layout's root; any other view,
     * including one from a different layout, throws a RuntimeException that names the tag it
     * found.
     */
    @NonNull
    public static GoodcartItem2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/goodcart_item2_0".equals(view.getTag())) {
            return new GoodcartItem2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Listener shared by the checkbox. It forwards each click, with the clicked view, to the view
     * model last passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodCartListItemVM value;

        /**
         * Returning null for a null model lets the caller install no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(final GoodCartListItemVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.clickCheckBox(arg0);
        }
    }
}
