/*
 * Binds a remote-style grid of ReflectItemView tiles, with a MainUpView focus highlight, to a
 * FragmentViewModel. The constructor pulls 22 views out of the inflated hierarchy, and the static
 * inflate and bind helpers create instances only for a root carrying the expected layout tag.
 * Setting the model, or a change notice from it, ORs a bit into a dirty mask and asks for a
 * rebind. executeBindings takes and clears that mask under the lock, then re-reads only the model
 * fields whose bits are set. It pushes them into the highlight view through
 * MainUpViewBindingAdapter and rewires nine tile click listeners, using cached listener stubs that
 * forward clicks to the current model.
 */
package com.lorrevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.R;
import com.lorrevik.main.vm.FragmentViewModel;
import com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;

/**
 * Every bit test below includes bit 0 (model replaced) and bit 4 (full invalidation), so either of
 * those alone refreshes every target.
 */
public class LayWisdomCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 through 21 are located by view id through this table. Slots 0 to 10 are located
     * through their binding tags, which the constructor then resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView imgCostCheck;
    @NonNull
    public final android.widget.ImageView imgInvestigation;
    @NonNull
    public final android.widget.ImageView imgNews;
    @NonNull
    public final android.widget.ImageView imgNotice;
    @NonNull
    public final android.widget.ImageView imgPropertyMinds;
    @NonNull
    public final android.widget.ImageView imgStiuation;
    @NonNull
    public final MainUpView mainUpView1;
    /**
     * Slot 0 of the bindings array; kept private because no code here reads it beyond clearing its
     * tag.
     */
    @NonNull
    private final com.open.androidtvwidget.view.RelativeMainLayout rootLayout;
    @NonNull
    public final ReflectItemView reflectConvenienceCalls;
    @NonNull
    public final ReflectItemView reflectGovernmentAffairs;
    @NonNull
    public final ReflectItemView reflectLatestNews;
    @NonNull
    public final ReflectItemView reflectLivelihood;
    @NonNull
    public final ReflectItemView reflectNeighborhoodIntroduction;
    @NonNull
    public final ReflectItemView reflectPartyBuild;
    @NonNull
    public final ReflectItemView reflectPublicInformation;
    @NonNull
    public final ReflectItemView reflectStreetIntroductio;
    @NonNull
    public final ReflectItemView reflectSurvey;
    @NonNull
    public final ReflectItemView reflectWisdomAdv;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    /**
     * Stays null until setFragmentModel is called; with a null model every read below falls back
     * to null or 0 and every tile listener is cleared.
     */
    @Nullable
    private FragmentViewModel mFragmentModel;
    /**
     * Created lazily on the first bind with a non-null model and reused afterwards, so a rebind
     * only swaps the model inside each stub instead of allocating new listeners.
     */
    private OnClickListenerImpl mFragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentModelGotoPartyBuildAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentModelGotoPublicInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentModelGotoLatestNewsAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): fragmentModel
        flag 1 (0x2L): fragmentModel.bridge
        flag 2 (0x4L): fragmentModel.rectPadding
        flag 3 (0x8L): fragmentModel.rectDrawable
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    
    /**
     * mDirtyFlags starts at -1 (all bits set) and is narrowed to 0x10 by invalidateAll at the end
     * of this constructor.
     */
    public LayWisdomCommunityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observable slot, which setFragmentModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 22 matches the highest array index used below (21) plus one; a slot whose view is absent
        // from the layout comes back null.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imgCostCheck = (android.widget.ImageView) bindings[14];
        this.imgInvestigation = (android.widget.ImageView) bindings[19];
        this.imgNews = (android.widget.ImageView) bindings[20];
        this.imgNotice = (android.widget.ImageView) bindings[17];
        this.imgPropertyMinds = (android.widget.ImageView) bindings[13];
        this.imgStiuation = (android.widget.ImageView) bindings[16];
        this.mainUpView1 = (MainUpView) bindings[10];
        // Unlike the tiles, this view is not cleared to null; its binding tag is replaced with
        // "upView", so it keeps a non-null tag after mapping.
        this.mainUpView1.setTag("upView");
        this.rootLayout = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[0];
        // Clearing the binding tags of slots 0 to 9 after mapping leaves those views untagged;
        // views found by id (slots 11 to 21) were never tagged for binding and are left alone.
        this.rootLayout.setTag(null);
        this.reflectConvenienceCalls = (ReflectItemView) bindings[9];
        this.reflectConvenienceCalls.setTag(null);
        this.reflectGovernmentAffairs = (ReflectItemView) bindings[8];
        this.reflectGovernmentAffairs.setTag(null);
        this.reflectLatestNews = (ReflectItemView) bindings[1];
        this.reflectLatestNews.setTag(null);
        this.reflectLivelihood = (ReflectItemView) bindings[3];
        this.reflectLivelihood.setTag(null);
        this.reflectNeighborhoodIntroduction = (ReflectItemView) bindings[7];
        this.reflectNeighborhoodIntroduction.setTag(null);
        this.reflectPartyBuild = (ReflectItemView) bindings[4];
        this.reflectPartyBuild.setTag(null);
        this.reflectPublicInformation = (ReflectItemView) bindings[2];
        this.reflectPublicInformation.setTag(null);
        this.reflectStreetIntroductio = (ReflectItemView) bindings[6];
        this.reflectStreetIntroductio.setTag(null);
        this.reflectSurvey = (ReflectItemView) bindings[5];
        this.reflectSurvey.setTag(null);
        this.reflectWisdomAdv = (ReflectItemView) bindings[11];
        this.textView12 = (android.widget.TextView) bindings[18];
        this.textView14 = (android.widget.TextView) bindings[12];
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView16 = (android.widget.TextView) bindings[21];
        // Associates this binding with the root view so DataBindingUtil.getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to run every branch, even before any model is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 is part of every mask tested in executeBindings
                // (0x1f, 0x13, 0x15, 0x19, 0x11), so this single bit reruns all reads and updates.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write, so a bit set by onChangeFragmentModel
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the fragmentModel one returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 92 is the id of the fragmentModel variable
        if (92 == variableId) {
            setFragmentModel((FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setFragmentModel(@Nullable FragmentViewModel FragmentModel) {
        // Moves the change observer from the previous model to this one in slot 0; passing null
        // only detaches the old model. Later notices from the model reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            // Only bit 0 is set. Since every mask includes it, replacing the model re-reads
            // bridge, rectPadding and rectDrawable and rewires all tile listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself, separate from the rebind request on the next
        // line.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public FragmentViewModel getFragmentModel() {
        return mFragmentModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 was registered, so any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentModel((FragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true so the base class schedules a rebind. Example: fieldId 215 sets bit 2 (mask
     * 0x4); in executeBindings 0x4 passes the 0x1f and 0x15 tests but fails 0x13, 0x19 and 0x11,
     * so only setUpRectPadding runs and the listeners stay as they are.
     */
    private boolean onChangeFragmentModel(FragmentViewModel FragmentModel, int fieldId) {
        // field ids: 0 = whole model, 53 = bridge, 215 = rectPadding, 214 = rectDrawable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the mask inside one lock means a change arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener = null;
        // A local copy, so a concurrent setFragmentModel cannot swap the model halfway through
        // this pass.
        com.lorrevik.main.vm.FragmentViewModel fragmentModel = mFragmentModel;
        android.view.View.OnClickListener fragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoPartyBuildAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener = null;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge fragmentModelBridge = null;
        android.view.View.OnClickListener fragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoPublicInformationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener = null;
        android.graphics.Rect fragmentModelRectPadding = null;
        // Stays 0 when the model is null, and that 0 is still passed to setUpRectDrawable below.
        int fragmentModelRectDrawable = 0;
        android.view.View.OnClickListener fragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoLatestNewsAndroidViewViewOnClickListener = null;
    
        // 0x1f covers all five bits; with an empty mask nothing is read and every update below is
        // skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {
    
                    // read fragmentModel.bridge
                    if ((dirtyFlags & 0x13L) != 0) {
        
                            // With a null model the bridge stays null and that null is passed on
                            // to setEffectBridge.
                            if (fragmentModel != null) {
                                fragmentModelBridge = fragmentModel.bridge;
                            }
                    }
                    // read fragmentModel.rectPadding
                    if ((dirtyFlags & 0x15L) != 0) {
        
                            if (fragmentModel != null) {
                                fragmentModelRectPadding = fragmentModel.rectPadding;
                            }
                    }
                    // read fragmentModel.rectDrawable
                    if ((dirtyFlags & 0x19L) != 0) {
        
                            if (fragmentModel != null) {
                                fragmentModelRectDrawable = fragmentModel.rectDrawable;
                            }
                    }
                // 0x11 holds only bit 0 and bit 4, so a change notice for bridge, rectPadding or
                // rectDrawable never touches the listeners.
                if ((dirtyFlags & 0x11L) != 0) {
            
                        // When the model is null every listener local stays null, and the
                        // setOnClickListener calls below detach the tiles' listeners.
                        if (fragmentModel != null) {
                            // read fragmentModel::gotoLivelihoodInformation
                            fragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener = (((mFragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoConvenientPhone
                            fragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener = (((mFragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoPartyBuild
                            fragmentModelGotoPartyBuildAndroidViewViewOnClickListener = (((mFragmentModelGotoPartyBuildAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoPartyBuildAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentModelGotoPartyBuildAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoStreetIntroduction
                            fragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener = (((mFragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoNeighborhoodIntroduction
                            fragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener = (((mFragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoPublicInformation
                            fragmentModelGotoPublicInformationAndroidViewViewOnClickListener = (((mFragmentModelGotoPublicInformationAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoPublicInformationAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentModelGotoPublicInformationAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoGovernmentAffairs
                            fragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener = (((mFragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoQuestionnaire2
                            fragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener = (((mFragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener == null) ? (mFragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener).setValue(fragmentModel));
                            // read fragmentModel::gotoLatestNews
                            fragmentModelGotoLatestNewsAndroidViewViewOnClickListener = (((mFragmentModelGotoLatestNewsAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoLatestNewsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentModelGotoLatestNewsAndroidViewViewOnClickListener).setValue(fragmentModel));
                        }
                }

        }
        // The adapter calls run outside the lock and use the same mask as their matching read, so
        // a value is pushed only when it was just read.
        if ((dirtyFlags & 0x13L) != 0) {
            MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1, fragmentModelBridge);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1, fragmentModelRectPadding);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1, fragmentModelRectDrawable);
        }
        // reflectWisdomAdv gets no listener from this binding; its slot comes from the id table,
        // not from a bound expression.
        if ((dirtyFlags & 0x11L) != 0) {
            this.reflectConvenienceCalls.setOnClickListener(fragmentModelGotoConvenientPhoneAndroidViewViewOnClickListener);
            this.reflectGovernmentAffairs.setOnClickListener(fragmentModelGotoGovernmentAffairsAndroidViewViewOnClickListener);
            this.reflectLatestNews.setOnClickListener(fragmentModelGotoLatestNewsAndroidViewViewOnClickListener);
            this.reflectLivelihood.setOnClickListener(fragmentModelGotoLivelihoodInformationAndroidViewViewOnClickListener);
            this.reflectNeighborhoodIntroduction.setOnClickListener(fragmentModelGotoNeighborhoodIntroductionAndroidViewViewOnClickListener);
            this.reflectPartyBuild.setOnClickListener(fragmentModelGotoPartyBuildAndroidViewViewOnClickListener);
            this.reflectPublicInformation.setOnClickListener(fragmentModelGotoPublicInformationAndroidViewViewOnClickListener);
            this.reflectStreetIntroductio.setOnClickListener(fragmentModelGotoStreetIntroductionAndroidViewViewOnClickListener);
            // The survey tile is wired to gotoQuestionnaire2, the only tile whose handler does not
            // follow its field name.
            this.reflectSurvey.setOnClickListener(fragmentModelGotoQuestionnaire2AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to; overwritten on every rebind that passes the 0x11 test.
         */
        private FragmentViewModel value;
        /**
         * Returning null for a null model makes the caller install no listener, while a non-null
         * model gets the same cached instance back.
         */
        public OnClickListenerImpl setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whatever model the stub holds when clicked, so after a model swap and rebind
            // the same listener object calls the new model.
            this.value.gotoLivelihoodInformation(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; installed on reflectConvenienceCalls and forwarding to
     * gotoConvenientPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl1 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoConvenientPhone(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectPartyBuild and forwarding to gotoPartyBuild.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl2 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPartyBuild(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectStreetIntroductio and forwarding to
     * gotoStreetIntroduction.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl3 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoStreetIntroduction(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectNeighborhoodIntroduction and forwarding to
     * gotoNeighborhoodIntroduction.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl4 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoNeighborhoodIntroduction(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectPublicInformation and forwarding to gotoPublicInformation.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl5 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPublicInformation(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectGovernmentAffairs and forwarding to gotoGovernmentAffairs.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl6 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoGovernmentAffairs(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectSurvey and forwarding to gotoQuestionnaire2.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl7 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoQuestionnaire2(arg0); 
        }
    }
    /**
     * Same pattern; installed on reflectLatestNews and forwarding to gotoLatestNews.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl8 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoLatestNews(arg0); 
        }
    }
    
    /**
     * Delegates to the four-argument overload with the process-wide default binding component.
     */
    @NonNull
    public static LayWisdomCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under the given parent and builds the binding for its
     * root in one call.
     */
    @NonNull
    public static LayWisdomCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from the application R class, not from com.lorrevik.R, which
        // supplies the view ids.
        return (LayWisdomCommunityBinding)DataBindingUtil.<LayWisdomCommunityBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.lay_wisdom_community, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the two-argument overload with the default binding component, inflating without
     * a parent.
     */
    @NonNull
    public static LayWisdomCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayWisdomCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_wisdom_community, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component for an already inflated view.
     */
    @NonNull
    public static LayWisdomCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayWisdomCommunityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws, and the
        // message shows the actual tag (for example "null").
        if (!"layout/lay_wisdom_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, so calling bind twice on the same view gives two
        // bindings that both write to its children.
        return new LayWisdomCommunityBinding(bindingComponent, view);
    }

    static {
        // Filled once when the class loads, before any constructor passes this table to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reflect_wisdom_adv, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.img_property_minds, 13);
        sViewsWithIds.put(R.id.img_cost_check, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.img_stiuation, 16);
        sViewsWithIds.put(R.id.img_notice, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.img_investigation, 19);
        sViewsWithIds.put(R.id.img_news, 20);
        sViewsWithIds.put(R.id.textView16, 21);
    }
}
