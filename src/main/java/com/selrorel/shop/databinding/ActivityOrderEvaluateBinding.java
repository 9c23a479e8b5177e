/*
 * Holds typed references to the views of the activity_order_evaluate layout and attaches them to
 * an inflated view tree. Each static inflate and bind overload ends in the constructor, which
 * walks the tree once into a six-slot array and casts each slot into a public field. The layout
 * declares no variables, so the dirty flag only records whether a rebind is pending.
 * executeBindings clears that flag and sets nothing on the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.orderevaluate.view.EvaluateStarView;
import com.zennevo.R;

public class ActivityOrderEvaluateBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array built by mapBindings. Slot 0 is kept for the
   * root layout, so the five ids fill slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.selrorel.shop.R.id.ll_one, 2);
    sViewsWithIds.put(com.selrorel.shop.R.id.es, 3);
    sViewsWithIds.put(com.selrorel.shop.R.id.rv_evaluateTip, 4);
    sViewsWithIds.put(com.selrorel.shop.R.id.btn_submit, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EvaluateStarView es;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  public final RecyclerView rvEvaluateTip;

  @NonNull
  public final TextView tvTitle;

  public ActivityOrderEvaluateBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks root once and fills a six-element array with the root at index 0 and each
    // id from sViewsWithIds at its mapped index; the casts below depend on those indices.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnSubmit = (Button) bindings[5];
    this.es = (EvaluateStarView) bindings[3];
    this.llOne = (LinearLayout) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag, the one bind checked, before setRootTag records this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.rvEvaluateTip = (RecyclerView) bindings[4];
    this.tvTitle = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * No variable is declared for this layout, so the value is ignored and true is returned for
   * every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags under the lock is all this method does, since there are no
    // expressions to evaluate. Afterwards hasPendingBindings returns false until invalidateAll
    // sets bit 0x1 again.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes the parent to DataBindingUtil, which inflates the layout and attaches it to root only
    // when attachToRoot is true.
    return (ActivityOrderEvaluateBinding)DataBindingUtil.<ActivityOrderEvaluateBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind, so the root tag check still
    // applies.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_order_evaluate, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must equal this exact string. A view from any other layout, or one with no
    // tag, ends in a RuntimeException that shows the tag found.
    if (!"layout/activity_order_evaluate_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderEvaluateBinding(bindingComponent, view);
  }
}
