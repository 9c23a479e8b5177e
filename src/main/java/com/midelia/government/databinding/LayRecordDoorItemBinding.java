/*
 * Binds one list row to a RecordDoorFragItemVM, showing its userName, Time and status strings in
 * three TextViews inside a LinearLayout. Setting the VM, or any of its three ObservableFields
 * changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then refreshes only the TextViews whose bits are set. A null VM, field or
 * value is shown as the R.string.empty resource. Instances come from the static inflate or bind
 * methods, which build the object through the constructor.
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
import com.midelia.government.record.vm.RecordDoorFragItemVM;

/**
 * Observable slots are numbered 0 for the VM, 1 for status, 2 for userName and 3 for Time, and the
 * same numbers are used in onFieldChange and in every updateRegistration call.
 */
public class LayRecordDoorItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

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
  private RecordDoorFragItemVM mRecordDoorFragItemVM;

  /* flag mapping
      flag 0 (0x1L): recordDoorFragItemVM
      flag 1 (0x2L): recordDoorFragItemVM.status
      flag 2 (0x4L): recordDoorFragItemVM.userName
      flag 3 (0x8L): recordDoorFragItemVM.Time
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L), flag 6 (0x40L): recordDoorFragItemVM.status.get() == null ? (@string/empty) : recordDoorFragItemVM.status.get()
      flag 7 (0x80L), flag 8 (0x100L): recordDoorFragItemVM.Time.get() == null ? (@string/empty) : recordDoorFragItemVM.Time.get()
      flag 9 (0x200L), flag 10 (0x400L): recordDoorFragItemVM.userName.get() == null ? (@string/empty) : recordDoorFragItemVM.userName.get()
    flag mapping end*/
  private long mDirtyFlags = -1;
  public LayRecordDoorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 reserves the four listener slots that updateRegistration fills, matching the four
    // cases in onFieldChange.
    super(bindingComponent, root, 4);
    // mapBindings returns the views in layout order: index 0 is the root LinearLayout, index 1
    // shows userName, index 2 shows Time and index 3 shows status.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once it has been found, so that only the root keeps a tag,
    // set by setRootTag below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 in mDirtyFlags with the invalidate-all bit, so the first
    // executeBindings refreshes every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, because 0x10 alone already falls inside every mask that
      // executeBindings checks.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means some change has not yet reached the views; executeBindings sets the field
      // back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 210 is handled. For any other id this returns false and leaves the binding
    // unchanged.
    if (210 == variableId) {
      setRecordDoorFragItemVM((RecordDoorFragItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecordDoorFragItemVM(@Nullable RecordDoorFragItemVM RecordDoorFragItemVM) {
    // Moves the slot-0 listener to the new VM, so that later notifications from it arrive in
    // onChangeRecordDoorFragItemVM.
    updateRegistration(0, RecordDoorFragItemVM);
    this.mRecordDoorFragItemVM = RecordDoorFragItemVM;
    synchronized(this) {
      // Bit 0x1 falls inside all three field masks, so a new VM rereads and re-registers status,
      // Time and userName.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 210 that setVariable accepts, so observers of this binding learn that the
    // variable was replaced.
    notifyPropertyChanged(210);
    super.requestRebind();
  }
  @Nullable
  public RecordDoorFragItemVM getRecordDoorFragItemVM() {
    return mRecordDoorFragItemVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown slot returns false, which means no change was recorded.
    switch (localFieldId) {
      case 0 :
        return onChangeRecordDoorFragItemVM((RecordDoorFragItemVM) object, fieldId);
      case 1 :
        return onChangeRecordDoorFragItemVMStatus((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeRecordDoorFragItemVMUserName((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeRecordDoorFragItemVMTime((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordDoorFragItemVM(RecordDoorFragItemVM RecordDoorFragItemVM, int fieldId) {
    // Field id 0 means the whole VM changed and dirties everything. Ids 264, 35 and 236 dirty only
    // the userName, Time or status text, so a VM that reports one property refreshes just one
    // view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 264) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordDoorFragItemVMStatus(ObservableField<String> RecordDoorFragItemVMStatus, int fieldId) {
    // Each ObservableField reports its own value change with field id 0; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordDoorFragItemVMUserName(ObservableField<String> RecordDoorFragItemVMUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordDoorFragItemVMTime(ObservableField<String> RecordDoorFragItemVMTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock. A change that arrives while the
      // views are being updated sets fresh bits and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recordDoorFragItemVMStatusGet = null;
    android.databinding.ObservableField<java.lang.String> recordDoorFragItemVMStatus = null;
    boolean recordDoorFragItemVMStatusFlag = false;
    java.lang.String recordDoorFragItemVMStatusMboundView3String = null;
    java.lang.String recordDoorFragItemVMTimeGet = null;
    boolean recordDoorFragItemVMTimeFlag = false;
    java.lang.String recordDoorFragItemVMTimeMboundView2String = null;
    // The VM is read into a local once, so every branch below works on the same object even if the
    // setter runs at the same time.
    com.midelia.government.record.vm.RecordDoorFragItemVM recordDoorFragItemVM = mRecordDoorFragItemVM;
    android.databinding.ObservableField<java.lang.String> recordDoorFragItemVMUserName = null;
    android.databinding.ObservableField<java.lang.String> recordDoorFragItemVMTime = null;
    boolean recordDoorFragItemVMUserNameFlag = false;
    java.lang.String recordDoorFragItemVMUserNameGet = null;
    java.lang.String recordDoorFragItemVMUserNameMboundView1String = null;

    // 0x1f covers all five input bits: the VM, status, userName, Time and invalidate all.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x13 is the VM bit (0x1), the status bit (0x2) and invalidate all (0x10). For example, a
        // change to userName alone sets only 0x4, so this block and the Time block are skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            if (recordDoorFragItemVM != null) {
                // read recordDoorFragItemVM.status
                recordDoorFragItemVMStatus = recordDoorFragItemVM.status;
            }
            // Registering again on each pass keeps slot 1 following whatever ObservableField the
            // current VM holds in status. With a null VM the field passed is null.
            updateRegistration(1, recordDoorFragItemVMStatus);

            if (recordDoorFragItemVMStatus != null) {
                // read recordDoorFragItemVM.status.get()
                recordDoorFragItemVMStatusGet = recordDoorFragItemVMStatus.get();
            }

            // A null value from either a null VM, a null field or a null get() leads to the
            // empty-string resource below.
            recordDoorFragItemVMStatusFlag = (recordDoorFragItemVMStatusGet) == (null);
            if ((dirtyFlags & 0x13L) != 0) {
                if (recordDoorFragItemVMStatusFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x19 is the VM bit, the Time bit (0x8) and invalidate all.
        if ((dirtyFlags & 0x19L) != 0) {
            if (recordDoorFragItemVM != null) {
                // read recordDoorFragItemVM.Time
                recordDoorFragItemVMTime = recordDoorFragItemVM.Time;
            }
            updateRegistration(3, recordDoorFragItemVMTime);

            if (recordDoorFragItemVMTime != null) {
                // read recordDoorFragItemVM.Time.get()
                recordDoorFragItemVMTimeGet = recordDoorFragItemVMTime.get();
            }

            recordDoorFragItemVMTimeFlag = (recordDoorFragItemVMTimeGet) == (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (recordDoorFragItemVMTimeFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x15 is the VM bit, the userName bit (0x4) and invalidate all.
        if ((dirtyFlags & 0x15L) != 0) {
            if (recordDoorFragItemVM != null) {
                // read recordDoorFragItemVM.userName
                recordDoorFragItemVMUserName = recordDoorFragItemVM.userName;
            }
            updateRegistration(2, recordDoorFragItemVMUserName);

            if (recordDoorFragItemVMUserName != null) {
                // read recordDoorFragItemVM.userName.get()
                recordDoorFragItemVMUserNameGet = recordDoorFragItemVMUserName.get();
            }

            recordDoorFragItemVMUserNameFlag = (recordDoorFragItemVMUserNameGet) == (null);
            if ((dirtyFlags & 0x15L) != 0) {
                if (recordDoorFragItemVMUserNameFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
    }

        // null values are shown as the empty string resource
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same 0x13 mask as above. When the status block did not run, both the flag
            // and the value stay unset and are not used.
            recordDoorFragItemVMStatusMboundView3String = recordDoorFragItemVMStatusFlag ? mboundView3.getResources().getString(R.string.empty) : recordDoorFragItemVMStatusGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            recordDoorFragItemVMTimeMboundView2String = recordDoorFragItemVMTimeFlag ? mboundView2.getResources().getString(R.string.empty) : recordDoorFragItemVMTimeGet;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            recordDoorFragItemVMUserNameMboundView1String = recordDoorFragItemVMUserNameFlag ? mboundView1.getResources().getString(R.string.empty) : recordDoorFragItemVMUserNameGet;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // mboundView3 shows status, mboundView2 shows Time and mboundView1 shows userName. For
            // example, a change to Time alone sets 0x8, which matches only 0x19, so only
            // mboundView2 is rewritten.
            TextViewBindingAdapter.setText(this.mboundView3, recordDoorFragItemVMStatusMboundView3String);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, recordDoorFragItemVMTimeMboundView2String);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordDoorFragItemVMUserNameMboundView1String);
        }
  }

  @NonNull
  public static LayRecordDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayRecordDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // This overload goes through DataBindingUtil, which can attach the inflated view to root when
    // attachToRoot is true.
    return ((LayRecordDoorItemBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_record_door_item, root, attachToRoot, bindingComponent));
  }
  @NonNull
  public static LayRecordDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayRecordDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This overload inflates the view with no parent and then checks its tag through bind.
    return bind(inflater.inflate(com.telrinia.R.layout.lay_record_door_item, null, false), bindingComponent);
  }
  @NonNull
  public static LayRecordDoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayRecordDoorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry this layout tag. A view from any other layout, or one with no tag,
    // throws a RuntimeException instead of being bound.
    if (!"layout/lay_record_door_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayRecordDoorItemBinding(bindingComponent, view);
  }
}
