/*
 * Binds a shopping-cart screen to a GoodCartVM: a select-all checkbox, an item list with an
 * empty-state hint, a formatted total and a pay button. When the view model or one of its
 * observable fields changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears those bits under a lock, re-reads only the view-model
 * members whose masks match, and pushes the values into the views. Bit 128 forces everything to
 * refresh and is set on construction. The static inflate and bind methods are the entry points
 * that create an instance from the layout.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.PriceUtils;
import com.selrorel.camera.R;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.goodcart.vm.GoodCartVM;
import com.selrorel.shop.viewbindingadapter.GoodCartListViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FramentGoodcart2Binding extends ViewDataBinding {
    /**
     * Always null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bindings to their slots in the mapped-view array:
     * rl_container to 7 and Symbol to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox AllCheckBox;
    @NonNull
    public final TextView Amount;
    @NonNull
    public final TextView GoodCartEmptyHint;
    @NonNull
    public final ListView GoodCartList;
    @NonNull
    public final Button Payoff;
    @NonNull
    public final TextView Symbol;
    /**
     * Pending-update bitmask guarded by this. Bit 1 is totalSum, 2 is items, 4 is the view model,
     * 8 is allChecked, 16, 32 and 64 are listener properties, and 128 means refresh everything.
     */
    private long mDirtyFlags;
    @Nullable
    private GoodCartVM mGoodCartViewModel;
    /**
     * Root view of the layout, found at slot 0 of the mapped views.
     */
    @NonNull
    private final RelativeLayout mContainer;
    @NonNull
    private final TextView mItemsHint;
    @NonNull
    public final RelativeLayout rlContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 7);
        sViewsWithIds.put(com.selrorel.shop.R.id.Symbol, 8);
    }

    public FramentGoodcart2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of locally observed fields, which matches cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Collects the 9 views of the layout into an array. Bound views sit at their tag indexes,
        // and the id-only views sit at the slots given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.AllCheckBox = (CheckBox) bindings[1];
        // Clears the binding tag the layout put on each bound view once it has been located.
        this.AllCheckBox.setTag(null);
        this.Amount = (TextView) bindings[6];
        this.Amount.setTag(null);
        this.GoodCartEmptyHint = (TextView) bindings[4];
        this.GoodCartEmptyHint.setTag(null);
        this.GoodCartList = (ListView) bindings[3];
        this.GoodCartList.setTag(null);
        this.Payoff = (Button) bindings[5];
        this.Payoff.setTag(null);
        // Symbol and rlContainer are located by id rather than by binding tag, so there is no tag
        // to clear.
        this.Symbol = (TextView) bindings[8];
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mItemsHint = (TextView) bindings[2];
        this.mItemsHint.setTag(null);
        this.rlContainer = (RelativeLayout) bindings[7];
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before a view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 128 alone. Bit 128 is part of every mask in
            // executeBindings, so the next pass refreshes every view.
            this.mDirtyFlags = 128;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is recognised. For any other id, nothing is set and the method
        // returns false.
        if (12 == variableId) {
            this.setGoodCartViewModel((GoodCartVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setGoodCartViewModel(@Nullable GoodCartVM GoodCartViewModel) {
        // Moves the slot-2 listener from the previous view model to this one, so property changes
        // on it reach onChangeGoodCartViewModel. A null argument leaves nothing observed.
        this.updateRegistration(2, GoodCartViewModel);
        this.mGoodCartViewModel = GoodCartViewModel;
        synchronized(this) {
            // Bit 4 appears in every mask in executeBindings, so a new view model re-reads all of
            // its members.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public GoodCartVM getGoodCartViewModel() {
        return this.mGoodCartViewModel;
    }

    /**
     * Routes a change notification by its local slot, which is the index passed to
     * updateRegistration. A true return means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeGoodCartViewModelTotalSum((ObservableField)object, fieldId);
            case 1:
                return this.onChangeGoodCartViewModelItems((ObservableArrayList)object, fieldId);
            case 2:
                return this.onChangeGoodCartViewModel((GoodCartVM)object, fieldId);
            case 3:
                return this.onChangeGoodCartViewModelAllChecked((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGoodCartViewModelTotalSum(ObservableField<Double> GoodCartViewModelTotalSum, int fieldId) {
        // Field id 0 is the whole-object change notification. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeGoodCartViewModelItems(ObservableArrayList<GoodCartListItemVM> GoodCartViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeGoodCartViewModel(GoodCartVM GoodCartViewModel, int fieldId) {
        // Whole-object changes mark the view model itself. Each listed property id sets one bit.
        // 168 sets 16, which reloads onAllCheckClickListener. 169 sets 32, which reloads
        // onAllCheckedListener. 141 sets 2, which re-reads items. 176 sets 64, which reloads
        // onPayClickListener.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else if (fieldId == 168) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else if (fieldId == 169) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else if (fieldId == 141) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else if (fieldId == 176) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeGoodCartViewModelAllChecked(ObservableField<Boolean> GoodCartViewModelAllChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them in one locked step. A change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener GoodCartViewModelOnPayClickListenerAndroidViewViewOnClickListener = null;
        ObservableField GoodCartViewModelTotalSum = null;
        int GoodCartViewModelItemsSizeI = 0;
        int GoodCartViewModelItemsSize0I = 0;
        int GoodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I1 = 0;
        ObservableArrayList GoodCartViewModelItems = null;
        CompoundButton.OnCheckedChangeListener GoodCartViewModelOnAllCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        Boolean GoodCartViewModelAllCheckedGet = null;
        String GoodCartViewModelTotalSumGetCastFromJavaLangDoubleToDoublePrimitive = null;
        Double GoodCartViewModelTotalSumGet = null;
        GoodCartVM GoodCartViewModel = this.mGoodCartViewModel;
        ObservableField GoodCartViewModelAllChecked = null;
        OnItemBind GoodCartViewModelItemView = null;
        View.OnClickListener GoodCartViewModelOnAllCheckClickListenerAndroidViewViewOnClickListener = null;
        boolean GoodCartViewModelAllCheckedGetUnboxed = false;
        // 255 covers bits 0 to 7, so this block runs whenever anything is pending.
        if ((dirtyFlags & 255L) != 0L) {
            // 196 is 128, 64 and 4, so the pay listener is re-read on a full refresh, a new view
            // model or its own property change.
            if ((dirtyFlags & 196L) != 0L && GoodCartViewModel != null) {
                GoodCartViewModelOnPayClickListenerAndroidViewViewOnClickListener = GoodCartViewModel.onPayClickListener;
            }

            // 133 is 128, 4 and 1. For example, when only totalSum changes, the flags are 1, so
            // only this block and the Amount update below run.
            if ((dirtyFlags & 133L) != 0L) {
                if (GoodCartViewModel != null) {
                    GoodCartViewModelTotalSum = GoodCartViewModel.totalSum;
                }

                // Re-registers slot 0 on the current totalSum field. A null view model passes
                // null, which leaves slot 0 without a listener.
                this.updateRegistration(0, GoodCartViewModelTotalSum);
                if (GoodCartViewModelTotalSum != null) {
                    GoodCartViewModelTotalSumGet = (Double)GoodCartViewModelTotalSum.get();
                }

                GoodCartViewModelTotalSumGetCastFromJavaLangDoubleToDoublePrimitive = PriceUtils.formatPrice(GoodCartViewModelTotalSumGet);
            }

            if ((dirtyFlags & 134L) != 0L) {
                if (GoodCartViewModel != null) {
                    GoodCartViewModelItems = GoodCartViewModel.items;
                    GoodCartViewModelItemView = GoodCartViewModel.itemView;
                }

                this.updateRegistration(1, GoodCartViewModelItems);
                if (GoodCartViewModelItems != null) {
                    GoodCartViewModelItemsSize0I = GoodCartViewModelItems.size();
                }

                // The size stays 0 when the view model or its items list is null, so a missing
                // list is treated as an empty cart.
                boolean goodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I = GoodCartViewModelItemsSize0I == 0;
                if ((dirtyFlags & 134L) != 0L) {
                    if (goodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    }
                }

                // With an empty list, the checkbox and items hint get 4 (INVISIBLE) and the empty
                // hint gets 0 (VISIBLE). With items present, the first two get 0 and the empty
                // hint gets 8 (GONE).
                GoodCartViewModelItemsSizeI = goodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I ? 4 : 0;
                GoodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I1 = goodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I ? 0 : 8;
            }

            // 164 is 128, 32 and 4.
            if ((dirtyFlags & 164L) != 0L && GoodCartViewModel != null) {
                GoodCartViewModelOnAllCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = GoodCartViewModel.onAllCheckedListener;
            }

            // 140 is 128, 8 and 4.
            if ((dirtyFlags & 140L) != 0L) {
                if (GoodCartViewModel != null) {
                    GoodCartViewModelAllChecked = GoodCartViewModel.allChecked;
                }

                this.updateRegistration(3, GoodCartViewModelAllChecked);
                if (GoodCartViewModelAllChecked != null) {
                    GoodCartViewModelAllCheckedGet = (Boolean)GoodCartViewModelAllChecked.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing allChecked value leaves
                // the checkbox unchecked.
                GoodCartViewModelAllCheckedGetUnboxed = ViewDataBinding.safeUnbox(GoodCartViewModelAllCheckedGet);
            }

            // 148 is 128, 16 and 4.
            if ((dirtyFlags & 148L) != 0L && GoodCartViewModel != null) {
                GoodCartViewModelOnAllCheckClickListenerAndroidViewViewOnClickListener = GoodCartViewModel.onAllCheckClickListener;
            }
        }

        // View updates use the same masks as the reads above, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 140L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.AllCheckBox, GoodCartViewModelAllCheckedGetUnboxed);
        }

        if ((dirtyFlags & 148L) != 0L) {
            this.AllCheckBox.setOnClickListener(GoodCartViewModelOnAllCheckClickListenerAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 164L) != 0L) {
            GoodCartListViewBindingAdapter.setOnAllCheckedListener(this.AllCheckBox, GoodCartViewModelOnAllCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }

        if ((dirtyFlags & 134L) != 0L) {
            this.AllCheckBox.setVisibility(GoodCartViewModelItemsSizeI);
            this.GoodCartEmptyHint.setVisibility(GoodCartViewModelItemsSize0IGoodCartViewModelItemsSize0I1);
            // Hands the list and the item-layout binder from the view model to the ListView
            // adapter. When the view model is null, both are null.
            BindingCollectionAdapters.setAdapter(this.GoodCartList, BindingCollectionAdapters.toItemBinding(GoodCartViewModelItemView), (Integer)null, GoodCartViewModelItems, (BindingListViewAdapter)null, 0, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
            this.mItemsHint.setVisibility(GoodCartViewModelItemsSizeI);
        }

        if ((dirtyFlags & 133L) != 0L) {
            TextViewBindingAdapter.setText(this.Amount, GoodCartViewModelTotalSumGetCastFromJavaLangDoubleToDoublePrimitive);
        }

        if ((dirtyFlags & 196L) != 0L) {
            GoodCartListViewBindingAdapter.setOnPayButtonClickListener(this.Payoff, GoodCartViewModelOnPayClickListenerAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static FramentGoodcart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FramentGoodcart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root and returns the
        // binding created for it.
        return (FramentGoodcart2Binding)DataBindingUtil.inflate(inflater, com.midelia.zhidiantv.R.layout.frament_goodcart2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FramentGoodcart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FramentGoodcart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.frament_goodcart2, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FramentGoodcart2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FramentGoodcart2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from any other layout, or
        // one whose tag has already been cleared, is rejected with a RuntimeException.
        if (!"layout/frament_goodcart2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FramentGoodcart2Binding(bindingComponent, view);
        }
    }
}
