/*
 * Binds the activity_nineteen_congress layout to a NineteenVm. The model's items list feeds a
 * RecyclerView, its visible field sets the visibility of the empty view, and its readMore method
 * handles clicks on four TextViews. setNineteenVm or setVariable stores the model and raises a
 * dirty bit, and onFieldChange raises bits when the observed list or field reports a change.
 * executeBindings reads and clears those bits and pushes only the affected values into the views.
 * The list and field are re-registered in each pass that touches them, so replacing the model
 * moves observation to the new model's members.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.partybuild.vm.NineteenItemVm;
import com.midelia.government.partybuild.vm.NineteenVm;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityNineteenCongressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout linLeft;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * May be null. A pass then clears the click listeners, hands the adapter a null list, and sets
     * the empty view's visibility to 0.
     */
    @Nullable
    private NineteenVm mNineteenVm;
    @NonNull
    public final RecyclerView rvNineteen;
    @NonNull
    public final TextView tvEmptyView;
    /**
     * One listener instance per binding, created on first use and then repointed at the current
     * model through setValue on later passes.
     */
    private OnClickListenerImpl mNineteenVmReadMoreAndroidViewViewOnClickListener;
    /**
     * Bits: 1 means visible changed, 2 means items changed, 4 means the model was replaced, and 8
     * means a full invalidation. For example, setNineteenVm leaves 4, which matches masks 12, 14
     * and 13 in executeBindings but not 8, so the layout manager is kept.
     */
    private long mDirtyFlags;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NineteenVm value;

        public OnClickListenerImpl setValue(NineteenVm value) {
            this.value = value;
            // Returns null for a null model, so the caller removes the click listener rather than
            // installing one whose target is null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the clicked view to the model's readMore.
            this.value.readMore(arg0);
        }
    }

    static {
        // Only lin_left is looked up by id, into slot 7. The other slots, up to the array size of
        // 8, are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.lin_left, 7);
    }

    public ActivityNineteenCongressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: 0 for the visible field and 1 for the items list, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linLeft = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("10");
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag("11");
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag("12");
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag("13");
        this.rvNineteen = (RecyclerView) bindings[1];
        this.rvNineteen.setTag(null);
        this.tvEmptyView = (TextView) bindings[2];
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit, and it is the only path that sets the RecyclerView's
            // layout manager.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 161 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (161 == variableId) {
            setNineteenVm((NineteenVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNineteenVm(@Nullable NineteenVm NineteenVm) {
        // The model object itself is not observed; only its visible and items members are, once a
        // pass registers them. Reassigning those members on the model is picked up only on a later
        // rebind.
        this.mNineteenVm = NineteenVm;
        synchronized (this) {
            // Bit 4 makes the next pass redo the listener, adapter and visibility steps.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Nullable
    public NineteenVm getNineteenVm() {
        return this.mNineteenVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNineteenVmVisible((ObservableField) object, fieldId);
            case 1:
                return onChangeNineteenVmItems((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNineteenVmVisible(ObservableField<Integer> NineteenVmVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNineteenVmItems(ObservableArrayList<NineteenItemVm> NineteenVmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These locals start empty, so a null model ends up as a null listener, a null list and
        // item binding, and visibility 0.
        OnClickListenerImpl NineteenVmReadMoreAndroidViewViewOnClickListener = null;
        int nineteenVmVisibleGet = 0;
        Integer nineteenVmVisibleBoxed = null;
        NineteenVm nineteenVm = this.mNineteenVm;
        ItemBinding<NineteenItemVm> nineteenVmItemBinding = null;
        ObservableField<Integer> nineteenVmVisible = null;
        ObservableArrayList<NineteenItemVm> nineteenVmItems = null;
        // 15 covers all four bits, and each nested mask then picks the inputs one step needs.
        if ((dirtyFlags & 15) != 0) {
            // 12 is model replaced or full invalidation, the only cases that can change which
            // model readMore targets.
            if ((dirtyFlags & 12) != 0) {
                if (nineteenVm != null) {
                    if (this.mNineteenVmReadMoreAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl onClickListenerImpl = new OnClickListenerImpl();
                        this.mNineteenVmReadMoreAndroidViewViewOnClickListener = onClickListenerImpl;
                        NineteenVmReadMoreAndroidViewViewOnClickListener = onClickListenerImpl.setValue(nineteenVm);
                    } else {
                        OnClickListenerImpl existingListener = this.mNineteenVmReadMoreAndroidViewViewOnClickListener;
                        NineteenVmReadMoreAndroidViewViewOnClickListener = existingListener.setValue(nineteenVm);
                    }
                }
            }
            // 14 adds the items bit to those two.
            if ((dirtyFlags & 14) != 0) {
                if (nineteenVm != null) {
                    nineteenVmItemBinding = nineteenVm.itemBinding;
                    nineteenVmItems = nineteenVm.items;
                }
                // Registering slot 1 with the current list drops whatever list was observed
                // before. With a null model it observes nothing.
                updateRegistration(1, nineteenVmItems);
            }
            // 13 adds the visible bit to the model and full-invalidation bits.
            if ((dirtyFlags & 13) != 0) {
                if (nineteenVm != null) {
                    nineteenVmVisible = nineteenVm.visible;
                }
                updateRegistration(0, nineteenVmVisible);
                if (nineteenVmVisible != null) {
                    nineteenVmVisibleBoxed = nineteenVmVisible.get();
                }
                // safeUnbox turns a null Integer into 0. A missing model, field or value therefore
                // gives visibility 0, which is View.VISIBLE.
                nineteenVmVisibleGet = ViewDataBinding.safeUnbox(nineteenVmVisibleBoxed);
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // The same listener, or null, goes on all four TextViews.
            this.mboundView3.setOnClickListener(NineteenVmReadMoreAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(NineteenVmReadMoreAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(NineteenVmReadMoreAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(NineteenVmReadMoreAndroidViewViewOnClickListener);
        }
        if ((8 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvNineteen, LayoutManagers.linear());
        }
        if ((dirtyFlags & 14) != 0) {
            // Null adapter, item ids and view holder factory leave those choices to the library.
            BindingRecyclerViewAdapters.setAdapter(this.rvNineteen, nineteenVmItemBinding, nineteenVmItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 13) != 0) {
            // The Integer held by visible goes straight into setVisibility, so it must be one of
            // View's visibility constants.
            this.tvEmptyView.setVisibility(nineteenVmVisibleGet);
        }
    }

    @NonNull
    public static ActivityNineteenCongressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNineteenCongressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNineteenCongressBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_nineteen_congress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNineteenCongressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNineteenCongressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_nineteen_congress, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNineteenCongressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNineteenCongressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout key ends in a RuntimeException that shows its tag.
        if ("layout/activity_nineteen_congress_0".equals(view.getTag())) {
            return new ActivityNineteenCongressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
