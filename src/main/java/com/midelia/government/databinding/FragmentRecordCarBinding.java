/*
 * Binds a fragment layout holding a ListView and three empty-state views to a RecordCarFragVM. The
 * ListView gets an adapter built from the view model's itemView binding and its observable
 * RecordCartemlist. The three views are shown when IsEmpty holds true and hidden otherwise.
 * Changes to the view model, the list or the IsEmpty field set bits in mDirtyFlags and request a
 * rebind, and executeBindings then snapshots the bits and updates only the parts whose masks
 * match.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.record.vm.RecordCarFragItemVM;
import com.midelia.government.record.vm.RecordCarFragVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

/**
 * Slots 0, 1 and 2 observe the list, IsEmpty and the view model, each using the dirty bit of its
 * index; bit 3 (0x8) is the full-invalidation bit.
 */
public class FragmentRecordCarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no views are tracked by id alone; all five array positions come from bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ListView listviewFragCarRecord;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // variables
  @Nullable
  private RecordCarFragVM mRecordCarFragViewModule;
  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * Reserves three listener slots and a five-entry view array, with the root at position 0, the
   * ListView at 1 and the empty-state views at 2 to 4. mDirtyFlags starts at -1 until
   * invalidateAll sets it to 0x8.
   */
  public FragmentRecordCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.listviewFragCarRecord = (ListView) bindings[1];
    this.listviewFragCarRecord.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 3 is part of both masks in executeBindings, so the next pass rebuilds both the adapter and
   * the visibility.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  /**
   * Only variable id 29 is accepted; other ids return false, and a value of another type fails the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setRecordCarFragViewModule((RecordCarFragVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registers the view model in slot 2 so its notifications reach onFieldChange, then sets bit 2,
   * which both masks include, so the list and IsEmpty are re-read from it.
   */
  public void setRecordCarFragViewModule(@Nullable RecordCarFragVM RecordCarFragViewModule) {
    updateRegistration(2, RecordCarFragViewModule);
    this.mRecordCarFragViewModule = RecordCarFragViewModule;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Nullable
  public RecordCarFragVM getRecordCarFragViewModule() {
    return mRecordCarFragViewModule;
  }

  /**
   * The slot picks the handler; a true result asks the base class to schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecordCarFragViewModuleRecordCartemlist((ObservableList<RecordCarFragItemVM>) object, fieldId);
      case 1 :
        return onChangeRecordCarFragViewModuleIsEmpty((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeRecordCarFragViewModule((RecordCarFragVM) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0; the IsEmpty handler below applies the same rule to bit 1.
   */
  private boolean onChangeRecordCarFragViewModuleRecordCartemlist(ObservableList<RecordCarFragItemVM> RecordCarFragViewModuleRecordCartemlist, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordCarFragViewModuleIsEmpty(ObservableField<Boolean> RecordCarFragViewModuleIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Besides fieldId 0, two property ids on the view model are routed to the nested bits: 30 sets
   * the list bit and 14 the IsEmpty bit. A notifyPropertyChanged with either id therefore
   * refreshes that part without re-reading the other.
   */
  private boolean onChangeRecordCarFragViewModule(RecordCarFragVM RecordCarFragViewModule, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and clears the bits under the lock, so changes made during the pass schedule another
   * pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<RecordCarFragItemVM> recordCarFragViewModuleItemView = null;
    com.midelia.government.record.vm.RecordCarFragVM recordCarFragViewModule = mRecordCarFragViewModule;
    int recordCarFragViewModuleIsEmptyViewVISIBLEViewGONE = 0;
    android.databinding.ObservableList<RecordCarFragItemVM> recordCarFragViewModuleRecordCartemlist = null;
    java.lang.Boolean recordCarFragViewModuleIsEmptyGet = null;
    android.databinding.ObservableField<java.lang.Boolean> recordCarFragViewModuleIsEmpty = null;

    // 0xf covers all four bits. 0xd is bits 0, 2 and 3 (list, view model, full invalidation), and
    // 0xe is bits 1, 2 and 3.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                // itemView is read alongside the list but has no slot of its own, so a new
                // itemView reaches the ListView only when the list bit, the view model bit or bit
                // 3 is set.
                if (recordCarFragViewModule != null) {
                    // read recordCarFragViewModule.itemView
                    recordCarFragViewModuleItemView = recordCarFragViewModule.itemView;
                    // read recordCarFragViewModule.RecordCartemlist
                    recordCarFragViewModuleRecordCartemlist = recordCarFragViewModule.RecordCartemlist;
                }
                // With a null view model the slot holds null, which drops the listener on the
                // former list.
                updateRegistration(0, recordCarFragViewModuleRecordCartemlist);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (recordCarFragViewModule != null) {
                    // read recordCarFragViewModule.IsEmpty
                    recordCarFragViewModuleIsEmpty = recordCarFragViewModule.IsEmpty;
                }
                updateRegistration(1, recordCarFragViewModuleIsEmpty);


                // safeUnbox turns a null Boolean into false, whether it comes from a null view
                // model, a null field or an unset value. The empty-state views are therefore GONE
                // unless IsEmpty holds true.
                if (recordCarFragViewModuleIsEmpty != null) {
                    // read recordCarFragViewModule.IsEmpty.get()
                    recordCarFragViewModuleIsEmptyGet = recordCarFragViewModuleIsEmpty.get();
                }


                // read safeUnbox(recordCarFragViewModule.IsEmpty.get())
                recordCarFragViewModuleIsEmptyViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(recordCarFragViewModuleIsEmptyGet)?android.view.View.VISIBLE:android.view.View.GONE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // The adapter receives the item binding and the list; the ListView's own visibility is not
        // bound here, so it stays in place alongside the empty-state views.
        BindingCollectionAdapters.setAdapter(this.listviewFragCarRecord, recordCarFragViewModuleItemView, (java.lang.Integer) null, recordCarFragViewModuleRecordCartemlist, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
    }
    // All three empty-state views share one computed visibility. For example, when IsEmpty is set
    // to true, slot 1 fires and dirtyFlags is 0x2. Since 0x2 & 0xe is nonzero and 0x2 & 0xd is 0,
    // only the visibilities change and the adapter is left alone.
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView2.setVisibility(recordCarFragViewModuleIsEmptyViewVISIBLEViewGONE);
        this.mboundView3.setVisibility(recordCarFragViewModuleIsEmptyViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(recordCarFragViewModuleIsEmptyViewVISIBLEViewGONE);
    }
  }
  @NonNull
  public static FragmentRecordCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
   * returns the binding for the inflated view.
   */
  @NonNull
  public static FragmentRecordCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecordCarBinding>inflate(inflater, R.layout.fragment_record_car, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRecordCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and passes the view to bind, so its root tag is checked.
   */
  @NonNull
  public static FragmentRecordCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_record_car, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRecordCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRecordCarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any other tag, including null, throws a RuntimeException naming the tag found, so a view
    // from another layout is rejected before any cast.
    if (!"layout/fragment_record_car_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRecordCarBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): recordCarFragViewModule.RecordCartemlist
        flag 1 (0x2L): recordCarFragViewModule.IsEmpty
        flag 2 (0x4L): recordCarFragViewModule
        flag 3 (0x8L): null
    flag mapping end*/
}
