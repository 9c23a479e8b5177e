/*
 * Binds an inflated layout of item views to a FragmentViewModel. The constructor resolves the
 * views once; later passes push the model's click handlers and three MainUpView settings (bridge,
 * rect padding, rect drawable) onto them. Changes arrive through setFragmentModel or through
 * property notifications from the registered model. Each change sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings then takes and clears those bits and
 * reapplies only the values whose bits were set. The static inflate and bind methods are the entry
 * points, and bind refuses a root view whose tag doesn't match this layout.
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

public class LayElderCareBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 24 of the bindings array. Views with no entry here (slots 0 to
     * 9) are located through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reflect_pension_mall, 10);
        sViewsWithIds.put(R.id.img_health_check, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.img_health_care, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.img_introduce, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.img_health_tips, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.img_book, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.img_government, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.img_culture, 23);
        sViewsWithIds.put(R.id.textView11, 24);
    }

    @NonNull
    public final ImageView imgBook;
    @NonNull
    public final ImageView imgCulture;
    @NonNull
    public final ImageView imgGovernment;
    @NonNull
    public final ImageView imgHealthCare;
    @NonNull
    public final ImageView imgHealthCheck;
    @NonNull
    public final ImageView imgHealthTips;
    @NonNull
    public final ImageView imgIntroduce;
    @NonNull
    public final MainUpView mainUpView1;
    @NonNull
    public final ReflectItemView reflectBook;
    @NonNull
    public final ReflectItemView reflectCommunityHealthCare;
    @NonNull
    public final ReflectItemView reflectCulture;
    @NonNull
    public final ReflectItemView reflectGovernment;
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
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * Slot 0 of the bindings array. It is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeMainLayout rootLayout;
    /**
     * May be null. In that case a binding pass removes all eight click listeners and hands null
     * and 0 to the MainUpView adapters.
     */
    @Nullable
    private FragmentViewModel mFragmentModel;
    /**
     * Each listener field is created lazily in executeBindings and then reused on every later
     * pass, repointed at the current model through setValue.
     */
    private OnClickListenerImpl6 mHealthListener;
    private OnClickListenerImpl5 mMedicalFileListener;
    private OnClickListenerImpl4 mRegistrationListener;
    private OnClickListenerImpl7 mPlatformIntroductionListener;
    private OnClickListenerImpl3 mRemoteVideoListener;
    private OnClickListenerImpl2 mCommunityDoctorListener;
    private OnClickListenerImpl1 mRemoteVideoFromFamilyListener;
    private OnClickListenerImpl mHealthKnowlegdeListener;
    /**
     * Bits: 0x1 is a new model or a whole-model change, 0x2 is bridge, 0x4 is rectPadding, 0x8 is
     * rectDrawable, and 0x10 means rebind everything. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayElderCareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields. Only index 0, the model, is used, by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // The 25 is the total number of slots, indices 0 to 24, covering both tagged views and
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imgBook = (ImageView) bindings[19];
        this.imgCulture = (ImageView) bindings[23];
        this.imgGovernment = (ImageView) bindings[21];
        this.imgHealthCare = (ImageView) bindings[13];
        this.imgHealthCheck = (ImageView) bindings[11];
        this.imgHealthTips = (ImageView) bindings[17];
        this.imgIntroduce = (ImageView) bindings[15];
        this.mainUpView1 = (MainUpView) bindings[9];
        // Here mainUpView1 is given the fixed tag "upView", while the other tagged views below
        // have their tags cleared after mapping. Views found by id, such as reflectPensionMall,
        // keep whatever tag they had.
        this.mainUpView1.setTag("upView");
        this.rootLayout = (RelativeMainLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reflectBook = (ReflectItemView) bindings[5];
        this.reflectBook.setTag(null);
        this.reflectCommunityHealthCare = (ReflectItemView) bindings[6];
        this.reflectCommunityHealthCare.setTag(null);
        this.reflectCulture = (ReflectItemView) bindings[8];
        this.reflectCulture.setTag(null);
        this.reflectGovernment = (ReflectItemView) bindings[7];
        this.reflectGovernment.setTag(null);
        this.reflectHealthCare = (ReflectItemView) bindings[2];
        this.reflectHealthCare.setTag(null);
        this.reflectHealthCheck = (ReflectItemView) bindings[1];
        this.reflectHealthCheck.setTag(null);
        this.reflectHealthTips = (ReflectItemView) bindings[4];
        this.reflectHealthTips.setTag(null);
        this.reflectIntroduce = (ReflectItemView) bindings[3];
        this.reflectIntroduce.setTag(null);
        this.reflectPensionMall = (ReflectItemView) bindings[10];
        this.textView10 = (TextView) bindings[22];
        this.textView11 = (TextView) bindings[24];
        this.textView3 = (TextView) bindings[16];
        this.textView4 = (TextView) bindings[12];
        this.textView6 = (TextView) bindings[20];
        this.textView8 = (TextView) bindings[18];
        this.textView9 = (TextView) bindings[14];
        // setRootTag ties the root view to this binding. invalidateAll then schedules a first full
        // pass, so listeners and settings are applied even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because 0x10 is in every mask used by executeBindings
            // (0x11, 0x13, 0x15, 0x19 and 0x1f).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including a lone 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For any other id this returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 92 is the variable id of fragmentModel
        if (92 == variableId) {
            setFragmentModel((FragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragmentModel(@Nullable FragmentViewModel FragmentModel) {
        // The registration comes first: it stops observing the previous model and starts observing
        // the new one as local field 0. Its later property changes then reach onFieldChange.
        updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model refreshes the listeners and all three
            // settings. For example, 0x1 & 0x13 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        // Schedules executeBindings rather than running it here, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public FragmentViewModel getFragmentModel() {
        return mFragmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setFragmentModel, exists.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentModel((FragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentModel(FragmentViewModel FragmentModel, int fieldId) {
        // fieldId 0 marks the whole model as changed and sets 0x1. Ids 53, 215 and 214 set only
        // 0x2, 0x4 and 0x8, which executeBindings reads as bridge, rectPadding and rectDrawable.
        // Any other fieldId returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them under the lock. A change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener fragmentModelGotoHealthKnowlegdeAndroi = null;
        FragmentViewModel fragmentModel = mFragmentModel;
        View.OnClickListener fragmentModelGotoRemoteVideoFromF = null;
        Rect fragmentModelRectPadding = null;
        View.OnClickListener fragmentModelGotoCommunityDoctorAndroi = null;
        View.OnClickListener fragmentModelGotoRemoteVideoAnd = null;
        EffectNoDrawBridge fragmentModelBridge = null;
        int fragmentModelRectDrawable = 0;
        View.OnClickListener fragmentModelGotoRegistrationAndroidViewV = null;
        View.OnClickListener fragmentModelGotoMedicalFileAndroidViewVie = null;
        View.OnClickListener fragmentModelGotoHealthAndroidViewView = null;
        View.OnClickListener fragmentModelGotoPlatformIntroductio = null;

        // 0x1f covers all five bits. Reads from the model happen only inside this block; applying
        // them happens below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are rebuilt only for 0x1 or 0x10. With dirty = 0x4, this block and the one
            // applying listeners further down both skip, so the views keep the listeners they
            // already have.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model the listener locals stay null, and the apply block further
                // down removes every click listener.
                if (fragmentModel != null) {
                    // read fragmentModel::gotoHealthKnowlegde
                    if (mHealthKnowlegdeListener == null) {
                        mHealthKnowlegdeListener = new OnClickListenerImpl();
                    }
                    // Reusing the same listener object and only swapping its model avoids a new
                    // allocation on each pass.
                    mHealthKnowlegdeListener.setValue(fragmentModel);
                    fragmentModelGotoHealthKnowlegdeAndroi = mHealthKnowlegdeListener;

                    // read fragmentModel::gotoRemoteVideoFromFamily
                    if (mRemoteVideoFromFamilyListener == null) {
                        mRemoteVideoFromFamilyListener = new OnClickListenerImpl1();
                    }
                    mRemoteVideoFromFamilyListener.setValue(fragmentModel);
                    fragmentModelGotoRemoteVideoFromF = mRemoteVideoFromFamilyListener;

                    // read fragmentModel::gotoCommunityDoctor
                    if (mCommunityDoctorListener == null) {
                        mCommunityDoctorListener = new OnClickListenerImpl2();
                    }
                    mCommunityDoctorListener.setValue(fragmentModel);
                    fragmentModelGotoCommunityDoctorAndroi = mCommunityDoctorListener;

                    // read fragmentModel::gotoRemoteVideo
                    if (mRemoteVideoListener == null) {
                        mRemoteVideoListener = new OnClickListenerImpl3();
                    }
                    mRemoteVideoListener.setValue(fragmentModel);
                    fragmentModelGotoRemoteVideoAnd = mRemoteVideoListener;

                    // read fragmentModel::gotoRegistration
                    if (mRegistrationListener == null) {
                        mRegistrationListener = new OnClickListenerImpl4();
                    }
                    mRegistrationListener.setValue(fragmentModel);
                    fragmentModelGotoRegistrationAndroidViewV = mRegistrationListener;

                    // read fragmentModel::gotoMedicalFile
                    if (mMedicalFileListener == null) {
                        mMedicalFileListener = new OnClickListenerImpl5();
                    }
                    mMedicalFileListener.setValue(fragmentModel);
                    fragmentModelGotoMedicalFileAndroidViewVie = mMedicalFileListener;

                    // read fragmentModel::gotoHealth
                    if (mHealthListener == null) {
                        mHealthListener = new OnClickListenerImpl6();
                    }
                    mHealthListener.setValue(fragmentModel);
                    fragmentModelGotoHealthAndroidViewView = mHealthListener;

                    // read fragmentModel::gotoPlatformIntroduction
                    if (mPlatformIntroductionListener == null) {
                        mPlatformIntroductionListener = new OnClickListenerImpl7();
                    }
                    mPlatformIntroductionListener.setValue(fragmentModel);
                    fragmentModelGotoPlatformIntroductio = mPlatformIntroductionListener;
                }
            }
            // Trace for dirty = 0x2: 0x2 & 0x13 is nonzero, so the bridge is read. 0x2 & 0x15 and
            // 0x2 & 0x19 are both 0, so padding and drawable are neither read nor reapplied.
            if ((dirtyFlags & 0x13L) != 0) {

                if (fragmentModel != null) {
                    // read fragmentModel.bridge
                    fragmentModelBridge = fragmentModel.bridge;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (fragmentModel != null) {
                    // read fragmentModel.rectPadding
                    fragmentModelRectPadding = fragmentModel.rectPadding;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (fragmentModel != null) {
                    // read fragmentModel.rectDrawable
                    fragmentModelRectDrawable = fragmentModel.rectDrawable;
                }
            }
        }
        // Each adapter call uses the same mask as its read above, so a value is applied only in a
        // pass that also read it.
        if ((dirtyFlags & 0x13L) != 0) {

            MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1, fragmentModelBridge);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1, fragmentModelRectPadding);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1, fragmentModelRectDrawable);
        }
        // The pairings are fixed here. For example, reflectBook triggers gotoRegistration,
        // reflectCulture triggers gotoPlatformIntroduction, and reflectHealthCheck triggers
        // gotoHealth.
        if ((dirtyFlags & 0x11L) != 0) {

            this.reflectBook.setOnClickListener(fragmentModelGotoRegistrationAndroidViewV);
            this.reflectCommunityHealthCare.setOnClickListener(fragmentModelGotoCommunityDoctorAndroi);
            this.reflectCulture.setOnClickListener(fragmentModelGotoPlatformIntroductio);
            this.reflectGovernment.setOnClickListener(fragmentModelGotoMedicalFileAndroidViewVie);
            this.reflectHealthCare.setOnClickListener(fragmentModelGotoRemoteVideoFromF);
            this.reflectHealthCheck.setOnClickListener(fragmentModelGotoHealthAndroidViewView);
            this.reflectHealthTips.setOnClickListener(fragmentModelGotoHealthKnowlegdeAndroi);
            this.reflectIntroduce.setOnClickListener(fragmentModelGotoRemoteVideoAnd);
        }
    }

    @NonNull
    public static LayElderCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayElderCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayElderCareBinding) DataBindingUtil.<LayElderCareBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.lay_elder_care, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayElderCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayElderCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check applies here as
        // well.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_elder_care, null, false), bindingComponent);
    }

    @NonNull
    public static LayElderCareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayElderCareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, throws before
        // any views are mapped.
        if (!"layout/lay_elder_care_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayElderCareBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the model's gotoHealth. The other listener classes below follow the same
     * pattern, each with a different model method.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl6 setValue(FragmentViewModel value) {
            this.value = value;
            // Returns this when a model is given and null otherwise. executeBindings ignores the
            // return value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed straight to the model method.
            this.value.gotoHealth(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl5 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoMedicalFile on whichever model the last setValue stored.
            this.value.gotoMedicalFile(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl4 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoRegistration on whichever model the last setValue stored.
            this.value.gotoRegistration(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl7 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoPlatformIntroduction on whichever model the last setValue stored.
            this.value.gotoPlatformIntroduction(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl3 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoRemoteVideo on whichever model the last setValue stored.
            this.value.gotoRemoteVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl2 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoCommunityDoctor on whichever model the last setValue stored.
            this.value.gotoCommunityDoctor(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl1 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoRemoteVideoFromFamily on whichever model the last setValue stored.
            this.value.gotoRemoteVideoFromFamily(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls gotoHealthKnowlegde on whichever model the last setValue stored.
            this.value.gotoHealthKnowlegde(arg0); 
        }
    }
}
