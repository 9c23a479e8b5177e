/*
 * Binds a screen of eight ReflectItemView tiles, a title bar and a MainUpView focus overlay to a
 * HealthMedicalVm. It pushes the view model's bridge, rectPadding and rectDrawable onto the
 * overlay through MainUpViewBindingAdapter. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates just the overlay properties whose bits are set. The view model is observed at slot 0, so
 * its property notifications arrive through onFieldChange as well as through setMedicalvm.
 */
package com.telrinia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.telrinia.health.vm.HealthMedicalVm;
import com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public class AcitivtyHealthMedicalLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 11 of the bindings array. Slot 0 (the root) and slot 1
     * (mainUpView) have no entry here, so mapBindings finds them through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MainUpView mainUpView;
    @NonNull
    public final ReflectItemView rivDeviceIntroduce;
    @NonNull
    public final ReflectItemView rivDoctorData;
    @NonNull
    public final ReflectItemView rivDoctorService;
    @NonNull
    public final ReflectItemView rivDrugKonwledge;
    @NonNull
    public final ReflectItemView rivHealthHospital;
    @NonNull
    public final ReflectItemView rivHealthManager;
    @NonNull
    public final ReflectItemView rivHealthShop;
    @NonNull
    public final ReflectItemView rivSickManager;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeMainLayout rmlRoot;
    @NonNull
    public final TextView title;

    @Nullable
    private HealthMedicalVm mMedicalvm;

    /**
     * Bit 0x1 means the whole view model changed, 0x2 the bridge, 0x4 rectPadding, 0x8
     * rectDrawable and 0x10 a full invalidation. The constructor's invalidateAll overwrites the -1
     * start value.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(com.selrorel.R.id.title, 3);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.riv_health_manager, 4);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.riv_health_shop, 5);
        sViewsWithIds.put(R.id.riv_health_hospital, 6);
        sViewsWithIds.put(R.id.riv_doctor_service, 7);
        sViewsWithIds.put(R.id.riv_doctor_data, 8);
        sViewsWithIds.put(R.id.riv_drug_konwledge, 9);
        sViewsWithIds.put(R.id.riv_device_introduce, 10);
        sViewsWithIds.put(R.id.riv_sick_manager, 11);
    }

    public AcitivtyHealthMedicalLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: only the view model, which setMedicalvm
        // registers at slot 0.
        super(bindingComponent, root, 1);
        // The 12 slots hold the root, mainUpView and the ten id-mapped views. Each cast below
        // depends on these slot numbers matching sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mainUpView = (MainUpView) bindings[1];
        // After mapping, the binding tags are replaced: mainUpView gets "upView" and the root gets
        // null.
        this.mainUpView.setTag("upView");
        this.rivDeviceIntroduce = (ReflectItemView) bindings[10];
        this.rivDoctorData = (ReflectItemView) bindings[8];
        this.rivDoctorService = (ReflectItemView) bindings[7];
        this.rivDrugKonwledge = (ReflectItemView) bindings[9];
        this.rivHealthHospital = (ReflectItemView) bindings[6];
        this.rivHealthManager = (ReflectItemView) bindings[4];
        this.rivHealthShop = (ReflectItemView) bindings[5];
        this.rivSickManager = (ReflectItemView) bindings[11];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rmlRoot = (RelativeMainLayout) bindings[0];
        this.rmlRoot.setTag(null);
        this.title = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 falls inside every mask in executeBindings, so the
            // next pass re-applies bridge, padding and drawable.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 151 is accepted. Any other id returns false so the caller knows this
        // layout lacks that variable.
        if (151 == variableId) {
            setMedicalvm((HealthMedicalVm) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicalvm(@Nullable HealthMedicalVm Medicalvm) {
        // Moves the slot-0 change listener to the new view model, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Medicalvm);
        this.mMedicalvm = Medicalvm;
        synchronized (this) {
            // Bit 0x1 lies in all three masks, so replacing the view model re-applies every
            // overlay property. With null, the adapters receive null and 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Nullable
    public HealthMedicalVm getMedicalvm() {
        return mMedicalvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from any other slot is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMedicalvm((HealthMedicalVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicalvm(HealthMedicalVm Medicalvm, int fieldId) {
        // fieldId 0 marks the whole view model dirty with the same bit as setMedicalvm. Ids 53,
        // 215 and 214 each mark one property, and any other id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            // For example, a change with fieldId 215 leaves the flags at 0x4. In executeBindings,
            // 0x4 & 0x15 is non-zero while 0x4 & 0x13 and 0x4 & 0x19 are zero, so only
            // setUpRectPadding runs.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int medicalvmRectDrawable = 0;
        Rect medicalvmRectPadding = null;
        EffectNoDrawBridge medicalvmBridge = null;
        HealthMedicalVm medicalvm = mMedicalvm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each property is read only when its own bit, 0x1 or 0x10 is set. A null view model
            // leaves the defaults null and 0.
            if (((dirtyFlags & 0x15L) != 0) && (medicalvm != null)) {
                // read medicalvm.rectPadding
                medicalvmRectPadding = medicalvm.rectPadding;
            }
            if (((dirtyFlags & 0x19L) != 0) && (medicalvm != null)) {
                // read medicalvm.rectDrawable
                medicalvmRectDrawable = medicalvm.rectDrawable;
            }
            if (((dirtyFlags & 0x13L) != 0) && (medicalvm != null)) {
                // read medicalvm.bridge
                medicalvmBridge = medicalvm.bridge;
            }
        }
        // These adapter calls run even when the view model is null, passing the null or 0
        // defaults.
        if ((dirtyFlags & 0x13L) != 0) {

            MainUpViewBindingAdapter.setEffectBridge(this.mainUpView, medicalvmBridge);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView, medicalvmRectPadding);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView, medicalvmRectDrawable);
        }
    }

    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcitivtyHealthMedicalLayoutBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.acitivty_health_medical_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.acitivty_health_medical_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcitivtyHealthMedicalLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout before any slot casting happens; the
        // message reports the tag actually found.
        if (!"layout/acitivty_health_medical_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcitivtyHealthMedicalLayoutBinding(bindingComponent, view);
    }
}
