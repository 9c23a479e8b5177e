/*
 * Binds an OrderPagerVM to an order page: a text view shown when the order list is empty, and a
 * TvGridViewPagerNew that receives the list, an adapter class, a column count and a page size. The
 * binding watches three observables in separate registration slots, the VM, its orderList and its
 * emptyInfo field, and their change callbacks set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, re-subscribes to whichever list and field the VM holds now, and
 * updates only the views whose masks match. The constructor's invalidateAll makes the first pass
 * run even with no VM, which shows the empty text and hides the pager.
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

import com.selrorel.shop.order.vm.OrderPagerVM;
import com.selrorel.shop.widget.TvGridViewPagerNew;
import com.midelia.zhidiantv.R;

/**
 * Generated binding class for layout lay_order_page.xml.
 */
public class LayOrderPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the order list, 0x2 the VM, 0x4 emptyInfo, 0x8, 0x10 and 0x20 other VM
     * properties, and 0x40 refresh everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OrderPagerVM mList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TvGridViewPagerNew tvGridviewPager;

    public LayOrderPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds orderList, 1 the VM and 2 emptyInfo, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGridviewPager = (TvGridViewPagerNew) bindings[2];
        this.tvGridviewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so it forces a full pass.
                mDirtyFlags = 0x40L;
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
        // Only variable id 148 is handled, routed to setList; other ids return false, and a value
        // of another type throws ClassCastException.
        if (148 == variableId) {
            setList((OrderPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable OrderPagerVM List) {
        // Slot 1 tracks the VM, replacing any listener on an earlier one.
        updateRegistration(1, List);
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 appears in every mask, so a new VM redraws every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Nullable
    public OrderPagerVM getList() {
        return mList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because slot 0 and slot 2 are only ever filled in
                // executeBindings with the VM's orderList and emptyInfo.
                return onChangeListOrderList((android.databinding.ObservableArrayList<com.selrorel.shop.order.vm.OrderItemModel>) object, fieldId);
            case 1 :
                return onChangeList((OrderPagerVM) object, fieldId);
            case 2 :
                return onChangeListEmptyInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListOrderList(android.databinding.ObservableArrayList<com.selrorel.shop.order.vm.OrderItemModel> ListOrderList, int fieldId) {
        // List mutations arrive with field id 0 and set 0x1, so the empty check and setDataList
        // both run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(OrderPagerVM List, int fieldId) {
        // Id 184 sets 0x1, the same bit as a list mutation, and 87 sets 0x4, the same bit as an
        // emptyInfo change, so swapping either observable refreshes the same views as changing its
        // contents. Ids 41, 167 and 195 set bits that only the setDataList mask 0x7b tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListEmptyInfo(android.databinding.ObservableField<java.lang.String> ListEmptyInfo, int fieldId) {
        // A new emptyInfo value sets 0x4, which refreshes only the empty text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means changes arriving during the pass set fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.selrorel.shop.order.vm.OrderItemModel> listOrderList = null;
        android.databinding.ObservableField<java.lang.String> listEmptyInfo = null;
        java.lang.Class listAdapterClass = null;
        java.lang.String listEmptyInfoGet = null;
        java.lang.Integer listNumColumns = null;
        int listOrderListSizeInt0ViewGONEViewVISIBLE = 0;
        int listOrderListSize = 0;
        int listOrderListSizeInt0ViewVISIBLEViewGONE = 0;
        OrderPagerVM list = mList;
        boolean listOrderListSizeInt0 = false;
        java.lang.Integer listPagerSize = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x7b is every bit except 0x4, so a change to emptyInfo alone skips reading the list
            // and its settings.
            if ((dirtyFlags & 0x7bL) != 0) {

                if (list != null) {
                    // read List.orderList
                    listOrderList = list.orderList;
                    // read List.adapterClass
                    listAdapterClass = list.adapterClass;
                    // read List.numColumns
                    listNumColumns = list.numColumns;
                    // read List.pagerSize
                    listPagerSize = list.pagerSize;
                }
                // Registering again on each such pass moves the slot 0 listener to the list the VM
                // holds now, so a list the VM no longer holds stops triggering rebinds.
                updateRegistration(0, listOrderList);

                // A null list counts as size 0. For example three orders give size 3, so the empty
                // text gets 8 (View.GONE) and the pager 0 (View.VISIBLE); an empty or null list
                // swaps those values.
                if ((dirtyFlags & 0x43L) != 0) {

                    // read List.orderList.size()
                    listOrderListSize = listOrderList != null ? listOrderList.size() : 0;


                    // read List.orderList.size() == 0
                    listOrderListSizeInt0 = (listOrderListSize) == (0);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(listOrderListSizeInt0) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read List.orderList.size() == 0 ? 8 : 0
                    listOrderListSizeInt0ViewGONEViewVISIBLE = listOrderListSizeInt0 ? 8 : 0;
                    // read List.orderList.size() == 0 ? 0 : 8
                    listOrderListSizeInt0ViewVISIBLEViewGONE = listOrderListSizeInt0 ? 0 : 8;
                }
            }
            // 0x46 is the emptyInfo, VM and full-refresh bits.
            if ((dirtyFlags & 0x46L) != 0) {

                if (list != null) {
                    // read List.emptyInfo
                    listEmptyInfo = list.emptyInfo;
                }
                // Slot 2 follows whichever emptyInfo field the VM holds now, so its later set
                // calls reach onChangeListEmptyInfo.
                updateRegistration(2, listEmptyInfo);


                // A null VM or null field leaves the text null.
                if (listEmptyInfo != null) {
                    // read List.emptyInfo.get()
                    listEmptyInfoGet = listEmptyInfo.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {

            // The empty text is refreshed only on 0x46, while its visibility follows the list size
            // on 0x43.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listEmptyInfoGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(listOrderListSizeInt0ViewVISIBLEViewGONE);
            this.tvGridviewPager.setVisibility(listOrderListSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7bL) != 0) {

            // All four arguments come from the VM in one call, so a change to any of them resends
            // the whole set; a null VM passes null for each.
            com.selrorel.shop.viewbindingadapter.TvGridViewPagerVBAdapter.setDataList(this.tvGridviewPager, listOrderList, listAdapterClass, listNumColumns, listPagerSize);
        }
    }

    @NonNull
    public static LayOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayOrderPageBinding) DataBindingUtil.inflate(inflater, R.layout.lay_order_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lay_order_page, null, false), bindingComponent);
    }
    @NonNull
    public static LayOrderPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayOrderPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root of lay_order_page; any other view, including one with no tag,
        // throws RuntimeException before the constructor casts its children.
        if (!"layout/lay_order_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayOrderPageBinding(bindingComponent, view);
    }
}
