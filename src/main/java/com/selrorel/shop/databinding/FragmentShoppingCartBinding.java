/*
 * Connects the shopping-cart screen's views to a ShoppingCartVm and keeps them in sync with it.
 * The view model is set through setShoppingCartVm or setVariable, and the binding then listens to
 * the view model and five of its observables. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view model values
 * those bits cover, and pushes them to the views. The static inflate and bind methods build an
 * instance from the fragment_shopping_cart layout, and the constructor ends with invalidateAll so
 * the first pass binds everything.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.goodcart.vm.ShoppingCartVm;
import com.selrorel.shop.viewbindingadapter.GoodCartItemViewBindingAdapter;
import com.selrorel.shop.viewbindingadapter.GoodCartListViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Six observable slots are tracked, by local id: 0 items list, 1 goodsSumStr, 2 the view model
 * itself, 3 shouldPayStr, 4 allChecked, 5 goodsNumStr; onFieldChange and every updateRegistration
 * call must use these same ids.
 */
public class FragmentShoppingCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_select_all, 10);
        sViewsWithIds.put(R.id.img_more_arrow, 11);
    }
    @NonNull
    public final TextView GoodCartEmptyHint;
    @NonNull
    public final Button btnJiesuan;
    @NonNull
    public final CheckBox checkboxAll;
    @NonNull
    public final CheckBox checkboxAll2;
    @NonNull
    public final ImageView imgMoreArrow;
    /**
     * The mboundView fields have no id and are reached only through their slot in the bindings
     * array, so they stay private.
     */
    @NonNull
    private final HorizontalScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RecyclerView rvShoppingCart;
    @NonNull
    public final TextView tvSelectAll;
    /**
     * Null until a view model is set; executeBindings treats null as an empty cart with no
     * listeners and no text.
     */
    @Nullable
    private ShoppingCartVm mShoppingCartVm;

    // it is used to drive the dirty flags after caching the bining info
    private long mDirtyFlags = -1L;
    public FragmentShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // Fills a 12-slot array by walking the view tree; the cast index for each field must match
        // its slot in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.GoodCartEmptyHint = (TextView) bindings[9];
        // Clearing the tag after lookup frees each tagged view's tag; imgMoreArrow and tvSelectAll
        // keep theirs because they were found by id.
        this.GoodCartEmptyHint.setTag(null);
        this.btnJiesuan = (Button) bindings[8];
        this.btnJiesuan.setTag(null);
        this.checkboxAll = (CheckBox) bindings[1];
        this.checkboxAll.setTag(null);
        this.checkboxAll2 = (CheckBox) bindings[5];
        this.checkboxAll2.setTag(null);
        this.imgMoreArrow = (ImageView) bindings[11];
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvShoppingCart = (RecyclerView) bindings[2];
        this.rvShoppingCart.setTag(null);
        this.tvSelectAll = (TextView) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the layout manager,
        // visibilities, text and listeners even before a view model arrives.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit that every mask in executeBindings includes, and it alone also
                // triggers setLayoutManager; plain assignment discards any narrower bits, since a
                // full rebind covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a field change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only this variable id is accepted; any other id returns false, so the caller learns
            // the variable does not belong to this layout.
            if (231 == variableId) {
                setShoppingCartVm((ShoppingCartVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShoppingCartVm(@Nullable ShoppingCartVm ShoppingCartVm) {
        // Moves the change listener in slot 2 from the old view model to the new one; passing null
        // just drops the old listener.
        updateRegistration(2, ShoppingCartVm);
        this.mShoppingCartVm = ShoppingCartVm;
        synchronized(this) {
            // 0x4 is included in every group mask except the layout manager one, so a new view
            // model refreshes all views and listeners but keeps the existing layout manager.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model variable itself was replaced, then
        // schedules the rebind.
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Nullable
    public ShoppingCartVm getShoppingCartVm() {
        return mShoppingCartVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration; returning true makes the base
        // class request a rebind, and unknown ids return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCartVmItems((ObservableArrayList<GoodCartListItemVM>) object, fieldId);
            case 1 :
                return onChangeShoppingCartVmGoodsSumStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeShoppingCartVm((ShoppingCartVm) object, fieldId);
            case 3 :
                return onChangeShoppingCartVmShouldPayStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShoppingCartVmAllChecked((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeShoppingCartVmGoodsNumStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCartVmItems(ObservableArrayList<GoodCartListItemVM> ShoppingCartVmItems, int fieldId) {
        // Field id 0 signals that the whole observable changed; for the list slot that sets 0x1,
        // which executeBindings tests as part of 0x205 to recount items and reset the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartVmGoodsSumStr(ObservableField<String> ShoppingCartVmGoodsSumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartVm(ShoppingCartVm ShoppingCartVm, int fieldId) {
        // Whole-object change on the view model sets 0x4, the same bit as replacing it, so
        // everything is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // Set for field id 168; executeBindings tests 0x40 within mask 0x244, which re-reads
            // onAllCheckClickListener and puts it on both check boxes.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    // Set for field id 169; 0x80 falls within mask 0x284, which re-reads
                    // onAllCheckedListener for both check boxes.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    // Field id 141 shares bit 0x1 with the items list slot, so it causes the same
                    // recount, visibility update and adapter reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    // Set for field id 176; 0x100 falls within mask 0x304, which re-reads
                    // onPayClickListener and rebinds the pay button.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartVmShouldPayStr(ObservableField<String> ShoppingCartVmShouldPayStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is covered by mask 0x20c, which re-reads shouldPayStr and sets
                    // mboundView7's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartVmAllChecked(ObservableField<Boolean> ShoppingCartVmAllChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is covered by mask 0x214, which re-reads allChecked and sets both
                    // check boxes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartVmGoodsNumStr(ObservableField<String> ShoppingCartVmGoodsNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is covered by mask 0x224, which re-reads goodsNumStr and sets
                    // mboundView4's text.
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
            // Taking and clearing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits and gets its own later pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener shoppingCartVmOnPayClickListener = null;
        CompoundButton.OnCheckedChangeListener shoppingCartVmOnAllCheckedListener = null;
        int shoppingCartVmItemsSize = 0;
        View.OnClickListener shoppingCartVmOnAllCheckClickListener = null;
        ObservableArrayList<GoodCartListItemVM> shoppingCartVmItems = null;
        ObservableField<String> shoppingCartVmGoodsSumStr = null;
        // Read once into a local so the whole pass works on the same view model, even if the
        // setter runs meanwhile.
        ShoppingCartVm shoppingCartVm = mShoppingCartVm;
        int shoppingCartVmItemsSizeInt0ViewGONEViewVISIBLE = 0;
        ObservableField<String> shoppingCartVmShouldPayStr = null;
        String shoppingCartVmGoodsSumStrGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxShoppingCartVmAllCheckedGet = false;
        String shoppingCartVmGoodsNumStrGet = null;
        Boolean shoppingCartVmAllCheckedGet = null;
        int shoppingCartVmItemsSizeInt0ViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> shoppingCartVmAllChecked = null;
        String shoppingCartVmShouldPayStrGet = null;
        ObservableField<String> shoppingCartVmGoodsNumStr = null;
        ItemBinding<GoodCartListItemVM> shoppingCartVmItemView = null;

        // 0x3ff covers all ten bits that change handlers and invalidateAll set; if none are set,
        // nothing is read and every value stays null, false or zero.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is one field's own bit plus 0x4 and 0x200; for example 0x304 is
            // 0x100, 0x4 and 0x200.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.onPayClickListener
                        shoppingCartVmOnPayClickListener = shoppingCartVm.onPayClickListener;
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.onAllCheckedListener
                        shoppingCartVmOnAllCheckedListener = shoppingCartVm.onAllCheckedListener;
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.onAllCheckClickListener
                        shoppingCartVmOnAllCheckClickListener = shoppingCartVm.onAllCheckClickListener;
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    // A null view model leaves items and itemView null, so the adapter is set with
                    // no data and the size stays 0.
                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.items
                        shoppingCartVmItems = shoppingCartVm.items;
                        // read ShoppingCartVm.itemView
                        shoppingCartVmItemView = shoppingCartVm.itemView;
                    }
                    // Re-points slot 0 at the current list, so a list replaced on the view model
                    // is the one watched from now on.
                    updateRegistration(0, shoppingCartVmItems);


                    if (shoppingCartVmItems != null) {
                        // read ShoppingCartVm.items.size()
                        shoppingCartVmItemsSize = shoppingCartVmItems.size();
                    }
                    // Example: a list of 3 items gives false, so the summary bar is VISIBLE and
                    // the empty hint GONE; a null or empty list gives true and the reverse.
                    boolean shoppingCartVmItemsSizeInt0 = shoppingCartVmItemsSize == 0;
                    if((dirtyFlags & 0x205L) != 0) {
                        if(shoppingCartVmItemsSizeInt0) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // empty cart: show the hint and hide the summary bar
                    shoppingCartVmItemsSizeInt0ViewVISIBLEViewGONE = View.GONE;
                    if (shoppingCartVmItemsSizeInt0) {
                        shoppingCartVmItemsSizeInt0ViewGONEViewVISIBLE = View.GONE;
                    }
                    else {
                        shoppingCartVmItemsSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
                    }
                    if (shoppingCartVmItemsSizeInt0) {
                        shoppingCartVmItemsSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.goodsSumStr
                        shoppingCartVmGoodsSumStr = shoppingCartVm.goodsSumStr;
                    }
                    // As with the items list, re-registering each observable on every pass keeps
                    // the listener attached to the instance the view model currently holds.
                    updateRegistration(1, shoppingCartVmGoodsSumStr);


                    if (shoppingCartVmGoodsSumStr != null) {
                        // read ShoppingCartVm.goodsSumStr.get()
                        shoppingCartVmGoodsSumStrGet = shoppingCartVmGoodsSumStr.get();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.shouldPayStr
                        shoppingCartVmShouldPayStr = shoppingCartVm.shouldPayStr;
                    }
                    updateRegistration(3, shoppingCartVmShouldPayStr);


                    if (shoppingCartVmShouldPayStr != null) {
                        // read ShoppingCartVm.shouldPayStr.get()
                        shoppingCartVmShouldPayStrGet = shoppingCartVmShouldPayStr.get();
                    }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.allChecked
                        shoppingCartVmAllChecked = shoppingCartVm.allChecked;
                    }
                    updateRegistration(4, shoppingCartVmAllChecked);


                    if (shoppingCartVmAllChecked != null) {
                        // read ShoppingCartVm.allChecked.get()
                        shoppingCartVmAllCheckedGet = shoppingCartVmAllChecked.get();
                    }
                    // A null view model, null allChecked or null value all unbox to false, leaving
                    // both check boxes unchecked.
                    androidDatabindingViewDataBindingSafeUnboxShoppingCartVmAllCheckedGet = ViewDataBinding.safeUnbox(shoppingCartVmAllCheckedGet);
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (shoppingCartVm != null) {
                        // read ShoppingCartVm.goodsNumStr
                        shoppingCartVmGoodsNumStr = shoppingCartVm.goodsNumStr;
                    }
                    updateRegistration(5, shoppingCartVmGoodsNumStr);


                    if (shoppingCartVmGoodsNumStr != null) {
                        // read ShoppingCartVm.goodsNumStr.get()
                        shoppingCartVmGoodsNumStrGet = shoppingCartVmGoodsNumStr.get();
                    }
            }
        }
        // Views are written only after every value has been read, and only for groups whose bits
        // are set, so an unrelated change does not touch these views.
        if ((dirtyFlags & 0x205L) != 0) {

                this.GoodCartEmptyHint.setVisibility(shoppingCartVmItemsSizeInt0ViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(shoppingCartVmItemsSizeInt0ViewGONEViewVISIBLE);
                // Passing null for the existing adapter, item ids and view holder factory leaves
                // those choices to the adapter library.
                BindingRecyclerViewAdapters.setAdapter(this.rvShoppingCart, shoppingCartVmItemView, shoppingCartVmItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            GoodCartListViewBindingAdapter.setOnPayButtonClickListener(this.btnJiesuan, shoppingCartVmOnPayClickListener);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxAll, androidDatabindingViewDataBindingSafeUnboxShoppingCartVmAllCheckedGet);
            // Both check boxes show the same allChecked value, so checking either one appears on
            // the other after the next pass.
            CompoundButtonBindingAdapter.setChecked(this.checkboxAll2, androidDatabindingViewDataBindingSafeUnboxShoppingCartVmAllCheckedGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Each check box receives both the click listener here and the checked-change listener
            // below; they refresh independently through bits 0x40 and 0x80.
            this.checkboxAll.setOnClickListener(shoppingCartVmOnAllCheckClickListener);
            this.checkboxAll2.setOnClickListener(shoppingCartVmOnAllCheckClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            GoodCartListViewBindingAdapter.setOnAllCheckedListener(this.checkboxAll, shoppingCartVmOnAllCheckedListener);
            GoodCartListViewBindingAdapter.setOnAllCheckedListener(this.checkboxAll2, shoppingCartVmOnAllCheckedListener);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, shoppingCartVmGoodsNumStrGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, shoppingCartVmGoodsSumStrGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Unlike the other two texts, this one goes through the project's own setHtmlText
            // adapter rather than plain setText.
            GoodCartItemViewBindingAdapter.setHtmlText(this.mboundView7, shoppingCartVmShouldPayStrGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full invalidation sets the layout manager, so this happens once per
            // invalidateAll and not on view model or item changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvShoppingCart, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument form lets a caller supply
        // another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from the com.midelia.zhidiantv R class, while the view ids above
        // come from com.selrorel.shop.R.
        return DataBindingUtil.<FragmentShoppingCartBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below applies
        // to this path.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other tag, or none, throws with
        // the tag shown in the message instead of returning a binding built on the wrong views.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
}
