/*
 * Binds one questionnaire sub-item view model to a single RadioButton. The view model's itemName
 * observable becomes the button's text, and its IsChecked observable becomes the checked state.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then touches only the properties whose
 * bits are set. The static inflate and bind methods create instances, and bind rejects a root view
 * whose tag does not match this layout.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.telrinia.R;
import com.midelia.government.questionnaire.vm.QeusSubItemVM;

public class LayQuesSubItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RadioButton radio;
    @Nullable
    private QeusSubItemVM mQeusSubItemVM;
    /**
     * Bit set of pending work: 1 means itemName changed, 2 means the view model was replaced or
     * fully changed, 4 means IsChecked changed, and 8 asks for a full refresh. It starts at -1,
     * but the constructor's invalidateAll call replaces that with 8 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public LayQuesSubItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 in onFieldChange.
        // mapBindings then collects the single view of this layout.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radio = (RadioButton) bindings[0];
        this.radio.setTag(null);
        // The view's tag is cleared once the view has been found, and setRootTag then attaches
        // this binding to the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 8 alone passes both the 11 mask for the text and
            // the 14 mask for the checked state, so one rebind refreshes everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read and written under the same lock as executeBindings, so callbacks from
            // other threads see a consistent value.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 202 is accepted. Any other id leaves this binding unchanged and returns
        // false.
        if(202 == variableId) {
            this.setQeusSubItemVM((QeusSubItemVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setQeusSubItemVM(@Nullable QeusSubItemVM qeusSubItemVM) {
        // Slot 1 is pointed at the new view model so its property notifications reach
        // onChangeQeusSubItemVM. Bit 2 then marks both the text and the checked state, because
        // each is read through the view model.
        this.updateRegistration(1, qeusSubItemVM);
        this.mQeusSubItemVM = qeusSubItemVM;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Observers of this binding are told about the change under the same id 202 that
        // setVariable accepts.
        this.notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Nullable
    public QeusSubItemVM getQeusSubItemVM() {
        return this.mQeusSubItemVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for itemName, 1 for the view
        // model, 2 for IsChecked. A true return means the change needs a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeQeusSubItemVMItemName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeQeusSubItemVM((QeusSubItemVM)object, fieldId);
            case 2:
                return this.onChangeQeusSubItemVMIsChecked((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQeusSubItemVMItemName(ObservableField<String> QeusSubItemVMItemName, int fieldId) {
        // Only field id 0 counts as a change of this field. Any other id returns false and sets no
        // bit.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeQeusSubItemVM(QeusSubItemVM QeusSubItemVM, int fieldId) {
        // Id 0 dirties the whole view model through bit 2. Ids 13 and 136 are routed to the same
        // bits as the IsChecked (4) and itemName (1) observables, so only that one property is
        // refreshed.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if(fieldId == 13) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 136) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeQeusSubItemVMIsChecked(ObservableField<Boolean> QeusSubItemVMIsChecked, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String javaLangStringItemName = null;
        Boolean javaLangBooleanIsChecked = null;
        boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsChecked = false;
        String qeusSubItemVMItemNameGet = null;
        ObservableField qeusSubItemVMItemName = null;
        QeusSubItemVM qeusSubItemVM = this.mQeusSubItemVM;
        boolean isNull = false;
        ObservableField qeusSubItemVMIsChecked = null;
        // 15 covers all four source bits. Worked example: only IsChecked changed, so dirtyFlags is
        // 4. Then 4 & 11 is 0 and the text block is skipped, while 4 & 14 is 4, so only the
        // checked state is re-read and applied.
        if((dirtyFlags & 15L) != 0L) {
            if((dirtyFlags & 11L) != 0L) {
                if(qeusSubItemVM != null) {
                    qeusSubItemVMItemName = qeusSubItemVM.itemName;
                }

                // Slot 0 is re-registered on each pass, because a replaced view model brings a
                // different itemName field to listen to.
                this.updateRegistration(0, qeusSubItemVMItemName);
                if(qeusSubItemVMItemName != null) {
                    qeusSubItemVMItemNameGet = (String)qeusSubItemVMItemName.get();
                }

                isNull = qeusSubItemVMItemNameGet == null;
                if((dirtyFlags & 11L) != 0L) {
                    if(isNull) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            }

            if((dirtyFlags & 14L) != 0L) {
                if(qeusSubItemVM != null) {
                    qeusSubItemVMIsChecked = qeusSubItemVM.IsChecked;
                }

                this.updateRegistration(2, qeusSubItemVMIsChecked);
                if(qeusSubItemVMIsChecked != null) {
                    javaLangBooleanIsChecked = (Boolean)qeusSubItemVMIsChecked.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // IsChecked leaves the button unchecked.
                androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsChecked = ViewDataBinding.safeUnbox(javaLangBooleanIsChecked);
            }
        }

        // A null view model, null field or null value all leave qeusSubItemVMItemNameGet null, and
        // the button then gets an empty string instead.
        if((dirtyFlags & 11L) != 0L) {
            if(isNull) {
                javaLangStringItemName = "";
            } else {
                javaLangStringItemName = qeusSubItemVMItemNameGet;
            }
        }

        if((dirtyFlags & 14L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radio, androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsChecked);
        }

        if((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.radio, javaLangStringItemName);
        }

    }

    @NonNull
    public static LayQuesSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayQuesSubItemBinding)DataBindingUtil.<LayQuesSubItemBinding>inflate(inflater, R.layout.lay_ques_sub_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayQuesSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is never attached, then passes it through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.lay_ques_sub_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayQuesSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesSubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/lay_ques_sub_item_0. A view from any other layout, or
        // one with no tag, throws instead of being bound.
        if(!"layout/lay_ques_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayQuesSubItemBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
