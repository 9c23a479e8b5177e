/*
 * Binds a layout holding a title text view and a RecyclerView to a ComPositionVM, showing the
 * model's items list in a four-column grid. Setting the model, or a change reported by the model
 * or by its items list, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values to the views. The model is
 * watched under local id 1 and its current items list under local id 0. That second registration
 * is redone on every rebind, so it follows whichever list the model holds at that moment.
 */
package com.midelia.government.databinding;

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
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.ComPositionItemVM;
import com.midelia.government.communitydoctor.vm.ComPositionVM;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPositionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is located by its id and stored at index 2 of the array mapBindings
        // returns; indices 0 and 1 are filled without an entry here, and the constructor clears
        // the tags of those two views.
        sViewsWithIds.put(R.id.title_tv, 2);
    }

    /**
     * Bit 0x1 is the items list, 0x2 the model and 0x4 a full refresh; the -1 start value is
     * replaced at once by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView positionRv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ComPositionVM mPositionVM;

    public FragmentPositionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields, matching the two local ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionRv = (RecyclerView) bindings[1];
        this.positionRv.setTag(null);
        this.titleTv = (TextView) bindings[2];
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings also installs the grid
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes every mask tested in
            // executeBindings, so every block runs.
            mDirtyFlags = 0x4L;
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
        // Only variable id 200 is accepted; any other id returns false to tell the caller this
        // layout does not use it.
        if (200 == variableId) {
            setPositionVM((ComPositionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPositionVM(@Nullable ComPositionVM PositionVM) {
        // Moves the local-id-1 observer from any previous model to the new one, or drops it when
        // the new model is null, before the field is replaced.
        updateRegistration(1, PositionVM);
        this.mPositionVM = PositionVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        // Schedules a rebind; the views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }

    @Nullable
    public ComPositionVM getPositionVM() {
        return mPositionVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registration fired: 0 is the items list and 1 is the model; any
        // other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangePositionVMItems((ObservableList<ComPositionItemVM>) object, fieldId);
            case 1:
                return onChangePositionVM((ComPositionVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangePositionVMItems(ObservableList<ComPositionItemVM> PositionVMItems, int fieldId) {
        // Only field id 0 marks the list dirty; for example, a list change notifies here, sets
        // 0x1, and on the next pass 0x1 & 0x7 is nonzero, so the adapter is set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePositionVM(ComPositionVM PositionVM, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x2; field id 141 sets 0x1 instead,
        // the same bit as a list change, and either bit reruns the items and adapter blocks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        ObservableList<ComPositionItemVM> positionVMItems = null;
        ItemBinding<ComPositionItemVM> positionVMItemView = null;
        com.midelia.government.communitydoctor.vm.ComPositionVM positionVM = mPositionVM;

        // 0x7 covers all three bits, so items and itemView are re-read on any change; with a null
        // model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (positionVM != null) {
                // read positionVM.items
                positionVMItems = positionVM.items;
                // read positionVM.itemView
                positionVMItemView = positionVM.itemView;
            }
            // Registering a null list drops the observer on the previous list; registering a
            // different list moves the observer to it.
            updateRegistration(0, positionVMItems);
        }
        // Only 0x4 is tested, so the four-column grid layout manager is installed on the first
        // pass or after invalidateAll, and not again when just the model or list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.positionRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the adapter, item ids and view holder factory, so
            // BindingRecyclerViewAdapters uses its own defaults; itemView and items are both null
            // when there is no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.positionRv, positionVMItemView, positionVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping the fragment_position layout to this binding
        // class.
        return (FragmentPositionBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.fragment_position, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the new root
        // through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.fragment_position, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, throwing with the tag found, so
        // the constructor's view indices are known to be right.
        if (!"layout/fragment_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPositionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): PositionVM.items
        flag 1 (0x2L): PositionVM
        flag 2 (0x4L): null
    flag mapping end*/
}
