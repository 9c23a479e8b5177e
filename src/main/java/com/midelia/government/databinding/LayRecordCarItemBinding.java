/*
 * Binds one car record row: four String observables on the view model (userName, license,
 * intoTime, outTime) fill four TextViews inside a LinearLayout root. The view model and each
 * observable hold a registration slot, and their callbacks OR one bit per property into
 * mDirtyFlags before asking for a rebind. executeBindings snapshots and clears the bits, re-reads
 * only the flagged properties, and substitutes the R.string.empty resource for any null text. It
 * then writes only the affected views. The static inflate and bind methods create instances, and
 * bind first checks the root view's tag.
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
import com.midelia.government.record.vm.RecordCarFragItemVM;

public class LayRecordCarItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private RecordCarFragItemVM mRecordCarFragItemVM;
    /**
     * Bits: 1 license, 2 intoTime, 4 outTime, 8 userName, 16 view model replaced or fully changed,
     * 32 full refresh. The initial -1 is overwritten with 32 by the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1L;

    public LayRecordCarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 local observable slots (ids 0 to 4 in onFieldChange). mapBindings collects 5
        // views: index 0 is the LinearLayout root and 1 to 4 are the text views.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        // After each found view's tag is cleared, setRootTag attaches this binding to the root
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is part of every per-view mask (49, 50, 52 and 56), so this one bit refreshes
            // all four texts.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as every flag write, so a pending change set on another thread is
            // seen here.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 209 is the only variable this binding accepts. Other ids leave it unchanged and return
        // false.
        if(209 == variableId) {
            this.setRecordCarFragItemVM((RecordCarFragItemVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRecordCarFragItemVM(@Nullable RecordCarFragItemVM recordCarFragItemVM) {
        // Slot 4 tracks the view model itself. Bit 16 is in all four masks, so replacing the model
        // refreshes every text view.
        this.updateRegistration(4, recordCarFragItemVM);
        this.mRecordCarFragItemVM = recordCarFragItemVM;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // Observers of this binding are notified under the same id 209 that setVariable accepts.
        this.notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Nullable
    public RecordCarFragItemVM getRecordCarFragItemVM() {
        return this.mRecordCarFragItemVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 license, 1 intoTime, 2 outTime, 3
        // userName, 4 the view model. A true return means a rebind is needed.
        switch(localFieldId) {
            case 0:
                return this.onChangeRecordCarFragItemVMLicense((ObservableField)object, fieldId);
            case 1:
                return this.onChangeRecordCarFragItemVMIntoTime((ObservableField)object, fieldId);
            case 2:
                return this.onChangeRecordCarFragItemVMOutTime((ObservableField)object, fieldId);
            case 3:
                return this.onChangeRecordCarFragItemVMUserName((ObservableField)object, fieldId);
            case 4:
                return this.onChangeRecordCarFragItemVM((RecordCarFragItemVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecordCarFragItemVMLicense(ObservableField<String> RecordCarFragItemVMLicense, int fieldId) {
        // This handler and the three after it accept only field id 0 and set their own property's
        // single bit. Any other id returns false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRecordCarFragItemVMIntoTime(ObservableField<String> RecordCarFragItemVMIntoTime, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRecordCarFragItemVMOutTime(ObservableField<String> RecordCarFragItemVMOutTime, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRecordCarFragItemVMUserName(ObservableField<String> RecordCarFragItemVMUserName, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRecordCarFragItemVM(RecordCarFragItemVM RecordCarFragItemVM, int fieldId) {
        // Id 0 dirties everything through bit 16. Each other id maps to one property's bit: 264 to
        // userName (8), 145 to license (1), 113 to intoTime (2) and 191 to outTime (4). In those
        // cases only that one text view is redone.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if(fieldId == 264) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if(fieldId == 145) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 113) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if(fieldId == 191) {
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
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass is kept for the next pass rather than dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String javaLangStringUserName = null;
        String javaLangStringLicense = null;
        String javaLangStringIntoTime = null;
        String recordCarFragItemVMIntoTimeGet = null;
        boolean recordCarFragItemVMIntoTimeNull = false;
        boolean recordCarFragItemVMLicenseNull = false;
        boolean recordCarFragItemVMOutTimeNull = false;
        ObservableField recordCarFragItemVMLicense = null;
        RecordCarFragItemVM recordCarFragItemVM = this.mRecordCarFragItemVM;
        String recordCarFragItemVMLicenseGet = null;
        String recordCarFragItemVMOutTimeGet = null;
        ObservableField recordCarFragItemVMIntoTime = null;
        ObservableField recordCarFragItemVMOutTime = null;
        String javaLangStringOutTime = null;
        ObservableField recordCarFragItemVMUserName = null;
        String recordCarFragItemVMUserNameGet = null;
        boolean recordCarFragItemVMUserNameNull = false;
        // 63 is the union of bits 1 to 32. Each of the four blocks below fetches its field from
        // the view model, re-registers its slot, reads the value and records whether it is null.
        if((dirtyFlags & 63L) != 0L) {
            // 49 is the license bit 1 plus the model bit 16 plus the refresh bit 32.
            if((dirtyFlags & 49L) != 0L) {
                if(recordCarFragItemVM != null) {
                    recordCarFragItemVMLicense = recordCarFragItemVM.license;
                }

                // Registration happens on every pass through this block, so a new view model's
                // license field takes over slot 0 from the old one.
                this.updateRegistration(0, recordCarFragItemVMLicense);
                if(recordCarFragItemVMLicense != null) {
                    recordCarFragItemVMLicenseGet = (String)recordCarFragItemVMLicense.get();
                }

                recordCarFragItemVMLicenseNull = recordCarFragItemVMLicenseGet == null;
                if((dirtyFlags & 49L) != 0L) {
                    if(recordCarFragItemVMLicenseNull) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            }

            // 50 is the intoTime bit 2 plus 16 plus 32, and slot 1 is re-registered the same way.
            if((dirtyFlags & 50L) != 0L) {
                if(recordCarFragItemVM != null) {
                    recordCarFragItemVMIntoTime = recordCarFragItemVM.intoTime;
                }

                this.updateRegistration(1, recordCarFragItemVMIntoTime);
                if(recordCarFragItemVMIntoTime != null) {
                    recordCarFragItemVMIntoTimeGet = (String)recordCarFragItemVMIntoTime.get();
                }

                recordCarFragItemVMIntoTimeNull = recordCarFragItemVMIntoTimeGet == null;
                if((dirtyFlags & 50L) != 0L) {
                    if(recordCarFragItemVMIntoTimeNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }

            // 52 is the outTime bit 4 plus 16 plus 32, and slot 2 is re-registered the same way.
            if((dirtyFlags & 52L) != 0L) {
                if(recordCarFragItemVM != null) {
                    recordCarFragItemVMOutTime = recordCarFragItemVM.outTime;
                }

                this.updateRegistration(2, recordCarFragItemVMOutTime);
                if(recordCarFragItemVMOutTime != null) {
                    recordCarFragItemVMOutTimeGet = (String)recordCarFragItemVMOutTime.get();
                }

                recordCarFragItemVMOutTimeNull = recordCarFragItemVMOutTimeGet == null;
                if((dirtyFlags & 52L) != 0L) {
                    if(recordCarFragItemVMOutTimeNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
            }

            // 56 is the userName bit 8 plus 16 plus 32, and slot 3 is re-registered the same way.
            if((dirtyFlags & 56L) != 0L) {
                if(recordCarFragItemVM != null) {
                    recordCarFragItemVMUserName = recordCarFragItemVM.userName;
                }

                this.updateRegistration(3, recordCarFragItemVMUserName);
                if(recordCarFragItemVMUserName != null) {
                    recordCarFragItemVMUserNameGet = (String)recordCarFragItemVMUserName.get();
                }

                recordCarFragItemVMUserNameNull = recordCarFragItemVMUserNameGet == null;
                if((dirtyFlags & 56L) != 0L) {
                    if(recordCarFragItemVMUserNameNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }
        }

        if((dirtyFlags & 49L) != 0L) {
            // A null view model, field or value shows R.string.empty, looked up from the target
            // view's own resources, instead of null. The next three assignments follow the same
            // rule.
            javaLangStringLicense = recordCarFragItemVMLicenseNull ? this.mboundView2.getResources().getString(R.string.empty) : recordCarFragItemVMLicenseGet;
        }

        if((dirtyFlags & 50L) != 0L) {
            javaLangStringIntoTime = recordCarFragItemVMIntoTimeNull ? this.mboundView3.getResources().getString(R.string.empty) : recordCarFragItemVMIntoTimeGet;
        }

        if((dirtyFlags & 56L) != 0L) {
            javaLangStringUserName = recordCarFragItemVMUserNameNull ? this.mboundView1.getResources().getString(R.string.empty) : recordCarFragItemVMUserNameGet;
        }

        if((dirtyFlags & 52L) != 0L) {
            javaLangStringOutTime = recordCarFragItemVMOutTimeNull ? this.mboundView4.getResources().getString(R.string.empty) : recordCarFragItemVMOutTimeGet;
        }

        // Views are fixed in layout order: mboundView1 is userName, 2 is license, 3 is intoTime
        // and 4 is outTime. Worked example: only outTime changed, so dirtyFlags is 4. Then 4 & 56,
        // 4 & 49 and 4 & 50 are all 0, while 4 & 52 is 4, so only mboundView4 gets new text.
        if((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringUserName);
        }

        if((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringLicense);
        }

        if((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringIntoTime);
        }

        if((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringOutTime);
        }

    }

    @NonNull
    public static LayRecordCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayRecordCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.telrinia.R, while R.string.empty in
        // executeBindings resolves through the imported com.midelia.government.R.
        return (LayRecordCarItemBinding)DataBindingUtil.<LayRecordCarItemBinding>inflate(inflater, com.telrinia.R.layout.lay_record_car_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayRecordCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayRecordCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is never attached, then sends it through the tag
        // check in bind.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_record_car_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayRecordCarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayRecordCarItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/lay_record_car_item_0. A view from any other layout,
        // or one with no tag, throws instead of being bound.
        if(!"layout/lay_record_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayRecordCarItemBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
