/*
 * Binds the add-to-cart screen layout: a LinearLayout holding a goods ImageView and pick and order
 * Buttons, exposed as fields. Every static inflate and bind path ends in the constructor, which
 * maps the view tree into an array by id and fills each field from its slot. No expressions are
 * bound, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * changes no view.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class FragmentAddToCartBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id view its slot in the bindings array; slot 0 belongs to mboundView0, so the ids
   * take slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.selrorel.shop.R.id.iv_goods, 1);
    sViewsWithIds.put(com.selrorel.shop.R.id.btn_pick, 2);
    sViewsWithIds.put(com.selrorel.shop.R.id.btn_order, 3);
  }

  /**
   * Starts with every bit set, so the binding reports pending work before the first
   * executeBindings; invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAddToCartBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 is the slot count: mboundView0 in slot 0 plus the three ids mapped above.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnOrder = (Button) bindings[3];
    this.btnPick = (Button) bindings[2];
    this.ivGoods = (ImageView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view before the first rebind is requested.
    setRootTag(root);
    // Comes last, after every field is assigned, because the rebind it requests ends in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags holds this object's lock: here, in hasPendingBindings
    // and in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind was requested and executeBindings has not cleared it yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any variable id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so every change report returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step, so a request made during a pass stays set
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return (FragmentAddToCartBinding)DataBindingUtil.<FragmentAddToCartBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.fragment_add_to_cart, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then bind checks the tag and builds the binding.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.fragment_add_to_cart, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentAddToCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAddToCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view's tag must equal this layout's tag exactly; a view from another layout, or one with
    // no tag, throws, and the message shows the tag, printed as null when absent.
    if (!"layout/fragment_add_to_cart_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAddToCartBinding(bindingComponent, view);
  }
}
