/*
 * Binds a CurrnumFragmentVM to the fragment_currnum layout: a TextView shows the model's
 * PropertyAddress, a ListView is fed from its item list and item binding, and three more views
 * show or hide according to its IsEmpty flag. Setting the model, or any change to the model or its
 * three observables, sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads
 * and clears those bits under the object lock and writes only the view groups whose bits are set.
 * The static inflate and bind methods create instances, and bind accepts only a root view carrying
 * this layout's tag.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.feequery.vm.CurrnumFragmentVM;
import com.midelia.government.feequery.vm.CurrnumItemVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCurrnumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ListView listviewFragCurr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private CurrnumFragmentVM mCurrnumFragmentViewModel;
    /**
     * Bit flags: 1 is the model reference, 2 the PropertyAddress text, 4 the item list, 8 the
     * IsEmpty visibility, and 16 a full refresh. The field starts at -1 so every bit is pending
     * until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrnumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the six views of the layout by index; index 2 is the ListView and the others
        // are held privately for executeBindings.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listviewFragCurr = (ListView) bindings[2];
        this.listviewFragCurr.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings write every view, even before
        // a model is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 16 alone meets every mask in executeBindings (31, 21, 19
            // and 25), so all three view groups are refreshed.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change still awaits executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 maps to the view model; any other id returns false so the caller
        // knows the value was not taken.
        if(5 == variableId) {
            this.setCurrnumFragmentViewModel((CurrnumFragmentVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCurrnumFragmentViewModel(@Nullable CurrnumFragmentVM CurrnumFragmentViewModel) {
        // Puts the model in slot 0 so its property changes reach onChangeCurrnumFragmentViewModel,
        // in place of the previous model's registration.
        this.updateRegistration(0, CurrnumFragmentViewModel);
        this.mCurrnumFragmentViewModel = CurrnumFragmentViewModel;
        synchronized (this) {
            // Bit 1 alone meets all three masks, so a new model, or null, refreshes the list, the
            // text and the visibility.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CurrnumFragmentVM getCurrnumFragmentViewModel() {
        return this.mCurrnumFragmentViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 the model, 1 the address field, 2
     * the item list, 3 the IsEmpty field. Returning true tells the caller the change needs a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCurrnumFragmentViewModel((CurrnumFragmentVM)object, fieldId);
            case 1:
                return this.onChangeCurrnumFragmentViewModelPropertyAddress((ObservableField)object, fieldId);
            case 2:
                return this.onChangeCurrnumFragmentViewModelCurrnumItemList((ObservableList)object, fieldId);
            case 3:
                return this.onChangeCurrnumFragmentViewModelIsEmpty((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCurrnumFragmentViewModel(CurrnumFragmentVM CurrnumFragmentViewModel, int fieldId) {
        // fieldId 0 marks the whole model through bit 1. Each other id marks the single bit of one
        // view group; for example, 26 sets bit 2, so only the address text is read again.
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if(fieldId == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumFragmentViewModelPropertyAddress(ObservableField<String> CurrnumFragmentViewModelPropertyAddress, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumFragmentViewModelCurrnumItemList(ObservableList<CurrnumItemVM> CurrnumFragmentViewModelCurrnumItemList, int fieldId) {
        // Marks bit 4, so the adapter call in executeBindings runs again with the current list.
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCurrnumFragmentViewModelIsEmpty(ObservableField<Boolean> CurrnumFragmentViewModelIsEmpty, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean currnumFragmentViewModelIsEmptyGet = null;
        ObservableList<CurrnumItemVM> currnumFragmentViewModelCurrnumItemList = null;
        int currnumFragmentViewModelIsEmptyViewVISIBLEViewGONE = 0;
        CurrnumFragmentVM currnumFragmentViewModel = this.mCurrnumFragmentViewModel;
        String currnumFragmentViewModelPropertyAddressGet = null;
        ItemBinding<CurrnumItemVM> currnumFragmentViewModelItemView = null;
        ObservableField<String> currnumFragmentViewModelPropertyAddress = null;
        ObservableField<Boolean> currnumFragmentViewModelIsEmpty = null;
        // 31 is the union of all five bits. Each inner block below adds bits 1 and 16 to its own
        // bit, so a new model or a full refresh reaches every group.
        if((dirtyFlags & 31L) != 0L) {
            if((dirtyFlags & 21L) != 0L) {
                if(currnumFragmentViewModel != null) {
                    currnumFragmentViewModelItemView = currnumFragmentViewModel.itemView;
                    currnumFragmentViewModelCurrnumItemList = currnumFragmentViewModel.currnumItemList;
                }

                // Registration runs even with a null list, so a null model drops the listener on
                // the old list.
                this.updateRegistration(2, currnumFragmentViewModelCurrnumItemList);
            }

            if((dirtyFlags & 19L) != 0L) {
                if(currnumFragmentViewModel != null) {
                    currnumFragmentViewModelPropertyAddress = currnumFragmentViewModel.PropertyAddress;
                }

                // Same as for the list: slot 1 follows whatever field the current model holds, or
                // none.
                this.updateRegistration(1, currnumFragmentViewModelPropertyAddress);
                if(currnumFragmentViewModelPropertyAddress != null) {
                    currnumFragmentViewModelPropertyAddressGet = currnumFragmentViewModelPropertyAddress.get();
                }
            }

            if((dirtyFlags & 25L) != 0L) {
                if(currnumFragmentViewModel != null) {
                    currnumFragmentViewModelIsEmpty = currnumFragmentViewModel.IsEmpty;
                }

                this.updateRegistration(3, currnumFragmentViewModelIsEmpty);
                if(currnumFragmentViewModelIsEmpty != null) {
                    currnumFragmentViewModelIsEmptyGet = currnumFragmentViewModelIsEmpty.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // IsEmpty counts as not empty.
                boolean androidDatabindingViewDataBindingSafeUnboxCurrnumFragmentViewModelIsEmptyGet = ViewDataBinding.safeUnbox(currnumFragmentViewModelIsEmptyGet);
                if((dirtyFlags & 25L) != 0L) {
                    if(androidDatabindingViewDataBindingSafeUnboxCurrnumFragmentViewModelIsEmptyGet) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. For example, IsEmpty true gives 0 and
                // shows the three views, while false or null gives 8 and hides them.
                currnumFragmentViewModelIsEmptyViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxCurrnumFragmentViewModelIsEmptyGet?0:8;
            }
        }

        if((dirtyFlags & 21L) != 0L) {
            // With no model, both the item binding and the list are null. The nulls for adapter,
            // item ids and enabled callback leave those choices to the library.
            BindingCollectionAdapters.setAdapter(this.listviewFragCurr, currnumFragmentViewModelItemView, (Integer)null, currnumFragmentViewModelCurrnumItemList, (BindingListViewAdapter)null, 0, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }

        if((dirtyFlags & 19L) != 0L) {
            // Passes null text when there is no model or no address field.
            TextViewBindingAdapter.setText(this.mboundView1, currnumFragmentViewModelPropertyAddressGet);
        }

        if((dirtyFlags & 25L) != 0L) {
            // All three views share one visibility value, so they always show or hide together.
            this.mboundView3.setVisibility(currnumFragmentViewModelIsEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(currnumFragmentViewModelIsEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(currnumFragmentViewModelIsEmptyViewVISIBLEViewGONE);
        }

    }

    @NonNull
    public static FragmentCurrnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCurrnumBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_currnum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCurrnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container until a
        // caller adds it to one.
        return bind(inflater.inflate(R.layout.fragment_currnum, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCurrnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrnumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout being bound, since the constructor
        // expects exactly this layout's six views in order.
        if(!"layout/fragment_currnum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCurrnumBinding(bindingComponent, view);
        }
    }

}
