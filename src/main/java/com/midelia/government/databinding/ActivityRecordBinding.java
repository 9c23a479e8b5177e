/*
 * Connects the activity_record layout to a RecordVM. setRecordViewModule registers the model as an
 * observed object, and change callbacks from the model and three of its observable members arrive
 * in onFieldChange, which ORs one bit per changed property into mDirtyFlags. executeBindings then
 * snapshots and clears those bits and re-reads only the model members whose bits are set. It also
 * re-registers listeners on the current observable members and pushes the values to the record
 * list, the title text, the network and fragment visibility and the focus highlight view. Every
 * write to the flags happens under the object lock.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.feequery.vm.NavigationItemVM;
import com.midelia.government.record.vm.RecordVM;
import com.midelia.government.view.LastFocusListview;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public class ActivityRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all six views through the tags the layout gives them,
     * and the constructor then clears most of those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LastFocusListview listviewRecord;
    @NonNull
    private final RelativeMainLayout mainLayout;
    @NonNull
    private final RelativeLayout networkLayout;
    @NonNull
    public final FrameLayout recordFragment;
    @NonNull
    public final MainUpView recordMainupview;
    @NonNull
    public final TextView tvRecordTitle;
    @Nullable
    private RecordVM mRecordViewModule;
    /**
     * Bit meanings: 0x1 NavList, 0x2 serverTitle, 0x4 the model itself, 0x8 isInternetWrok, 0x10
     * bridge, 0x20 rectPadding, 0x40 rectDrawable, 0x80 networkviewLis, 0x100 full invalidation.
     * Starting at -1 marks everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listviewRecord = (LastFocusListview) bindings[3];
        this.listviewRecord.setTag(null);
        this.mainLayout = (RelativeMainLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.networkLayout = (RelativeLayout) bindings[5];
        this.networkLayout.setTag(null);
        this.recordFragment = (FrameLayout) bindings[4];
        this.recordFragment.setTag(null);
        this.recordMainupview = (MainUpView) bindings[1];
        // The focus highlight view gets a fixed tag of its own instead of being cleared like the
        // other views.
        this.recordMainupview.setTag("upView");
        this.tvRecordTitle = (TextView) bindings[2];
        this.tvRecordTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask that executeBindings tests, so a full invalidation
            // refreshes every view.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (32 == variableId) {
            setRecordViewModule((RecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordViewModule(@Nullable RecordVM RecordViewModule) {
        // Registering at slot 2 means later property notifications from this model reach
        // onChangeRecordViewModule through onFieldChange.
        updateRegistration(2, RecordViewModule);
        this.mRecordViewModule = RecordViewModule;
        synchronized (this) {
            // Bit 0x4 is in every member mask, so a new model causes all of its members to be
            // re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecordVM getRecordViewModule() {
        return mRecordViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 NavList, 1 serverTitle, 2 the model,
        // 3 isInternetWrok. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeRecordViewModuleNavList((ObservableList<NavigationItemVM>) object, fieldId);
            case 1:
                return onChangeRecordViewModuleServerTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRecordViewModule((RecordVM) object, fieldId);
            case 3:
                return onChangeRecordViewModuleIsInternetWrok((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordViewModuleNavList(ObservableList<NavigationItemVM> RecordViewModuleNavList, int fieldId) {
        // Field id 0 is the id for a change to the whole object, so any list change marks the
        // NavList bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordViewModuleServerTitle(ObservableField<String> RecordViewModuleServerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each model property id sets the bit of the member it feeds. For example, id 53 sets 0x10,
     * which only the 0x114 mask tests, so only the highlight bridge is re-applied. Ids 226, 22 and
     * 121 reuse the bits of serverTitle, NavList and isInternetWrok, so notifications with those
     * ids refresh the same views as a change inside those members.
     */
    private boolean onChangeRecordViewModule(RecordVM RecordViewModule, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordViewModuleIsInternetWrok(ObservableField<Boolean> RecordViewModuleIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field under the lock lets bits set by callbacks during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordViewModuleServerTitleGet = null;
        android.view.View.OnClickListener recordViewModuleNetworkviewLis = null;
        int recordViewModuleIsInternetWrokViewVISIBLEViewGONE = 0;
        int recordViewModuleRectDrawable = 0;
        android.databinding.ObservableField<java.lang.String> recordViewModuleServerTitle = null;
        android.databinding.ObservableList<com.midelia.government.feequery.vm.NavigationItemVM> recordViewModuleNavList = null;
        int recordViewModuleIsInternetWrokViewGONEViewVISIBLE = 0;
        android.graphics.Rect recordViewModuleRectPadding = null;
        // The model is read once into a local, so the whole pass works on one instance even if the
        // setter runs meanwhile.
        com.midelia.government.record.vm.RecordVM recordViewModule = mRecordViewModule;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.feequery.vm.NavigationItemVM> recordViewModuleItemView = null;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge recordViewModuleBridge = null;
        java.lang.Boolean recordViewModuleIsInternetWrokGet = null;
        android.databinding.ObservableField<java.lang.Boolean> recordViewModuleIsInternetWrok = null;

        // 0x1ff covers all nine input bits, so members are read only when something is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 means NavList, the model or a full invalidation. NavList and itemView are read
            // together because the adapter call below needs both.
            if ((dirtyFlags & 0x105L) != 0) {

                if (recordViewModule != null) {
                    // read recordViewModule.NavList
                    recordViewModuleNavList = recordViewModule.NavList;
                    // read recordViewModule.itemView
                    recordViewModuleItemView = recordViewModule.itemView;
                }
                // Runs even when the model is null, which moves the slot-0 listener to whatever
                // list is now current.
                updateRegistration(0, recordViewModuleNavList);
            }
            if ((dirtyFlags & 0x106L) != 0) {

                if (recordViewModule != null) {
                    // read recordViewModule.serverTitle
                    recordViewModuleServerTitle = recordViewModule.serverTitle;
                }
                updateRegistration(1, recordViewModuleServerTitle);


                // A null serverTitle leaves the text null instead of throwing.
                if (recordViewModuleServerTitle != null) {
                    // read recordViewModule.serverTitle.get()
                    recordViewModuleServerTitleGet = recordViewModuleServerTitle.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {


                if (recordViewModule != null) {
                    // read recordViewModule.rectPadding
                    recordViewModuleRectPadding = recordViewModule.rectPadding;
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {


                if (recordViewModule != null) {
                    // read recordViewModule.bridge
                    recordViewModuleBridge = recordViewModule.bridge;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (recordViewModule != null) {
                    // read recordViewModule.networkviewLis
                    recordViewModuleNetworkviewLis = recordViewModule.networkviewLis;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {


                if (recordViewModule != null) {
                    // read recordViewModule.rectDrawable
                    recordViewModuleRectDrawable = recordViewModule.rectDrawable;
                }
            }
            // 0x10c means isInternetWrok, the model or a full invalidation. The observable is
            // re-registered at slot 3 before its value is read.
            if ((dirtyFlags & 0x10cL) != 0) {

                if (recordViewModule != null) {
                    // read recordViewModule.isInternetWrok
                    recordViewModuleIsInternetWrok = recordViewModule.isInternetWrok;
                }
                updateRegistration(3, recordViewModuleIsInternetWrok);


                if (recordViewModuleIsInternetWrok != null) {
                    // read recordViewModule.isInternetWrok.get()
                    recordViewModuleIsInternetWrokGet = recordViewModuleIsInternetWrok.get();
                }


                // read ViewDataBinding.safeUnbox(recordViewModule.isInternetWrok.get())
                boolean recordViewModuleIsInternetWrokSafeUnbox = ViewDataBinding.safeUnbox(recordViewModuleIsInternetWrokGet);
                if ((dirtyFlags & 0x10cL) != 0) {
                    dirtyFlags |= recordViewModuleIsInternetWrokSafeUnbox ? 0x400L | 0x1000L : 0x200L | 0x800L;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. When get() returns true, the fragment
                // shows and the network layout hides. A null field or null value unboxes to false
                // and gives the reverse.
                recordViewModuleIsInternetWrokViewVISIBLEViewGONE = (recordViewModuleIsInternetWrokSafeUnbox ? 0 : 8);
                recordViewModuleIsInternetWrokViewGONEViewVISIBLE = (!recordViewModuleIsInternetWrokSafeUnbox ? 0 : 8);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Passes only itemView and NavList; the adapter, the layout id and the item hooks are
            // left null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listviewRecord, recordViewModuleItemView, (java.lang.Integer) null, recordViewModuleNavList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Both visibilities are set in the same step from complementary values, so exactly one of
        // the network layout and the record fragment is visible.
        if ((dirtyFlags & 0x10cL) != 0) {

            this.networkLayout.setVisibility(recordViewModuleIsInternetWrokViewGONEViewVISIBLE);
            this.recordFragment.setVisibility(recordViewModuleIsInternetWrokViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Re-attached when networkviewLis changes (0x80), when the model is replaced or on a
            // full invalidation.
            com.selrorel.shop.viewbindingadapter.viewbindingAdapter.setNetworkViewListener(this.networkLayout, recordViewModuleNetworkviewLis);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // The bridge, padding and drawable are applied to the highlight view in separate
            // steps, each guarded by its own bit, so one changing leaves the others untouched.
            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setEffectBridge(this.recordMainupview, recordViewModuleBridge);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectPadding(this.recordMainupview, recordViewModuleRectPadding);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter.setUpRectDrawable(this.recordMainupview, recordViewModuleRectDrawable);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Reached for 0x106, so a serverTitle change, a new model or a full invalidation
            // updates the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTitle, recordViewModuleServerTitleGet);
        }
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecordBinding>inflate(inflater, R.layout.activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws before
        // a binding is built.
        if (!"layout/activity_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordBinding(bindingComponent, view);
    }
}
