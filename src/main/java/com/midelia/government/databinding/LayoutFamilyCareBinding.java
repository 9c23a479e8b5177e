/*
 * Binds a FamilCareVM to a ListView of FamilyCareItemVM rows, an empty-state group (a
 * LinearLayout, an ImageView and a TextView) shown while IsEmpty is true, and a RelativeLayout
 * shown while isInternetWrok is false. The setter and the observable callbacks only record which
 * inputs changed, as bits in mDirtyFlags, and request a rebind. executeBindings then snapshots
 * those bits, reads only the affected view-model fields and updates the matching views. Four local
 * observable slots are used: 0 the view model, 1 IsEmpty, 2 FamilyCareList, 3 isInternetWrok.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.R;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.viewbindingadapter.FamilyCareItemViewAdapter;
import com.midelia.government.vm.FamilCareVM;
import com.midelia.government.vm.FamilyCareItemVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutFamilyCareBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id; title is the only one and goes to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 6);
    }

    /**
     * Bit meanings: 0x1 the view model, 0x2 IsEmpty (or model field 14), 0x4 the list (or model
     * field 8), 0x8 isInternetWrok (or model field 121), 0x10 model field 222, 0x20 model field
     * 160, 0x40 full refresh. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ListView fCListview;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView2;
    @NonNull
    private final ImageView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final RelativeLayout boundView5;
    @NonNull
    public final TextView title;

    public LayoutFamilyCareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the four local observable slots handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Seven views are indexed: root 0, list 1, empty-state views 2 to 4, network layout 5,
        // title 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fCListview = (ListView) bindings[1];
        this.fCListview.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        // title is located by id, so unlike the others its tag is not cleared.
        this.title = (TextView) bindings[6];
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside every mask in executeBindings, so each view is rewritten on the
            // next pass.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is recognised; any other id returns false.
        if (89 == variableId) {
            setFamilcareViewModule((FamilCareVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilcareViewModule(@Nullable FamilCareVM FamilcareViewModule) {
        // Moves the slot-0 listener onto the new model, or removes it when null, so field
        // notifications from it reach onChangeFamilcareViewModule.
        updateRegistration(0, FamilcareViewModule);
        this.mFamilcareViewModule = FamilcareViewModule;
        synchronized(this) {
            // Bit 0x1 appears in every value mask, so replacing the model refreshes all five view
            // groups.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 89 changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public FamilCareVM getFamilcareViewModule() {
        return mFamilcareViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId is the reported property,
        // with 0 meaning the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeFamilcareViewModule((FamilCareVM) object, fieldId);
            case 1 :
                return onChangeFamilcareViewModuleIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFamilcareViewModuleFamilyCareList((ObservableList<FamilyCareItemVM>) object, fieldId);
            case 3 :
                return onChangeFamilcareViewModuleIsInternetWrok((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilcareViewModule(FamilCareVM FamilcareViewModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // Field 8 maps to the list bit, so the adapter is rebuilt while the visibility views
            // are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // Field 222 sets 0x10, which only the scroll-listener mask 0x51 includes.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Field 14 is handled like an IsEmpty change, re-evaluating the empty-state group.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // Field 121 is handled like an isInternetWrok change, re-evaluating boundView5's
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 160) {
            // Field 160 sets 0x20, which only the click-listener mask 0x61 includes.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilcareViewModuleIsEmpty(ObservableField<Boolean> FamilcareViewModuleIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilcareViewModuleFamilyCareList(ObservableList<FamilyCareItemVM> FamilcareViewModuleFamilyCareList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFamilcareViewModuleIsInternetWrok(ObservableField<Boolean> FamilcareViewModuleIsInternetWrok, int fieldId) {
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
        // Copy and reset under the lock; changes that arrive while the views are being updated set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int familcareViewModuleIsEmptyViewVISIBLEViewGONE = 0;
        ItemBinding<FamilyCareItemVM> familcareViewModuleItemView = null;
        AbsListView.OnScrollListener familcareViewModuleScrollListener = null;
        Boolean familcareViewModuleIsEmptyGet = null;
        // When the model is null every read below is skipped, leaving null listeners and list, the
        // empty-state group hidden and the network view shown.
        FamilCareVM familcareViewModule = mFamilcareViewModule;
        ObservableList<FamilyCareItemVM> familcareViewModuleFamilyCareList = null;
        int familcareViewModuleIsInternetWrokViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> familcareViewModuleIsEmpty = null;
        View.OnClickListener familcareViewModuleNetworkviewLis = null;
        ObservableField<Boolean> familcareViewModuleIsInternetWrok = null;
        Boolean familcareViewModuleIsInternetWrokGet = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x51 = full refresh, model replaced, or field 222.
            if ((dirtyFlags & 0x51L) != 0) {
                if (familcareViewModule != null) {
                    familcareViewModuleScrollListener = familcareViewModule.scrollListener;
                }
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (familcareViewModule != null) {
                    familcareViewModuleIsEmpty = familcareViewModule.IsEmpty;
                }
                // Slot 1 is re-pointed on each evaluation, so an IsEmpty instance swapped into the
                // model is still observed; null unregisters it.
                updateRegistration(1, familcareViewModuleIsEmpty);

                if (familcareViewModuleIsEmpty != null) {
                    familcareViewModuleIsEmptyGet = familcareViewModuleIsEmpty.get();
                }

                if ((dirtyFlags & 0x43L) != 0) {
                    if (ViewDataBinding.safeUnbox(familcareViewModuleIsEmptyGet)) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Polarity is opposite to the network view: example, IsEmpty true gives
                // View.VISIBLE for views 2 to 4, while false or null gives 8 (View.GONE).
                if (ViewDataBinding.safeUnbox(familcareViewModuleIsEmptyGet)) {
                    familcareViewModuleIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    familcareViewModuleIsEmptyViewVISIBLEViewGONE = 8;
                }
            }

            // 0x45 = full refresh, model replaced, or the list changed; the item binding is
            // re-read together with the list.
            if ((dirtyFlags & 0x45L) != 0) {
                if (familcareViewModule != null) {
                    familcareViewModuleFamilyCareList = familcareViewModule.FamilyCareList;
                    familcareViewModuleItemView = familcareViewModule.itemView;
                }
                // Observing the list in slot 2 makes content changes set 0x4 and re-run
                // setAdapter.
                updateRegistration(2, familcareViewModuleFamilyCareList);
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (familcareViewModule != null) {
                    familcareViewModuleNetworkviewLis = familcareViewModule.networkviewLis;
                }
            }

            // 0x49 = full refresh, model replaced, or isInternetWrok changed.
            if ((dirtyFlags & 0x49L) != 0) {
                if (familcareViewModule != null) {
                    familcareViewModuleIsInternetWrok = familcareViewModule.isInternetWrok;
                }
                updateRegistration(3, familcareViewModuleIsInternetWrok);

                if (familcareViewModuleIsInternetWrok != null) {
                    familcareViewModuleIsInternetWrokGet = familcareViewModuleIsInternetWrok.get();
                }

                if ((dirtyFlags & 0x49L) != 0) {
                    if (ViewDataBinding.safeUnbox(familcareViewModuleIsInternetWrokGet)) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: isInternetWrok.set(false) sets bit 0x8 through slot 3, get() returns
                // false here, and boundView5 becomes View.VISIBLE; true hides it with 8.
                if (ViewDataBinding.safeUnbox(familcareViewModuleIsInternetWrokGet)) {
                    familcareViewModuleIsInternetWrokViewGONEViewVISIBLE = 8;
                }
                else {
                    familcareViewModuleIsInternetWrokViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Re-applied only when bit 0x1, 0x10 or 0x40 is set, so a list change alone leaves the
            // listener in place.
            FamilyCareItemViewAdapter.setScrollListener(this.fCListview, familcareViewModuleScrollListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Only the item binding and the list are supplied; the other adapter options are
            // passed as null or 0.
            BindingCollectionAdapters.setAdapter(this.fCListview, familcareViewModuleItemView, (Integer)null, familcareViewModuleFamilyCareList, (BindingListViewAdapter)null, 0, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }
        // The three empty-state views always share one visibility value.
        if ((dirtyFlags & 0x43L) != 0) {
            this.boundView2.setVisibility(familcareViewModuleIsEmptyViewVISIBLEViewGONE);
            this.boundView3.setVisibility(familcareViewModuleIsEmptyViewVISIBLEViewGONE);
            this.boundView4.setVisibility(familcareViewModuleIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.boundView5.setVisibility(familcareViewModuleIsInternetWrokViewGONEViewVISIBLE);
        }
        // The click handler is attached to the same RelativeLayout whose visibility depends on
        // isInternetWrok.
        if ((dirtyFlags & 0x61L) != 0) {
            viewbindingAdapter.setNetworkViewListener(this.boundView5, familcareViewModuleNetworkviewLis);
        }
    }
    /**
     * Current model read by executeBindings; also observed through slot 0.
     */
    @Nullable
    private FamilCareVM mFamilcareViewModule;
    @NonNull
    public static LayoutFamilyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFamilyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFamilyCareBinding>inflate(inflater, com.telrinia.R.layout.layout_family_care, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFamilyCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFamilyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below still applies.
        return bind(inflater.inflate(com.telrinia.R.layout.layout_family_care, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFamilyCareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFamilyCareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout before its children are cast into the
        // typed fields.
        if (!"layout/layout_family_care_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFamilyCareBinding(bindingComponent, view);
    }
}
