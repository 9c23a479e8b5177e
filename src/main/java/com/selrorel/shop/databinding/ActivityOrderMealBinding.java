/*
 * Holds typed references to the views of the activity_order_meal layout: a left-hand category list
 * with its empty view, three text buttons, a main list and an image shown when that list is empty.
 * Each inflate and bind overload ends in the constructor, which maps the tree once into a ten-slot
 * array and casts each slot into a public field. No variables or observables are declared, so the
 * dirty flag only marks a pending rebind, and executeBindings clears it without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;

public class ActivityOrderMealBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the nine child views; slots 1 to 9 follow the order of these puts, and slot 0
   * is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_left, 1);
    sViewsWithIds.put(com.zennevo.R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_category, 3);
    sViewsWithIds.put(R.id.left_empty_view, 4);
    sViewsWithIds.put(R.id.btn_shop_cart, 5);
    sViewsWithIds.put(R.id.btn_order, 6);
    sViewsWithIds.put(R.id.btn_suggest, 7);
    sViewsWithIds.put(R.id.rv_order_meal, 8);
    sViewsWithIds.put(R.id.iv_empty_view, 9);
  }

  /**
   * Starts with every bit set, so a pending rebind is reported until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnShopCart;

  @NonNull
  public final TextView btnSuggest;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView leftEmptyView;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The root RelativeLayout at slot 0, the only field not listed in sViewsWithIds.
   */
  @NonNull
  public final RelativeLayout pensionContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvOrderMeal;

  @NonNull
  public final TextView tvTitle;

  public ActivityOrderMealBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The third argument is zero because this layout registers no observable objects for
    // onFieldChange to hear from.
    super(bindingComponent, root, 0);
    // The array has ten slots, one more than the highest index in sViewsWithIds, so index 9 for
    // ivEmptyView fits.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.btnOrder = (TextView) bindings[6];
    this.btnShopCart = (TextView) bindings[5];
    this.btnSuggest = (TextView) bindings[7];
    this.ivEmptyView = (ImageView) bindings[9];
    this.leftEmptyView = (TextView) bindings[4];
    this.llLeft = (LinearLayout) bindings[1];
    this.pensionContainer = (RelativeLayout) bindings[0];
    // Removes the layout tag that bind checked, so the root's plain tag is free once setRootTag
    // has run.
    this.pensionContainer.setTag(null);
    this.rvCategory = (RecyclerView) bindings[3];
    this.rvOrderMeal = (RecyclerView) bindings[8];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses. Any nonzero value counts as pending in
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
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
    // Nothing can be set on this layout, yet every variable id is answered with true and the value
    // is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this always reports that nothing changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock; there are no bindings to apply, so the copy
    // is never read.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityOrderMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to root only if attachToRoot is true. DataBindingUtil does the inflation and builds
    // the binding.
    return (ActivityOrderMealBinding)DataBindingUtil.<ActivityOrderMealBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_order_meal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout params are not taken from any container,
    // then validates through bind.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_order_meal, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOrderMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderMealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not exactly this string with a RuntimeException that includes
    // the tag it found.
    if (!"layout/activity_order_meal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderMealBinding(bindingComponent, view);
  }
}
