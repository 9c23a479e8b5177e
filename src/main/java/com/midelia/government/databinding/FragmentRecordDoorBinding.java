/*
 * Binds a record-list layout to a RecordDoorFragVM. It keeps the layout's five tagged views and
 * records which view-model values changed as bits in mDirtyFlags. On the next rebind pass it
 * writes only the affected values into the views. The view model is attached through
 * setRecordDoorFragViewModule or setVariable, which register observers so later changes reach
 * onFieldChange. The matching onChange method sets dirty bits, and executeBindings reads and
 * clears them. The ListView takes its item binding, items and scroll listener from the view model,
 * while one isEmpty flag shows or hides three placeholder views together.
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
import com.midelia.government.record.vm.RecordDoorFragItemVM;
import com.midelia.government.record.vm.RecordDoorFragVM;
import com.midelia.government.viewbindingadapter.ViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRecordDoorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listviewFragDoorRecord;
    /**
     * Bit set of pending work: 1 is the item list, 2 the view model, 4 isEmpty, 8 the scroll
     * listener and 16 everything. It starts at -1, but the constructor's invalidateAll replaces it
     * with 16.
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
     * A null view model is allowed: executeBindings then passes a null list and item binding to
     * the adapter and hides the empty-state views, because a missing flag unboxes to false.
     */
    @Nullable
    private RecordDoorFragVM mRecordDoorFragViewModule;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRecordDoorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the five tagged views into an array indexed by binding position; each cast
        // below relies on that position.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listviewFragDoorRecord = (ListView) bindings[1];
        this.listviewFragDoorRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 alone is enough because every mask tested in executeBindings (31, 19,
            // 26, 22) includes bit 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with a ClassCastException.
        if (31 == variableId) {
            setRecordDoorFragViewModule((RecordDoorFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordDoorFragViewModule(@Nullable RecordDoorFragVM RecordDoorFragViewModule) {
        // Local field 1 observes the view model itself, so its property changes arrive in
        // onChangeRecordDoorFragViewModule.
        updateRegistration(1, RecordDoorFragViewModule);
        this.mRecordDoorFragViewModule = RecordDoorFragViewModule;
        synchronized (this) {
            // Bit 2 is in all three step masks (19, 26, 22), so replacing the view model refreshes
            // the list, the scroll listener and the empty-state views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public RecordDoorFragVM getRecordDoorFragViewModule() {
        return this.mRecordDoorFragViewModule;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration: 0 is the item list, 1 the
        // view model and 2 the isEmpty field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRecordDoorFragViewModuleRecordDoortemlist((ObservableList) object, fieldId);
            case 1:
                return onChangeRecordDoorFragViewModule((RecordDoorFragVM) object, fieldId);
            case 2:
                return onChangeRecordDoorFragViewModuleIsEmpty((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecordDoorFragViewModuleRecordDoortemlist(ObservableList<RecordDoorFragItemVM> RecordDoorFragViewModuleRecordDoortemlist, int fieldId) {
        // Any list change notifies with field id 0 and marks only the list step dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordDoorFragViewModule(RecordDoorFragVM RecordDoorFragViewModule, int fieldId) {
        // Maps each property id to the step it feeds: 0 redoes every step, 211 sets bit 1 for the
        // list, 222 sets bit 8 for the scroll listener and 118 sets bit 4 for the empty state.
        // Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 222) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 118) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeRecordDoorFragViewModuleIsEmpty(ObservableField<Boolean> RecordDoorFragViewModuleIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean recordDoorFragViewModuleIsEmptyGet = null;
        ObservableList<RecordDoorFragItemVM> recordDoorFragViewModuleRecordDoortemlist = null;
        RecordDoorFragVM recordDoorFragViewModule = this.mRecordDoorFragViewModule;
        AbsListView.OnScrollListener recordDoorFragViewModuleScrollListener = null;
        ObservableField<Boolean> recordDoorFragViewModuleIsEmpty = null;
        ItemBinding<RecordDoorFragItemVM> recordDoorFragViewModuleItemView = null;
        boolean recordDoorFragViewModuleIsEmptyBoolean = false;
        int recordDoorFragViewModuleIsEmptyViewVISIBLEViewGONE = 0;
        // The inner masks pick steps: 19 (16|2|1) for the list and item binding, 26 (16|8|2) for
        // the scroll listener and 22 (16|4|2) for the empty state. For example, a lone isEmpty
        // change (4) runs only the third step.
        if ((dirtyFlags & 31) != 0) {
            int i;
            if ((dirtyFlags & 19) != 0) {
                if (recordDoorFragViewModule != null) {
                    recordDoorFragViewModuleRecordDoortemlist = recordDoorFragViewModule.recordDoortemlist;
                    recordDoorFragViewModuleItemView = recordDoorFragViewModule.itemView;
                }
                // Re-registers local field 0 on the current list, so the observer follows a new
                // list or view model. With no view model the list is null.
                updateRegistration(0, recordDoorFragViewModuleRecordDoortemlist);
            }
            if ((dirtyFlags & 26) != 0) {
                if (recordDoorFragViewModule != null) {
                    recordDoorFragViewModuleScrollListener = recordDoorFragViewModule.scrollListener;
                }
            }
            if ((dirtyFlags & 22) != 0) {
                if (recordDoorFragViewModule != null) {
                    recordDoorFragViewModuleIsEmpty = recordDoorFragViewModule.isEmpty;
                }
                // Moves the local field 2 observer to the current isEmpty field before reading it,
                // so later changes to that field reach onChangeRecordDoorFragViewModuleIsEmpty.
                updateRegistration(2, recordDoorFragViewModuleIsEmpty);
                if (recordDoorFragViewModuleIsEmpty != null) {
                    recordDoorFragViewModuleIsEmptyGet = recordDoorFragViewModuleIsEmpty.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset isEmpty field
                // hides the empty-state views.
                recordDoorFragViewModuleIsEmptyBoolean = ViewDataBinding.safeUnbox(recordDoorFragViewModuleIsEmptyGet);
                if ((dirtyFlags & 22) != 0) {
                    if (recordDoorFragViewModuleIsEmptyBoolean) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, isEmpty true yields 0 and the
                // placeholders appear.
                if (recordDoorFragViewModuleIsEmptyBoolean) {
                    i = 0;
                } else {
                    i = 8;
                }
                recordDoorFragViewModuleIsEmptyViewVISIBLEViewGONE = i;
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapter.setScrollListener(this.listviewFragDoorRecord, recordDoorFragViewModuleScrollListener);
        }
        if ((dirtyFlags & 19) != 0) {
            // Rebinds the list with the view model's item binding and items; the remaining adapter
            // arguments are null or 0.
            BindingCollectionAdapters.setAdapter(this.listviewFragDoorRecord, recordDoorFragViewModuleItemView, null, recordDoorFragViewModuleRecordDoortemlist, null, 0, null, null);
        }
        if ((dirtyFlags & 22) != 0) {
            // All three empty-state views share one visibility value, so they appear and disappear
            // together.
            this.mboundView2.setVisibility(recordDoorFragViewModuleIsEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(recordDoorFragViewModuleIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(recordDoorFragViewModuleIsEmptyViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentRecordDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root, optionally
        // attaching it to the given parent.
        return (FragmentRecordDoorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_record_door, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_record_door, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordDoorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including one with a
        // null tag, is rejected with a RuntimeException.
        if ("layout/fragment_record_door_0".equals(view.getTag())) {
            return new FragmentRecordDoorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
