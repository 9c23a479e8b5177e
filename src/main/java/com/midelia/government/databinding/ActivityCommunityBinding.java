/*
 * Binds a CommunityVM to the activity_community layout: a three-column grid RecyclerView fed from
 * the view model's item list and item binding, a scroll listener, network-state and empty-state
 * visibility, and a network listener on mboundView4. Change notifications from the view model, its
 * two observable fields and its observable list only set bits in mDirtyFlags. executeBindings
 * takes and clears the bits under the lock, reads the view model once, and updates only the views
 * tied to those bits. The grid layout manager is installed only on a full invalidation, while the
 * adapter is set again whenever the list or the view model changes.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.community.vm.CommunityItemVM;
import com.midelia.government.community.vm.CommunityVM;
import com.midelia.government.viewbindingadapter.ViewBindingAdapter;
import com.zennevo.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final RecyclerView rvCommunity;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bits: 1 = isInternetWrok, 2 = items and itemView, 4 = view model, 8 = isEmpty, 16 =
     * mListener, 32 = networkviewLis, 64 = full invalidation. These are separate from the slot
     * numbers below. Starts at -1 and is set to 64 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommunityVM mCommunityVM;

    public ActivityCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: 0 isInternetWrok, 1 items, 2 the view model, 3 isEmpty. The view
        // model sits in slot 2, not 0.
        super(bindingComponent, root, 4);
        // rvCommunity comes from slot 2 and tvTitle and imgEmpty from the id slots 5 and 6. Only
        // the tagged views have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgEmpty = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvCommunity = (RecyclerView) bindings[2];
        this.rvCommunity.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 is inside every mask executeBindings tests and is the only bit that sets the
            // layout manager, so the grid is installed only by this call, including the first
            // bind.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from any setter or change callback until executeBindings consumes the bits.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 71 is accepted; other ids return false and change nothing.
        if (71 == variableId) {
            this.setCommunityVM((CommunityVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCommunityVM(@Nullable CommunityVM CommunityVM) {
        // Slot 2 now observes the new view model. Bit 4 appears in masks 69, 70, 76, 84 and 100,
        // so every binding except the layout manager is recomputed.
        this.updateRegistration(2, CommunityVM);
        this.mCommunityVM = CommunityVM;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public CommunityVM getCommunityVM() {
        return this.mCommunityVM;
    }

    /**
     * Dispatches by the slot given to updateRegistration; a true result means a bit was set and a
     * rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCommunityVMIsInternetWrok((ObservableField)object, fieldId);
            case 1:
                return this.onChangeCommunityVMItems((ObservableList)object, fieldId);
            case 2:
                return this.onChangeCommunityVM((CommunityVM)object, fieldId);
            case 3:
                return this.onChangeCommunityVMIsEmpty((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change in the registered isInternetWrok field marks bit 1, the same bit as view-model
     * property 121.
     */
    private boolean onChangeCommunityVMIsInternetWrok(ObservableField<Boolean> communityVMIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * A change in the item list marks bit 2, which makes executeBindings set the adapter again
     * with the current items and itemView.
     */
    private boolean onChangeCommunityVMItems(ObservableList<CommunityItemVM> communityVMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps view-model property ids to bits: 0 to 4 (everything), 121 to 1, 141 to 2, 149 to 16,
     * 118 to 8 and 160 to 32. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeCommunityVM(CommunityVM communityVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 121) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 141) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 149) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 118) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 160) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * A change in the registered isEmpty field marks bit 8, the same as view-model property 118.
     */
    private boolean onChangeCommunityVMIsEmpty(ObservableField<Boolean> communityVMIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; changes during the update set new bits and
            // trigger a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int communityVMIsInternetWrokViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener communityVMNetworkviewLis = null;
        RecyclerView.OnScrollListener communityVMMListener = null;
        int communityVMIsInternetWrokViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> communityVMIsInternetWrok = null;
        int communityVMIsEmptyViewVISIBLEViewGONE = 0;
        ObservableList<CommunityItemVM> communityVMItems = null;
        Boolean communityVMIsInternetWrokGet = null;
        Boolean communityVMIsEmptyGet = null;
        ObservableField<Boolean> communityVMIsEmpty = null;
        CommunityVM communityVM = this.mCommunityVM;
        ItemBinding<CommunityItemVM> communityVMItemView = null;
        // 127 covers all seven bits; with none set, only the mask-64 and later checks can run, and
        // they find nothing.
        if ((dirtyFlags & 127L) != 0L) {
            // 100 = 64|32|4; with no view model the listener stays null.
            if ((dirtyFlags & 100L) != 0L && communityVM != null) {
                communityVMNetworkviewLis = communityVM.networkviewLis;
            }

            // 84 = 64|16|4.
            if ((dirtyFlags & 84L) != 0L && communityVM != null) {
                communityVMMListener = communityVM.mListener;
            }

            boolean communityVMIsEmptyGetUnboxed;
            // 69 = 64|4|1. Example: property 121 sets bit 1, so only this block and the
            // mboundView1/mboundView4 visibility update run.
            if ((dirtyFlags & 69L) != 0L) {
                if (communityVM != null) {
                    communityVMIsInternetWrok = communityVM.isInternetWrok;
                }

                this.updateRegistration(0, communityVMIsInternetWrok);
                if (communityVMIsInternetWrok != null) {
                    communityVMIsInternetWrokGet = communityVMIsInternetWrok.get();
                }

                // A null value unboxes to false. This local holds the network flag here and is
                // reused below for isEmpty.
                communityVMIsEmptyGetUnboxed = ViewDataBinding.safeUnbox(communityVMIsInternetWrokGet);
                if ((dirtyFlags & 69L) != 0L) {
                    if (communityVMIsEmptyGetUnboxed) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. When online, mboundView1 is shown and
                // mboundView4 hidden; when the flag is false or null, the reverse.
                communityVMIsInternetWrokViewVISIBLEViewGONE = communityVMIsEmptyGetUnboxed ? 0 : 8;
                communityVMIsInternetWrokViewGONEViewVISIBLE = communityVMIsEmptyGetUnboxed ? 8 : 0;
            }

            // 70 = 64|4|2. itemView is read together with items but is not registered, so a new
            // itemView is seen only when this block runs for another reason.
            if ((dirtyFlags & 70L) != 0L) {
                if (communityVM != null) {
                    communityVMItems = communityVM.items;
                    communityVMItemView = communityVM.itemView;
                }

                this.updateRegistration(1, communityVMItems);
            }

            // 76 = 64|8|4. When isEmpty is true, mboundView3 is visible; when it is false or null,
            // it is GONE.
            if ((dirtyFlags & 76L) != 0L) {
                if (communityVM != null) {
                    communityVMIsEmpty = communityVM.isEmpty;
                }

                this.updateRegistration(3, communityVMIsEmpty);
                if (communityVMIsEmpty != null) {
                    communityVMIsEmptyGet = communityVMIsEmpty.get();
                }

                communityVMIsEmptyGetUnboxed = ViewDataBinding.safeUnbox(communityVMIsEmptyGet);
                if ((dirtyFlags & 76L) != 0L) {
                    if (communityVMIsEmptyGetUnboxed) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                communityVMIsEmptyViewVISIBLEViewGONE = communityVMIsEmptyGetUnboxed ? 0 : 8;
            }
        }

        if ((dirtyFlags & 69L) != 0L) {
            this.mboundView1.setVisibility(communityVMIsInternetWrokViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(communityVMIsInternetWrokViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 76L) != 0L) {
            this.mboundView3.setVisibility(communityVMIsEmptyViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 100L) != 0L) {
            // The network listener, possibly null, is attached to mboundView4, the view shown when
            // offline.
            viewbindingAdapter.setNetworkViewListener(this.mboundView4, communityVMNetworkviewLis);
        }

        if ((dirtyFlags & 64L) != 0L) {
            // Three columns; reached only through bit 64, so a new view model does not replace the
            // layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvCommunity, LayoutManagers.grid(3));
        }

        if ((dirtyFlags & 84L) != 0L) {
            // Receives the view model's scroll listener, or null when there is no view model.
            ViewBindingAdapter.setRVScrollListenerp(this.rvCommunity, communityVMMListener);
        }

        if ((dirtyFlags & 70L) != 0L) {
            // Passes the item binding and the observable list, with null for the adapter, item-id
            // and view-holder-factory arguments.
            BindingRecyclerViewAdapters.setAdapter(this.rvCommunity, communityVMItemView, communityVMItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

    }

    /**
     * Overloads without a component use DataBindingUtil's default. Those taking a root go through
     * DataBindingUtil.inflate, while the root-less ones inflate a detached view and validate it in
     * bind.
     */
    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telrinia.R.layout.activity_community, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the layout marker, including null, throws RuntimeException naming the
        // tag.
        if (!"layout/activity_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCommunityBinding(bindingComponent, view);
        }
    }

    static {
        // Runs at class initialisation, so both id slots exist before any constructor calls
        // mapBindings.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.midelia.government.R.id.img_empty, 6);
    }
}
