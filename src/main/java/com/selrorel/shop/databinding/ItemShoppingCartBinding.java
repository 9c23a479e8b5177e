/*
 * Binds one shopping-cart row layout to a GoodCartListItemVM: it finds the row's views, observes
 * the view model's ObservableFields, and writes their values into the views. Observed objects
 * report changes through onFieldChange, which sets one bit in mDirtyFlags per source and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock. It recomputes and
 * applies only the values whose masks match. Setting a new view model or calling invalidateAll
 * sets bits that every mask contains, so all views are refreshed.
 */
package com.selrorel.shop.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;

public class ItemShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoodsAdd;
  @NonNull
  public final Button btnGoodsReduce;
  @NonNull
  public final CheckBox checkboxGoods;
  @NonNull
  public final ImageView ivGoodsIcon;
  @NonNull
  public final Button ivTrashCan;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsNum;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvSubtotal;
  @NonNull
  public final TextView tvSum;
  /**
   * No nested layouts are included, so mapBindings has nothing extra to resolve and
   * hasPendingBindings only needs to check this binding's own flags.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views reached by id rather than by a binding tag; their value is their slot in the bindings
   * array built by the constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // tv_subtotal has no bound expression, so it is placed in slot 11 by id, the last of the 12
    // slots the constructor maps.
    sViewsWithIds.put(R.id.tv_subtotal, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // variables
  @Nullable
  private GoodCartListItemVM mCartvoViewModel;
  // listeners
  private OnClickListenerImpl mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener;
  /**
   * One bit per source: 0x1 goodsSumPrice, 0x2 goodChecked, 0x4 goodsThumb, 0x8 goodsPrice, 0x10
   * supplierName, 0x20 the view model itself, 0x40 goodsNum, 0x80 goodsName, 0x100/0x200/0x400
   * view-model property ids 81/111/83, 0x800 full refresh. Starting at -1 makes every bit set
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemShoppingCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the number of local observation slots, ids 0 to 7, used by updateRegistration and
    // dispatched in onFieldChange.
    super(bindingComponent, root, 8);
    // Walks the view tree once and fills 12 slots, using layout tags for bound views and
    // sViewsWithIds for tv_subtotal.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnGoodsAdd = (Button) bindings[7];
    // Each bound view's lookup tag is cleared once it is captured; tvSubtotal below was found by
    // id, so its tag is left as it is.
    this.btnGoodsAdd.setTag(null);
    this.btnGoodsReduce = (Button) bindings[9];
    this.btnGoodsReduce.setTag(null);
    this.checkboxGoods = (CheckBox) bindings[10];
    this.checkboxGoods.setTag(null);
    this.ivGoodsIcon = (ImageView) bindings[1];
    this.ivGoodsIcon.setTag(null);
    this.ivTrashCan = (Button) bindings[6];
    this.ivTrashCan.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGoodsName = (TextView) bindings[3];
    this.tvGoodsName.setTag(null);
    this.tvGoodsNum = (TextView) bindings[8];
    this.tvGoodsNum.setTag(null);
    this.tvGoodsPrice = (TextView) bindings[4];
    this.tvGoodsPrice.setTag(null);
    this.tvShopName = (TextView) bindings[2];
    this.tvShopName.setTag(null);
    this.tvSubtotal = (TextView) bindings[11];
    this.tvSum = (TextView) bindings[5];
    this.tvSum.setTag(null);
    // Attaches this binding to the root view, so the view can later be matched back to this
    // binding.
    setRootTag(root);
    // Forces the first pass to bind every view, even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x800 is part of every mask in executeBindings, so this makes each value be recomputed and
      // applied; it replaces rather than ORs because all bits are covered anyway.
      mDirtyFlags = 0x800L;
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
    // 4 is the only variable id this layout accepts; any other id returns false so the caller
    // knows nothing was set.
    if (4 == variableId) {
      setCartvoViewModel((GoodCartListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCartvoViewModel(@Nullable GoodCartListItemVM CartvoViewModel) {
    // Registers a listener on the new view model in slot 5 and drops the one on the previous
    // object; passing null just unregisters.
    updateRegistration(5, CartvoViewModel);
    this.mCartvoViewModel = CartvoViewModel;
    synchronized(this) {
      // 0x20 appears in every mask in executeBindings, so a new view model, or a null one, rebinds
      // every view and re-registers every field.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    // Schedules executeBindings instead of running it now, so several changes made before the next
    // frame are merged into one pass.
    super.requestRebind();
  }
  @Nullable
  public GoodCartListItemVM getCartvoViewModel() {
    return mCartvoViewModel;
  }

  /**
   * Maps the slot that fired to its change handler; the slot numbers match the updateRegistration
   * calls in executeBindings. A true return means a dirty bit was set and a rebind is due.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // For an ObservableField, id 0 means its value changed; any other id is ignored and returns
    // false, so no rebind happens.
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
  /**
   * Changes to the view model object itself: id 0 (everything changed) sets 0x20, which refreshes
   * all views. Ids 81, 111 and 83 set the bits tested by the delete, increment and decrement
   * listener masks (0x920, 0xa20, 0xc20).
   */
  private boolean onChangeCartvoViewModel(GoodCartListItemVM CartvoViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 81) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 111) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 83) {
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
    // Reads and clears the flags together under the lock, so a change that arrives while views are
    // being updated sets a fresh bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cartvoViewModelGoodsPriceCartvoViewModelGoodsSumPrice = null;
    java.lang.String integerCartvoViewModelGoodsNum = null;
    com.selrorel.shop.goodcart.vm.GoodCartListItemVM cartvoViewModel = mCartvoViewModel;
    android.databinding.ObservableField<java.lang.Double> cartvoViewModelGoodsSumPrice = null;
    java.lang.String cartvoViewModelGoodsThumbGet = null;
    java.lang.Double cartvoViewModelGoodsSumPriceGet = null;
    java.lang.Boolean cartvoViewModelGoodCheckedGet = null;
    android.databinding.ObservableField<java.lang.Boolean> cartvoViewModelGoodChecked = null;
    android.databinding.ObservableField<java.lang.String> cartvoViewModelGoodsThumb = null;
    java.lang.Double cartvoViewModelGoodsPriceGet = null;
    boolean cartvoViewModelGoodCheckedGetBoolean = false;
    android.databinding.ObservableField<java.lang.Double> cartvoViewModelGoodsPrice = null;
    java.lang.String cartvoViewModelGoodsPrice2 = null;
    android.databinding.ObservableField<java.lang.Integer> cartvoViewModelGoodsNum = null;
    android.databinding.ObservableField<java.lang.String> cartvoViewModelSupplierName = null;
    android.view.View.OnClickListener cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener cartvoViewModelIncreListener = null;
    java.lang.String cartvoViewModelSupplierNameGet = null;
    java.lang.Integer cartvoViewModelGoodsNumGet = null;
    int cartvoViewModelGoodsNumGetInt = 0;
    android.databinding.ObservableField<java.lang.String> cartvoViewModelGoodsName = null;
    android.view.View.OnClickListener cartvoViewModelDeleteListener = null;
    java.lang.String cartvoViewModelGoodsNameGet = null;
    android.view.View.OnClickListener cartvoViewModelDescListener = null;

    // 0xfff is the union of all twelve bits; if none are set, no value needs recomputing.
    if ((dirtyFlags & 0xfffL) != 0) {


      // Each mask is the field's own bit plus 0x20 and 0x800. Example: goodsPrice changes and sets
      // 0x8; 0x8 & 0x828 is nonzero, so the price text is rebuilt, while 0x8 & 0x821 is zero, so
      // the sum text is skipped.
      if ((dirtyFlags & 0x821L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodsSumPrice
          cartvoViewModelGoodsSumPrice = cartvoViewModel.goodsSumPrice;
        }
        // Re-registers slot 0 on the field that is current now, which may be a different
        // ObservableField instance or null after the view model changed.
        updateRegistration(0, cartvoViewModelGoodsSumPrice);


        // With no view model or no field, the value stays null, and PriceUtils.formatPrice
        // receives null.
        if (cartvoViewModelGoodsSumPrice != null) {
          // read CartvoViewModel.goodsSumPrice.get()
          cartvoViewModelGoodsSumPriceGet = cartvoViewModelGoodsSumPrice.get();
        }


        // read PriceUtils.formatPrice(CartvoViewModel.goodsSumPrice.get())
        cartvoViewModelGoodsPriceCartvoViewModelGoodsSumPrice = com.sylavex.utils.PriceUtils.formatPrice(cartvoViewModelGoodsSumPriceGet);
      }
      if ((dirtyFlags & 0x822L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodChecked
          cartvoViewModelGoodChecked = cartvoViewModel.goodChecked;
        }
        // Both the checked state and the click listener come from this view model, but only the
        // state is observed here; the listener is handled by the 0x820 block.
        updateRegistration(1, cartvoViewModelGoodChecked);


        if (cartvoViewModelGoodChecked != null) {
          // read CartvoViewModel.goodChecked.get()
          cartvoViewModelGoodCheckedGet = cartvoViewModelGoodChecked.get();
        }


        // read safeUnbox(CartvoViewModel.goodChecked.get())
        cartvoViewModelGoodCheckedGetBoolean = ViewDataBinding.safeUnbox(cartvoViewModelGoodCheckedGet);
      }
      if ((dirtyFlags & 0x824L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodsThumb
          cartvoViewModelGoodsThumb = cartvoViewModel.goodsThumb;
        }
        updateRegistration(2, cartvoViewModelGoodsThumb);


        if (cartvoViewModelGoodsThumb != null) {
          // read CartvoViewModel.goodsThumb.get()
          cartvoViewModelGoodsThumbGet = cartvoViewModelGoodsThumb.get();
        }
      }
      if ((dirtyFlags & 0x828L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodsPrice
          cartvoViewModelGoodsPrice = cartvoViewModel.goodsPrice;
        }
        updateRegistration(3, cartvoViewModelGoodsPrice);


        if (cartvoViewModelGoodsPrice != null) {
          // read CartvoViewModel.goodsPrice.get()
          cartvoViewModelGoodsPriceGet = cartvoViewModelGoodsPrice.get();
        }


        // read PriceUtils.formatPrice(CartvoViewModel.goodsPrice.get())
        cartvoViewModelGoodsPrice2 = com.sylavex.utils.PriceUtils.formatPrice(cartvoViewModelGoodsPriceGet);
      }
      if ((dirtyFlags & 0x830L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.supplierName
          cartvoViewModelSupplierName = cartvoViewModel.supplierName;
        }
        updateRegistration(4, cartvoViewModelSupplierName);


        if (cartvoViewModelSupplierName != null) {
          // read CartvoViewModel.supplierName.get()
          cartvoViewModelSupplierNameGet = cartvoViewModelSupplierName.get();
        }
      }
      if ((dirtyFlags & 0x820L) != 0) {

        // Reuses one listener object across rebinds; setValue returns null when the view model is
        // null, so the checkbox listener is cleared in that case.
        if (cartvoViewModel != null) {
          // read (view) -> CartvoViewModel.clickCheckBox(view)
          cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = (((mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener == null) ? (mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCartvoViewModelClickCheckBoxAndroidViewViewOnClickListener).setValue(cartvoViewModel));
        }
      }
      // The three listener fields are read directly, not observed; they are refreshed only by a
      // new view model, a full refresh, or a view-model property change with id 111 (0xa20), 81
      // (0x920) or 83 (0xc20).
      if ((dirtyFlags & 0xa20L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.increListener
          cartvoViewModelIncreListener = cartvoViewModel.increListener;
        }
      }
      if ((dirtyFlags & 0x860L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodsNum
          cartvoViewModelGoodsNum = cartvoViewModel.goodsNum;
        }
        updateRegistration(6, cartvoViewModelGoodsNum);


        // A missing count becomes 0 through safeUnbox, so tvGoodsNum shows "0" rather than being
        // left blank.
        if (cartvoViewModelGoodsNum != null) {
          // read CartvoViewModel.goodsNum.get()
          cartvoViewModelGoodsNumGet = cartvoViewModelGoodsNum.get();
        }


        // read safeUnbox(CartvoViewModel.goodsNum.get())
        cartvoViewModelGoodsNumGetInt = ViewDataBinding.safeUnbox(cartvoViewModelGoodsNumGet);


        // read integer(safeUnbox(CartvoViewModel.goodsNum.get()))
        integerCartvoViewModelGoodsNum = java.lang.Integer.toString(cartvoViewModelGoodsNumGetInt);
      }
      if ((dirtyFlags & 0x8a0L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.goodsName
          cartvoViewModelGoodsName = cartvoViewModel.goodsName;
        }
        updateRegistration(7, cartvoViewModelGoodsName);


        if (cartvoViewModelGoodsName != null) {
          // read CartvoViewModel.goodsName.get()
          cartvoViewModelGoodsNameGet = cartvoViewModelGoodsName.get();
        }
      }
      if ((dirtyFlags & 0x920L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.deleteListener
          cartvoViewModelDeleteListener = cartvoViewModel.deleteListener;
        }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        if (cartvoViewModel != null) {
          // read CartvoViewModel.descListener
          cartvoViewModelDescListener = cartvoViewModel.descListener;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xa20L) != 0) {
      // Views are written only after all values are computed, each under the same mask that
      // computed its value, so a view is never set from a value that was not recomputed in this
      // pass.
      com.selrorel.shop.viewbindingadapter.GoodCartItemViewBindingAdapter.setOnIncrecmentButtonClickListener(this.btnGoodsAdd, cartvoViewModelIncreListener);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      com.selrorel.shop.viewbindingadapter.GoodCartItemViewBindingAdapter.setOnDescrecmentButtonClickListener(this.btnGoodsReduce, cartvoViewModelDescListener);
    }
    if ((dirtyFlags & 0x822L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxGoods, cartvoViewModelGoodCheckedGetBoolean);
    }
    // The checked state (0x822) and the click handler (0x820) are applied separately, so a toggle
    // of goodChecked does not reassign the listener.
    if ((dirtyFlags & 0x820L) != 0) {
      this.checkboxGoods.setOnClickListener(cartvoViewModelClickCheckBoxAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x824L) != 0) {
      // The image adapter receives the thumb value, or null when there is no view model or field.
      com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.ivGoodsIcon, cartvoViewModelGoodsThumbGet);
    }
    if ((dirtyFlags & 0x920L) != 0) {
      com.selrorel.shop.viewbindingadapter.GoodCartItemViewBindingAdapter.setOnDeleteButtonClickListener(this.ivTrashCan, cartvoViewModelDeleteListener);
    }
    if ((dirtyFlags & 0x8a0L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, cartvoViewModelGoodsNameGet);
    }
    if ((dirtyFlags & 0x860L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, integerCartvoViewModelGoodsNum);
    }
    if ((dirtyFlags & 0x828L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, cartvoViewModelGoodsPrice2);
    }
    if ((dirtyFlags & 0x830L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, cartvoViewModelSupplierNameGet);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      // tvSubtotal is never written here; it only holds what the layout gives it.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, cartvoViewModelGoodsPriceCartvoViewModelGoodsSumPrice);
    }
  }
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the row layout and, through the layout tag, calls back into this
    // class's constructor.
    return android.databinding.DataBindingUtil.<ItemShoppingCartBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.item_shopping_cart, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind, so the root tag check
    // applies.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.item_shopping_cart, null, false), bindingComponent);
  }
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root of this layout carries the tag "layout/item_shopping_cart_0"; any other view,
    // including one already bound (whose tag was cleared), fails here with a RuntimeException.
    if (!"layout/item_shopping_cart_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemShoppingCartBinding(bindingComponent, view);
  }
  /**
   * One object is reused for every rebind, pointed at whichever view model is current at the time.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private GoodCartListItemVM value;
    public OnClickListenerImpl setValue(GoodCartListItemVM value) {
      this.value = value;
      // Returning null for a null view model lets the caller hand null straight to
      // setOnClickListener, which removes the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the view model's clickCheckBox.
      this.value.clickCheckBox(arg0);
    }
  }
}
