/*
 * Binds a pager layout to a CollectionPagerVM: a TextView shows the model's emptyInfo text with
 * visibility from isEmpty, and a TvGridViewPagerNew receives collectionList with adapterClass,
 * numColumns and pagerSize through TvGridViewPagerVBAdapter.setDataList. setList and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits and refreshes only the matching views. Slot 0 watches the model, and slots 1 to 3 watch
 * emptyInfo, collectionList and isEmpty.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.collection.vm.CollectionPagerVM;
import com.selrorel.shop.widget.TvGridViewPagerNew;

public class LayCollectionPagerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so all three are found through their binding tags and all three
        // tags are cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TvGridViewPagerNew tvGridviewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private CollectionPagerVM mList;

    public LayCollectionPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // 3 views at indexes 0 to 2; the casts below rely on that order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGridviewPager = (TvGridViewPagerNew) bindings[2];
        this.tvGridviewPager.setTag(null);
        setRootTag(root);
        // Sets 0x80, which each of the three masks in executeBindings includes, so the first pass
        // fills the text, its visibility and the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven change bits and nothing else sets it.
                mDirtyFlags = 0x80L;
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
        // 148 is the variable id for list; any other id returns false.
        if (148 == variableId) {
            setList((CollectionPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable CollectionPagerVM List) {
        // Slot 0 follows the current model, so its property changes reach onChangeList.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            // 0x1 is part of all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Nullable
    public CollectionPagerVM getList() {
        return mList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((CollectionPagerVM) object, fieldId);
            case 1 :
                return onChangeListEmptyInfo((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListCollectionList((android.databinding.ObservableArrayList<com.selrorel.shop.collection.vm.ColletionItemVM>) object, fieldId);
            case 3 :
                return onChangeListIsEmpty((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed; the others are generated property ids
    private boolean onChangeList(CollectionPagerVM List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListEmptyInfo(android.databinding.ObservableField<String> ListEmptyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListCollectionList(android.databinding.ObservableArrayList<com.selrorel.shop.collection.vm.ColletionItemVM> ListCollectionList, int fieldId) {
        // Any reported change of the item list sets 0x4, which re-sends the whole list to
        // setDataList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListIsEmpty(android.databinding.ObservableField<Integer> ListIsEmpty, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Class listAdapterClass = null;
        int safeUnboxListIsEmptyGet = 0;
        java.lang.Integer listPagerSize = null;
        java.lang.Integer listIsEmptyGet = null;
        java.lang.String listEmptyInfoGet = null;
        java.lang.Integer listNumColumns = null;
        com.selrorel.shop.collection.vm.CollectionPagerVM list = mList;
        android.databinding.ObservableField<java.lang.String> listEmptyInfo = null;
        android.databinding.ObservableArrayList<com.selrorel.shop.collection.vm.ColletionItemVM> listCollectionList = null;
        android.databinding.ObservableField<java.lang.Integer> listIsEmpty = null;

        if ((dirtyFlags & 0xffL) != 0) {



                // Example: a list change sets 0x4; 0x4 AND 0xf5 is nonzero while 0x4 AND 0x83 and
                // 0x4 AND 0x89 are zero, so only the pager is refreshed.
                if ((dirtyFlags & 0xf5L) != 0) {
                        // With a null model all four values stay null, and setDataList receives
                        // nulls.
                        if (list != null) {
                            // read list.adapterClass
                            listAdapterClass = list.adapterClass;
                            // read list.numColumns
                            listNumColumns = list.numColumns;
                            // read list.collectionList
                            listCollectionList = list.collectionList;
                            // read list.pagerSize
                            listPagerSize = list.pagerSize;
                        }


                        // The list is registered only in this block, so slot 2 tracks whichever
                        // list object the model held at the last pass that touched the pager.
                        updateRegistration(2, listCollectionList);
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (list != null) {
                            // read list.emptyInfo
                            listEmptyInfo = list.emptyInfo;
                        }


                        // Slot 1 is re-registered on each matching pass so it follows a replaced
                        // emptyInfo object; its changes set 0x2.
                        updateRegistration(1, listEmptyInfo);


                        if (listEmptyInfo != null) {
                            // read list.emptyInfo.get()
                            listEmptyInfoGet = listEmptyInfo.get();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        if (list != null) {
                            // read list.isEmpty
                            listIsEmpty = list.isEmpty;
                        }


                        updateRegistration(3, listIsEmpty);


                        if (listIsEmpty != null) {
                            // read list.isEmpty.get()
                            listIsEmptyGet = listIsEmpty.get();
                        }

                        // A null isEmpty unboxes to 0, which is View.VISIBLE, so the text view is
                        // shown.
                        safeUnboxListIsEmptyGet = android.databinding.ViewDataBinding.safeUnbox(listIsEmptyGet);
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listEmptyInfoGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The Integer goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(safeUnboxListIsEmptyGet);
        }
        if ((dirtyFlags & 0xf5L) != 0) {

            // All four values travel in one call, so a change to any one of them sends all four
            // again.
            com.selrorel.shop.viewbindingadapter.TvGridViewPagerVBAdapter.setDataList(this.tvGridviewPager, listCollectionList, listAdapterClass, listNumColumns, listPagerSize);
        }
    }

    @NonNull
    public static LayCollectionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayCollectionPagerBinding) DataBindingUtil.inflate(inflater, R.layout.lay_collection_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayCollectionPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind's tag check applies to the new root.
        return bind(inflater.inflate(R.layout.lay_collection_pager, null, false), bindingComponent);
    }
    @NonNull
    public static LayCollectionPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCollectionPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of lay_collection_pager carries this tag; any other view, including one
        // with a null tag, is rejected before the constructor's casts run.
        if (!"layout/lay_collection_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayCollectionPagerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
