/*
 * Binds a LinearLayout holding one RecyclerView to a ViewPagerItemViewModel and shows the model's
 * viewPagerItemList, laid out with its itemBinding, in a five-column grid. setViewPagerModel, and
 * change reports from the model or from its ObservableList, set bits in mDirtyFlags (0x1 model,
 * 0x2 list, 0x4 full invalidation) and request a rebind. executeBindings takes those bits,
 * re-reads the model and applies the adapter again. The layout manager is installed only on a full
 * invalidation, which the constructor triggers once.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telrinia.R;
import com.midelia.government.communitylibrary.vm.RecyclerViewItemModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayLiteratureBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private ViewPagerItemViewModel mViewPagerModel;
  private long mDirtyFlags = -1L;
  @NonNull
  public final RecyclerView recyclerView;

  public LayLiteratureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 for the model and 1 for its item list.
    super(bindingComponent, root, 2);
    // Two views: the root LinearLayout at index 0 and the RecyclerView at index 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that installs the grid layout manager, and it also falls within the
        // 0x7 adapter mask, so the first pass does both.
        mDirtyFlags = 0x4L;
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
    // 267 is the only variable id accepted here; any other id returns false and leaves the binding
    // unchanged.
    if (267 == variableId) {
      setViewPagerModel((ViewPagerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewPagerModel(@Nullable ViewPagerItemViewModel ViewPagerModel) {
    // Slot 0 now listens to the new model; its list is registered later, in executeBindings.
    updateRegistration(0, ViewPagerModel);
    this.mViewPagerModel = ViewPagerModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }
  @Nullable
  public ViewPagerItemViewModel getViewPagerModel() {
    return mViewPagerModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewPagerModel((ViewPagerItemViewModel) object, fieldId);
      case 1 :
        return onChangeViewPagerModelViewPagerItemList((ObservableList<RecyclerViewItemModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPagerModel(ViewPagerItemViewModel ViewPagerModel, int fieldId) {
    // Only a whole-object notification (fieldId 0) from the model counts; a notification for any
    // single property returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewPagerModelViewPagerItemList(ObservableList<RecyclerViewItemModel> ViewPagerModelViewPagerItemList, int fieldId) {
    // A change in the registered list arrives here as fieldId 0 and sets 0x2, so the adapter is
    // applied again with the current list.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps a change that arrives during binding for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewPagerItemViewModel viewPagerModel = mViewPagerModel;
    ItemBinding<RecyclerViewItemModel> viewPagerModelItemBinding = null;
    ObservableList<RecyclerViewItemModel> viewPagerModelViewPagerItemList = null;

    // Example: replacing the model (0x1) and a list change (0x2) both pass this 0x7 test; with a
    // null model, itemBinding and the list both stay null.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewPagerModel != null) {
                // read viewPagerModel.itemBinding
                viewPagerModelItemBinding = viewPagerModel.itemBinding;
                // read viewPagerModel.viewPagerItemList
                viewPagerModelViewPagerItemList = viewPagerModel.viewPagerItemList;
            }
            // Moves the slot-1 listener to the list the model holds now; a list that was
            // reassigned on the model is picked up only after the model notifies with fieldId 0 or
            // is set again.
            updateRegistration(1, viewPagerModelViewPagerItemList);
        }
    if ((dirtyFlags & 0x4L) != 0) {

        // grid(5) gives five columns; because only 0x4 reaches this call, later model or list
        // changes keep the existing layout manager.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes no custom adapter, item id source or view holder factory, only the model's
        // itemBinding and list.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewPagerModelItemBinding, viewPagerModelViewPagerItemList, (BindingRecyclerViewAdapter<RecyclerViewItemModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super RecyclerViewItemModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }

  @NonNull
  public static LayLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayLiteratureBinding)DataBindingUtil.<LayLiteratureBinding>inflate(inflater, R.layout.lay_literature, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then runs through bind, so the tag check below still guards
    // the cast.
    return bind(inflater.inflate(R.layout.lay_literature, null, false), bindingComponent);
  }
  @NonNull
  public static LayLiteratureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayLiteratureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/lay_literature_0; anything else, including null, throws a
    // RuntimeException.
    if (!"layout/lay_literature_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayLiteratureBinding(bindingComponent, view);
  }
}
