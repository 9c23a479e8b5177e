/*
 * Binds a fee row layout (a LinearLayout holding three TextViews) to a MonthFeeItemVM. The first
 * view shows feeType, the second shows totalFee, and the third shows status in a color chosen from
 * isNotPay. Setting the view model, or a change in any of its four ObservableFields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the dirty fields, moves the listeners onto the current field objects and writes the views.
 * The bits are 0x1 isNotPay, 0x2 view model replaced, 0x4 feeType, 0x8 totalFee, 0x10 status and
 * 0x20 full invalidation.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.feequery.vm.MonthFeeItemVM;

public class LayItemMonthfeeitemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // variables
  @Nullable
  private MonthFeeItemVM mMonthFeeItemVM;
  /**
   * Starting at -1 makes every bit read as dirty until the constructor's invalidateAll narrows it
   * to 0x20; every read and write goes through synchronized(this), so a bit set while a rebind
   * runs is not lost.
   */
  private long mDirtyFlags = -1L;

  public LayItemMonthfeeitemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of observable slots, local ids 0 to 4 as used by updateRegistration and
    // onFieldChange: isNotPay, the view model, feeType, totalFee and status.
    super(bindingComponent, root, 5);
    // Collects the layout's 4 views, indexes 0 to 3 in layout order, and each one's tag is cleared
    // after the cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside each of the four masks tested in executeBindings, so a full
        // invalidation refreshes all three texts and the status color.
        mDirtyFlags = 0x20L;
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
    // 154 is the only variable id this layout accepts; any other id changes nothing and returns
    // false, so the caller can tell the variable is not used here.
    if (154 == variableId) {
      setMonthFeeItemVM((MonthFeeItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMonthFeeItemVM(@Nullable MonthFeeItemVM MonthFeeItemVM) {
    // Slot 1 now listens to the new view model in place of any previous one.
    updateRegistration(1, MonthFeeItemVM);
    this.mMonthFeeItemVM = MonthFeeItemVM;
    synchronized(this) {
      // 0x2 lies inside every mask in executeBindings, so replacing the model re-reads all four
      // fields and rewrites every view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
  @Nullable
  public MonthFeeItemVM getMonthFeeItemVM() {
    return mMonthFeeItemVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration; returning true marks the
    // binding dirty and schedules executeBindings, while false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeMonthFeeItemVMIsNotPay((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeMonthFeeItemVM((MonthFeeItemVM) object, fieldId);
      case 2 :
        return onChangeMonthFeeItemVMFeeType((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeMonthFeeItemVMTotalFee((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeMonthFeeItemVMStatus((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMonthFeeItemVMIsNotPay(ObservableField<Boolean> MonthFeeItemVMIsNotPay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthFeeItemVM(MonthFeeItemVM MonthFeeItemVM, int fieldId) {
    // A whole-object change (fieldId 0) dirties every field through 0x2; ids 90, 255, 236 and 122
    // set the same bits as the feeType, totalFee, status and isNotPay slots, so such a
    // notification from the model refreshes just that one view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 90) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 255) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 122) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthFeeItemVMFeeType(ObservableField<String> MonthFeeItemVMFeeType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthFeeItemVMTotalFee(ObservableField<String> MonthFeeItemVMTotalFee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthFeeItemVMStatus(ObservableField<String> MonthFeeItemVMStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means that a change reported while the views are
    // being written sets fresh bits and leads to another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> monthFeeItemVMIsNotPay = null;
    String monthFeeItemVMFeeTypeGet = null;
    String monthFeeItemVMTotalFeeText = null;
    int monthFeeItemVMIsNotPayStatusColor = 0;
    String monthFeeItemVMFeeTypeText = null;
    MonthFeeItemVM monthFeeItemVM = mMonthFeeItemVM;
    boolean monthFeeItemVMTotalFeeJavaLangObjectNull = false;
    String monthFeeItemVMTotalFeeGet = null;
    Boolean monthFeeItemVMIsNotPayGet = null;
    boolean monthFeeItemVMStatusJavaLangObjectNull = false;
    ObservableField<String> monthFeeItemVMFeeType = null;
    ObservableField<String> monthFeeItemVMTotalFee = null;
    String monthFeeItemVMStatusGet = null;
    boolean monthFeeItemVMFeeTypeJavaLangObjectNull = false;
    String monthFeeItemVMStatusText = null;
    ObservableField<String> monthFeeItemVMStatus = null;

    // 0x3f covers all six change bits; when none is set, nothing is read or written.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Example: a change to totalFee alone (0x8) fails this 0x23 test, so isNotPay is neither
        // read nor re-registered and the color stays as it is.
        if ((dirtyFlags & 0x23L) != 0) {
            if (monthFeeItemVM != null) {
                // read MonthFeeItemVM.isNotPay
                monthFeeItemVMIsNotPay = monthFeeItemVM.isNotPay;
            }
            // Re-registering on each pass moves the slot-0 listener to whatever isNotPay object
            // the model holds now, or to nothing when the model is null.
            updateRegistration(0, monthFeeItemVMIsNotPay);
            if (monthFeeItemVMIsNotPay != null) {
                monthFeeItemVMIsNotPayGet = monthFeeItemVMIsNotPay.get();
            }
            // safeUnbox turns a null Boolean (no model, no field, or a field holding null) into
            // false, which selects the grey color below.
            boolean monthFeeItemVMIsNotPayValue = ViewDataBinding.safeUnbox(monthFeeItemVMIsNotPayGet);
            if((dirtyFlags & 0x23L) != 0) {
                if(monthFeeItemVMIsNotPayValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read MonthFeeItemVM.isNotPay.get() ? @color/purple_2 : @color/Fee_grey_text2
                monthFeeItemVMIsNotPayStatusColor = monthFeeItemVMIsNotPayValue ? getColorFromResource(mboundView3, R.color.purple_2) : getColorFromResource(mboundView3, R.color.Fee_grey_text2);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            if (monthFeeItemVM != null) {
                // read MonthFeeItemVM.feeType
                monthFeeItemVMFeeType = monthFeeItemVM.feeType;
            }
            updateRegistration(2, monthFeeItemVMFeeType);
            if (monthFeeItemVMFeeType != null) {
                monthFeeItemVMFeeTypeGet = monthFeeItemVMFeeType.get();
            }

                // read (MonthFeeItemVM.feeType.get()) == (null)
                monthFeeItemVMFeeTypeJavaLangObjectNull = (monthFeeItemVMFeeTypeGet) == (null);
            if((dirtyFlags & 0x26L) != 0) {
                if(monthFeeItemVMFeeTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            if (monthFeeItemVM != null) {
                // read MonthFeeItemVM.totalFee
                monthFeeItemVMTotalFee = monthFeeItemVM.totalFee;
            }
            // Slot 3 follows the current totalFee object in the same way as slot 0 follows
            // isNotPay.
            updateRegistration(3, monthFeeItemVMTotalFee);
            if (monthFeeItemVMTotalFee != null) {
                monthFeeItemVMTotalFeeGet = monthFeeItemVMTotalFee.get();
            }

                // read (MonthFeeItemVM.totalFee.get()) == (null)
                monthFeeItemVMTotalFeeJavaLangObjectNull = (monthFeeItemVMTotalFeeGet) == (null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(monthFeeItemVMTotalFeeJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (monthFeeItemVM != null) {
                // read MonthFeeItemVM.status
                monthFeeItemVMStatus = monthFeeItemVM.status;
            }
            // Slot 4 follows the current status object, so later status edits set 0x10.
            updateRegistration(4, monthFeeItemVMStatus);
            if (monthFeeItemVMStatus != null) {
                monthFeeItemVMStatusGet = monthFeeItemVMStatus.get();
            }

                // read (MonthFeeItemVM.status.get()) == (null)
                monthFeeItemVMStatusJavaLangObjectNull = (monthFeeItemVMStatusGet) == (null);
            if((dirtyFlags & 0x32L) != 0) {
                if(monthFeeItemVMStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
    }
    if ((dirtyFlags & 0x2aL) != 0) {

            // read (MonthFeeItemVM.totalFee.get()) == (null) ? (@string/empty) : (MonthFeeItemVM.totalFee.get())
            monthFeeItemVMTotalFeeText = ((monthFeeItemVMTotalFeeJavaLangObjectNull) ? (mboundView2.getResources().getString(R.string.empty)) : (monthFeeItemVMTotalFeeGet));
    }
    if ((dirtyFlags & 0x26L) != 0) {

            // read (MonthFeeItemVM.feeType.get()) == (null) ? (@string/empty) : (MonthFeeItemVM.feeType.get())
            monthFeeItemVMFeeTypeText = ((monthFeeItemVMFeeTypeJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.empty)) : (monthFeeItemVMFeeTypeGet));
    }
    if ((dirtyFlags & 0x32L) != 0) {

            // read (MonthFeeItemVM.status.get()) == (null) ? (@string/empty) : (MonthFeeItemVM.status.get())
            monthFeeItemVMStatusText = ((monthFeeItemVMStatusJavaLangObjectNull) ? (mboundView3.getResources().getString(R.string.empty)) : (monthFeeItemVMStatusGet));
    }
    // Each view is written only when its own bit, 0x2 or 0x20 is set, the same mask used when its
    // value was read, so views whose data did not change are not touched.
    if ((dirtyFlags & 0x26L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, monthFeeItemVMFeeTypeText);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, monthFeeItemVMTotalFeeText);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, monthFeeItemVMStatusText);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // The color goes on the same TextView that shows status: purple_2 when isNotPay holds
        // true, Fee_grey_text2 otherwise.
        this.mboundView3.setTextColor(monthFeeItemVMIsNotPayStatusColor);
    }
  }

  @NonNull
  public static LayItemMonthfeeitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayItemMonthfeeitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates lay_item_monthfeeitem and returns its binding; the cast relies on
    // that layout mapping to this class.
    return (LayItemMonthfeeitemBinding)DataBindingUtil.<LayItemMonthfeeitemBinding>inflate(inflater, com.telrinia.R.layout.lay_item_monthfeeitem, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayItemMonthfeeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayItemMonthfeeitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind, so the root-tag check
    // still applies.
    return bind(inflater.inflate(com.telrinia.R.layout.lay_item_monthfeeitem, null, false), bindingComponent);
  }
  @NonNull
  public static LayItemMonthfeeitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayItemMonthfeeitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/lay_item_monthfeeitem_0; any other tag, null included,
    // throws before any view is cast.
    if (!"layout/lay_item_monthfeeitem_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayItemMonthfeeitemBinding(bindingComponent, view);
  }
}
