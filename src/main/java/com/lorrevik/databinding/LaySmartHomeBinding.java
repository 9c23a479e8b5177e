/*
 * Binds a FragmentViewModel to the smart home layout. It keeps typed references to twelve views
 * and watches the model and its home_HomeImgList for changes. When a rebind runs, it applies only
 * the values that changed. A change notice sets a bit in mDirtyFlags under a lock, and
 * requestRebind schedules executeBindings. That method takes and clears the bits, reads the model
 * fields whose bits are set, then pushes them into mainUpView1, the six click listeners and the
 * flipper's list adapter. Instances come from the static inflate and bind methods, which require a
 * root view tagged for this layout; setFragmentModel or setVariable then supplies the model.
 */
package com.lorrevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.R;
import com.lorrevik.ad.vm.HomeImgItemVM;
import com.lorrevik.main.vm.FragmentViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LaySmartHomeBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. mapBindings stores them in slots 9 to
     * 11 of its array, after slots 0 to 8, which the tagged views take.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.img_smart_home, 10);
        sViewsWithIds.put(R.id.img_shop, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgShop;
    @NonNull
    public final android.widget.ImageView imgSmartHome;
    @NonNull
    public final com.open.androidtvwidget.view.MainUpView mainUpView1;
    /**
     * Root layout, kept private; the constructor clears its binding tag like those of the other
     * bound views.
     */
    @NonNull
    private final com.open.androidtvwidget.view.RelativeMainLayout mboundView0;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectAdv;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectLive;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectMovie;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectReplay;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectShop;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectSmartHome;
    /**
     * Shows the model's home_HomeImgList through the list adapter set at the end of
     * executeBindings.
     */
    @NonNull
    public final android.widget.AdapterViewFlipper smarthomeViewflipper;
    @NonNull
    public final android.widget.TextView textView13;
    // variables
    @Nullable
    private FragmentViewModel mFragmentModel;
    // listeners
    private OnClickListenerImpl1 mFragmentModelGotoADSmartHomeAndroidViewViewOnClickListener;
    /**
     * Each listener field here, and the one just above, is created on the first bind with a
     * non-null model and reused afterwards. Only the model reference inside it is updated.
     */
    private OnClickListenerImpl mFragmentModelGotoShopingOnLineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentModelGotoMerchantsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentModelGotoRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentModelGotoCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentModelGotoSmartHomeAndroidViewViewOnClickListener;

    public LaySmartHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The base class is told of two observed slots: slot 0 is the model and slot 1 its image
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 12 slots: indices 0 to 8 come from tags in the
        // layout and 9 to 11 from sViewsWithIds. The casts below depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgShop = (android.widget.ImageView) bindings[11];
        this.imgSmartHome = (android.widget.ImageView) bindings[10];
        this.mainUpView1 = (com.open.androidtvwidget.view.MainUpView) bindings[8];
        // Unlike the other bound views, mainUpView1 has its binding tag replaced by the string
        // upView rather than cleared to null.
        this.mainUpView1.setTag("upView");
        this.mboundView0 = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reflectAdv = (com.open.androidtvwidget.view.ReflectItemView) bindings[1];
        this.reflectAdv.setTag(null);
        this.reflectLive = (com.open.androidtvwidget.view.ReflectItemView) bindings[3];
        this.reflectLive.setTag(null);
        this.reflectMovie = (com.open.androidtvwidget.view.ReflectItemView) bindings[4];
        this.reflectMovie.setTag(null);
        this.reflectReplay = (com.open.androidtvwidget.view.ReflectItemView) bindings[5];
        this.reflectReplay.setTag(null);
        this.reflectShop = (com.open.androidtvwidget.view.ReflectItemView) bindings[7];
        this.reflectShop.setTag(null);
        this.reflectSmartHome = (com.open.androidtvwidget.view.ReflectItemView) bindings[6];
        this.reflectSmartHome.setTag(null);
        this.smarthomeViewflipper = (android.widget.AdapterViewFlipper) bindings[2];
        this.smarthomeViewflipper.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views receive
        // model values, or nulls, even before setFragmentModel is called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings includes, so the next pass rereads
     * and reapplies everything. It is also the only bit that triggers setAttr on the flipper.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, between a change notice
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 92, the id that setFragmentModel announces. Any other id returns
     * false and changes nothing; a value for id 92 that is not a FragmentViewModel throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setFragmentModel((FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentModel(@Nullable FragmentViewModel FragmentModel) {
        // Moves the slot 0 observer to the new model and drops the old one, so later property
        // notices from the old model no longer reach onFieldChange.
        updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the model rereads all of its
            // fields, its list and its listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public FragmentViewModel getFragmentModel() {
        return mFragmentModel;
    }


    /**
     * Routes a change notice by observer slot: slot 0 is the model registered in setFragmentModel,
     * and slot 1 is the list registered in executeBindings. Returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentModel((FragmentViewModel) object, fieldId);
            case 1 :
                return onChangeFragmentModelHomeHomeImgList((android.databinding.ObservableList<HomeImgItemVM>) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids
    private boolean onChangeFragmentModel(FragmentViewModel FragmentModel, int fieldId) {
        // Id 0 sets the same bit as replacing the model, so every property is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        return false;
    }
    /**
     * A list change reported under field id 0 sets bit 0x2, the same bit as property 106, so the
     * adapter is given the list and itemView again.
     */
    private boolean onChangeFragmentModelHomeHomeImgList(android.databinding.ObservableList<HomeImgItemVM> FragmentModelHomeHomeImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 model replaced, 0x2 list or itemView, 0x4 bridge, 0x8 rectPadding, 0x10
     * rectDrawable, 0x20 full invalidation. Each step tests its own bit together with 0x1 and
     * 0x20, so it runs when its property changed, the model changed or everything was invalidated.
     * For example, property 215 alone gives 0x08: only the 0x29 checks pass, so just rectPadding
     * is read and setUpRectPadding called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A notice that arrives while views are
        // being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<HomeImgItemVM> fragmentModelItemView = null;
        FragmentViewModel fragmentModelGotoShopingOnLineFragmentModel = null;
        android.graphics.Rect fragmentModelRectPadding = null;
        // Read once into a local so the whole pass uses one model. With a null model every value
        // below stays null or 0 and is applied as such.
        FragmentViewModel fragmentModel = mFragmentModel;
        int fragmentModelRectDrawable = 0;
        android.databinding.ObservableList<HomeImgItemVM> fragmentModelHomeHomeImgList = null;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge fragmentModelBridge = null;
        android.view.View.OnClickListener fragmentModelGotoADSmartHomeAndroidViewView = null;
        FragmentViewModel fragmentModelGotoADSmartHomeFragmentModel = null;
        android.view.View.OnClickListener fragmentModelGotoShopingOnLineAndroidViewView = null;
        android.view.View.OnClickListener fragmentModelGotoMerchantsAndroidViewView = null;
        FragmentViewModel fragmentModelGotoMerchantsFragmentModel = null;
        android.view.View.OnClickListener fragmentModelGotoRecordAndroidViewView = null;
        FragmentViewModel fragmentModelGotoRecordFragmentModel = null;
        android.view.View.OnClickListener fragmentModelGotoCameraAndroidViewView = null;
        FragmentViewModel fragmentModelGotoCameraFragmentModel = null;
        android.view.View.OnClickListener fragmentModelGotoSmartHomeAndroidViewView = null;
        FragmentViewModel fragmentModelGotoSmartHomeFragmentModel = null;

        // 0x3f covers all six bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // All six click targets are the model itself, so they change only when the model is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel::gotoADSmartHome
                        fragmentModelGotoADSmartHomeFragmentModel = fragmentModel;
                        // read FragmentModel::gotoShopingOnLine
                        fragmentModelGotoShopingOnLineFragmentModel = fragmentModel;
                        // read FragmentModel::gotoMerchants
                        fragmentModelGotoMerchantsFragmentModel = fragmentModel;
                        // read FragmentModel::gotoRecord
                        fragmentModelGotoRecordFragmentModel = fragmentModel;
                        // read FragmentModel::gotoCamera
                        fragmentModelGotoCameraFragmentModel = fragmentModel;
                        // read FragmentModel::gotoSmartHome
                        fragmentModelGotoSmartHomeFragmentModel = fragmentModel;
                    }


                    // Each cached listener is created on first use and then reused. setValue
                    // points it at the current model and returns it, so the views keep the same
                    // listener object across rebinds.
                    if (fragmentModelGotoShopingOnLineFragmentModel != null) {
                        // read FragmentModel::gotoShopingOnLine::gotoShopingOnLine(android.view.View)
                        fragmentModelGotoShopingOnLineAndroidViewView = (((mFragmentModelGotoShopingOnLineAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoShopingOnLineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentModelGotoShopingOnLineAndroidViewViewOnClickListener).setValue(fragmentModelGotoShopingOnLineFragmentModel));
                    }

                    if (fragmentModelGotoADSmartHomeFragmentModel != null) {
                        // read FragmentModel::gotoADSmartHome::gotoADSmartHome(android.view.View)
                        fragmentModelGotoADSmartHomeAndroidViewView = (((mFragmentModelGotoADSmartHomeAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoADSmartHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentModelGotoADSmartHomeAndroidViewViewOnClickListener).setValue(fragmentModelGotoADSmartHomeFragmentModel));
                    }

                    if (fragmentModelGotoMerchantsFragmentModel != null) {
                        // read FragmentModel::gotoMerchants::gotoMerchants(android.view.View)
                        fragmentModelGotoMerchantsAndroidViewView = (((mFragmentModelGotoMerchantsAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoMerchantsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentModelGotoMerchantsAndroidViewViewOnClickListener).setValue(fragmentModelGotoMerchantsFragmentModel));
                    }

                    if (fragmentModelGotoRecordFragmentModel != null) {
                        // read FragmentModel::gotoRecord::gotoRecord(android.view.View)
                        fragmentModelGotoRecordAndroidViewView = (((mFragmentModelGotoRecordAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoRecordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentModelGotoRecordAndroidViewViewOnClickListener).setValue(fragmentModelGotoRecordFragmentModel));
                    }

                    if (fragmentModelGotoCameraFragmentModel != null) {
                        // read FragmentModel::gotoCamera::gotoCamera(android.view.View)
                        fragmentModelGotoCameraAndroidViewView = (((mFragmentModelGotoCameraAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoCameraAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentModelGotoCameraAndroidViewViewOnClickListener).setValue(fragmentModelGotoCameraFragmentModel));
                    }

                    if (fragmentModelGotoSmartHomeFragmentModel != null) {
                        // read FragmentModel::gotoSmartHome::gotoSmartHome(android.view.View)
                        fragmentModelGotoSmartHomeAndroidViewView = (((mFragmentModelGotoSmartHomeAndroidViewViewOnClickListener == null) ? (mFragmentModelGotoSmartHomeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentModelGotoSmartHomeAndroidViewViewOnClickListener).setValue(fragmentModelGotoSmartHomeFragmentModel));
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel::bridge
                        fragmentModelBridge = fragmentModel.bridge;
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel::itemView
                        fragmentModelItemView = fragmentModel.itemView;
                        // read FragmentModel::home_HomeImgList
                        fragmentModelHomeHomeImgList = fragmentModel.home_HomeImgList;
                    }
                    // Runs even when the model is null. It moves the slot 1 observer to the
                    // current list, or removes it when the list is null, so a replaced list starts
                    // sending notices and the old one stops.
                    updateRegistration(1, fragmentModelHomeHomeImgList);
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel::rectPadding
                        fragmentModelRectPadding = fragmentModel.rectPadding;
                    }
            }
            // rectDrawable is an int, so a null model applies 0 rather than null.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel::rectDrawable
                        fragmentModelRectDrawable = fragmentModel.rectDrawable;
                    }
            }
        }
        // Runs after all reads are done. Bridge, padding and drawable each reach mainUpView1
        // through MainUpViewBindingAdapter only when their own mask matches.
        if ((dirtyFlags & 0x25L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1, fragmentModelBridge);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1, fragmentModelRectPadding);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1, fragmentModelRectDrawable);
        }
        // The pairing of view to action follows the code, not the view names. reflectAdv calls
        // gotoADSmartHome, reflectLive gotoSmartHome, reflectMovie gotoShopingOnLine,
        // reflectReplay gotoCamera, reflectShop gotoMerchants and reflectSmartHome gotoRecord.
        // With a null model each view receives null and loses its listener.
        if ((dirtyFlags & 0x21L) != 0) {

            this.reflectAdv.setOnClickListener(fragmentModelGotoADSmartHomeAndroidViewView);
            this.reflectLive.setOnClickListener(fragmentModelGotoSmartHomeAndroidViewView);
            this.reflectMovie.setOnClickListener(fragmentModelGotoShopingOnLineAndroidViewView);
            this.reflectReplay.setOnClickListener(fragmentModelGotoCameraAndroidViewView);
            this.reflectShop.setOnClickListener(fragmentModelGotoMerchantsAndroidViewView);
            this.reflectSmartHome.setOnClickListener(fragmentModelGotoRecordAndroidViewView);
        }
        // Only a full invalidation (bit 0x20) reaches this, so setAttr runs on the first pass and
        // after invalidateAll, never on ordinary model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorrevik.BindingAdapter.setAttr(this.smarthomeViewflipper, true);
        }
        // Gives the flipper the itemView item binding and the observed list together, so a change
        // to either one rebuilds the adapter with both current values.
        if ((dirtyFlags & 0x23L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.smarthomeViewflipper, fragmentModelItemView, (Integer)null, fragmentModelHomeHomeImgList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<HomeImgItemVM>)null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<HomeImgItemVM>)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<HomeImgItemVM>)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to the model's gotoShopingOnLine; value is the model stored by the most
         * recent setValue call.
         */
        private FragmentViewModel value;
        /**
         * Returning null for a null model lets the caller clear the view's listener in the same
         * expression.
         */
        public OnClickListenerImpl setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs value to be non-null; executeBindings attaches this listener only after
            // setValue with a non-null model.
            this.value.gotoShopingOnLine(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to gotoADSmartHome.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl1 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoADSmartHome(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to gotoMerchants.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl2 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoMerchants(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to gotoRecord.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl3 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoRecord(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to gotoCamera.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl4 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoCamera(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to gotoSmartHome.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl5 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoSmartHome(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the default binding component; the parent and attach
     * flag are passed on unchanged.
     */
    @NonNull
    public static LaySmartHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaySmartHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the lay_smart_home layout from the com.midelia.zhidiantv resource class and casts
        // DataBindingUtil's result to this binding type.
        return (LaySmartHomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.lay_smart_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LaySmartHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then checks and binds the root through
     * bind.
     */
    @NonNull
    public static LaySmartHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_smart_home, null, false), bindingComponent);
    }
    @NonNull
    public static LaySmartHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaySmartHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/lay_smart_home_0. Any other view, including one with
        // no tag, fails here with a RuntimeException that names the tag it found.
        if (!"layout/lay_smart_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first bind.
        return new LaySmartHomeBinding(bindingComponent, view);
    }
}
