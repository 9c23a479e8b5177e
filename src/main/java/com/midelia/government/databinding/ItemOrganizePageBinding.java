/*
 * Binds an organize page view model to a layout holding a horizontal RecyclerView of organize
 * items and an empty-state text view. The view model, its visible field and its items list are
 * each watched under a local id. A change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reloads the adapter when the items or the view model change, and sets the
 * empty view's visibility from the visible field. The layout manager is set only on a full
 * invalidate.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.partybuild.vm.OrganizeItemVm;
import com.midelia.government.partybuild.vm.OrganizePageVm;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemOrganizePageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private OrganizePageVm mOrganizePageVm;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    public final TextView tvEmptyView;

    /**
     * Pending bits: 1 view model, 2 visible, 4 items, 8 full invalidate. They are guarded by this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemOrganizePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 observed local ids: 0 the view model, 1 its visible field, 2 its items list.
        super(bindingComponent, root, 3);
        // Three tagged views sit at indices 0 to 2, and none is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView)bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmptyView = (TextView)bindings[2];
        this.tvEmptyView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 8 alone sets the layout manager and also reaches both other masks, since 13 and 11
            // include it.
            this.mDirtyFlags = 8L;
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
        // 189 is the only variable id accepted. Any other id is reported as not set.
        if (189 == variableId) {
            this.setOrganizePageVm((OrganizePageVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOrganizePageVm(@Nullable OrganizePageVm OrganizePageVm) {
        // Local id 0 moves the listener from any previous view model to this one.
        this.updateRegistration(0, OrganizePageVm);
        this.mOrganizePageVm = OrganizePageVm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Nullable
    public OrganizePageVm getOrganizePageVm() {
        return this.mOrganizePageVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeOrganizePageVm((OrganizePageVm)object, fieldId);
            case 1:
                return this.onChangeOrganizePageVmVisible((ObservableField)object, fieldId);
            case 2:
                return this.onChangeOrganizePageVmItems((ObservableArrayList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrganizePageVm(OrganizePageVm OrganizePageVm, int fieldId) {
        // A whole-object change sets bit 1. Property id 269 sets bit 2, the same bit as a change
        // inside the visible field, so it refreshes only the empty view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 269) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeOrganizePageVmVisible(ObservableField<Integer> OrganizePageVmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeOrganizePageVmItems(ObservableArrayList<OrganizeItemVm> OrganizePageVmItems, int fieldId) {
        // Any report with fieldId 0 sets bit 4, which reloads the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Captures and clears the flags under the lock, then reads what each changed group needs
     * before applying it to the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrganizePageVm OrganizePageVm = this.mOrganizePageVm;
        BindingRecyclerViewAdapter.ViewHolderFactory organizePageVmViewHolderFactory = null;
        Integer OrganizePageVmVisibleInt = null;
        OnItemBind<OrganizeItemVm> organizePageVmItemBinding = null;
        int organizePageVmVisibleInt = 0;
        ObservableArrayList<OrganizeItemVm> organizePageVmItems = null;
        ObservableField<Integer> OrganizePageVmVisible = null;
        if ((dirtyFlags & 15L) != 0L) {
            // 13 = 8 | 4 | 1, so items, item binding and view holder factory are reloaded on a
            // full invalidate, a new view model or an items change. itemBinding and
            // viewHolderFactory are read but not watched, so replacing only them refreshes
            // nothing.
            if ((dirtyFlags & 13L) != 0L) {
                if (OrganizePageVm != null) {
                    organizePageVmItemBinding = OrganizePageVm.itemBinding;
                    organizePageVmViewHolderFactory = OrganizePageVm.viewHolderFactory;
                    organizePageVmItems = OrganizePageVm.items;
                }

                // Re-registers even with null, so a list owned by an old view model stops
                // triggering rebinds.
                this.updateRegistration(2, organizePageVmItems);
            }

            // 11 = 8 | 2 | 1, so an items change alone (bit 4) gives 4 & 11 = 0 and leaves
            // visibility alone.
            if ((dirtyFlags & 11L) != 0L) {
                if (OrganizePageVm != null) {
                    OrganizePageVmVisible = OrganizePageVm.visible;
                }

                this.updateRegistration(1, OrganizePageVmVisible);
                if (OrganizePageVmVisible != null) {
                    OrganizePageVmVisibleInt = OrganizePageVmVisible.get();
                }

                // safeUnbox turns a null Integer into 0. A missing view model, a missing field or
                // an unset value therefore yields 0, which is View.VISIBLE.
                organizePageVmVisibleInt = ViewDataBinding.safeUnbox(OrganizePageVmVisibleInt);
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Orientation 0 is horizontal, and the layout is not reversed. Because this runs only
            // on a full invalidate, a new view model keeps the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear(0, false));
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Passes null for the adapter and item id arguments. The view model's item binding is
            // wrapped by toItemBinding before use.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(organizePageVmItemBinding), organizePageVmItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, organizePageVmViewHolderFactory);
        }

        if ((dirtyFlags & 11L) != 0L) {
            // The value goes straight to setVisibility, so the visible field must hold one of
            // View's visibility constants.
            this.tvEmptyView.setVisibility(organizePageVmVisibleInt);
        }

    }

    @NonNull
    public static ItemOrganizePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrganizePageBinding)DataBindingUtil.inflate(inflater, R.layout.item_organize_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrganizePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_organize_page, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrganizePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing an exception that
        // quotes the tag found.
        if (!"layout/item_organize_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemOrganizePageBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // With no included layouts and no views found by id, mapBindings finds every view by its
        // tag.
        sViewsWithIds = null;
    }
}
