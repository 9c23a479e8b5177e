/*
 * Binds a CLifeViewModel to the activity_clife_main layout, showing either the web container or
 * mboundView5 from the view model's network flag, showing or hiding three views from its empty
 * flag, and handing its network listener to mboundView5. The setter and the change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the matching view-model fields, and writes only to the views
 * whose bits are set. The static inflate and bind factories build the binding, and the constructor
 * marks everything dirty so the first pass fills every view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.R;
import com.midelia.government.clife.vm.CLifeViewModel;

public class ActivityClifeMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout activityClifeMain;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    public final FrameLayout webContainer;
    /**
     * Bits: 1 = vm replaced or all of it changed, 2 = isInternetWrok, 4 = IsEmpty, 8 =
     * networkviewLis, 16 = full invalidation. It starts as -1 (every bit) until the constructor's
     * invalidateAll sets it to 16, and it is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CLifeViewModel mVm;

    public ActivityClifeMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots for updateRegistration: 0 is the view model, 1 is isInternetWrok
        // and 2 is IsEmpty. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3);
        // Gathers the layout's 7 views into slots 0 to 6. Tagged views have their tags cleared
        // below, but leftPanel is found by id, so its tag is left alone.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityClifeMain = (RelativeLayout) bindings[0];
        this.activityClifeMain.setTag(null);
        this.leftPanel = (LinearLayout) bindings[6];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.webContainer = (FrameLayout) bindings[1];
        this.webContainer.setTag(null);
        // Links this binding to root, then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 16 falls inside every mask executeBindings tests
            // (19, 21, 25), so one bit refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or change callback until the executeBindings that consumes the
            // bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 270 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (270 == variableId) {
            this.setVm((CLifeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable CLifeViewModel Vm) {
        // Moves the slot 0 listener to the new view model so its property changes reach
        // onChangeVm. Bit 1 is in all three masks, so every view is recomputed from the new
        // object.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Nullable
    public CLifeViewModel getVm() {
        return this.mVm;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Returning true reports that a dirty
     * bit was set, which makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVm((CLifeViewModel)object, fieldId);
            case 1:
                return this.onChangeVmIsInternetWrok((ObservableField)object, fieldId);
            case 2:
                return this.onChangeVmIsEmpty((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 marks the whole object (bit 1). Ids 121, 14 and 160 set bits 2, 4 and 8, which
     * executeBindings reads as isInternetWrok, IsEmpty and networkviewLis. Any other id sets
     * nothing and causes no rebind.
     */
    private boolean onChangeVm(CLifeViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 121) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 14) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 160) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Fires when the registered isInternetWrok field itself changes, setting the same bit as
     * view-model property 121.
     */
    private boolean onChangeVmIsInternetWrok(ObservableField<Boolean> vmIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Fires when the registered IsEmpty field changes, setting the same bit as view-model property
     * 14.
     */
    private boolean onChangeVmIsEmpty(ObservableField<Boolean> vmIsEmpty, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int vmIsInternetWrokViewVISIBLEViewGONE = 0;
        int vmIsInternetWrokViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> vmIsEmpty = null;
        int vmIsEmptyViewVISIBLEViewGONE = 0;
        Boolean vmIsInternetWrokGet = null;
        Boolean vmIsEmptyGet = null;
        CLifeViewModel vm = this.mVm;
        android.view.View.OnClickListener vmNetworkviewLis = null;
        ObservableField<Boolean> vmIsInternetWrok = null;
        if ((dirtyFlags & 31L) != 0L) {
            // 25 = 16|8|1. With no view model the listener stays null.
            if ((dirtyFlags & 25L) != 0L && vm != null) {
                vmNetworkviewLis = vm.networkviewLis;
            }

            boolean vmIsEmptyGetUnboxed;
            // 19 = 16|2|1. Re-registers slot 1 on whichever isInternetWrok object the view model
            // now holds. Example: property 121 sets bit 2, so this block runs; bit 4 is clear, so
            // the empty-state block is skipped.
            if ((dirtyFlags & 19L) != 0L) {
                if (vm != null) {
                    vmIsInternetWrok = vm.isInternetWrok;
                }

                this.updateRegistration(1, vmIsInternetWrok);
                if (vmIsInternetWrok != null) {
                    vmIsInternetWrokGet = vmIsInternetWrok.get();
                }

                // A null Boolean (no view model, no field, or an unset value) unboxes to false.
                // This local holds the network flag here and is reused for IsEmpty below.
                vmIsEmptyGetUnboxed = ViewDataBinding.safeUnbox(vmIsInternetWrokGet);
                if ((dirtyFlags & 19L) != 0L) {
                    if (vmIsEmptyGetUnboxed) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. When the flag is true, mboundView5 is
                // hidden and webContainer is shown; when it is false or null, the reverse.
                vmIsInternetWrokViewGONEViewVISIBLE = vmIsEmptyGetUnboxed ? 8 : 0;
                vmIsInternetWrokViewVISIBLEViewGONE = vmIsEmptyGetUnboxed ? 0 : 8;
            }

            // 21 = 16|4|1. When IsEmpty is true, mboundView2 to mboundView4 become visible; when
            // it is false or null, they are GONE.
            if ((dirtyFlags & 21L) != 0L) {
                if (vm != null) {
                    vmIsEmpty = vm.IsEmpty;
                }

                this.updateRegistration(2, vmIsEmpty);
                if (vmIsEmpty != null) {
                    vmIsEmptyGet = vmIsEmpty.get();
                }

                vmIsEmptyGetUnboxed = ViewDataBinding.safeUnbox(vmIsEmptyGet);
                if ((dirtyFlags & 21L) != 0L) {
                    if (vmIsEmptyGetUnboxed) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                vmIsEmptyViewVISIBLEViewGONE = vmIsEmptyGetUnboxed ? 0 : 8;
            }
        }

        // Each group of views is written only when its bits are set, so a change to one flag
        // leaves the other views' visibility as it was.
        if ((dirtyFlags & 21L) != 0L) {
            this.mboundView2.setVisibility(vmIsEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmIsEmptyViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView5.setVisibility(vmIsInternetWrokViewGONEViewVISIBLE);
            this.webContainer.setVisibility(vmIsInternetWrokViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The listener, which may be null, goes to mboundView5, the view that is shown while
            // isInternetWrok is false.
            viewbindingAdapter.setNetworkViewListener(this.mboundView5, vmNetworkviewLis);
        }

    }

    /**
     * Overloads without a component use DataBindingUtil's default. Those taking a root go through
     * DataBindingUtil.inflate, while the root-less ones inflate a detached view and validate it in
     * bind.
     */
    @NonNull
    public static ActivityClifeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClifeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClifeMainBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_clife_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClifeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClifeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telrinia.R.layout.activity_clife_main, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClifeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClifeMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException. Any tag other than this layout's marker throws RuntimeException.
        if (!"layout/activity_clife_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClifeMainBinding(bindingComponent, view);
        }
    }

    static {
        // Runs at class initialisation, so slot 6 is registered before any constructor calls
        // mapBindings.
        sViewsWithIds.put(R.id.left_panel, 6);
    }
}
