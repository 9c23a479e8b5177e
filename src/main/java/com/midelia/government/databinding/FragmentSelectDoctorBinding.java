/*
 * Binds a screen with a title and a RecyclerView to a ComSelectDocVM, feeding the VM's items list
 * and itemView into the list's adapter. There are two observable slots: slot 1 on the VM and slot
 * 0 on its items list, each marking its own bit in mDirtyFlags. executeBindings re-reads items and
 * itemView on any pass with a dirty bit, but sets the linear layout manager only on a full
 * refresh.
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
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.ComSeleDocItemVM;
import com.midelia.government.communitydoctor.vm.ComSelectDocVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentSelectDoctorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // titleTv has no binding expression, so mapBindings finds it by resource id and stores it
        // at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ComSelectDocVM mSelectDocVM;
    /**
     * Bit layout: 0x1 items list, 0x2 VM, 0x4 full refresh. It starts as -1 until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectDoctorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots (the list and the VM), while mapBindings below collects three
        // views.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectDocRv = (RecyclerView) bindings[1];
        this.selectDocRv.setTag(null);
        // titleTv is never written in executeBindings, so its tag is left alone.
        this.titleTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that also reapplies the linear layout manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 224 is accepted; any other id returns false.
        if (224 == variableId) {
            setSelectDocVM((ComSelectDocVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectDocVM(@Nullable ComSelectDocVM SelectDocVM) {
        // Slot 1 follows the new VM so its property changes reach onChangeSelectDocVM.
        updateRegistration(1, SelectDocVM);
        this.mSelectDocVM = SelectDocVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Nullable
    public ComSelectDocVM getSelectDocVM() {
        return mSelectDocVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the VM's items list; slot 1 holds the VM itself.
                return onChangeSelectDocVMItems((ObservableList<ComSeleDocItemVM>) object, fieldId);
            case 1:
                return onChangeSelectDocVM((ComSelectDocVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectDocVMItems(ObservableList<ComSeleDocItemVM> SelectDocVMItems, int fieldId) {
        // A change reported on the list with id 0 sets bit 0x1, which makes the adapter be set
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectDocVM(ComSelectDocVM SelectDocVM, int fieldId) {
        // Id 0 stands for the whole VM. Id 141 sets 0x1, the same bit as a list change, so it
        // rebuilds only the adapter input; other ids are ignored.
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
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.midelia.government.communitydoctor.vm.ComSeleDocItemVM> selectDocVMItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.communitydoctor.vm.ComSeleDocItemVM> selectDocVMItemView = null;
        // Read once so the whole pass works with one VM reference.
        com.midelia.government.communitydoctor.vm.ComSelectDocVM selectDocVM = mSelectDocVM;

        // 0x7 covers every bit, so items and itemView are re-read on any pass with a dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {


            if (selectDocVM != null) {
                // read SelectDocVM.items
                selectDocVMItems = selectDocVM.items;
                // read SelectDocVM.itemView
                selectDocVMItemView = selectDocVM.itemView;
            }
            // Slot 0 follows the current VM's list, so edits to a replaced list no longer mark bit
            // 0x1.
            updateRegistration(0, selectDocVMItems);
        }
        // For example, invalidateAll gives mask 0x4, which passes both checks; a later
        // setSelectDocVM gives 0x2, which passes only the adapter check and keeps the existing
        // layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.selectDocRv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item binding and the list are passed; the adapter, item ids and view-holder
            // factory arguments are null. With no VM, the item binding and the list are null too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.selectDocRv, selectDocVMItemView, selectDocVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.midelia.government.communitydoctor.vm.ComSeleDocItemVM>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public final RecyclerView selectDocRv;
    @NonNull
    public final TextView titleTv;

    @NonNull
    public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from com.telrinia.R, while the title's id in the static block comes
        // from com.midelia.government.R.
        return DataBindingUtil.<FragmentSelectDoctorBinding>inflate(inflater, com.telrinia.R.layout.fragment_select_doctor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.telrinia.R.layout.fragment_select_doctor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectDoctorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectDoctorBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // that names its tag.
        if (!"layout/fragment_select_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectDoctorBinding(bindingComponent, view);
    }
}
