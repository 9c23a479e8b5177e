/*
 * Connects the views of one screen layout to a FragmentViewModel. The constructor finds 21 views
 * and then schedules a first full bind. Each change to the model, or to one of the observables it
 * exposes, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads only the
 * model values whose bits are set and pushes them into the views. The model is watched as local
 * field 0 and five of its observables as fields 1 to 5, and executeBindings refreshes those
 * registrations on every pass. Clicks go through small listener holders that forward to the
 * model's navigation methods.
 */
package com.lorrevik.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.BindingAdapter;
import com.lorrevik.R;
import com.lorrevik.ad.vm.HomeImgItemVM;
import com.lorrevik.main.vm.FragmentViewModel;
import com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

/**
 * Each instance is tied to one root view. The public view fields are fixed once the constructor
 * returns, while the model, the watched observables and the listeners change over the binding's
 * life.
 */
public class LayMyCourtBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id alone; the filled table
     * puts them in slots 13 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are left out of this table; mapBindings finds those views by their marker
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.img_property_minds, 14);
        sViewsWithIds.put(R.id.img_cost_check, 15);
        sViewsWithIds.put(R.id.img_stiuation, 16);
        sViewsWithIds.put(R.id.img_notice, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.img_investigation, 19);
        sViewsWithIds.put(R.id.img_news, 20);
    }
    // views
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
    /**
     * Slot 12 in the bindings array; executeBindings gives this view its effect bridge, its
     * rectangle padding and its rectangle drawable from the model.
     */
    @NonNull
    public final com.open.androidtvwidget.view.MainUpView mainUpView1;
    // variables
    @Nullable
    private FragmentViewModel mFragmentModel;
    // listeners
    private OnClickListenerImpl mFragmentModelGotoNoticeAndroidViewViewOnClickListener;
    /**
     * Each listener holder is made the first time a non-null model is bound and is reused after
     * that; later binds only swap the model it holds.
     */
    private OnClickListenerImpl1 mFragmentModelGotoPropertyMindsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentModelGotoQueryFeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentModelGotoCourtIntroAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentModelGotoCourtShootingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentModelGotoQuestionnaireAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentModelGotoADMyCourtAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentModelGotoColorfulLifeAndroidViewViewOnClickListener;

    // marked views
    @NonNull
    private final com.open.androidtvwidget.view.RelativeMainLayout mboundView0;
    /**
     * Slot 2; the one view that both the collection adapter and BindingAdapter.setAttr act on.
     */
    @NonNull
    public final android.widget.AdapterViewFlipper mycourtViewflipper;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectCostCheck;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectCourtAdv;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectCourtContent;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectCourtStiuation;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectNews;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectNotice;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectPropertyMinds;
    @NonNull
    public final com.open.androidtvwidget.view.ReflectItemView reflectQuestionInvestigation;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView14;
    /**
     * Slot 10; its text comes from the model's unreadQues field and its visibility from
     * isShowQues.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Slot 6; its text comes from unreadNotice and its visibility from isShowNotice.
     */
    @NonNull
    private final TextView mboundView6;
    // end marked views
    // automatic values
    private long mDirtyFlags = -1;
    // end automatic values

    public LayMyCourtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 5 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 21 is the size of the returned array, one slot per view (0 to 20), filled by tag or by
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // initialize fields
        this.imgCostCheck = (android.widget.ImageView) bindings[15];
        this.imgInvestigation = (android.widget.ImageView) bindings[19];
        this.imgNews = (android.widget.ImageView) bindings[20];
        this.imgNotice = (android.widget.ImageView) bindings[17];
        this.imgPropertyMinds = (android.widget.ImageView) bindings[14];
        this.imgStiuation = (android.widget.ImageView) bindings[16];
        this.mainUpView1 = (com.open.androidtvwidget.view.MainUpView) bindings[12];
        // Unlike the other marked views, this one gets a fixed string tag instead of a cleared
        // one.
        this.mainUpView1.setTag("upView");
        this.mboundView0 = (com.open.androidtvwidget.view.RelativeMainLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mycourtViewflipper = (android.widget.AdapterViewFlipper) bindings[2];
        this.mycourtViewflipper.setTag(null);
        this.reflectCostCheck = (com.open.androidtvwidget.view.ReflectItemView) bindings[5];
        this.reflectCostCheck.setTag(null);
        this.reflectCourtAdv = (com.open.androidtvwidget.view.ReflectItemView) bindings[1];
        this.reflectCourtAdv.setTag(null);
        this.reflectCourtContent = (com.open.androidtvwidget.view.ReflectItemView) bindings[3];
        this.reflectCourtContent.setTag(null);
        this.reflectCourtStiuation = (com.open.androidtvwidget.view.ReflectItemView) bindings[7];
        this.reflectCourtStiuation.setTag(null);
        this.reflectNews = (com.open.androidtvwidget.view.ReflectItemView) bindings[11];
        this.reflectNews.setTag(null);
        this.reflectNotice = (com.open.androidtvwidget.view.ReflectItemView) bindings[8];
        this.reflectNotice.setTag(null);
        this.reflectPropertyMinds = (com.open.androidtvwidget.view.ReflectItemView) bindings[4];
        this.reflectPropertyMinds.setTag(null);
        this.reflectQuestionInvestigation = (com.open.androidtvwidget.view.ReflectItemView) bindings[9];
        this.reflectQuestionInvestigation.setTag(null);
        this.textView12 = (TextView) bindings[18];
        this.textView14 = (TextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind so every view gets its value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask tested in executeBindings, so this bit alone
                // makes the next pass reread every model value and set every view. It is also the
                // only bit that triggers the view flipper's setAttr call.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because change callbacks can write the flags at any time; any set bit means
        // executeBindings still has work to do.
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
        // 92 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the value was not taken, and the variable is left unchanged.
        if (92 == variableId) {
            setFragmentModel((FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentModel(@Nullable FragmentViewModel FragmentModel) {
        // Moves the local field 0 listener from the previous model to this one; with null the old
        // listener is removed and nothing new is watched.
        updateRegistration(0, FragmentModel);
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model makes every value be read again from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding itself that its model variable changed.
        notifyPropertyChanged(92);
        // Only schedules executeBindings, so several setters called in a row are served by one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public FragmentViewModel getFragmentModel() {
        return mFragmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers given to updateRegistration: 0 for the model, 1 to
        // 5 for the observables read in executeBindings. A true result marks that a bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentModel((FragmentViewModel) object, fieldId);
            case 1 :
                return onChangeFragmentModelCourtHomeImgList((android.databinding.ObservableList<HomeImgItemVM>) object, fieldId);
            case 2 :
                return onChangeFragmentModelUnreadQues((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentModelIsShowNotice((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentModelIsShowQues((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentModelUnreadNotice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is a whole-object change and sets 0x1, so everything is reread. Each other id sets the
     * bit of the one value it feeds. For example, id 53 sets 0x40, which only the bridge read and
     * the setEffectBridge call test, so just mainUpView1's bridge is refreshed. Ids not listed
     * return false and cause no rebind.
     */
    private boolean onChangeFragmentModel(FragmentViewModel FragmentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list reports its own changes through this slot as id 0; marking 0x2 makes
     * executeBindings rebuild the flipper's adapter input from the list and itemView.
     */
    private boolean onChangeFragmentModelCourtHomeImgList(android.databinding.ObservableList<HomeImgItemVM> FragmentModelCourtHomeImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new unreadQues value sets 0x4, which only the 0x205 and 0x3ff masks include, so only
     * mboundView10's text is redone.
     */
    private boolean onChangeFragmentModelUnreadQues(android.databinding.ObservableField<java.lang.String> FragmentModelUnreadQues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is tested only by the 0x209 masks, which redo mboundView6's visibility.
     */
    private boolean onChangeFragmentModelIsShowNotice(android.databinding.ObservableField<java.lang.Boolean> FragmentModelIsShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds only the 0x211 masks, which redo mboundView10's visibility.
     */
    private boolean onChangeFragmentModelIsShowQues(android.databinding.ObservableField<java.lang.Boolean> FragmentModelIsShowQues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds only the 0x221 masks, which reset mboundView6's text.
     */
    private boolean onChangeFragmentModelUnreadNotice(android.databinding.ObservableField<java.lang.String> FragmentModelUnreadNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 model, 0x2 list, 0x4 unreadQues, 0x8 isShowNotice, 0x10 isShowQues, 0x20
        // unreadNotice, 0x40 bridge, 0x80 rectPadding, 0x100 rectDrawable, 0x200 full
        // invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the field under the lock means a change that arrives
            // while views are being set marks fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0 and keep that value when the model or an observable is
        // null, so the views below are cleared rather than left showing stale data.
        android.view.View.OnClickListener fragmentModelGotoNoticeAndroidViewViewOnClickListener = null;
        java.lang.Boolean fragmentModelIsShowNoticeGet = null;
        java.lang.String fragmentModelUnreadQuesGet = null;
        java.lang.String fragmentModelUnreadNoticeGet = null;
        android.view.View.OnClickListener fragmentModelGotoPropertyMindsAndroidViewViewOnClickListener = null;
        // Read once so the whole pass works on one model even if setFragmentModel runs in the
        // meantime.
        FragmentViewModel fragmentModel = mFragmentModel;
        EffectNoDrawBridge fragmentModelBridge = null;
        android.view.View.OnClickListener fragmentModelGotoQueryFeeAndroidViewViewOnClickListener = null;
        java.lang.Boolean fragmentModelIsShowQuesGet = null;
        android.view.View.OnClickListener fragmentModelGotoCourtIntroAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoCourtShootingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentModelGotoQuestionnaireAndroidViewViewOnClickListener = null;
        int fragmentModelIsShowQuesViewVISIBLEViewGONEMFragmentModelIsShowNoticeInt0Int8 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<HomeImgItemVM> fragmentModelItemView = null;
        int fragmentModelIsShowNoticeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener fragmentModelGotoADMyCourtAndroidViewViewOnClickListener = null;
        android.databinding.ObservableList<HomeImgItemVM> fragmentModelCourtHomeImgList = null;
        android.view.View.OnClickListener fragmentModelGotoColorfulLifeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> fragmentModelUnreadQues = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentModelIsShowNotice = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentModelIsShowQues = null;
        android.databinding.ObservableField<java.lang.String> fragmentModelUnreadNotice = null;
        Rect fragmentModelRectPadding = null;
        int fragmentModelRectDrawable = 0;

        // 0x3ff covers bits 0 to 9; if none is set, no model value needs reading.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Listeners are redone only for a new model or a full invalidation; field changes
            // never replace them.
            if (((dirtyFlags & 0x201L) != 0)) {
                    if (fragmentModel != null) {
                        if (mFragmentModelGotoNoticeAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue hands back the holder itself because the model here is
                        // non-null; a null model skips this block and the locals stay null.
                        fragmentModelGotoNoticeAndroidViewViewOnClickListener = mFragmentModelGotoNoticeAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoPropertyMindsAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoPropertyMindsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        fragmentModelGotoPropertyMindsAndroidViewViewOnClickListener = mFragmentModelGotoPropertyMindsAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoQueryFeeAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoQueryFeeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        fragmentModelGotoQueryFeeAndroidViewViewOnClickListener = mFragmentModelGotoQueryFeeAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoCourtIntroAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoCourtIntroAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        fragmentModelGotoCourtIntroAndroidViewViewOnClickListener = mFragmentModelGotoCourtIntroAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoCourtShootingAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoCourtShootingAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        fragmentModelGotoCourtShootingAndroidViewViewOnClickListener = mFragmentModelGotoCourtShootingAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoQuestionnaireAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoQuestionnaireAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        fragmentModelGotoQuestionnaireAndroidViewViewOnClickListener = mFragmentModelGotoQuestionnaireAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoADMyCourtAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoADMyCourtAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        fragmentModelGotoADMyCourtAndroidViewViewOnClickListener = mFragmentModelGotoADMyCourtAndroidViewViewOnClickListener.setValue(fragmentModel);
                        if (mFragmentModelGotoColorfulLifeAndroidViewViewOnClickListener == null) {
                            mFragmentModelGotoColorfulLifeAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                        }
                        fragmentModelGotoColorfulLifeAndroidViewViewOnClickListener = mFragmentModelGotoColorfulLifeAndroidViewViewOnClickListener.setValue(fragmentModel);
                    }
            }
            // The list and itemView are reread together because the adapter call below needs both.
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.court_HomeImgList
                        fragmentModelCourtHomeImgList = fragmentModel.court_HomeImgList;
                        // read FragmentModel.itemView
                        fragmentModelItemView = fragmentModel.itemView;
                    }
                    // Runs even when the model is null, so the listener on the old list is dropped
                    // and slot 1 ends up watching nothing.
                    updateRegistration(1, fragmentModelCourtHomeImgList);
            }
            // The bridge is read only on its own change id or a model change, since it is a plain
            // field with no observable of its own.
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.bridge
                        fragmentModelBridge = fragmentModel.bridge;
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.unreadQues
                        fragmentModelUnreadQues = fragmentModel.unreadQues;
                    }
                    // Moves the slot 2 listener to the current unreadQues field before its value
                    // is read, so later updates to that field reach
                    // onChangeFragmentModelUnreadQues.
                    updateRegistration(2, fragmentModelUnreadQues);


                    // A null field leaves the text null, which the text adapter then sets on the
                    // view.
                    if (fragmentModelUnreadQues != null) {
                        // read FragmentModel.unreadQues.get()
                        fragmentModelUnreadQuesGet = fragmentModelUnreadQues.get();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.isShowNotice
                        fragmentModelIsShowNotice = fragmentModel.isShowNotice;
                    }
                    // The slot 3 listener follows whatever isShowNotice field the model holds now.
                    updateRegistration(3, fragmentModelIsShowNotice);


                    if (fragmentModelIsShowNotice != null) {
                        // read FragmentModel.isShowNotice.get()
                        fragmentModelIsShowNoticeGet = fragmentModelIsShowNotice.get();
                    }
                    // a missing value counts as false
                    boolean safeUnboxFragmentModelIsShowNoticeGet = ViewDataBinding.safeUnbox(fragmentModelIsShowNoticeGet);
                if((dirtyFlags & 0x209L) != 0) {
                    // Example: a null or false value gives GONE (8); true gives VISIBLE (0).
                    if(safeUnboxFragmentModelIsShowNoticeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read FragmentModel.isShowNotice.get() ? View.VISIBLE : View.GONE
                    fragmentModelIsShowNoticeViewVISIBLEViewGONE = (safeUnboxFragmentModelIsShowNoticeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.isShowQues
                        fragmentModelIsShowQues = fragmentModel.isShowQues;
                    }
                    // Same pattern for slot 4 and the isShowQues field.
                    updateRegistration(4, fragmentModelIsShowQues);


                    if (fragmentModelIsShowQues != null) {
                        // read FragmentModel.isShowQues.get()
                        fragmentModelIsShowQuesGet = fragmentModelIsShowQues.get();
                    }
                    // a missing value counts as false
                    boolean safeUnboxFragmentModelIsShowQuesGet = ViewDataBinding.safeUnbox(fragmentModelIsShowQuesGet);
                if((dirtyFlags & 0x211L) != 0) {
                    if(safeUnboxFragmentModelIsShowQuesGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read FragmentModel.isShowQues.get() ? View.VISIBLE : View.GONE
                    fragmentModelIsShowQuesViewVISIBLEViewGONEMFragmentModelIsShowNoticeInt0Int8 = (safeUnboxFragmentModelIsShowQuesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.unreadNotice
                        fragmentModelUnreadNotice = fragmentModel.unreadNotice;
                    }
                    // Slot 5 now watches the current unreadNotice field; a null model leaves it
                    // watching nothing.
                    updateRegistration(5, fragmentModelUnreadNotice);


                    if (fragmentModelUnreadNotice != null) {
                        // read FragmentModel.unreadNotice.get()
                        fragmentModelUnreadNoticeGet = fragmentModelUnreadNotice.get();
                    }
            }
            // rectPadding and rectDrawable are plain fields read only on their own ids or a model
            // change, like the bridge.
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.rectPadding
                        fragmentModelRectPadding = fragmentModel.rectPadding;
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (fragmentModel != null) {
                        // read FragmentModel.rectDrawable
                        fragmentModelRectDrawable = fragmentModel.rectDrawable;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x241L) != 0) {

            // This second phase runs only after every read is done, and each view call below is
            // guarded by the same mask as the read that feeds it.
            MainUpViewBindingAdapter.setEffectBridge(this.mainUpView1, fragmentModelBridge);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpView1, fragmentModelRectPadding);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpView1, fragmentModelRectDrawable);
        }
        // Example: after only unreadQues changes, dirtyFlags is 0x4. It passes 0x205 here but
        // fails the 0x211, 0x221, 0x209, 0x203 and 0x201 masks, so this setText is the only view
        // update in the pass.
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fragmentModelUnreadQuesGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Shows or hides the question count using the VISIBLE or GONE value worked out from
            // isShowQues.
            this.mboundView10.setVisibility(fragmentModelIsShowQuesViewVISIBLEViewGONEMFragmentModelIsShowNoticeInt0Int8);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fragmentModelUnreadNoticeGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Driven by isShowNotice, read under the same 0x209 mask.
            this.mboundView6.setVisibility(fragmentModelIsShowNoticeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Tested against 0x200 alone, so it runs after invalidateAll but never on a model or
            // field change.
            BindingAdapter.setAttr(this.mycourtViewflipper, true);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Passes the current itemView and list, both null when there is no model; the
            // remaining arguments are left null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mycourtViewflipper, fragmentModelItemView, null, fragmentModelCourtHomeImgList, null, 0, null, null);
        }
        // With a null model every local listener is null, so all eight views lose their click
        // handlers until a model is set.
        if ((dirtyFlags & 0x201L) != 0) {

            this.reflectCostCheck.setOnClickListener(fragmentModelGotoNoticeAndroidViewViewOnClickListener);
            this.reflectCourtAdv.setOnClickListener(fragmentModelGotoADMyCourtAndroidViewViewOnClickListener);
            this.reflectCourtContent.setOnClickListener(fragmentModelGotoCourtIntroAndroidViewViewOnClickListener);
            this.reflectCourtStiuation.setOnClickListener(fragmentModelGotoCourtShootingAndroidViewViewOnClickListener);
            this.reflectNews.setOnClickListener(fragmentModelGotoColorfulLifeAndroidViewViewOnClickListener);
            this.reflectNotice.setOnClickListener(fragmentModelGotoQueryFeeAndroidViewViewOnClickListener);
            this.reflectPropertyMinds.setOnClickListener(fragmentModelGotoPropertyMindsAndroidViewViewOnClickListener);
            this.reflectQuestionInvestigation.setOnClickListener(fragmentModelGotoQuestionnaireAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static LayMyCourtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayMyCourtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the tagged layout is mapped to this binding type;
        // the cast depends on that layout.
        return (LayMyCourtBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.lay_my_court, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayMyCourtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayMyCourtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching, then validates and wraps the result through bind.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_my_court, null, false), bindingComponent);
    }
    @NonNull
    public static LayMyCourtBinding bind(@NonNull android.view.View view) {
        // For an already inflated view, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayMyCourtBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag can be bound; any other view, including one
        // with no tag, throws before any construction.
        if (!"layout/lay_my_court_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayMyCourtBinding(bindingComponent, view);
    }
    /**
     * Holds the model that a click is forwarded to. setValue returns null for a null model, which
     * lets the caller pass the result straight to setOnClickListener and clear the handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's gotoNotice.
            this.value.gotoNotice(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoPropertyMinds.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl1 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPropertyMinds(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoQueryFee.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl2 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoQueryFee(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoCourtIntro.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl3 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoCourtIntro(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoCourtShooting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl4 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoCourtShooting(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoQuestionnaire.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl5 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoQuestionnaire(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoADMyCourt.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl6 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoADMyCourt(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to gotoColorfulLife.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentViewModel value;
        public OnClickListenerImpl7 setValue(FragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoColorfulLife(arg0);
        }
    }
}
