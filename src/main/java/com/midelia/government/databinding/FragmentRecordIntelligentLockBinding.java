/*
 * Binds the intelligent-lock record layout to a RecordIntelligentLockVM. It feeds the ListView and
 * three empty-state views from that view model and redraws only what changed. Setting the view
 * model through setRecordIntelligentLockVM or setVariable registers an observer on it.
 * executeBindings also registers observers on its list and IsEmpty field. Each observed change
 * calls onFieldChange, which sets a bit in mDirtyFlags. The next rebind pass reads and clears the
 * bits and applies only the matching steps: the adapter, the scroll listener or the placeholder
 * visibility. Instances come from the static inflate and bind methods.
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
import com.midelia.government.record.vm.RecordIntelligentLockItemVM;
import com.midelia.government.record.vm.RecordIntelligentLockVM;
import com.midelia.government.viewbindingadapter.ViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRecordIntelligentLockBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listviewIntelligentLockRecord;
    /**
     * Pending-work bits: 1 is the item list, 2 IsEmpty, 4 the view model, 8 the scroll listener
     * and 16 everything. The constructor's invalidateAll overwrites the starting -1 with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * May be null; the list then gets no items and the placeholders are hidden, because a missing
     * IsEmpty reads as false.
     */
    @Nullable
    private RecordIntelligentLockVM mRecordIntelligentLockVM;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRecordIntelligentLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, ids 0 to 2, as routed in onFieldChange.
        super(bindingComponent, root, 3);
        // Gathers the five tagged views by binding position; the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listviewIntelligentLockRecord = (ListView) bindings[1];
        this.listviewIntelligentLockRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even with no view model yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone suffices because each step mask (21, 22, 28) contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 213; other ids return false, and a value of the wrong type
        // throws a ClassCastException at the cast.
        if (213 == variableId) {
            setRecordIntelligentLockVM((RecordIntelligentLockVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordIntelligentLockVM(@Nullable RecordIntelligentLockVM RecordIntelligentLockVM) {
        // Here the view model is local field 2, unlike the item list (0) and IsEmpty (1).
        updateRegistration(2, RecordIntelligentLockVM);
        this.mRecordIntelligentLockVM = RecordIntelligentLockVM;
        synchronized (this) {
            // Bit 4 is in all three step masks, so a new view model redoes the list, the empty
            // state and the scroll listener.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Nullable
    public RecordIntelligentLockVM getRecordIntelligentLockVM() {
        return this.mRecordIntelligentLockVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration; a true result schedules a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRecordIntelligentLockVMRecordIntelligentLockList((ObservableList) object, fieldId);
            case 1:
                return onChangeRecordIntelligentLockVMIsEmpty((ObservableField) object, fieldId);
            case 2:
                return onChangeRecordIntelligentLockVM((RecordIntelligentLockVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecordIntelligentLockVMRecordIntelligentLockList(ObservableList<RecordIntelligentLockItemVM> RecordIntelligentLockVMRecordIntelligentLockList, int fieldId) {
        // Any notification from the list marks only the adapter step dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockVMIsEmpty(ObservableField<Boolean> RecordIntelligentLockVMIsEmpty, int fieldId) {
        // A change of the IsEmpty value marks only the visibility step dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordIntelligentLockVM(RecordIntelligentLockVM RecordIntelligentLockVM, int fieldId) {
        // Only two ids matter: 0 redoes every step through bit 4, and 222 sets bit 8, which
        // reaches just the scroll-listener mask 28. Every other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 222) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Starts as 0, View.VISIBLE, and is switched to View.GONE below when the view model
        // reports not empty.
        int i = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableList<RecordIntelligentLockItemVM> recordIntelligentLockVMRecordIntelligentLockList = null;
        ItemBinding<RecordIntelligentLockItemVM> recordIntelligentLockVMItemView = null;
        ObservableField<Boolean> recordIntelligentLockVMIsEmpty = null;
        boolean recordIntelligentLockVMIsEmptyBoolean = false;
        int recordIntelligentLockVMIsEmptyViewVISIBLEViewGONE = 0;
        AbsListView.OnScrollListener recordIntelligentLockVMScrollListener = null;
        RecordIntelligentLockVM recordIntelligentLockVM = this.mRecordIntelligentLockVM;
        if ((dirtyFlags & 31) != 0) {
            Boolean recordIntelligentLockVMIsEmptyGet;
            // Masks per step: 21 (16|4|1) for the adapter, 22 (16|4|2) for visibility and 28
            // (16|8|4) for the scroll listener. A lone bit 8 therefore only resets the listener.
            if ((dirtyFlags & 21) != 0) {
                if (recordIntelligentLockVM != null) {
                    recordIntelligentLockVMRecordIntelligentLockList = recordIntelligentLockVM.recordIntelligentLockList;
                    recordIntelligentLockVMItemView = recordIntelligentLockVM.itemView;
                }
                // Points local field 0 at the current list so item changes keep arriving. With no
                // view model the list is null.
                updateRegistration(0, recordIntelligentLockVMRecordIntelligentLockList);
            }
            if ((dirtyFlags & 22) != 0) {
                if (recordIntelligentLockVM != null) {
                    recordIntelligentLockVMIsEmpty = recordIntelligentLockVM.IsEmpty;
                }
                // Re-registers local field 1 on the current IsEmpty field before it is read.
                updateRegistration(1, recordIntelligentLockVMIsEmpty);
                if (recordIntelligentLockVMIsEmpty != null) {
                    recordIntelligentLockVMIsEmptyGet = recordIntelligentLockVMIsEmpty.get();
                } else {
                    recordIntelligentLockVMIsEmptyGet = null;
                }
                // safeUnbox maps a null Boolean to false, so an absent or unset flag hides the
                // empty-state views.
                recordIntelligentLockVMIsEmptyBoolean = ViewDataBinding.safeUnbox(recordIntelligentLockVMIsEmptyGet);
                if ((dirtyFlags & 22) != 0) {
                    if (recordIntelligentLockVMIsEmptyBoolean) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // For example, IsEmpty false gives 8 (View.GONE), and IsEmpty true keeps 0
                // (View.VISIBLE).
                if (!recordIntelligentLockVMIsEmptyBoolean) {
                    i = 8;
                }
                recordIntelligentLockVMIsEmptyViewVISIBLEViewGONE = i;
            }
            if ((dirtyFlags & 28) != 0) {
                if (recordIntelligentLockVM != null) {
                    recordIntelligentLockVMScrollListener = recordIntelligentLockVM.scrollListener;
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            // The project's ViewBindingAdapter installs the view model's listener, which is null
            // when no view model is set.
            ViewBindingAdapter.setScrollListener(this.listviewIntelligentLockRecord, recordIntelligentLockVMScrollListener);
        }
        if ((dirtyFlags & 21) != 0) {
            // Sets the adapter from the view model's item binding and items; the other adapter
            // arguments are null or 0.
            BindingCollectionAdapters.setAdapter(this.listviewIntelligentLockRecord, recordIntelligentLockVMItemView, null, recordIntelligentLockVMRecordIntelligentLockList, null, 0, null, null);
        }
        if ((dirtyFlags & 22) != 0) {
            // The three placeholder views share one visibility value and always switch together.
            this.mboundView2.setVisibility(recordIntelligentLockVMIsEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(recordIntelligentLockVMIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(recordIntelligentLockVMIsEmptyViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with DataBindingUtil and returns this binding for its root.
        return (FragmentRecordIntelligentLockBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_record_intelligent_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_record_intelligent_lock, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordIntelligentLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag, including a null tag, is rejected with a
        // RuntimeException.
        if ("layout/fragment_record_intelligent_lock_0".equals(view.getTag())) {
            return new FragmentRecordIntelligentLockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
