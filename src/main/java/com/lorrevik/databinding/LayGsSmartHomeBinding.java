/*
 * Binds the views of the lay_gs_smart_home layout to a FragmentViewModel, feeding three of its
 * values into the MainUpView and routing clicks on six ReflectItemView tiles to the model.
 * setFragmentModel and the model's change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and applies just the parts they mark.
 * The static inflate and bind factories build an instance from a layout or from a view that
 * already carries the layout's root tag. Each tile's click listener is cached in a field and
 * reused, with setValue pointing it at the current model.
 */
package com.lorrevik.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.R;
import com.lorrevik.main.vm.FragmentViewModel;
import com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.open.androidtvwidget.view.RelativeMainLayout;

/**
 * Holds the sixteen views found in the layout plus the current model, and keeps the views in step
 * with the model through the dirty-bit cycle shared by the setters, the change callback and
 * executeBindings.
 */
public class LayGsSmartHomeBinding extends ViewDataBinding {
    /**
     * Null here, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of the eight views that have an id but no binding expression to slots
     * 8 to 15 of the bindings array, filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgHealthCare;
    @NonNull
    public final ImageView imgHealthCheck;
    @NonNull
    public final ImageView imgHealthTips;
    @NonNull
    public final ImageView imgIntroduce;
    /**
     * Receives the bridge, rect padding and rect drawable from the model through
     * MainUpViewBindingAdapter in executeBindings.
     */
    @NonNull
    public final MainUpView mainUpView1;
    /**
     * Slot 0 of the bindings array, the layout's root; it is not exposed as a public field.
     */
    @NonNull
    private final RelativeMainLayout mboundView0;
    /**
     * Listener fields such as this one are created on first use in executeBindings and then
     * reused, so a rebind only swaps the model they point to instead of allocating new listeners.
     */
    private OnClickListenerImpl3 mFragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener;
    @Nullable
    private FragmentViewModel mFragmentModel;
    private OnClickListenerImpl5 mFragmentModelGotoHealthAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentModelGotoPensionMallAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentModelGotoRemoteVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new or wholly changed model, 2 the bridge, 4 rectPadding, 8 rectDrawable, and
     * 16 a full invalidation; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ReflectItemView reflectCommunityHealthCare;
    @NonNull
    public final ReflectItemView reflectHealthCare;
    @NonNull
    public final ReflectItemView reflectHealthCheck;
    @NonNull
    public final ReflectItemView reflectHealthTips;
    @NonNull
    public final ReflectItemView reflectIntroduce;
    @NonNull
    public final ReflectItemView reflectPensionMall;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    /**
     * Accepts only a root that bind has already checked. It maps the views into fields, clears
     * their tags and schedules a first full binding.
     */
    public LayGsSmartHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, the local field id 0 that setFragmentModel
        // registers the model under and onFieldChange switches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects 16 views: slots 0 to 7 come from the views' binding tags, and slots 8 to 15
        // come from the ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgHealthCare = (ImageView) bindings[10];
        this.imgHealthCheck = (ImageView) bindings[8];
        this.imgHealthTips = (ImageView) bindings[14];
        this.imgIntroduce = (ImageView) bindings[12];
        this.mainUpView1 = (MainUpView) bindings[7];
        // Unlike the other bound views, whose tags are cleared once mapping has read them, this
        // view is given the string tag "upView".
        this.mainUpView1.setTag("upView");
        this.mboundView0 = (RelativeMainLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reflectCommunityHealthCare = (ReflectItemView) bindings[6];
        this.reflectCommunityHealthCare.setTag(null);
        this.reflectHealthCare = (ReflectItemView) bindings[3];
        this.reflectHealthCare.setTag(null);
        this.reflectHealthCheck = (ReflectItemView) bindings[2];
        this.reflectHealthCheck.setTag(null);
        this.reflectHealthTips = (ReflectItemView) bindings[5];
        this.reflectHealthTips.setTag(null);
        this.reflectIntroduce = (ReflectItemView) bindings[4];
        this.reflectIntroduce.setTag(null);
        this.reflectPensionMall = (ReflectItemView) bindings[1];
        this.reflectPensionMall.setTag(null);
        this.textView3 = (TextView) bindings[13];
        this.textView4 = (TextView) bindings[9];
        this.textView8 = (TextView) bindings[15];
        this.textView9 = (TextView) bindings[11];
        // Stores this binding on the root view, so the root can later be looked up to get this
        // binding back.
        this.setRootTag(root);
        // Makes sure the first executeBindings runs every branch, even before a model is set.
        this.invalidateAll();
    }

    /**
     * Assigns 16 rather than ORing it in; any bits it drops do not matter, because 16 is part of
     * every mask in executeBindings (17, 19, 21, 25 and 31), so every branch runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, which covers a pending full invalidation, a new
     * model or a single changed model field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false for any id other than the model's, so the caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 92: id of the fragmentModel variable
        if (92 == variableId) {
            this.setFragmentModel((FragmentViewModel) variable);
            variableSet = true;
        }

        return variableSet;
    }

    /**
     * A null model is accepted; the next executeBindings then clears the listeners on all six
     * tiles and passes null or 0 to the MainUpView adapters.
     */
    public void setFragmentModel(@Nullable FragmentViewModel FragmentModel) {
        // Moves the change observer from the previous model to this one, so property changes on
        // the new model reach onFieldChange under local id 0.
        this.updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Lets observers of this binding know that the model variable itself was replaced, in
        // addition to the view refresh that the rebind request below schedules.
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public FragmentViewModel getFragmentModel() {
        return mFragmentModel;
    }

    /**
     * Only slot 0 is in use, so any other local id reports no change and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fragmentModel;
        switch (localFieldId) {
            case 0:
                fragmentModel = this.onChangeFragmentModel((FragmentViewModel) object, fieldId);
                break;
            default:
                fragmentModel = false;
        }
        return fragmentModel;
    }

    /**
     * Turns a changed model property into its own dirty bit, so executeBindings reapplies only
     * that property; a fieldId of 0 sets bit 1, which also refreshes the listeners and all three
     * MainUpView values.
     */
    private boolean onChangeFragmentModel(FragmentViewModel fragmentModel, int fieldId) {
        // field ids: 0 = all, 53 = bridge, 215 = rectPadding, 214 = rectDrawable
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs as part of a scheduled rebind. Example: after only a bridge change, dirtyFlags is 2; 2
     * & 31 is non-zero, 2 & 17 is 0 so the listeners are left alone, 2 & 19 is 2 so the bridge is
     * read and set, and the padding and drawable masks 21 and 25 both give 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the bits and resets them under the lock, so a change that arrives while
        // binding is in progress sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListenerImpl4 fragmentModelGotoRemoteVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentModelGotoPensionMallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentModelGotoHealthAndroidViewViewOnClickListener = null;
        EffectNoDrawBridge fragmentModelBridge = null;
        OnClickListenerImpl2 fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass uses one model even if setFragmentModel runs
        // meanwhile.
        FragmentViewModel fragmentModel = this.mFragmentModel;
        int fragmentModelRectDrawable = 0;
        Rect fragmentModelRectPadding = null;
        // 31 is the OR of all five dirty bits, so the model is only read when something is
        // pending.
        if ((dirtyFlags & 31L) != 0L) {
            OnClickListenerImpl fragmentModelGotoPensionMallAndroidViewViewOnClickListenerFragmentModel;
            OnClickListenerImpl1 fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListenerFragmentModel;
            OnClickListenerImpl2 fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListenerFragmentModel;
            OnClickListenerImpl3 fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListenerFragmentModel;
            OnClickListenerImpl5 fragmentModelGotoHealthAndroidViewViewOnClickListenerFragmentModel;
            // The listeners depend only on which model is current, so they are refreshed for bit 1
            // or 16 and are not touched by single-property changes.
            if ((dirtyFlags & 17L) != 0L && fragmentModel != null) {
                if (this.mFragmentModelGotoPensionMallAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoPensionMallAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    fragmentModelGotoPensionMallAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoPensionMallAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoPensionMallAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoPensionMallAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself because the model is non-null here; when
                // the model is null this block is skipped, and the local stays null.
                fragmentModelGotoPensionMallAndroidViewViewOnClickListener = fragmentModelGotoPensionMallAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
                if (this.mFragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener;
                }
                fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener = fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
                if (this.mFragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener;
                }
                fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener = fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
                if (this.mFragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener;
                }
                fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener = fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
                OnClickListenerImpl4 fragmentModelGotoRemoteVideoAndroidViewViewOnClickListenerFragmentModel;
                if (this.mFragmentModelGotoRemoteVideoAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoRemoteVideoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    fragmentModelGotoRemoteVideoAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoRemoteVideoAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoRemoteVideoAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoRemoteVideoAndroidViewViewOnClickListener;
                }
                fragmentModelGotoRemoteVideoAndroidViewViewOnClickListener = fragmentModelGotoRemoteVideoAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
                if (this.mFragmentModelGotoHealthAndroidViewViewOnClickListener == null) {
                    this.mFragmentModelGotoHealthAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    fragmentModelGotoHealthAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoHealthAndroidViewViewOnClickListener;
                } else {
                    fragmentModelGotoHealthAndroidViewViewOnClickListenerFragmentModel = this.mFragmentModelGotoHealthAndroidViewViewOnClickListener;
                }
                fragmentModelGotoHealthAndroidViewViewOnClickListener = fragmentModelGotoHealthAndroidViewViewOnClickListenerFragmentModel.setValue(fragmentModel);
            }

            // Each property is read only when its own bit or one of the shared bits 1 or 16 is set
            // (19 = 16 + 2 + 1; 21 and 25 follow the same pattern for bits 4 and 8), otherwise the
            // local keeps its null or 0 default.
            if ((dirtyFlags & 19L) != 0L && fragmentModel != null) {
                fragmentModelBridge = fragmentModel.bridge;
            }

            if ((dirtyFlags & 21L) != 0L && fragmentModel != null) {
                fragmentModelRectPadding = fragmentModel.rectPadding;
            }

            if ((dirtyFlags & 25L) != 0L && fragmentModel != null) {
                fragmentModelRectDrawable = fragmentModel.rectDrawable;
            }
        }

        // These three calls repeat the masks used above, so the adapter always receives the value
        // just read, or null or 0 when the model is null.
        if ((dirtyFlags & 19L) != 0L) {
            MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1,fragmentModelBridge);
        }
        if ((dirtyFlags & 21L) != 0L) {
            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1,fragmentModelRectPadding);
        }
        if ((dirtyFlags & 25L) != 0L) {
            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1,fragmentModelRectDrawable);
        }
        // With a null model all six locals are still null here, so every tile loses its click
        // listener.
        if ((dirtyFlags & 17L) != 0L) {
            this.reflectCommunityHealthCare.setOnClickListener(fragmentModelGotoCommunityDoctorAndroidViewViewOnClickListener);
            this.reflectHealthCare.setOnClickListener(fragmentModelGotoRemoteVideoFromFamilyAndroidViewViewOnClickListener);
            this.reflectHealthCheck.setOnClickListener(fragmentModelGotoHealthAndroidViewViewOnClickListener);
            this.reflectHealthTips.setOnClickListener(fragmentModelGotoHealthKnowlegdeAndroidViewViewOnClickListener);
            this.reflectIntroduce.setOnClickListener(fragmentModelGotoRemoteVideoAndroidViewViewOnClickListener);
            this.reflectPensionMall.setOnClickListener(fragmentModelGotoPensionMallAndroidViewViewOnClickListener);
        }

    }

    /**
     * The overloads without a component pass DataBindingUtil's default component.
     */
    @NonNull
    public static LayGsSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGsSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayGsSmartHomeBinding) DataBindingUtil.inflate(inflater, R.layout.lay_gs_smart_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayGsSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then checks the root tag in bind, rather than going through
     * DataBindingUtil.inflate as the overloads with a parent do.
     */
    @NonNull
    public static LayGsSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lay_gs_smart_home, null, false), bindingComponent);
    }

    @NonNull
    public static LayGsSmartHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout's tag, so a view inflated from some other layout fails here
     * with a RuntimeException instead of failing later on a bad view cast.
     */
    @NonNull
    public static LayGsSmartHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lay_gs_smart_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayGsSmartHomeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Slots start at 8 because slots 0 to 7 are taken by the views found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_health_check, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.img_health_care, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.img_introduce, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.img_health_tips, 14);
        sViewsWithIds.put(R.id.textView8, 15);
    }
    
    /**
     * Forwards a click to the model's gotoPensionMall, passing the clicked view on.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoPensionMall(arg0);
        }
        
        /**
         * Returns null when given a null model, so the caller would set no listener at all rather
         * than one with no model to call.
         */
        public OnClickListenerImpl setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
    
    /**
     * Forwards a click to the model's gotoHealthKnowlegde; setValue follows the same null rule as
     * in OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoHealthKnowlegde(arg0);
        }
        
        public OnClickListenerImpl1 setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
    
    /**
     * Forwards a click to the model's gotoRemoteVideoFromFamily, and is attached to the
     * reflectHealthCare tile.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoRemoteVideoFromFamily(arg0);
        }
        
        public OnClickListenerImpl2 setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
    
    /**
     * Forwards a click to the model's gotoCommunityDoctor, and is attached to the
     * reflectCommunityHealthCare tile.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoCommunityDoctor(arg0);
        }
        
        public OnClickListenerImpl3 setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
    
    /**
     * Forwards a click to the model's gotoRemoteVideo, and is attached to the reflectIntroduce
     * tile.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoRemoteVideo(arg0);
        }
        
        public OnClickListenerImpl4 setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
    
    /**
     * Forwards a click to the model's gotoHealth, and is attached to the reflectHealthCheck tile.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private FragmentViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.gotoHealth(arg0);
        }
        
        public OnClickListenerImpl5 setValue(FragmentViewModel FragmentViewModel) {
            this.value = FragmentViewModel;
            return FragmentViewModel == null?null:this;
        }
    }
}
