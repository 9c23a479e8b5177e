/*
 * Binds one row layout to a CurrnumItemVM: a month label and three meter readings (water,
 * electric, gas) shown in four TextViews inside a LinearLayout. Setting the VM, or a change in any
 * of its five observable fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set. A
 * null reading shows the R.string.empty resource and a non-null one shows Double.toString, while
 * IsThisMonth picks one of two text colors for all four labels.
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
import com.midelia.government.feequery.vm.CurrnumItemVM;

/**
 * Keeps direct references to the five bound views, so a rebind never has to look them up again;
 * the only bindable variable is the CurrnumItemVM.
 */
public class LayCurrnumItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this): 1 IsThisMonth, 2
     * ElectricMeter, 4 GasMeter, 8 the VM itself, 16 WaterMeter, 32 YearofMonth and 64 a full
     * invalidation. Bits of 128 and above are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private CurrnumItemVM mCurrnumitemVM;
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

    static {
        // Both are null because the layout has no included layouts and no extra id-only views, so
        // mapBindings returns just the five bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayCurrnumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, which matches local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // invalidateAll replaces this value with 64 two lines below, so the first executeBindings
        // still refreshes every view.
        this.mDirtyFlags = -1L;
        // Index 0 is the root LinearLayout and indices 1 to 4 are the TextViews; the casts below
        // depend on that order.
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
        // Stores this binding on the root view so it can later be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 64 lies inside every mask tested in executeBindings
            // (73, 74, 76, 88 and 104), so all five sections run.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 79 is the id of the VM variable; any other id leaves the binding unchanged and returns
        // false.
        if(79 == variableId) {
            this.setCurrnumitemVM((CurrnumItemVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCurrnumitemVM(@Nullable CurrnumItemVM CurrnumitemVM) {
        // Slot 3 tracks the VM object itself; passing a new VM or null moves the listener before
        // the field is stored.
        this.updateRegistration(3, CurrnumitemVM);
        this.mCurrnumitemVM = CurrnumitemVM;
        synchronized(this) {
            // Bit 8 is in every section mask, so a new VM causes all five of its fields to be read
            // again.
            this.mDirtyFlags |= 8L;
        }

        // Reports variable 79 as changed to listeners on this binding, then schedules
        // executeBindings.
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public CurrnumItemVM getCurrnumitemVM() {
        return this.mCurrnumitemVM;
    }

    /**
     * Runs when an object watched in slot localFieldId reports a change, and returns true when a
     * rebind is needed. The slots are filled by the updateRegistration calls: 0 IsThisMonth, 1
     * ElectricMeter, 2 GasMeter, 3 the VM, 4 WaterMeter and 5 YearofMonth.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCurrnumitemVMIsThisMonth((ObservableField)object, fieldId);
            case 1:
                return this.onChangeCurrnumitemVMElectricMeter((ObservableField)object, fieldId);
            case 2:
                return this.onChangeCurrnumitemVMGasMeter((ObservableField)object, fieldId);
            case 3:
                return this.onChangeCurrnumitemVM((CurrnumItemVM)object, fieldId);
            case 4:
                return this.onChangeCurrnumitemVMWaterMeter((ObservableField)object, fieldId);
            case 5:
                return this.onChangeCurrnumitemVMYearofMonth((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole field value changed; any other id is ignored and returns false.
     */
    private boolean onChangeCurrnumitemVMIsThisMonth(ObservableField<Boolean> CurrnumitemVMIsThisMonth, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumitemVMElectricMeter(ObservableField<Double> CurrnumitemVMElectricMeter, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumitemVMGasMeter(ObservableField<Double> CurrnumitemVMGasMeter, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps change ids raised by the VM to the bit of the matching view section. 0 marks the whole
     * VM as dirty, 39 sets the month-text bit, 19 the color bit, 37 the water bit, 7 the electric
     * bit and 11 the gas bit. For example, fieldId 37 sets 16, so only the section with mask 88
     * runs again.
     */
    private boolean onChangeCurrnumitemVM(CurrnumItemVM CurrnumitemVM, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if(fieldId == 39) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if(fieldId == 19) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 37) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if(fieldId == 7) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if(fieldId == 11) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumitemVMWaterMeter(ObservableField<Double> CurrnumitemVMWaterMeter, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumitemVMYearofMonth(ObservableField<String> CurrnumitemVMYearofMonth, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField CurrnumitemVMYearofMonth = null;
        ObservableField CurrnumitemVMIsThisMonth = null;
        String CurrnumitemVMElectricMeterJavaLangObjectNullMboundView3AndroidStringEmptyDoubleToStringCurrnumitemVMElectricMeter = null;
        String doubleToStringCurrnumitemVMElectricMeter = null;
        boolean CurrnumitemVMWaterMeterJavaLangObjectNull = false;
        ObservableField CurrnumitemVMElectricMeter = null;
        ObservableField CurrnumitemVMGasMeter = null;
        String CurrnumitemVMGasMeterJavaLangObjectNullMboundView4AndroidStringEmptyDoubleToStringCurrnumitemVMGasMeter = null;
        CurrnumItemVM currnumitemVM = this.mCurrnumitemVM;
        String doubleToStringCurrnumitemVMWaterMeter = null;
        boolean CurrnumitemVMElectricMeterJavaLangObjectNull = false;
        int CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d = 0;
        ObservableField CurrnumitemVMWaterMeter = null;
        boolean CurrnumitemVMGasMeterJavaLangObjectNull = false;
        String CurrnumitemVMYearofMonthGet = null;
        Double CurrnumitemVMWaterMeterGet = null;
        Double CurrnumitemVMElectricMeterGet = null;
        Double CurrnumitemVMGasMeterGet = null;
        String CurrnumitemVMWaterMeterJavaLangObjectNullMboundView2AndroidStringEmptyDoubleToStringCurrnumitemVMWaterMeter = null;
        String doubleToStringCurrnumitemVMGasMeter = null;
        Boolean CurrnumitemVMIsThisMonthGet = null;
        boolean currnumitemVMIsThisMonthGet;
        // 127 covers bits 1 through 64; when none of them is set, the whole read phase is skipped.
        if((dirtyFlags & 127L) != 0L) {
            // 73 is 64 | 8 | 1, meaning a full invalidation, a new VM or a change to IsThisMonth.
            if((dirtyFlags & 73L) != 0L) {
                if(currnumitemVM != null) {
                    CurrnumitemVMIsThisMonth = currnumitemVM.IsThisMonth;
                }

                // Registers slot 0 on the current field, or on null when there is no VM, so later
                // set calls on that field reach onFieldChange.
                this.updateRegistration(0, CurrnumitemVMIsThisMonth);
                if(CurrnumitemVMIsThisMonth != null) {
                    CurrnumitemVMIsThisMonthGet = (Boolean)CurrnumitemVMIsThisMonth.get();
                }

                // A null Boolean unboxes to false, so a missing VM or an unset flag gives the
                // second color.
                currnumitemVMIsThisMonthGet = ViewDataBinding.safeUnbox(CurrnumitemVMIsThisMonthGet);
                if((dirtyFlags & 73L) != 0L) {
                    if(currnumitemVMIsThisMonthGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // The two ints are ARGB text colors chosen by the flag; all four labels share the
                // one value.
                CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d = currnumitemVMIsThisMonthGet?-10746578:-8553091;
            }

            // 74 is 64 | 8 | 2, the electric section; it follows the same read, register and
            // null-check steps.
            if((dirtyFlags & 74L) != 0L) {
                if(currnumitemVM != null) {
                    CurrnumitemVMElectricMeter = currnumitemVM.ElectricMeter;
                }

                this.updateRegistration(1, CurrnumitemVMElectricMeter);
                if(CurrnumitemVMElectricMeter != null) {
                    CurrnumitemVMElectricMeterGet = (Double)CurrnumitemVMElectricMeter.get();
                }

                // The null check chooses between the empty-string resource and a formatted number;
                // bit 128 marks the non-null case that needs Double.toString.
                CurrnumitemVMElectricMeterJavaLangObjectNull = CurrnumitemVMElectricMeterGet == null;
                if((dirtyFlags & 74L) != 0L) {
                    if(CurrnumitemVMElectricMeterJavaLangObjectNull) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            }

            // 76 is 64 | 8 | 4, the gas section, where bit 512 marks a non-null value and 1024 a
            // null one.
            if((dirtyFlags & 76L) != 0L) {
                if(currnumitemVM != null) {
                    CurrnumitemVMGasMeter = currnumitemVM.GasMeter;
                }

                this.updateRegistration(2, CurrnumitemVMGasMeter);
                if(CurrnumitemVMGasMeter != null) {
                    CurrnumitemVMGasMeterGet = (Double)CurrnumitemVMGasMeter.get();
                }

                CurrnumitemVMGasMeterJavaLangObjectNull = CurrnumitemVMGasMeterGet == null;
                if((dirtyFlags & 76L) != 0L) {
                    if(CurrnumitemVMGasMeterJavaLangObjectNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }

            // 88 is 64 | 16 | 8, the water section, where bit 8192 marks a non-null value and
            // 16384 a null one.
            if((dirtyFlags & 88L) != 0L) {
                if(currnumitemVM != null) {
                    CurrnumitemVMWaterMeter = currnumitemVM.WaterMeter;
                }

                this.updateRegistration(4, CurrnumitemVMWaterMeter);
                if(CurrnumitemVMWaterMeter != null) {
                    CurrnumitemVMWaterMeterGet = (Double)CurrnumitemVMWaterMeter.get();
                }

                CurrnumitemVMWaterMeterJavaLangObjectNull = CurrnumitemVMWaterMeterGet == null;
                if((dirtyFlags & 88L) != 0L) {
                    if(CurrnumitemVMWaterMeterJavaLangObjectNull) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
            }

            // 104 is 64 | 32 | 8; the month string is passed to the view as it is, with no
            // formatting.
            if((dirtyFlags & 104L) != 0L) {
                if(currnumitemVM != null) {
                    CurrnumitemVMYearofMonth = currnumitemVM.YearofMonth;
                }

                this.updateRegistration(5, CurrnumitemVMYearofMonth);
                if(CurrnumitemVMYearofMonth != null) {
                    CurrnumitemVMYearofMonthGet = (String)CurrnumitemVMYearofMonth.get();
                }
            }
        }

        if((dirtyFlags & 8192L) != 0L) {
            // Runs only when the water value was non-null. For example 12.5 becomes "12.5", and 3
            // is shown as "3.0".
            doubleToStringCurrnumitemVMWaterMeter = Double.toString(ViewDataBinding.safeUnbox(CurrnumitemVMWaterMeterGet));
        }

        if((dirtyFlags & 128L) != 0L) {
            double currnumitemVMElectricMeterValue = ViewDataBinding.safeUnbox(CurrnumitemVMElectricMeterGet);
            doubleToStringCurrnumitemVMElectricMeter = Double.toString(currnumitemVMElectricMeterValue);
        }

        if((dirtyFlags & 512L) != 0L) {
            double currnumitemVMGasMeterValue = ViewDataBinding.safeUnbox(CurrnumitemVMGasMeterGet);
            doubleToStringCurrnumitemVMGasMeter = Double.toString(currnumitemVMGasMeterValue);
        }

        if((dirtyFlags & 74L) != 0L) {
            // A null reading shows R.string.empty rather than the "0.0" that safeUnbox would
            // produce.
            CurrnumitemVMElectricMeterJavaLangObjectNullMboundView3AndroidStringEmptyDoubleToStringCurrnumitemVMElectricMeter = CurrnumitemVMElectricMeterJavaLangObjectNull?this.mboundView3.getResources().getString(R.string.empty):doubleToStringCurrnumitemVMElectricMeter;
        }

        if((dirtyFlags & 76L) != 0L) {
            CurrnumitemVMGasMeterJavaLangObjectNullMboundView4AndroidStringEmptyDoubleToStringCurrnumitemVMGasMeter = CurrnumitemVMGasMeterJavaLangObjectNull?this.mboundView4.getResources().getString(R.string.empty):doubleToStringCurrnumitemVMGasMeter;
        }

        if((dirtyFlags & 88L) != 0L) {
            CurrnumitemVMWaterMeterJavaLangObjectNullMboundView2AndroidStringEmptyDoubleToStringCurrnumitemVMWaterMeter = CurrnumitemVMWaterMeterJavaLangObjectNull?this.mboundView2.getResources().getString(R.string.empty):doubleToStringCurrnumitemVMWaterMeter;
        }

        if((dirtyFlags & 104L) != 0L) {
            // A null month string is passed on as it stands.
            TextViewBindingAdapter.setText(this.mboundView1, CurrnumitemVMYearofMonthGet);
        }

        if((dirtyFlags & 73L) != 0L) {
            // The same color is applied to all four labels, so the whole row changes together when
            // IsThisMonth flips.
            this.mboundView1.setTextColor(CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d);
            this.mboundView2.setTextColor(CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d);
            this.mboundView3.setTextColor(CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d);
            this.mboundView4.setTextColor(CurrnumitemVMIsThisMonthInt0xff5c052eInt0xff7d7d7d);
        }

        if((dirtyFlags & 88L) != 0L) {
            // Water goes to view 2, electric to view 3 and gas to view 4, each only when its own
            // mask matches.
            TextViewBindingAdapter.setText(this.mboundView2, CurrnumitemVMWaterMeterJavaLangObjectNullMboundView2AndroidStringEmptyDoubleToStringCurrnumitemVMWaterMeter);
        }

        if((dirtyFlags & 74L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, CurrnumitemVMElectricMeterJavaLangObjectNullMboundView3AndroidStringEmptyDoubleToStringCurrnumitemVMElectricMeter);
        }

        if((dirtyFlags & 76L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, CurrnumitemVMGasMeterJavaLangObjectNullMboundView4AndroidStringEmptyDoubleToStringCurrnumitemVMGasMeter);
        }

    }

    @NonNull
    public static LayCurrnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayCurrnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the com.telrinia R class, not from the R imported
        // above.
        return (LayCurrnumItemBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_currnum_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayCurrnumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayCurrnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container; bind
        // then checks its tag.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_currnum_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LayCurrnumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayCurrnumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, such as one inflated from another layout, is rejected with a
        // RuntimeException that names the tag found.
        if(!"layout/lay_currnum_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayCurrnumItemBinding(bindingComponent, view);
        }
    }
}
