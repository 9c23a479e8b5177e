/*
 * Binds a list-item layout (one LinearLayout holding three TextViews) to a
 * TemplateEarlyWarningItemVM, showing its name, earlyWraningMsg and earlyWraningTime strings.
 * Setters and observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the text views whose bits
 * are set. Each ObservableField is registered again every time it is re-read, so swapping a field
 * object on the view model is also tracked. The static inflate and bind methods build an instance
 * over the layout's root view.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.earlywarningrecord.vm.TemplateEarlyWarningItemVM;

public class LayTemplateEarlyWarningItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @Nullable
  private TemplateEarlyWarningItemVM mTemplateEarlyWarningItemVM;

  /**
   * Bit layout: 0x1 name field changed, 0x2 message field, 0x4 time field, 0x8 view model replaced
   * or notified, 0x10 full invalidation. It starts at -1, so every bit is set until the
   * constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1;
  
  public LayTemplateEarlyWarningItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 matches the four registration slots 0 to 3 that updateRegistration and
    // onFieldChange use.
    super(bindingComponent, root, 4);
    // Slots 0 to 3 of the returned array hold the root LinearLayout and the three TextViews, in
    // that order. The casts below depend on that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each view's tag after mapping leaves the tags free once the views are located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first full binding, so the three texts fill in even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside each of the masks 0x19, 0x1a and 0x1c that executeBindings tests, so
        // all three text views are recomputed.
        mDirtyFlags = 16l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, from a setter or a field callback, means executeBindings has not yet
      // consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only this id is handled. Others return false so the caller knows the variable does not
      // belong here. A non-null value of the wrong type fails the cast with a ClassCastException.
      if (244 == variableId) {
          setTemplateEarlyWarningItemVM((TemplateEarlyWarningItemVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setTemplateEarlyWarningItemVM(@Nullable TemplateEarlyWarningItemVM TemplateEarlyWarningItemVM) {
    // Moves slot 3 to the new view model, or clears it for null, before the field is stored, so
    // later notifications from the old model no longer reach this binding.
    updateRegistration(3, TemplateEarlyWarningItemVM);
    this.mTemplateEarlyWarningItemVM = TemplateEarlyWarningItemVM;
    synchronized(this) {
      // 0x8 is part of all three masks, so a new view model refreshes name, message and time
      // together.
      mDirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }
  @Nullable
  public TemplateEarlyWarningItemVM getTemplateEarlyWarningItemVM() {
    return mTemplateEarlyWarningItemVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 name, 1 earlyWraningMsg, 2
    // earlyWraningTime, 3 the view model itself. An unknown slot returns false and marks nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeTemplateEarlyWarningItemVMName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTemplateEarlyWarningItemVMEarlyWraningMsg((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeTemplateEarlyWarningItemVMEarlyWraningTime((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeTemplateEarlyWarningItemVM((TemplateEarlyWarningItemVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTemplateEarlyWarningItemVMName(ObservableField<String> TemplateEarlyWarningItemVMName, int fieldId) {
    // Only a notification with fieldId 0 marks the name bit and reports a change. Any other
    // fieldId returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTemplateEarlyWarningItemVMEarlyWraningMsg(ObservableField<String> TemplateEarlyWarningItemVMEarlyWraningMsg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTemplateEarlyWarningItemVMEarlyWraningTime(ObservableField<String> TemplateEarlyWarningItemVMEarlyWraningTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTemplateEarlyWarningItemVM(TemplateEarlyWarningItemVM TemplateEarlyWarningItemVM, int fieldId) {
    // Sets the same 0x8 bit as the setter, so a notification from the model refreshes all three
    // texts without the model being replaced.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them in one locked step. A change that arrives while the
    // views are being updated sets a fresh bit and triggers another pass, instead of being wiped
    // out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNullMboundView2AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningMsg = null;
    java.lang.String templateEarlyWarningItemVMEarlyWraningMsgGet = null;
    boolean templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNull = false;
    java.lang.String templateEarlyWarningItemVMEarlyWraningTimeGet = null;
    com.midelia.government.earlywarningrecord.vm.TemplateEarlyWarningItemVM templateEarlyWarningItemVM = mTemplateEarlyWarningItemVM;
    boolean templateEarlyWarningItemVMNameJavaLangObjectNull = false;
    java.lang.String templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNullMboundView3AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningTime = null;
    android.databinding.ObservableField<java.lang.String> templateEarlyWarningItemVMEarlyWraningMsg = null;
    java.lang.String templateEarlyWarningItemVMNameJavaLangObjectNullMboundView1AndroidStringEmptyTemplateEarlyWarningItemVMName = null;
    boolean templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNull = false;
    java.lang.String templateEarlyWarningItemVMNameGet = null;
    android.databinding.ObservableField<java.lang.String> templateEarlyWarningItemVMEarlyWraningTime = null;
    android.databinding.ObservableField<java.lang.String> templateEarlyWarningItemVMName = null;

    // 0x1f covers every input bit. If none is set, no field is re-read and the later checks all
    // fail.
    if ((dirtyFlags & 0x1fl) != 0) {
        if ((dirtyFlags & 0x19l) != 0) {
                // With a null view model the field reference and its value both stay null. The
                // null test below then chooses R.string.empty, so the text view is blanked rather
                // than left stale.
                if (templateEarlyWarningItemVM != null) {
                    // read templateEarlyWarningItemVM.name
                    templateEarlyWarningItemVMName = templateEarlyWarningItemVM.name;
                }
            // Registration runs even when the field is null. This moves slot 0 off any previous
            // field object.
            updateRegistration(0, templateEarlyWarningItemVMName);
                if (templateEarlyWarningItemVMName != null) {
                    // read templateEarlyWarningItemVM.name.get()
                    templateEarlyWarningItemVMNameGet = templateEarlyWarningItemVMName.get();
                }


                // read templateEarlyWarningItemVM.name.get() == null
                templateEarlyWarningItemVMNameJavaLangObjectNull = (templateEarlyWarningItemVMNameGet) == (null);
            if((dirtyFlags & 0x19l) != 0) {
                if(templateEarlyWarningItemVMNameJavaLangObjectNull) {
                        // 0x400 and 0x200 record on the local copy only which branch of the null
                        // test was taken. mDirtyFlags is not touched here.
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x200l;
                }
            }
        }
        // 0x1a is message bit 0x2 plus the view model and full bits. A name-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x1al) != 0) {
                if (templateEarlyWarningItemVM != null) {
                    // read templateEarlyWarningItemVM.earlyWraningMsg
                    templateEarlyWarningItemVMEarlyWraningMsg = templateEarlyWarningItemVM.earlyWraningMsg;
                }
            updateRegistration(1, templateEarlyWarningItemVMEarlyWraningMsg);
                if (templateEarlyWarningItemVMEarlyWraningMsg != null) {
                    // read templateEarlyWarningItemVM.earlyWraningMsg.get()
                    templateEarlyWarningItemVMEarlyWraningMsgGet = templateEarlyWarningItemVMEarlyWraningMsg.get();
                }


                // read templateEarlyWarningItemVM.earlyWraningMsg.get() == null
                templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNull = (templateEarlyWarningItemVMEarlyWraningMsgGet) == (null);
            if((dirtyFlags & 0x1al) != 0) {
                if(templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNull) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
            }
        }
        // 0x1c pairs the time bit 0x4 with 0x8 and 0x10, the same pattern as the two blocks above.
        if ((dirtyFlags & 0x1cl) != 0) {
                if (templateEarlyWarningItemVM != null) {
                    // read templateEarlyWarningItemVM.earlyWraningTime
                    templateEarlyWarningItemVMEarlyWraningTime = templateEarlyWarningItemVM.earlyWraningTime;
                }
            updateRegistration(2, templateEarlyWarningItemVMEarlyWraningTime);
                if (templateEarlyWarningItemVMEarlyWraningTime != null) {
                    // read templateEarlyWarningItemVM.earlyWraningTime.get()
                    templateEarlyWarningItemVMEarlyWraningTimeGet = templateEarlyWarningItemVMEarlyWraningTime.get();
                }


                // read templateEarlyWarningItemVM.earlyWraningTime.get() == null
                templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNull = (templateEarlyWarningItemVMEarlyWraningTimeGet) == (null);
            if((dirtyFlags & 0x1cl) != 0) {
                if(templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
        }
    }
        // Example: only the message field fires, so dirtyFlags is 0x2. 0x2 & 0x1a is nonzero, but
        // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only mboundView2 gets new text.
        if ((dirtyFlags & 0x1al) != 0) {

                // read templateEarlyWarningItemVM.earlyWraningMsg.get() == null ? @android:string/empty : templateEarlyWarningItemVM.earlyWraningMsg.get()
                templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNullMboundView2AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningMsg = ((templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNull) ? (mboundView2.getResources().getString(R.string.empty)) : (templateEarlyWarningItemVMEarlyWraningMsgGet));
        }
        if ((dirtyFlags & 0x1cl) != 0) {

                // read templateEarlyWarningItemVM.earlyWraningTime.get() == null ? @android:string/empty : templateEarlyWarningItemVM.earlyWraningTime.get()
                templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNullMboundView3AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningTime = ((templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNull) ? (mboundView3.getResources().getString(R.string.empty)) : (templateEarlyWarningItemVMEarlyWraningTimeGet));
        }
        if ((dirtyFlags & 0x19l) != 0) {

                // read templateEarlyWarningItemVM.name.get() == null ? @android:string/empty : templateEarlyWarningItemVM.name.get()
                templateEarlyWarningItemVMNameJavaLangObjectNullMboundView1AndroidStringEmptyTemplateEarlyWarningItemVMName = ((templateEarlyWarningItemVMNameJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.empty)) : (templateEarlyWarningItemVMNameGet));
        }
        // Texts are applied only after all three values are computed. The same masks decide which
        // setText calls run, so an unchanged view is never rewritten.
        if ((dirtyFlags & 0x19l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, templateEarlyWarningItemVMNameJavaLangObjectNullMboundView1AndroidStringEmptyTemplateEarlyWarningItemVMName);
        }
        if ((dirtyFlags & 0x1al) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, templateEarlyWarningItemVMEarlyWraningMsgJavaLangObjectNullMboundView2AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningMsg);
        }
        if ((dirtyFlags & 0x1cl) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, templateEarlyWarningItemVMEarlyWraningTimeJavaLangObjectNullMboundView3AndroidStringEmptyTemplateEarlyWarningItemVMEarlyWraningTime);
        }
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. The overload below passes it on to DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into the given parent and returns a binding for it. The
    // cast assumes that binding is this class.
    return (LayTemplateEarlyWarningItemBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_template_early_warning_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the root tag
    // check below also runs on this path.
    return bind(inflater.inflate(com.telrinia.R.layout.lay_template_early_warning_item, null, false), bindingComponent);
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayTemplateEarlyWarningItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this layout tag. A null or different tag throws, which stops
    // this binding from being built over an unrelated view.
    if (!"layout/lay_template_early_warning_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayTemplateEarlyWarningItemBinding(bindingComponent, view);
  }
}
