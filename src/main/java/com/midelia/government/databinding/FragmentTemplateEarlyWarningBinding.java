/*
 * Binds a fragment layout of five views to a TemplateEarlyWarningVM. The VM's list and item
 * binding fill a ListView through a collection adapter, its scroll listener goes on that ListView,
 * and its IsEmpty flag shows or hides three empty-state views. Setting the VM, or a change on the
 * VM, its list or IsEmpty, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose mask matches.
 * Observers live in three slots (0 list, 1 VM, 2 IsEmpty), and onFieldChange routes their
 * callbacks by slot.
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
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.earlywarningrecord.vm.TemplateEarlyWarningItemVM;
import com.midelia.government.earlywarningrecord.vm.TemplateEarlyWarningVM;
import com.midelia.government.viewbindingadapter.ViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Dirty bits are 1 for a list change, 2 for the VM being replaced or changed as a whole, 4 for an
 * IsEmpty change, 8 for VM property 222, and 16 for full invalidation. The masks in
 * executeBindings are sums of these, e.g. 19 = 16+2+1.
 */
public class FragmentTemplateEarlyWarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listviewTemplateRecord;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private TemplateEarlyWarningVM mTemplateEarlyWarningVM;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentTemplateEarlyWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots used by updateRegistration, indexes 0 to 2.
        super(bindingComponent, root, 3);
        // Returns the five tagged views by index; the setTag(null) calls that follow clear those
        // tags once the views are found.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listviewTemplateRecord = (ListView)bindings[1];
        this.listviewTemplateRecord.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since bit 16 alone matches every mask tested in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 245 returns false, telling the caller the variable is not part of this
        // layout.
        if (245 == variableId) {
            this.setTemplateEarlyWarningVM((TemplateEarlyWarningVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTemplateEarlyWarningVM(@Nullable TemplateEarlyWarningVM TemplateEarlyWarningVM) {
        // Moves slot 1's observer to the new VM, or drops it on null, so later VM property changes
        // arrive through onChangeTemplateEarlyWarningVM.
        this.updateRegistration(1, TemplateEarlyWarningVM);
        this.mTemplateEarlyWarningVM = TemplateEarlyWarningVM;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Nullable
    public TemplateEarlyWarningVM getTemplateEarlyWarningVM() {
        return this.mTemplateEarlyWarningVM;
    }

    /**
     * Returns true only when the matching handler set a dirty bit; unknown slots and ignored field
     * ids give false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTemplateEarlyWarningVMTemplateEarlyWarningList((ObservableList)object, fieldId);
            case 1:
                return this.onChangeTemplateEarlyWarningVM((TemplateEarlyWarningVM)object, fieldId);
            case 2:
                return this.onChangeTemplateEarlyWarningVMIsEmpty((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTemplateEarlyWarningVMTemplateEarlyWarningList(ObservableList<TemplateEarlyWarningItemVM> TemplateEarlyWarningVMTemplateEarlyWarningList, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTemplateEarlyWarningVM(TemplateEarlyWarningVM TemplateEarlyWarningVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 222) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTemplateEarlyWarningVMIsEmpty(ObservableField<Boolean> TemplateEarlyWarningVMIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableList<TemplateEarlyWarningItemVM> templateEarlyWarningVMTemplateEarlyWarningList = null;
        boolean templateEarlyWarningVMIsEmptyUnboxed = false;
        Boolean templateEarlyWarningVMIsEmptyGet = null;
        ItemBinding<TemplateEarlyWarningItemVM> templateEarlyWarningVMItemView = null;
        TemplateEarlyWarningVM templateEarlyWarningVM = this.mTemplateEarlyWarningVM;
        int templateEarlyWarningVMIsEmptyViewVISIBLEViewGONE = 0;
        AbsListView.OnScrollListener templateEarlyWarningVMScrollListener = null;
        ObservableField<Boolean> templateEarlyWarningVMIsEmpty = null;
        // 31 covers all five bits, so the VM is read whenever anything is dirty.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 19L) != 0L) {
                if (templateEarlyWarningVM != null) {
                    templateEarlyWarningVMTemplateEarlyWarningList = templateEarlyWarningVM.templateEarlyWarningList;
                    templateEarlyWarningVMItemView = templateEarlyWarningVM.itemView;
                }

                // Re-registers slot 0 on the current list, or clears it when the VM is null, so a
                // replaced VM's old list stops triggering rebinds.
                this.updateRegistration(0, templateEarlyWarningVMTemplateEarlyWarningList);
            }

            // 26 = 16+8+2: the scroll listener is re-read on invalidation, VM replacement or
            // property 222.
            if ((dirtyFlags & 26L) != 0L && templateEarlyWarningVM != null) {
                templateEarlyWarningVMScrollListener = templateEarlyWarningVM.scrollListener;
            }

            if ((dirtyFlags & 22L) != 0L) {
                if (templateEarlyWarningVM != null) {
                    templateEarlyWarningVMIsEmpty = templateEarlyWarningVM.IsEmpty;
                }

                // Same re-registration for slot 2, so the visibility tracks the current VM's
                // IsEmpty field.
                this.updateRegistration(2, templateEarlyWarningVMIsEmpty);
                if (templateEarlyWarningVMIsEmpty != null) {
                    templateEarlyWarningVMIsEmptyGet = templateEarlyWarningVMIsEmpty.get();
                }

                // A null VM or an unset field yields a null Boolean, which safeUnbox turns into
                // false.
                templateEarlyWarningVMIsEmptyUnboxed = ViewDataBinding.safeUnbox(templateEarlyWarningVMIsEmptyGet);
                if ((dirtyFlags & 22L) != 0L) {
                    if (templateEarlyWarningVMIsEmptyUnboxed) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE: IsEmpty true shows the empty-state views,
                // while false or null hides them.
                templateEarlyWarningVMIsEmptyViewVISIBLEViewGONE = !templateEarlyWarningVMIsEmptyUnboxed ? 8 : 0;
            }
        }

        if ((dirtyFlags & 26L) != 0L) {
            ViewBindingAdapter.setScrollListener(this.listviewTemplateRecord, templateEarlyWarningVMScrollListener);
        }

        // 19 = 16+2+1: the adapter is rebound on a list change as well as on VM replacement or
        // invalidation.
        if ((dirtyFlags & 19L) != 0L) {
            BindingCollectionAdapters.setAdapter(this.listviewTemplateRecord, templateEarlyWarningVMItemView, (Integer)null, templateEarlyWarningVMTemplateEarlyWarningList, (BindingListViewAdapter)null, 0, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }

        if ((dirtyFlags & 22L) != 0L) {
            // 22 = 16+4+2; all three empty-state views share one visibility value.
            this.mboundView2.setVisibility(templateEarlyWarningVMIsEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(templateEarlyWarningVMIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(templateEarlyWarningVMIsEmptyViewVISIBLEViewGONE);
        }

    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets the caller supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTemplateEarlyWarningBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_template_early_warning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_template_early_warning, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateEarlyWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's key is accepted; any other view throws
        // instead of being cast into this binding.
        if (!"layout/fragment_template_early_warning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentTemplateEarlyWarningBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null: no included layouts and no views bound by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
