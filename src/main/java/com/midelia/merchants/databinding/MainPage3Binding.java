/*
 * Wires a layout of eight reflective tiles, a back button and an up-view to one MainItemViewModel,
 * so that each tile's click calls a matching model method. The constructor collects the views into
 * fields, then requests a first binding pass. Setting the model, or a change the model reports,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears those bits under a
 * lock, points eight reused listener objects at the current model, and attaches them to the tiles.
 * The static inflate and bind methods build instances, and bind first checks the root view's tag.
 */
package com.midelia.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.telrinia.R;
import com.midelia.merchants.main.vm.MainItemViewModel;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public class MainPage3Binding extends ViewDataBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array;
        // slots 9 to 11 follow slots 0 to 8, which hold the root and the eight tiles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_main, 9);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_go_back, 10);
        sViewsWithIds.put(R.id.mainUpView1, 11);
    }
    @NonNull
    public final ImageButton btnGoBack;
    @NonNull
    public final MainUpView mainUpView1;
    @NonNull
    private final RelativeMainLayout mboundView0;
    @NonNull
    public final ReflectItemView reflectBank;
    @NonNull
    public final ReflectItemView reflectDrugshop;
    @NonNull
    public final ReflectItemView reflectGarden;
    @NonNull
    public final ReflectItemView reflectGrogshop;
    @NonNull
    public final ReflectItemView reflectHospital;
    @NonNull
    public final ReflectItemView reflectKtv;
    @NonNull
    public final ReflectItemView reflectMove;
    @NonNull
    public final ReflectItemView reflectResturant;
    @NonNull
    public final RelativeMainLayout relativeMain;
    /**
     * The only bound variable; it is observed as local field 0, so its change notifications reach
     * onFieldChange.
     */
    @Nullable
    private MainItemViewModel mMainModel;
    /**
     * Each listener field is created on first use and then reused on every later pass; setValue
     * only retargets it at the current model.
     */
    private OnClickListenerImpl mMainModelGoMoveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainModelGoKtvAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainModelGoGrogshopAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainModelGoResturantAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainModelGoGardenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMainModelGoDrugshopAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMainModelGoBankAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMainModelGoHospitalAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a model change and bit 0x2 marks a full invalidation; the constructor's
     * invalidateAll call replaces the starting value of all bits with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainPage3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observable slot, used by updateRegistration(0, ...) in
        // setMainModel.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills a 12-slot array, using the tags on bound views and the
        // id table for the rest, which the casts below index into.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnGoBack = (ImageButton) bindings[10];
        this.mainUpView1 = (MainUpView) bindings[11];
        this.mboundView0 = (RelativeMainLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for app
        // code; relativeMain, located by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.reflectBank = (ReflectItemView) bindings[5];
        this.reflectBank.setTag(null);
        this.reflectDrugshop = (ReflectItemView) bindings[8];
        this.reflectDrugshop.setTag(null);
        this.reflectGarden = (ReflectItemView) bindings[3];
        this.reflectGarden.setTag(null);
        this.reflectGrogshop = (ReflectItemView) bindings[2];
        this.reflectGrogshop.setTag(null);
        this.reflectHospital = (ReflectItemView) bindings[7];
        this.reflectHospital.setTag(null);
        this.reflectKtv = (ReflectItemView) bindings[4];
        this.reflectKtv.setTag(null);
        this.reflectMove = (ReflectItemView) bindings[6];
        this.reflectMove.setTag(null);
        this.reflectResturant = (ReflectItemView) bindings[1];
        this.reflectResturant.setTag(null);
        this.relativeMain = (RelativeMainLayout) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this no pass would run until a model was set, and no tile would get a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, which loses nothing, because
                // executeBindings treats either bit the same.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row cost
        // one pass.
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
        switch (variableId) {
            case 150 :
                setMainModel((MainItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMainModel(@Nullable MainItemViewModel MainModel) {
        // Stops observing the previous model and starts observing the new one in slot 0; passing
        // null just removes the observer.
        updateRegistration(0, MainModel);
        this.mMainModel = MainModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its model property changed, using the same
        // id 150 as setVariable.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public MainItemViewModel getMainModel() {
        return mMainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainModel((MainItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainModel(MainItemViewModel MainModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false, because no
        // binding here reads a specific model property.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mainModelGoMoveAndroidViewViewOnClickListener = null;
        MainItemViewModel mainModel = mMainModel;
        android.view.View.OnClickListener mainModelGoKtvAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoGrogshopAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoResturantAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoGardenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoDrugshopAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoBankAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mainModelGoHospitalAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits; after the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the first pass always builds listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every listener local stays null, and the tiles below lose
                // their click handlers.
                if (mainModel != null) {
                    // read mainModel::goMove
                    mainModelGoMoveAndroidViewViewOnClickListener = (((mMainModelGoMoveAndroidViewViewOnClickListener == null) ? (mMainModelGoMoveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainModelGoMoveAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goKtv
                    mainModelGoKtvAndroidViewViewOnClickListener = (((mMainModelGoKtvAndroidViewViewOnClickListener == null) ? (mMainModelGoKtvAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainModelGoKtvAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goGrogshop
                    mainModelGoGrogshopAndroidViewViewOnClickListener = (((mMainModelGoGrogshopAndroidViewViewOnClickListener == null) ? (mMainModelGoGrogshopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainModelGoGrogshopAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goResturant
                    mainModelGoResturantAndroidViewViewOnClickListener = (((mMainModelGoResturantAndroidViewViewOnClickListener == null) ? (mMainModelGoResturantAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMainModelGoResturantAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goGarden
                    mainModelGoGardenAndroidViewViewOnClickListener = (((mMainModelGoGardenAndroidViewViewOnClickListener == null) ? (mMainModelGoGardenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMainModelGoGardenAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goDrugshop
                    mainModelGoDrugshopAndroidViewViewOnClickListener = (((mMainModelGoDrugshopAndroidViewViewOnClickListener == null) ? (mMainModelGoDrugshopAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMainModelGoDrugshopAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goBank
                    mainModelGoBankAndroidViewViewOnClickListener = (((mMainModelGoBankAndroidViewViewOnClickListener == null) ? (mMainModelGoBankAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mMainModelGoBankAndroidViewViewOnClickListener).setValue(mainModel));
                    // read mainModel::goHospital
                    mainModelGoHospitalAndroidViewViewOnClickListener = (((mMainModelGoHospitalAndroidViewViewOnClickListener == null) ? (mMainModelGoHospitalAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mMainModelGoHospitalAndroidViewViewOnClickListener).setValue(mainModel));
                }
        }
        // Runs even with a null model, so setOnClickListener(null) removes listeners that point at
        // a model that has been replaced.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reflectBank.setOnClickListener(mainModelGoBankAndroidViewViewOnClickListener);
            this.reflectDrugshop.setOnClickListener(mainModelGoDrugshopAndroidViewViewOnClickListener);
            this.reflectGarden.setOnClickListener(mainModelGoGardenAndroidViewViewOnClickListener);
            this.reflectGrogshop.setOnClickListener(mainModelGoGrogshopAndroidViewViewOnClickListener);
            this.reflectHospital.setOnClickListener(mainModelGoHospitalAndroidViewViewOnClickListener);
            this.reflectKtv.setOnClickListener(mainModelGoKtvAndroidViewViewOnClickListener);
            this.reflectMove.setOnClickListener(mainModelGoMoveAndroidViewViewOnClickListener);
            this.reflectResturant.setOnClickListener(mainModelGoResturantAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static MainPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the inflated view to root when
        // attachToRoot is true.
        return (MainPage3Binding)DataBindingUtil.<MainPage3Binding>inflate(inflater, com.midelia.zhidiantv.R.layout.main_page3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so layout params from a parent are not
        // applied, then binds the detached root.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.main_page3, null, false), bindingComponent);
    }
    @NonNull
    public static MainPage3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainPage3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; any other view, or a view with no tag, raises a
        // RuntimeException before any field is set.
        if (!"layout/main_page3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainPage3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks go to; it keeps its last value when the model is set to
         * null, because the listener is then detached and not updated.
         */
        private MainItemViewModel value;
        /**
         * Returning null for a null model gives the caller a null listener to attach, which
         * removes click handling instead of leaving a listener that would throw.
         */
        public OnClickListenerImpl setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to reflectMove; forwards the clicked view to goMove.
            value.goMove(arg0);
        }
    }
    /**
     * Serves reflectKtv, forwarding clicks to goKtv; same reuse and null rules as the first
     * listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl1 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goKtv(arg0);
        }
    }
    /**
     * Serves reflectGrogshop, forwarding clicks to goGrogshop.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl2 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goGrogshop(arg0);
        }
    }
    /**
     * Serves reflectResturant, forwarding clicks to goResturant.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl3 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goResturant(arg0);
        }
    }
    /**
     * Serves reflectGarden, forwarding clicks to goGarden.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl4 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goGarden(arg0);
        }
    }
    /**
     * Serves reflectDrugshop, forwarding clicks to goDrugshop.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl5 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goDrugshop(arg0);
        }
    }
    /**
     * Serves reflectBank, forwarding clicks to goBank.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl6 setValue(MainItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goBank(arg0);
        }
    }
    /**
     * Serves reflectHospital, forwarding clicks to goHospital.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MainItemViewModel value;
        public OnClickListenerImpl7 setValue(MainItemViewModel value) {
            this.value = value;
            // A null model yields a null listener here too, matching the other seven listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goHospital(arg0);
        }
    }
}
