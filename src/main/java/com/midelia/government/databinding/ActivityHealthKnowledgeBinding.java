/*
 * Binds the health knowledge screen to a HealthKnowledgeVM. The constructor collects fourteen
 * views from the layout. executeBindings then pushes the model's effect bridge, rect padding and
 * rect drawable into mainUpView1, sets the network listener on mboundView3, and uses
 * isInternetWrok to choose which of two containers is shown. The setter and the observable
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears them and updates only the affected views. Bits are 0x1 the model, 0x2 isInternetWrok, 0x4
 * bridge, 0x8 rectPadding, 0x10 rectDrawable, 0x20 networkviewLis and 0x40 a full refresh.
 */
package com.midelia.government.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.R;

public class ActivityHealthKnowledgeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title comes from com.selrorel.R and the rest from com.midelia.government.R. Indexes 4
        // to 13 are found by id; indexes 0 to 3 are found by layout binding tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.midelia.government.R.id.work_container, 5);
        sViewsWithIds.put(com.midelia.government.R.id.textView5, 6);
        sViewsWithIds.put(com.midelia.government.R.id.hot_container, 7);
        sViewsWithIds.put(com.midelia.government.R.id.textView4, 8);
        sViewsWithIds.put(com.midelia.government.R.id.left_view, 9);
        sViewsWithIds.put(com.midelia.government.R.id.reflect_health_care, 10);
        sViewsWithIds.put(com.midelia.government.R.id.reflect_mental_health, 11);
        sViewsWithIds.put(com.midelia.government.R.id.reflect_common_sick, 12);
        sViewsWithIds.put(com.midelia.government.R.id.reflect_life_tips, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout healContainer;
    @NonNull
    public final android.widget.LinearLayout hotContainer;
    @NonNull
    public final com.open.androidtvwidget.view.RelativeMainLayout leftView;
    /**
     * Receives the bridge, rect padding and rect drawable through three separate binding adapters,
     * each re-run only when its own bit, the model bit or the full-refresh bit is set.
     */
    @NonNull
    public final com.open.androidtvwidget.view.MainUpView mainUpView1;
    /**
     * Unnamed RelativeLayout that is visible only while isInternetWrok is false or unset; it also
     * receives networkviewLis.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectCommonSick;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectHealthCare;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectLifeTips;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectMentalHealth;
    @NonNull
    public final com.open.androidtvwidget.view.RelativeMainLayout relativeMain;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout workContainer;
    // variables
    @Nullable
    private com.midelia.government.healthknowledge.vm.HealthKnowledgeVM mHealthKnowledgeVm;
    /**
     * Begins with every bit set, so hasPendingBindings is true before the constructor calls
     * invalidateAll, which replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthKnowledgeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the view model and 1 for its isInternetWrok field.
        super(bindingComponent, root, 2);
        // Fourteen views are collected into one array; each cast below must match that view's
        // position in it.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.healContainer = (android.widget.FrameLayout) bindings[2];
        this.healContainer.setTag(null);
        this.hotContainer = (android.widget.LinearLayout) bindings[7];
        this.leftView = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[9];
        this.mainUpView1 = (com.open.androidtvwidget.view.MainUpView) bindings[1];
        // Unlike the other tagged views, whose tags are cleared, this one keeps the tag "upView"
        // after binding.
        this.mainUpView1.setTag("upView");
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.reflectCommonSick = (com.open.androidtvwidget.view.ReflectItemView) bindings[12];
        this.reflectHealthCare = (com.open.androidtvwidget.view.ReflectItemView) bindings[10];
        this.reflectLifeTips = (com.open.androidtvwidget.view.ReflectItemView) bindings[13];
        this.reflectMentalHealth = (com.open.androidtvwidget.view.ReflectItemView) bindings[11];
        this.relativeMain = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[0];
        this.relativeMain.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[8];
        this.textView5 = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[4];
        this.workContainer = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, a bit present in every mask tested by executeBindings, so a full
                // refresh re-runs all five view updates.
                mDirtyFlags = 0x40L;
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
        // Only the id that setHealthKnowledgeVm also passes to notifyPropertyChanged is accepted;
        // any other id returns false.
        if (102 == variableId) {
            setHealthKnowledgeVm((com.midelia.government.healthknowledge.vm.HealthKnowledgeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthKnowledgeVm(@Nullable com.midelia.government.healthknowledge.vm.HealthKnowledgeVM HealthKnowledgeVm) {
        // Registers the model in slot 0 so its property changes reach onChangeHealthKnowledgeVm;
        // assigning a different model moves the listener to it.
        updateRegistration(0, HealthKnowledgeVm);
        this.mHealthKnowledgeVm = HealthKnowledgeVm;
        synchronized(this) {
            // Example: bit 0x1 is part of 0x51, 0x61, 0x45, 0x49 and 0x43, so a new model re-reads
            // all five properties; with a null model each one falls back to 0, false or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Nullable
    public com.midelia.government.healthknowledge.vm.HealthKnowledgeVM getHealthKnowledgeVm() {
        return mHealthKnowledgeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and it decides the cast
        // for each case.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthKnowledgeVm((com.midelia.government.healthknowledge.vm.HealthKnowledgeVM) object, fieldId);
            case 1 :
                return onChangeHealthKnowledgeVmIsInternetWrok((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthKnowledgeVm(com.midelia.government.healthknowledge.vm.HealthKnowledgeVM HealthKnowledgeVm, int fieldId) {
        // each changed field id marks the dirty bit of the bindings that read it
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthKnowledgeVmIsInternetWrok(android.databinding.ObservableField<Boolean> HealthKnowledgeVmIsInternetWrok, int fieldId) {
        // Field id 0 means the ObservableField's value changed; the value itself is read later in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int healthKnowledgeVmRectDrawable = 0;
        int healthKnowledgeVmInternetWrokViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener healthKnowledgeVmNetworkviewLis = null;
        com.midelia.government.healthknowledge.vm.HealthKnowledgeVM healthKnowledgeVm = mHealthKnowledgeVm;
        android.graphics.Rect healthKnowledgeVmRectPadding = null;
        int healthKnowledgeVmInternetWrokViewGONEViewVISIBLE = 0;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge healthKnowledgeVmBridge = null;
        android.databinding.ObservableField<Boolean> healthKnowledgeVmIsInternetWrok = null;
        java.lang.Boolean healthKnowledgeVmIsInternetWrokGet = null;

        // 0x7f covers all seven bits; if none is set, no model property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the drawable stays 0, and that 0 is still passed to
                    // setUpRectDrawable when the bit is set.
                    if (healthKnowledgeVm != null) {
                        // read healthKnowledgeVm.rectDrawable
                        healthKnowledgeVmRectDrawable = healthKnowledgeVm.rectDrawable;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (healthKnowledgeVm != null) {
                        // read healthKnowledgeVm.networkviewLis
                        healthKnowledgeVmNetworkviewLis = healthKnowledgeVm.networkviewLis;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (healthKnowledgeVm != null) {
                        // read healthKnowledgeVm.bridge
                        healthKnowledgeVmBridge = healthKnowledgeVm.bridge;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (healthKnowledgeVm != null) {
                        // read healthKnowledgeVm.rectPadding
                        healthKnowledgeVmRectPadding = healthKnowledgeVm.rectPadding;
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (healthKnowledgeVm != null) {
                    // read healthKnowledgeVm.isInternetWrok
                    healthKnowledgeVmIsInternetWrok = healthKnowledgeVm.isInternetWrok;
                }
                // Re-registers slot 1 on the current isInternetWrok field, so replacing that field
                // on the model keeps its updates arriving; with a null model the slot holds no
                // field.
                updateRegistration(1, healthKnowledgeVmIsInternetWrok);


                if (healthKnowledgeVmIsInternetWrok != null) {
                    // read healthKnowledgeVm.isInternetWrok.get()
                    healthKnowledgeVmIsInternetWrokGet = healthKnowledgeVmIsInternetWrok.get();
                }


                // read safeUnbox(healthKnowledgeVm.isInternetWrok.get())
                boolean safeUnboxHealthKnowledgeVmIsInternetWrokGet = android.databinding.ViewDataBinding.safeUnbox(healthKnowledgeVmIsInternetWrokGet);
            if((dirtyFlags & 0x43L) != 0) {
                if(safeUnboxHealthKnowledgeVmIsInternetWrokGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read safeUnbox(healthKnowledgeVm.isInternetWrok.get()) ? View.VISIBLE : View.GONE
            healthKnowledgeVmInternetWrokViewVISIBLEViewGONE = ((safeUnboxHealthKnowledgeVmIsInternetWrokGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(healthKnowledgeVm.isInternetWrok.get()) ? View.GONE : View.VISIBLE
            healthKnowledgeVmInternetWrokViewGONEViewVISIBLE = ((safeUnboxHealthKnowledgeVmIsInternetWrokGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The two views always get opposite visibility: true shows healContainer and hides
        // mboundView3, while false or null (safeUnbox gives false) hides healContainer and shows
        // mboundView3.
        if ((dirtyFlags & 0x43L) != 0) {

            this.healContainer.setVisibility(healthKnowledgeVmInternetWrokViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(healthKnowledgeVmInternetWrokViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // On a full refresh or a new model, the three mainUpView1 adapters run in the order
            // bridge, padding, drawable.
            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1, healthKnowledgeVmBridge);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1, healthKnowledgeVmRectPadding);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1, healthKnowledgeVmRectDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when no model is set, because the listener local starts as null and is
            // only filled from a non-null model.
            com.selrorel.shop.viewbindingadapter.viewbindingAdapter.setNetworkViewListener(this.mboundView3, healthKnowledgeVmNetworkviewLis);
        }
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated view to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityHealthKnowledgeBinding>inflate(inflater, com.telrinia.R.layout.activity_health_knowledge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params before bind
        // checks its tag.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_health_knowledge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthKnowledgeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor's
        // index-based casts could fail.
        if (!"layout/activity_health_knowledge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHealthKnowledgeBinding(bindingComponent, view);
    }

}
