/*
 * Binds the activity_pension_mall layout to a PensionMallVM so that the order and shop-cart
 * buttons forward clicks to it. setPensionVM stores the view model, registers it as observable
 * slot 0 and sets dirty bit 0x1. invalidateAll sets bit 0x2 instead. executeBindings takes both
 * bits, then wraps the view model in two reusable click-listener objects and installs them on the
 * buttons. A whole-object change notice from the registered view model comes back through
 * onFieldChange, sets bit 0x1 again and so leads to a fresh rebind.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.pensionmall.PensionMallVM;

public class ActivityPensionMallBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Numbering starts at 3 because slots 1 and 2 hold the two buttons, which mapBindings finds by
   * their binding tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_more_arrow, 3);
    sViewsWithIds.put(R.id.shop_name, 4);
    sViewsWithIds.put(R.id.rv_pension, 5);
    sViewsWithIds.put(R.id.iv_empty_view, 6);
  }

  /**
   * All bits set at start, so the first executeBindings sees both 0x1 and 0x2 and wires the
   * listeners at least once.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnShopCart;

  @NonNull
  public final ImageView imgMoreArrow;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final RelativeLayout pensionContainer;

  @NonNull
  public final RecyclerView rvPension;

  @NonNull
  public final Button shopName;

  public ActivityPensionMallBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One local observable slot is reserved; setPensionVM fills it as slot 0 through
    // updateRegistration.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.btnOrder = (TextView) bindings[1];
    // Clears the tag mapBindings used to locate this button; btnShopCart and the root are cleared
    // the same way.
    this.btnOrder.setTag(null);
    this.btnShopCart = (TextView) bindings[2];
    this.btnShopCart.setTag(null);
    this.imgMoreArrow = (ImageView) bindings[3];
    this.ivEmptyView = (ImageView) bindings[6];
    this.pensionContainer = (RelativeLayout) bindings[0];
    this.pensionContainer.setTag(null);
    this.rvPension = (RecyclerView) bindings[5];
    this.shopName = (Button) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything" and is kept apart from bit 0x1, the view-model bit.
        // executeBindings tests both through the mask 0x3.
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
    switch (variableId) {
      // Variable id 196 is the only one this layout accepts. Any other id leaves the binding
      // unchanged and returns false.
      case 196 :
        setPensionVM((PensionMallVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setPensionVM(@Nullable PensionMallVM PensionVM) {
    // Moves the observer in slot 0 from the previous view model to this one. Passing null just
    // drops the observer.
    updateRegistration(0, PensionVM);
    this.mPensionVM = PensionVM;
    synchronized(this) {
      // Marks the view model as changed. Bits already set, such as 0x2 before the first pass, are
      // kept by the OR.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(196);
    // Schedules executeBindings. The new listeners are only installed once that pass runs, not
    // during this call.
    super.requestRebind();
  }
  @Nullable
  public PensionMallVM getPensionVM() {
    return mPensionVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so every other slot reports no change.
        return onChangePensionVM((PensionMallVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangePensionVM(PensionMallVM PensionVM, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the view model dirty. Notices for any other property id return false
      // and schedule nothing.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The field is read once into a local so that both listeners in this pass wrap the same
        // view model.
        PensionMallVM pensionVM = mPensionVM;
        android.view.View.OnClickListener pensionVMGotoOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pensionVMGotoShopCartAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null. The setOnClickListener calls below
                // then remove any earlier listeners.
                if (pensionVM != null) {
                    // read pensionVM::gotoOrder
                    pensionVMGotoOrderAndroidViewViewOnClickListener = (((mPensionVMGotoOrderAndroidViewViewOnClickListener == null) ? (mPensionVMGotoOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPensionVMGotoOrderAndroidViewViewOnClickListener).setValue(pensionVM));
                    // read pensionVM::gotoShopCart
                    pensionVMGotoShopCartAndroidViewViewOnClickListener = (((mPensionVMGotoShopCartAndroidViewViewOnClickListener == null) ? (mPensionVMGotoShopCartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPensionVMGotoShopCartAndroidViewViewOnClickListener).setValue(pensionVM));
                }
        }
        // Same mask as above. With flags 0x1, 0x2 or 0x3 the buttons get the listeners computed
        // above, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnOrder.setOnClickListener(pensionVMGotoOrderAndroidViewViewOnClickListener);
            this.btnShopCart.setOnClickListener(pensionVMGotoShopCartAndroidViewViewOnClickListener);
        }
  }
  @Nullable
  private PensionMallVM mPensionVM;
  private OnClickListenerImpl mPensionVMGotoOrderAndroidViewViewOnClickListener;
  /**
   * Forwards each click on btnOrder to gotoOrder on the held view model, passing the clicked view
   * along.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private PensionMallVM value;
    public OnClickListenerImpl setValue(PensionMallVM value) {
      this.value = value;
      // Returns itself only for a non-null view model. A null value returns null, so the button
      // would get no listener at all.
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      // value is never null here, because a listener is only installed when setValue received a
      // non-null view model.
      this.value.gotoOrder(arg0); }
  }
  private OnClickListenerImpl1 mPensionVMGotoShopCartAndroidViewViewOnClickListener;
  /**
   * Same pattern as OnClickListenerImpl, but clicks on btnShopCart are sent to gotoShopCart.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private PensionMallVM value;
    public OnClickListenerImpl1 setValue(PensionMallVM value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.gotoShopCart(arg0); }
  }
  @NonNull
  public static ActivityPensionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPensionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPensionMallBinding)DataBindingUtil.<ActivityPensionMallBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_pension_mall, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPensionMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPensionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then validates the root tag in bind before building
    // the binding.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_pension_mall, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPensionMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPensionMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Requires the root's tag to be exactly this string; otherwise a RuntimeException reports the
    // tag that was found.
    if (!"layout/activity_pension_mall_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPensionMallBinding(bindingComponent, view);
  }
}
