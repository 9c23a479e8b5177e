/*
 * Binds a fragment layout's four text views to the string fields of a RealTimeInfoVM: heart
 * number, online state, breath number and on-bed state. Setting the view model, or a change in any
 * of its observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the fields whose masks match, re-registers their
 * listeners and pushes the strings into the text views. The static inflate and bind methods create
 * instances from the layout, and the remaining views are exposed as fields for direct use.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.dongyiquan.vm.RealTimeInfoVM;

/**
 * Each observed object sits in a local slot 0 to 4 whose dirty bit has the same index; bit 5
 * (0x20) is the full-invalidation bit that every refresh mask below includes.
 */
public class FragmentRealTimeInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no binding expression to positions 5 to 18 in the array built
   * by mapBindings; positions 0 to 4 hold the root and the four bound text views, which
   * mapBindings locates by tag instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_left_part, 5);
    sViewsWithIds.put(R.id.iv_online, 6);
    sViewsWithIds.put(R.id.iv_onbed, 7);
    sViewsWithIds.put(R.id.rl_heart_txt_parent, 8);
    sViewsWithIds.put(R.id.iv_heart, 9);
    sViewsWithIds.put(R.id.tv_heart_txt1, 10);
    sViewsWithIds.put(R.id.tv_heart_txt2, 11);
    sViewsWithIds.put(R.id.hr_heartRate, 12);
    sViewsWithIds.put(R.id.rl_right_part, 13);
    sViewsWithIds.put(R.id.rl_breath_txt_parent, 14);
    sViewsWithIds.put(R.id.iv_breath, 15);
    sViewsWithIds.put(R.id.tv_breath_txt1, 16);
    sViewsWithIds.put(R.id.tv_breath_txt2, 17);
    sViewsWithIds.put(R.id.hr_breathRate, 18);
  }
  // views
  @NonNull
  public final com.midelia.government.dongyiquan.view.BreathRateView hrBreathRate;
  @NonNull
  public final com.midelia.government.dongyiquan.view.HeartRateView hrHeartRate;
  @NonNull
  public final android.widget.ImageView ivBreath;
  @NonNull
  public final android.widget.ImageView ivHeart;
  @NonNull
  public final android.widget.ImageView ivOnbed;
  @NonNull
  public final android.widget.ImageView ivOnline;
  /**
   * Position 0 of the mapped array; kept only so its binding tag can be cleared in the
   * constructor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout rlBreathTxtParent;
  @NonNull
  public final android.widget.RelativeLayout rlHeartTxtParent;
  @NonNull
  public final android.widget.RelativeLayout rlLeftPart;
  @NonNull
  public final android.widget.RelativeLayout rlRightPart;
  @NonNull
  public final android.widget.TextView tvBreath;
  @NonNull
  public final android.widget.TextView tvBreathTxt1;
  @NonNull
  public final android.widget.TextView tvBreathTxt2;
  @NonNull
  public final android.widget.TextView tvHeart;
  @NonNull
  public final android.widget.TextView tvHeartTxt1;
  @NonNull
  public final android.widget.TextView tvHeartTxt2;
  @NonNull
  public final android.widget.TextView tvOnbed;
  @NonNull
  public final android.widget.TextView tvOnline;
  // variables
  @Nullable
  private RealTimeInfoVM mRealTimeInfoVM;
  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * The 5 passed to super reserves the five listener slots used by updateRegistration and
   * onFieldChange, and 19 sizes the view array, one entry per position 0 to 18. mDirtyFlags starts
   * at -1, so every bit reads as dirty until invalidateAll below narrows it to 0x20.
   */
  public FragmentRealTimeInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 5);
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.hrBreathRate = (com.midelia.government.dongyiquan.view.BreathRateView) bindings[18];
    this.hrHeartRate = (com.midelia.government.dongyiquan.view.HeartRateView) bindings[12];
    this.ivBreath = (android.widget.ImageView) bindings[15];
    this.ivHeart = (android.widget.ImageView) bindings[9];
    this.ivOnbed = (android.widget.ImageView) bindings[7];
    this.ivOnline = (android.widget.ImageView) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags on the root and the four bound views removes the markers mapBindings used
    // to find them; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    this.rlBreathTxtParent = (android.widget.RelativeLayout) bindings[14];
    this.rlHeartTxtParent = (android.widget.RelativeLayout) bindings[8];
    this.rlLeftPart = (android.widget.RelativeLayout) bindings[5];
    this.rlRightPart = (android.widget.RelativeLayout) bindings[13];
    this.tvBreath = (android.widget.TextView) bindings[4];
    this.tvBreath.setTag(null);
    this.tvBreathTxt1 = (android.widget.TextView) bindings[16];
    this.tvBreathTxt2 = (android.widget.TextView) bindings[17];
    this.tvHeart = (android.widget.TextView) bindings[3];
    this.tvHeart.setTag(null);
    this.tvHeartTxt1 = (android.widget.TextView) bindings[10];
    this.tvHeartTxt2 = (android.widget.TextView) bindings[11];
    this.tvOnbed = (android.widget.TextView) bindings[2];
    this.tvOnbed.setTag(null);
    this.tvOnline = (android.widget.TextView) bindings[1];
    this.tvOnline.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the texts are filled from whatever view model has been set by
    // the time it runs.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs: bit 5 alone is in every mask in executeBindings, so it already covers
   * any bits that were pending, and the next pass refreshes all four texts.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set; reading under the same lock as the writers keeps the check
   * consistent across threads.
   */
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
   * Accepts only variable id 28, casting the value to RealTimeInfoVM; any other id returns false
   * so the caller knows this layout has no such variable, and a value of the wrong type makes the
   * cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setRealTimeInfoVM((RealTimeInfoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registers the new view model in slot 3 so its own notifications reach onFieldChange, replacing
   * the listener on the previous one. It then sets bit 3, which every mask includes, so all four
   * fields are re-read from the new object on the next pass.
   */
  public void setRealTimeInfoVM(@Nullable RealTimeInfoVM RealTimeInfoVM) {
    updateRegistration(3, RealTimeInfoVM);
    this.mRealTimeInfoVM = RealTimeInfoVM;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Nullable
  public RealTimeInfoVM getRealTimeInfoVM() {
    return mRealTimeInfoVM;
  }

  /**
   * The slot of the object that fired selects both the cast and the dirty bit to set. Returning
   * true makes the base class schedule a rebind; an unknown slot returns false and nothing is
   * marked.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRealTimeInfoVMHeartNum((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeRealTimeInfoVMOnLine((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeRealTimeInfoVMBreathNum((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeRealTimeInfoVM((RealTimeInfoVM) object, fieldId);
      case 4 :
        return onChangeRealTimeInfoVMOnBed((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0 only for fieldId 0, the id a whole-value change such as ObservableField.set
   * reports; any other id is ignored and returns false. The next three handlers follow the same
   * rule with bits 1, 2 and 4.
   */
  private boolean onChangeRealTimeInfoVMHeartNum(ObservableField<String> RealTimeInfoVMHeartNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRealTimeInfoVMOnLine(ObservableField<String> RealTimeInfoVMOnLine, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRealTimeInfoVMBreathNum(ObservableField<String> RealTimeInfoVMBreathNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * For the view model itself only fieldId 0 counts, so a notification for a single property id is
   * ignored here; its nested fields notify through their own slots instead.
   */
  private boolean onChangeRealTimeInfoVM(RealTimeInfoVM RealTimeInfoVM, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRealTimeInfoVMOnBed(ObservableField<String> RealTimeInfoVMOnBed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bits are copied and cleared under the lock first, so a change that arrives while views are
   * being updated sets fresh bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String realTimeInfoVMHeartNumGet = null;
    com.midelia.government.dongyiquan.vm.RealTimeInfoVM realTimeInfoVM = mRealTimeInfoVM;
    java.lang.String realTimeInfoVMOnLineGet = null;
    java.lang.String realTimeInfoVMOnBedGet = null;
    java.lang.String realTimeInfoVMBreathNumGet = null;
    android.databinding.ObservableField<java.lang.String> realTimeInfoVMHeartNum = null;
    android.databinding.ObservableField<java.lang.String> realTimeInfoVMOnLine = null;
    android.databinding.ObservableField<java.lang.String> realTimeInfoVMBreathNum = null;
    android.databinding.ObservableField<java.lang.String> realTimeInfoVMOnBed = null;

    // 0x3f covers all six bits. Each inner mask combines one field bit with bit 3 (view model
    // replaced) and bit 5 (full invalidation).
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 is bits 0, 3 and 5. For example, if only breathNum fired, dirtyFlags is 0x4: 0x4 &
        // 0x29 is 0, so this block is skipped, while 0x4 & 0x2c is 0x4, so only the breath text is
        // refreshed.
        if ((dirtyFlags & 0x29L) != 0) {

                if (realTimeInfoVM != null) {
                    // read realTimeInfoVM.heartNum
                    realTimeInfoVMHeartNum = realTimeInfoVM.heartNum;
                }
                // Runs even when the view model is null; the slot then holds null, the old field's
                // listener is dropped and the string stays null.
                updateRegistration(0, realTimeInfoVMHeartNum);


                if (realTimeInfoVMHeartNum != null) {
                    // read realTimeInfoVM.heartNum.get()
                    realTimeInfoVMHeartNumGet = realTimeInfoVMHeartNum.get();
                }
        }
        // 0x2a is bits 1, 3 and 5: the online field, the view model or a full invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (realTimeInfoVM != null) {
                    // read realTimeInfoVM.onLine
                    realTimeInfoVMOnLine = realTimeInfoVM.onLine;
                }
                updateRegistration(1, realTimeInfoVMOnLine);


                if (realTimeInfoVMOnLine != null) {
                    // read realTimeInfoVM.onLine.get()
                    realTimeInfoVMOnLineGet = realTimeInfoVMOnLine.get();
                }
        }
        // 0x2c is bits 2, 3 and 5.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (realTimeInfoVM != null) {
                    // read realTimeInfoVM.breathNum
                    realTimeInfoVMBreathNum = realTimeInfoVM.breathNum;
                }
                updateRegistration(2, realTimeInfoVMBreathNum);


                if (realTimeInfoVMBreathNum != null) {
                    // read realTimeInfoVM.breathNum.get()
                    realTimeInfoVMBreathNumGet = realTimeInfoVMBreathNum.get();
                }
        }
        // 0x38 is bits 3, 4 and 5. The on-bed field uses slot 4 and bit 4 because slot 3 already
        // belongs to the view model.
        if ((dirtyFlags & 0x38L) != 0) {

                if (realTimeInfoVM != null) {
                    // read realTimeInfoVM.onBed
                    realTimeInfoVMOnBed = realTimeInfoVM.onBed;
                }
                updateRegistration(4, realTimeInfoVMOnBed);


                if (realTimeInfoVMOnBed != null) {
                    // read realTimeInfoVM.onBed.get()
                    realTimeInfoVMOnBedGet = realTimeInfoVMOnBed.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2cL) != 0) {

        // Each text is set under the same mask that produced its string. A view is therefore only
        // touched when its value was recomputed in this pass; otherwise the local would still be
        // null and would blank the view.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreath, realTimeInfoVMBreathNumGet);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeart, realTimeInfoVMHeartNumGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnbed, realTimeInfoVMOnBedGet);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnline, realTimeInfoVMOnLineGet);
    }
  }
  /**
   * Uses the default binding component and otherwise behaves like the overload below.
   */
  @NonNull
  public static FragmentRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
   * returns the binding it builds for the inflated view.
   */
  @NonNull
  public static FragmentRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRealTimeInfoBinding>inflate(inflater, com.telrinia.R.layout.fragment_real_time_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and routes the result through bind, so the root's tag must match
   * this layout.
   */
  @NonNull
  public static FragmentRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telrinia.R.layout.fragment_real_time_info, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRealTimeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRealTimeInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any other tag, including null, throws a RuntimeException naming the tag found, so a view
    // from a different layout is never wrapped.
    if (!"layout/fragment_real_time_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRealTimeInfoBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): RealTimeInfoVM.heartNum
        flag 1 (0x2L): RealTimeInfoVM.onLine
        flag 2 (0x4L): RealTimeInfoVM.breathNum
        flag 3 (0x8L): RealTimeInfoVM
        flag 4 (0x10L): RealTimeInfoVM.onBed
        flag 5 (0x20L): null
    flag mapping end*/
}
