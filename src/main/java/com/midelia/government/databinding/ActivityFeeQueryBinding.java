/*
 * Binds a fee-query screen's views to a FeeQueryVM: the constructor looks up sixteen views from
 * the inflated layout, setFeeviewModule stores the view model, and executeBindings copies its
 * texts, check state, visibilities, list items, focus-effect settings and click handlers onto
 * those views. Eleven observable sources, the view model itself plus ten of its ObservableField or
 * ObservableList members, are registered under local ids 0 to 10. When one reports a change,
 * onFieldChange ORs a bit into mDirtyFlags and the base class schedules a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose mask
 * overlaps them, while bit 0x8000 from invalidateAll is in every mask.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.viewbindingadapter.MainUpViewBindingAdapter;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.R;
import com.midelia.government.feequery.vm.FeeQueryVM;
import com.midelia.government.feequery.vm.NavigationItemVM;
import com.midelia.government.view.LastFocusListview;
import com.midelia.government.viewbindingadapter.ViewBindingAdapter;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityFeeQueryBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings finds child views only by their binding tags and by the
     * ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry no binding tag, by resource id, to slots 14 and 15 of the
     * array mapBindings fills; they have no bound expressions, which is why the constructor leaves
     * their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once and reused across rebinds; each rebind only points it at the current view
     * model.
     */
    private OnClickListenerImpl mChoseAllRightListener;
    private OnClickListenerImpl1 mSettlementListener;
    /**
     * Pending-change bits, starting as all ones so nothing counts as clean until the constructor's
     * invalidateAll replaces them with 0x8000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Last value passed to setFeeviewModule; when null every bound view receives a null text, a
     * null listener or a default value.
     */
    @Nullable
    private FeeQueryVM mFeeviewModule;
    @NonNull
    public final CheckBox btnChoseAll;
    @NonNull
    public final Button btnSettlement;
    @NonNull
    public final FrameLayout feeFrameLayout;
    @NonNull
    public final LastFocusListview listviewFee;
    @NonNull
    public final LinearLayout llChoseAll;
    @NonNull
    public final MainUpView mainUpViewFee;
    @NonNull
    public final RelativeMainLayout mainViewFee;
    /**
     * The one bound view without a public field; only its visibility and its network listener are
     * set.
     */
    @NonNull
    private final RelativeLayout boundView5;
    @NonNull
    public final RelativeLayout rlPayContent;
    @NonNull
    public final RelativeLayout rlPayTitle;
    @NonNull
    public final TextView tvChoseAll;
    @NonNull
    public final TextView tvLiquidatedDamages;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvNotPay;
    @NonNull
    public final TextView tvPrePay;
    @NonNull
    public final TextView tvSum;

    static {
        sViewsWithIds.put(R.id.ll_chose_all, 14);
        sViewsWithIds.put(R.id.tv_chose_all, 15);
    }

    public ActivityFeeQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of observable local ids, matching onFieldChange cases 0 to 10.
        super(bindingComponent, root, 11);
        // mapBindings walks the view tree once and fills a 16-slot array by binding tag or by the
        // ids in sViewsWithIds; each cast below relies on its slot holding that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnChoseAll = (CheckBox) bindings[7];
        // Clearing the binding tags after lookup leaves each view's plain tag free for other use.
        this.btnChoseAll.setTag(null);
        this.btnSettlement = (Button) bindings[13];
        this.btnSettlement.setTag(null);
        this.feeFrameLayout = (FrameLayout) bindings[4];
        this.feeFrameLayout.setTag(null);
        this.listviewFee = (LastFocusListview) bindings[3];
        this.listviewFee.setTag(null);
        this.llChoseAll = (LinearLayout) bindings[14];
        this.mainUpViewFee = (MainUpView) bindings[1];
        // mainUpViewFee gets the tag "upView" instead of null, so any lookup of this view by that
        // tag depends on the value.
        this.mainUpViewFee.setTag("upView");
        this.mainViewFee = (RelativeMainLayout) bindings[0];
        this.mainViewFee.setTag(null);
        this.boundView5 = (RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        this.rlPayContent = (RelativeLayout) bindings[10];
        this.rlPayContent.setTag(null);
        this.rlPayTitle = (RelativeLayout) bindings[6];
        this.rlPayTitle.setTag(null);
        this.tvChoseAll = (TextView) bindings[15];
        this.tvLiquidatedDamages = (TextView) bindings[12];
        this.tvLiquidatedDamages.setTag(null);
        this.tvMsg = (TextView) bindings[2];
        this.tvMsg.setTag(null);
        this.tvNotPay = (TextView) bindings[9];
        this.tvNotPay.setTag(null);
        this.tvPrePay = (TextView) bindings[8];
        this.tvPrePay.setTag(null);
        this.tvSum = (TextView) bindings[11];
        this.tvSum.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        this.setRootTag(root);
        // Views stay unbound until this first full pass runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Bit 0x8000 is part of every binding mask and forces a full rebind.
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }

        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit awaits executeBindings, including the initial all-ones
            // value.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 10 is accepted; any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                this.setFeeviewModule((FeeQueryVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFeeviewModule(@Nullable FeeQueryVM FeeviewModule) {
        // Registering under local id 2 moves the change listener from any earlier view model to
        // this one; a null argument just drops it.
        this.updateRegistration(2, FeeviewModule);
        this.mFeeviewModule = FeeviewModule;
        synchronized (this) {
            // Bit 4 is in every mask of executeBindings, so a new view model makes the next pass
            // re-read every member and re-register each nested observable.
            this.mDirtyFlags |= 4L;
        }

        // Observers of this binding's own property 10 see the new value.
        this.notifyPropertyChanged(10);
        // The bit is set before the rebind is requested so the scheduled pass is sure to see it.
        super.requestRebind();
    }

    @Nullable
    public FeeQueryVM getFeeviewModule() {
        return this.mFeeviewModule;
    }

    /**
     * Routes a change on a local id, the same ids passed to updateRegistration in executeBindings,
     * to the handler that sets its bit; true tells the base class to schedule a rebind, false
     * means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // For example, a new value in notPayMoney under local id 0 sets bit 1, and
                // executeBindings then re-reads it under mask 0x8005 and updates tvNotPay alone.
                return this.onChangeFeeviewModuleNotPayMoney((ObservableField) object, fieldId);
            case 1:
                return this.onChangeFeeviewModuleTotal((ObservableField) object, fieldId);
            case 2:
                return this.onChangeFeeviewModule((FeeQueryVM) object, fieldId);
            case 3:
                return this.onChangeFeeviewModuleIsShowRightWindow((ObservableField) object, fieldId);
            case 4:
                return this.onChangeFeeviewModuleIsInternetWrok((ObservableField) object, fieldId);
            case 5:
                return this.onChangeFeeviewModuleServerTitle((ObservableField) object, fieldId);
            case 6:
                return this.onChangeFeeviewModuleBalance((ObservableField) object, fieldId);
            case 7:
                return this.onChangeFeeviewModuleCheckAll((ObservableField) object, fieldId);
            case 8:
                return this.onChangeFeeviewModuleNavList((ObservableList) object, fieldId);
            case 9:
                return this.onChangeFeeviewModuleIsSettlement((ObservableField) object, fieldId);
            case 10:
                return this.onChangeFeeviewModuleLiquidateDamages((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is the whole-object notice an ObservableField sends on set; any other id is
     * ignored, and each single-field handler below follows this pattern with its own bit.
     */
    private boolean onChangeFeeviewModuleNotPayMoney(ObservableField<String> FeeviewModuleNotPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleTotal(ObservableField<String> FeeviewModuleTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Id 0 (all properties) sets bit 4 and refreshes everything; each specific property id sets
     * only the bit of the views that read that property, the same bit its nested observable uses,
     * so swapping a field object on the view model and changing its value lead to the same
     * refresh.
     */
    private boolean onChangeFeeviewModule(FeeQueryVM FeeviewModule, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else if (fieldId == 215) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        } else if (fieldId == 214) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 160) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        } else if (fieldId == 133) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 162) {
            // Id 162 sets bit 1, the notPayMoney bit, so the next pass reads
            // FeeviewModule.notPayMoney again and registers whatever object it now holds.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 254) {
            // Likewise id 254 sets bit 2, re-reading total and updating tvSum.
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 147) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * A new value sets bit 8; that value is later applied as a raw visibility code to both pay
     * panels.
     */
    private boolean onChangeFeeviewModuleIsShowRightWindow(ObservableField<Integer> FeeviewModuleIsShowRightWindow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleIsInternetWrok(ObservableField<Boolean> FeeviewModuleIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleServerTitle(ObservableField<String> FeeviewModuleServerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleBalance(ObservableField<String> FeeviewModuleBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleCheckAll(ObservableField<Boolean> FeeviewModuleCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * List changes arrive with field id 0, so any insert, remove or replace sets bit 256 and hands
     * the list to the adapter again.
     */
    private boolean onChangeFeeviewModuleNavList(ObservableList<NavigationItemVM> FeeviewModuleNavList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleIsSettlement(ObservableField<Boolean> FeeviewModuleIsSettlement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFeeviewModuleLiquidateDamages(ObservableField<String> FeeviewModuleLiquidateDamages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Copies and clears the change bits, reads each member of the view model whose mask overlaps
     * them and re-registers its observable, then writes only the matching views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the same lock the handlers use means a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals default to null, false or 0; with a null view model they stay that way and the
        // views receive those defaults.
        ObservableField<String> FeeviewModuleNotPayMoney = null;
        ObservableField<String> FeeviewModuleTotal = null;
        Boolean FeeviewModuleIsSettlementGet = null;
        int FeeviewModuleRectDrawable = 0;
        boolean FeeviewModuleIsSettlementValue = false;
        Rect FeeviewModuleRectPadding = null;
        View.OnClickListener FeeviewModuleNetworkviewLis = null;
        FeeQueryVM FeeviewModule = this.mFeeviewModule;
        String FeeviewModuleTotalText = null;
        boolean FeeviewModuleCheckAllValue = false;
        ObservableField<Integer> FeeviewModuleIsShowRightWindow = null;
        ObservableField<Boolean> FeeviewModuleIsInternetWrok = null;
        View.OnClickListener FeeviewModuleChoseAllRightListener = null;
        ObservableField<String> FeeviewModuleServerTitle = null;
        String FeeviewModuleBalanceText = null;
        boolean FeeviewModuleIsInternetWrokValue = false;
        ItemBinding<NavigationItemVM> FeeviewModuleItemView = null;
        ObservableField<String> FeeviewModuleBalance = null;
        int FeeviewModuleIsInternetWrokGoneVisible = 0;
        ObservableField<Boolean> FeeviewModuleCheckAll = null;
        View.OnClickListener FeeviewModuleSettlementListener = null;
        EffectNoDrawBridge FeeviewModuleBridge = null;
        Boolean FeeviewModuleCheckAllGet = null;
        Integer FeeviewModuleIsShowRightWindowGet = null;
        ObservableList<NavigationItemVM> FeeviewModuleNavList = null;
        String FeeviewModuleNotPayMoneyText = null;
        Boolean FeeviewModuleIsInternetWrokGet = null;
        String FeeviewModuleServerTitleText = null;
        ObservableField<Boolean> FeeviewModuleIsSettlement = null;
        int FeeviewModuleIsShowRightWindowValue = 0;
        int FeeviewModuleIsInternetWrokVisibleGone = 0;
        ObservableField<String> FeeviewModuleLiquidateDamages = null;
        String FeeviewModuleLiquidateDamagesText = null;
        // 0xFFFF covers every bit the handlers set plus 0x8000, so all reads are skipped when
        // nothing is pending.
        if ((dirtyFlags & 65535L) != 0L) {
            // Mask 0x8005 joins bit 1 (notPayMoney value), bit 4 (view model) and 0x8000 (full
            // rebind); each later mask pairs bits 4 and 0x8000 with the bit of its own member in
            // the same way.
            if ((dirtyFlags & 32773L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleNotPayMoney = FeeviewModule.notPayMoney;
                }

                // Passing the current field, or null, replaces the listener on any earlier field
                // object held under local id 0.
                this.updateRegistration(0, FeeviewModuleNotPayMoney);
                if (FeeviewModuleNotPayMoney != null) {
                    FeeviewModuleNotPayMoneyText = FeeviewModuleNotPayMoney.get();
                }
            }

            if ((dirtyFlags & 32774L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleTotal = FeeviewModule.total;
                }

                this.updateRegistration(1, FeeviewModuleTotal);
                if (FeeviewModuleTotal != null) {
                    FeeviewModuleTotalText = FeeviewModuleTotal.get();
                }
            }

            // rectDrawable, rectPadding and networkviewLis are read as plain members without
            // registration, so only bit 4, 0x8000 or their own property-id bit refreshes them.
            if ((dirtyFlags & 40964L) != 0L && FeeviewModule != null) {
                FeeviewModuleRectDrawable = FeeviewModule.rectDrawable;
            }

            if ((dirtyFlags & 36868L) != 0L && FeeviewModule != null) {
                FeeviewModuleRectPadding = FeeviewModule.rectPadding;
            }

            if ((dirtyFlags & 49156L) != 0L && FeeviewModule != null) {
                FeeviewModuleNetworkviewLis = FeeviewModule.networkviewLis;
            }

            if ((dirtyFlags & 32780L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleIsShowRightWindow = FeeviewModule.isShowRightWindow;
                }

                this.updateRegistration(3, FeeviewModuleIsShowRightWindow);
                if (FeeviewModuleIsShowRightWindow != null) {
                    FeeviewModuleIsShowRightWindowGet = FeeviewModuleIsShowRightWindow.get();
                }

                // safeUnbox turns a null Integer into 0, which as a visibility shows both pay
                // panels.
                FeeviewModuleIsShowRightWindowValue = ViewDataBinding.safeUnbox(FeeviewModuleIsShowRightWindowGet);
            }

            if ((dirtyFlags & 32788L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleIsInternetWrok = FeeviewModule.isInternetWrok;
                }

                this.updateRegistration(4, FeeviewModuleIsInternetWrok);
                if (FeeviewModuleIsInternetWrok != null) {
                    FeeviewModuleIsInternetWrokGet = FeeviewModuleIsInternetWrok.get();
                }

                // A null value counts as false here, so with no network state feeFrameLayout is
                // hidden and boundView5 shown.
                FeeviewModuleIsInternetWrokValue = ViewDataBinding.safeUnbox(FeeviewModuleIsInternetWrokGet);
                if ((dirtyFlags & 32788L) != 0L) {
                    if (FeeviewModuleIsInternetWrokValue) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE: true shows feeFrameLayout and hides
                // boundView5, false does the reverse.
                FeeviewModuleIsInternetWrokGoneVisible = FeeviewModuleIsInternetWrokValue ? 8 : 0;
                FeeviewModuleIsInternetWrokVisibleGone = FeeviewModuleIsInternetWrokValue ? 0 : 8;
            }

            // Listeners are built only for a non-null view model; otherwise both locals stay null
            // and the buttons lose their click handlers.
            if ((dirtyFlags & 32772L) != 0L && FeeviewModule != null) {
                if (this.mChoseAllRightListener == null) {
                    this.mChoseAllRightListener = new OnClickListenerImpl();
                }

                // setValue returns the same listener instance, so a later rebind only swaps the
                // target view model.
                FeeviewModuleChoseAllRightListener = this.mChoseAllRightListener.setValue(FeeviewModule);
                if (this.mSettlementListener == null) {
                    this.mSettlementListener = new OnClickListenerImpl1();
                }

                FeeviewModuleSettlementListener = this.mSettlementListener.setValue(FeeviewModule);
            }

            if ((dirtyFlags & 32804L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleServerTitle = FeeviewModule.serverTitle;
                }

                this.updateRegistration(5, FeeviewModuleServerTitle);
                if (FeeviewModuleServerTitle != null) {
                    FeeviewModuleServerTitleText = FeeviewModuleServerTitle.get();
                }
            }

            // itemView and NavList are read together because the adapter needs both, but only the
            // list is observable and registered.
            if ((dirtyFlags & 33028L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleItemView = FeeviewModule.itemView;
                    FeeviewModuleNavList = FeeviewModule.NavList;
                }

                this.updateRegistration(8, FeeviewModuleNavList);
            }

            if ((dirtyFlags & 32836L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleBalance = FeeviewModule.balance;
                }

                this.updateRegistration(6, FeeviewModuleBalance);
                if (FeeviewModuleBalance != null) {
                    FeeviewModuleBalanceText = FeeviewModuleBalance.get();
                }
            }

            if ((dirtyFlags & 32900L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleCheckAll = FeeviewModule.checkAll;
                }

                this.updateRegistration(7, FeeviewModuleCheckAll);
                if (FeeviewModuleCheckAll != null) {
                    FeeviewModuleCheckAllGet = FeeviewModuleCheckAll.get();
                }

                // A null check-all value unboxes to false, leaving the box unchecked.
                FeeviewModuleCheckAllValue = ViewDataBinding.safeUnbox(FeeviewModuleCheckAllGet);
            }

            if ((dirtyFlags & 34820L) != 0L && FeeviewModule != null) {
                FeeviewModuleBridge = FeeviewModule.bridge;
            }

            if ((dirtyFlags & 33284L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleIsSettlement = FeeviewModule.isSettlement;
                }

                this.updateRegistration(9, FeeviewModuleIsSettlement);
                if (FeeviewModuleIsSettlement != null) {
                    FeeviewModuleIsSettlementGet = FeeviewModuleIsSettlement.get();
                }

                FeeviewModuleIsSettlementValue = ViewDataBinding.safeUnbox(FeeviewModuleIsSettlementGet);
            }

            if ((dirtyFlags & 33796L) != 0L) {
                if (FeeviewModule != null) {
                    FeeviewModuleLiquidateDamages = FeeviewModule.liquidateDamages;
                }

                this.updateRegistration(10, FeeviewModuleLiquidateDamages);
                if (FeeviewModuleLiquidateDamages != null) {
                    FeeviewModuleLiquidateDamagesText = FeeviewModuleLiquidateDamages.get();
                }
            }
        }

        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 32900L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.btnChoseAll, FeeviewModuleCheckAllValue);
        }

        if ((dirtyFlags & 32772L) != 0L) {
            // Both buttons share mask 0x8004 because their listeners depend only on which view
            // model is set.
            this.btnChoseAll.setOnClickListener(FeeviewModuleChoseAllRightListener);
            this.btnSettlement.setOnClickListener(FeeviewModuleSettlementListener);
        }

        if ((dirtyFlags & 33284L) != 0L) {
            ViewBindingAdapter.setCheckChangeListener(this.btnSettlement, FeeviewModuleIsSettlementValue);
        }

        if ((dirtyFlags & 32788L) != 0L) {
            // The two views always get opposite visibilities, so exactly one of them is shown.
            this.feeFrameLayout.setVisibility(FeeviewModuleIsInternetWrokVisibleGone);
            this.boundView5.setVisibility(FeeviewModuleIsInternetWrokGoneVisible);
        }

        if ((dirtyFlags & 33028L) != 0L) {
            // Passes the item binding and the observable list, with no item type count, no
            // existing adapter, no drop-down layout and no id or enabled callbacks.
            BindingCollectionAdapters.setAdapter(this.listviewFee, FeeviewModuleItemView, (Integer) null, FeeviewModuleNavList, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }

        if ((dirtyFlags & 34820L) != 0L) {
            // Bridge, padding and drawable each have their own mask, so one can change on
            // mainUpViewFee without resetting the others.
            MainUpViewBindingAdapter.setEffectBridge(this.mainUpViewFee, FeeviewModuleBridge);
        }

        if ((dirtyFlags & 36868L) != 0L) {
            MainUpViewBindingAdapter.setUpRectPadding(this.mainUpViewFee, FeeviewModuleRectPadding);
        }

        if ((dirtyFlags & 40964L) != 0L) {
            MainUpViewBindingAdapter.setUpRectDrawable(this.mainUpViewFee, FeeviewModuleRectDrawable);
        }

        if ((dirtyFlags & 49156L) != 0L) {
            viewbindingAdapter.setNetworkViewListener(this.boundView5, FeeviewModuleNetworkviewLis);
        }

        if ((dirtyFlags & 32780L) != 0L) {
            // Both panels take the same raw value, so isShowRightWindow must hold a valid
            // visibility code such as 0, 4 or 8.
            this.rlPayContent.setVisibility(FeeviewModuleIsShowRightWindowValue);
            this.rlPayTitle.setVisibility(FeeviewModuleIsShowRightWindowValue);
        }

        if ((dirtyFlags & 33796L) != 0L) {
            // With a null field or view model the text is null, which clears the TextView.
            TextViewBindingAdapter.setText(this.tvLiquidatedDamages, FeeviewModuleLiquidateDamagesText);
        }

        if ((dirtyFlags & 32804L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMsg, FeeviewModuleServerTitleText);
        }

        if ((dirtyFlags & 32773L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNotPay, FeeviewModuleNotPayMoneyText);
        }

        if ((dirtyFlags & 32836L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrePay, FeeviewModuleBalanceText);
        }

        if ((dirtyFlags & 32774L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSum, FeeviewModuleTotalText);
        }

    }

    @NonNull
    public static ActivityFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; the cast holds
        // because this class is bound to activity_fee_query.
        return (ActivityFeeQueryBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_fee_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_fee_query, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeeQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeeQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/activity_fee_query_0"; any other view, or one
        // whose tag an earlier binding already cleared, throws rather than binding mismatched
        // views.
        if (!"layout/activity_fee_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFeeQueryBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards btnSettlement clicks to the settlement method of the one view model it currently
     * holds.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FeeQueryVM value;

        public OnClickListenerImpl1() {
        }

        public ActivityFeeQueryBinding.OnClickListenerImpl1 setValue(FeeQueryVM value) {
            this.value = value;
            // Returns null for a null view model so the button gets no listener, which keeps
            // onClick from running with a null target.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.settlement(arg0);
        }
    }

    /**
     * Same pattern for btnChoseAll, forwarding clicks to choseAllRight on the current view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeeQueryVM value;

        public OnClickListenerImpl() {
        }

        public ActivityFeeQueryBinding.OnClickListenerImpl setValue(FeeQueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.choseAllRight(arg0);
        }
    }
}
