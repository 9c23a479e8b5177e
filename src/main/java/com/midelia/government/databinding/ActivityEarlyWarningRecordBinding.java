/*
 * Connects an EarlyWarningRecordVM to the activity_early_warning_record layout. It binds a title
 * text, a list view of navigation items, and a highlight view set up from the model's bridge, rect
 * padding and rect drawable. It also binds a network layout and a record fragment whose visibility
 * follows isInternetWrok. Setters and change callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind; executeBindings takes and clears the bits and updates only views
 * whose masks match. Slot 1 tracks the model, and executeBindings re-points slots 0, 2 and 3 at
 * the model's current recordTitle, isInternetWrok and NavList.
 */
package com.midelia.government.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.earlywarningrecord.vm.EarlyWarningRecordVM;
import com.midelia.government.view.LastFocusListview;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

/**
 * Bits of mDirtyFlags: 0x1 title value, 0x2 model replaced or wholly changed, 0x4 isInternetWrok,
 * 0x8 NavList, 0x10 bridge (property 53), 0x20 rectPadding (215), 0x40 rectDrawable (214), 0x80
 * networkviewLis (160) and 0x100 full invalidation. Each view mask is its own bit or bits plus 0x2
 * and 0x100; for example the padding uses 0x122.
 */
public class ActivityEarlyWarningRecordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all six slots from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LastFocusListview listviewRecord;
    @NonNull
    private final RelativeMainLayout rootLayout;
    @NonNull
    private final RelativeLayout networkLayout;
    @NonNull
    public final FrameLayout recordFragment;
    @NonNull
    public final MainUpView recordMainupview;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private EarlyWarningRecordVM mEarlyWraningRecord;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityEarlyWarningRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves the listener slots used by updateRegistration: 0 for recordTitle, 1 for
        // the model, 2 for isInternetWrok and 3 for NavList.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listviewRecord = (LastFocusListview) bindings[3];
        this.listviewRecord.setTag(null);
        this.rootLayout = (RelativeMainLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkLayout = (RelativeLayout) bindings[5];
        this.networkLayout.setTag(null);
        this.recordFragment = (FrameLayout) bindings[4];
        this.recordFragment.setTag(null);
        this.recordMainupview = (MainUpView) bindings[1];
        // Unlike the other views, its tag is not cleared but replaced with the literal "upView",
        // so getTag on it returns that string afterward.
        this.recordMainupview.setTag("upView");
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even without a model: a null
        // title, setAdapter with a null item binding and list, a null bridge and padding, drawable
        // 0, the network layout VISIBLE and the record fragment GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because 0x100 is in every view mask.
                mDirtyFlags = 0x100L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (6 == variableId) {
            setEarlyWraningRecord((EarlyWarningRecordVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEarlyWraningRecord(@Nullable EarlyWarningRecordVM EarlyWraningRecord) {
        // Moves the slot 1 listener from the old model to the new one, so only the current model's
        // property changes mark this binding dirty.
        updateRegistration(1, EarlyWraningRecord);
        this.mEarlyWraningRecord = EarlyWraningRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public EarlyWarningRecordVM getEarlyWraningRecord() {
        return mEarlyWraningRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEarlyWraningRecordRecordTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEarlyWraningRecord((EarlyWarningRecordVM) object, fieldId);
            case 2 :
                return onChangeEarlyWraningRecordIsInternetWrok((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeEarlyWraningRecordNavList((android.databinding.ObservableList<com.midelia.government.feequery.vm.NavigationItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarlyWraningRecordRecordTitle(android.databinding.ObservableField<String> EarlyWraningRecordRecordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarlyWraningRecord(EarlyWarningRecordVM EarlyWraningRecord, int fieldId) {
        // Id 0 rebinds everything that depends on the model, and each other id sets a single bit.
        // Example: property 215 sets 0x20, and of the seven view masks only 0x122 contains it, so
        // only the rect padding is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarlyWraningRecordIsInternetWrok(android.databinding.ObservableField<Boolean> EarlyWraningRecordIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarlyWraningRecordNavList(android.databinding.ObservableList<com.midelia.government.feequery.vm.NavigationItemVM> EarlyWraningRecordNavList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a change that arrives during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> EarlyWraningRecordRecordTitle = null;
        int EarlyWraningRecordIsInternetWrokViewVISIBLEViewGONE = 0;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge EarlyWraningRecordBridge = null;
        android.view.View.OnClickListener EarlyWraningRecordNetworkviewLis = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.feequery.vm.NavigationItemVM> EarlyWraningRecordNavListViewRecordItemItemview = null;
        com.midelia.government.earlywarningrecord.vm.EarlyWarningRecordVM earlyWraningRecord = mEarlyWraningRecord;
        int EarlyWraningRecordIsInternetWrokViewGONEViewVISIBLE = 0;
        int EarlyWraningRecordRectDrawable = 0;
        java.lang.String EarlyWraningRecordRecordTitleGet = null;
        android.graphics.Rect EarlyWraningRecordRectPadding = null;
        java.lang.Boolean EarlyWraningRecordIsInternetWrokGet = null;
        android.databinding.ObservableField<java.lang.Boolean> EarlyWraningRecordIsInternetWrok = null;
        android.databinding.ObservableList<com.midelia.government.feequery.vm.NavigationItemVM> EarlyWraningRecordNavList = null;
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Title path: runs when the title value, the model or everything is dirty. It
            // re-registers slot 0 on the current recordTitle field before reading the field, so a
            // replaced field stops sending updates.
            if ((dirtyFlags & 0x103L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.recordTitle
                            EarlyWraningRecordRecordTitle = earlyWraningRecord.recordTitle;
                        }
                        updateRegistration(0, EarlyWraningRecordRecordTitle);


                        if (EarlyWraningRecordRecordTitle != null) {
                            // read earlyWraningRecord.recordTitle.get()
                            EarlyWraningRecordRecordTitleGet = EarlyWraningRecordRecordTitle.get();
                        }
            }
            // itemView has no bit of its own, so a new itemView only reaches the list when the
            // model, NavList or everything is marked dirty; slot 3 follows whichever list the
            // model holds now.
            if ((dirtyFlags & 0x10aL) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.itemView
                            EarlyWraningRecordNavListViewRecordItemItemview = earlyWraningRecord.itemView;
                            // read earlyWraningRecord.NavList
                            EarlyWraningRecordNavList = earlyWraningRecord.NavList;
                        }
                        updateRegistration(3, EarlyWraningRecordNavList);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.rectDrawable
                            EarlyWraningRecordRectDrawable = earlyWraningRecord.rectDrawable;
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.networkviewLis
                            EarlyWraningRecordNetworkviewLis = earlyWraningRecord.networkviewLis;
                        }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.rectPadding
                            EarlyWraningRecordRectPadding = earlyWraningRecord.rectPadding;
                        }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.isInternetWrok
                            EarlyWraningRecordIsInternetWrok = earlyWraningRecord.isInternetWrok;
                        }
                        updateRegistration(2, EarlyWraningRecordIsInternetWrok);


                        if (EarlyWraningRecordIsInternetWrok != null) {
                            // read earlyWraningRecord.isInternetWrok.get()
                            EarlyWraningRecordIsInternetWrokGet = EarlyWraningRecordIsInternetWrok.get();
                        }

                // A null anywhere along the chain (model, field or value) unboxes to false.
                boolean androidDatabindingViewDataBindingSafeUnboxEarlyWraningRecordIsInternetWrokGet = android.databinding.ViewDataBinding.safeUnbox(EarlyWraningRecordIsInternetWrokGet);
                if((dirtyFlags & 0x106L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxEarlyWraningRecordIsInternetWrokGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // The two results are complements: true gives the record fragment VISIBLE and the
                // network layout GONE, and false or null gives the reverse, so this pass leaves
                // exactly one of the two VISIBLE.
                EarlyWraningRecordIsInternetWrokViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxEarlyWraningRecordIsInternetWrokGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                EarlyWraningRecordIsInternetWrokViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxEarlyWraningRecordIsInternetWrokGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x112L) != 0) {

                        if (earlyWraningRecord != null) {
                            // read earlyWraningRecord.bridge
                            EarlyWraningRecordBridge = earlyWraningRecord.bridge;
                        }
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Runs again whenever the model, NavList or everything is dirty; only the item binding
            // and the list come from the model, and every other argument is null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listviewRecord, EarlyWraningRecordNavListViewRecordItemItemview, (java.lang.Integer) null, EarlyWraningRecordNavList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Both visibilities are set together under one mask, so they never get out of step
            // with each other.
            this.networkLayout.setVisibility(EarlyWraningRecordIsInternetWrokViewGONEViewVISIBLE);
            this.recordFragment.setVisibility(EarlyWraningRecordIsInternetWrokViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            viewbindingAdapter.setNetworkViewListener(this.networkLayout, EarlyWraningRecordNetworkviewLis);
        }
        // The bridge, padding and drawable each have their own mask, so a change to one of those
        // model properties re-applies only that setting to recordMainupview.
        if ((dirtyFlags & 0x112L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setEffectBridge(this.recordMainupview, EarlyWraningRecordBridge);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectPadding(this.recordMainupview, EarlyWraningRecordRectPadding);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // rectDrawable stays 0 when there is no model.
            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectDrawable(this.recordMainupview, EarlyWraningRecordRectDrawable);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, EarlyWraningRecordRecordTitleGet);
        }
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEarlyWarningRecordBinding>inflate(inflater, R.layout.activity_early_warning_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_early_warning_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarlyWarningRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout: the root must carry the tag
        // layout/activity_early_warning_record_0, or a RuntimeException reports the tag it found.
        if (!"layout/activity_early_warning_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarlyWarningRecordBinding(bindingComponent, view);
    }
}
