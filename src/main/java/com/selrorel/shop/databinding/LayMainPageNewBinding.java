/*
 * Binds the main-page layout's views to a MainPageVM. The constructor collects twelve views.
 * setViewModule and the change callbacks record what changed as bits in mDirtyFlags.
 * executeBindings later reads those bits, pulls current values from the view model's observable
 * fields and pushes them onto the seven tab views and the network hint container. Each
 * ObservableField is registered in its own listener slot (0–9, with slot 5 for the view model
 * itself), and onFieldChange routes each slot's callback to a handler that sets the matching bit;
 * bit 2048 (full refresh) and bit 32 (new view model) are in every mask, so either one refreshes
 * every binding.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.main.MainPageVM;
import com.selrorel.shop.main.MainTabView;
import com.selrorel.shop.viewbindingadapter.MainTabViewBindingAdapter;
import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.selrorel.shop.widget.ShopRelativeMainLayout;
import com.open.androidtvwidget.view.RelativeMainLayout;

public class LayMainPageNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the three views that have an id but no bound expression to their fixed
     * indices 9, 10 and 11 in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final ShopRelativeMainLayout layoutSideBar;
    @NonNull
    public final RelativeMainLayout mainView;
    /**
     * One bit per value to re-read: 1 orderVisible, 2 tabInVisible, 4 isInternetWrok, 8 orderNum,
     * 16 goodsCartVisible, 32 view model, 64 goodsCartNum, 128 collectionNum, 256
     * collectionVisible, 512 tabNameArray, 1024 networkviewLis, 2048 everything. It starts at -1
     * (all bits set) and is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Container whose visibility follows the network state and whose click listener comes from the
     * view model.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    public final MainTabView reflectCollection;
    @NonNull
    public final MainTabView reflectIdle;
    @NonNull
    public final MainTabView reflectMainPage;
    @NonNull
    public final MainTabView reflectMessage;
    @NonNull
    public final MainTabView reflectOrders;
    @NonNull
    public final MainTabView reflectShopCart;
    @NonNull
    public final MainTabView reflectShops;
    @NonNull
    public final TextView tvShopOnline;
    /**
     * May stay null; executeBindings then binds default values instead of failing.
     */
    @Nullable
    private MainPageVM mViewModule;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shopOnline, 9);
        sViewsWithIds.put(R.id.layout_sideBar, 10);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.layout_frame, 11);
    }

    public LayMainPageNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of listener slots, matching localFieldId 0–9 in onFieldChange.
        super(bindingComponent, root, 10);
        // Fills a 12-element array: indices 0–8 are views located through the layout's binding
        // tags, and 9–11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutFrame = (FrameLayout) bindings[11];
        this.layoutSideBar = (ShopRelativeMainLayout) bindings[10];
        this.mainView = (RelativeMainLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located; the tab views' tags are later
        // reused for their names.
        this.mainView.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.reflectCollection = (MainTabView) bindings[5];
        this.reflectCollection.setTag(null);
        this.reflectIdle = (MainTabView) bindings[7];
        this.reflectIdle.setTag(null);
        this.reflectMainPage = (MainTabView) bindings[1];
        this.reflectMainPage.setTag(null);
        this.reflectMessage = (MainTabView) bindings[6];
        this.reflectMessage.setTag(null);
        this.reflectOrders = (MainTabView) bindings[4];
        this.reflectOrders.setTag(null);
        this.reflectShopCart = (MainTabView) bindings[3];
        this.reflectShopCart.setTag(null);
        this.reflectShops = (MainTabView) bindings[2];
        this.reflectShops.setTag(null);
        this.tvShopOnline = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2048 is part of every mask in
            // executeBindings and so already covers all other bits.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1 written at construction before the first
            // pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 266 is handled here; any other id returns false, so the caller learns
        // that this layout does not declare it.
        if (266 == variableId) {
            setViewModule((MainPageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModule(@Nullable MainPageVM ViewModule) {
        // Moves the slot-5 listener from the previous view model to this one, so the view model's
        // own property notifications reach onChangeViewModule.
        updateRegistration(5, ViewModule);
        this.mViewModule = ViewModule;
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass re-reads every field from the new model
            // and re-registers slots 0–4 and 6–9 on its field objects.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Nullable
    public MainPageVM getViewModule() {
        return this.mViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a bit
        // was set, and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return onChangeViewModuleOrderVisible((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModuleTabInVisible((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModuleIsInternetWrok((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModuleOrderNum((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModuleGoodsCartVisible((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModule((MainPageVM) object, fieldId);
            case 6:
                return onChangeViewModuleGoodsCartNum((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModuleCollectionNum((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModuleCollectionVisible((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModuleTabNameArray((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports its own changes with fieldId 0, so only that id marks the value
     * dirty; any other id is ignored.
     */
    private boolean onChangeViewModuleOrderVisible(ObservableField<Integer> ViewModuleOrderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleTabInVisible(ObservableField<Integer> ViewModuleTabInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleIsInternetWrok(ObservableField<Boolean> ViewModuleIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleOrderNum(ObservableField<String> ViewModuleOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleGoodsCartVisible(ObservableField<Integer> ViewModuleGoodsCartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 is a change of the whole model. Other known ids set the bit of the field they
     * affect: 93→64, 94→16, 185→8, 187→1, 66→128, 67→256, 121→4, 160→1024. For example, id 187
     * sets bit 1, so the next pass reads vM.orderVisible again and re-registers slot 0 on whatever
     * object that field now holds.
     */
    private boolean onChangeViewModule(MainPageVM ViewModule, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 160) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Same pattern for the field registered in slot 6, feeding bit 64.
     */
    private boolean onChangeViewModuleGoodsCartNum(ObservableField<String> ViewModuleGoodsCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleCollectionNum(ObservableField<String> ViewModuleCollectionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModuleCollectionVisible(ObservableField<Integer> ViewModuleCollectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 refreshes all seven tab names together, because they come from one array.
     */
    private boolean onChangeViewModuleTabNameArray(ObservableField<String[]> ViewModuleTabNameArray, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock before any work. A change that arrives
        // during this pass sets fresh bits and leads to another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Integer> orderVisible = null;
        Integer orderVisibleGet = null;
        int orderVisibleValue = 0;
        ObservableField<Integer> tabInVisible = null;
        Integer tabInVisibleGet = null;
        int tabInVisibleValue = 0;
        ObservableField<Boolean> isInternetWrok = null;
        Boolean isInternetWrokGet = null;
        int networkViewVisibility = 0;
        ObservableField<String> orderNum = null;
        String orderNumGet = null;
        ObservableField<Integer> goodsCartVisible = null;
        Integer goodsCartVisibleGet = null;
        int goodsCartVisibleValue = 0;
        ObservableField<String> goodsCartNum = null;
        String goodsCartNumGet = null;
        ObservableField<String> collectionNum = null;
        String collectionNumGet = null;
        ObservableField<Integer> collectionVisible = null;
        Integer collectionVisibleGet = null;
        int collectionVisibleValue = 0;
        ObservableField<String[]> tabNameArray = null;
        String[] tabNameArrayGet = null;
        String tabName0 = null;
        String tabName1 = null;
        String tabName2 = null;
        String tabName3 = null;
        String tabName4 = null;
        String tabName5 = null;
        String tabName6 = null;
        View.OnClickListener networkviewLis = null;
        // With a null vM every field stays null. safeUnbox then yields 0 or false, so views
        // receive null text and 0 as their visibility value.
        MainPageVM vM = this.mViewModule;
        // 4095 covers bits 0–11. With none of them set, only the write stage below is reached, and
        // all its masks also miss.
        if ((dirtyFlags & 4095) != 0) {
            // 2081 = 2048 | 32 | 1, so this block runs on a full refresh, a new view model or an
            // orderVisible change. The other masks follow the same scheme with their own bit: 2082
            // (2), 2084 (4), 2088 (8), 2096 (16), 2144 (64), 2208 (128), 2336 (256), 2592 (512),
            // 3104 (1024).
            if ((dirtyFlags & 2081) != 0) {
                if (vM != null) {
                    orderVisible = vM.orderVisible;
                }
                // Registering again on every pass moves the listener to the field object the view
                // model currently holds; passing null drops the slot's listener.
                updateRegistration(0, orderVisible);
                if (orderVisible != null) {
                    orderVisibleGet = orderVisible.get();
                }
                orderVisibleValue = ViewDataBinding.safeUnbox(orderVisibleGet);
            }
            if ((dirtyFlags & 2082) != 0) {
                if (vM != null) {
                    tabInVisible = vM.tabInVisible;
                }
                updateRegistration(1, tabInVisible);
                if (tabInVisible != null) {
                    tabInVisibleGet = tabInVisible.get();
                }
                tabInVisibleValue = ViewDataBinding.safeUnbox(tabInVisibleGet);
            }
            if ((dirtyFlags & 2084) != 0) {
                if (vM != null) {
                    isInternetWrok = vM.isInternetWrok;
                }
                updateRegistration(2, isInternetWrok);
                if (isInternetWrok != null) {
                    isInternetWrokGet = isInternetWrok.get();
                }
                // A null Boolean unboxes to false, so an unknown network state shows the hint
                // container.
                boolean isInternetWrokValue = ViewDataBinding.safeUnbox(isInternetWrokGet);
                if ((dirtyFlags & 2084) != 0) {
                    if (isInternetWrokValue) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // The network hint is hidden while the connection works
                networkViewVisibility = isInternetWrokValue ? View.GONE : View.VISIBLE;
            }
            // String values are passed on as they are, so a null count reaches the adapter
            // unchanged.
            if ((dirtyFlags & 2088) != 0) {
                if (vM != null) {
                    orderNum = vM.orderNum;
                }
                updateRegistration(3, orderNum);
                if (orderNum != null) {
                    orderNumGet = orderNum.get();
                }
            }
            if ((dirtyFlags & 2096) != 0) {
                if (vM != null) {
                    goodsCartVisible = vM.goodsCartVisible;
                }
                updateRegistration(4, goodsCartVisible);
                if (goodsCartVisible != null) {
                    goodsCartVisibleGet = goodsCartVisible.get();
                }
                goodsCartVisibleValue = ViewDataBinding.safeUnbox(goodsCartVisibleGet);
            }
            if ((dirtyFlags & 2144) != 0) {
                if (vM != null) {
                    goodsCartNum = vM.goodsCartNum;
                }
                updateRegistration(6, goodsCartNum);
                if (goodsCartNum != null) {
                    goodsCartNumGet = goodsCartNum.get();
                }
            }
            if ((dirtyFlags & 2208) != 0) {
                if (vM != null) {
                    collectionNum = vM.collectionNum;
                }
                updateRegistration(7, collectionNum);
                if (collectionNum != null) {
                    collectionNumGet = collectionNum.get();
                }
            }
            if ((dirtyFlags & 2336) != 0) {
                if (vM != null) {
                    collectionVisible = vM.collectionVisible;
                }
                updateRegistration(8, collectionVisible);
                if (collectionVisible != null) {
                    collectionVisibleGet = collectionVisible.get();
                }
                collectionVisibleValue = ViewDataBinding.safeUnbox(collectionVisibleGet);
            }
            if ((dirtyFlags & 2592) != 0) {
                if (vM != null) {
                    tabNameArray = vM.tabNameArray;
                }
                updateRegistration(9, tabNameArray);
                if (tabNameArray != null) {
                    tabNameArrayGet = tabNameArray.get();
                }
                // getFromArray returns null for an index outside the array. A five-name array
                // therefore leaves tabName5 and tabName6 null instead of throwing, and a null
                // array leaves all seven null.
                if (tabNameArrayGet != null) {
                    tabName3 = getFromArray(tabNameArrayGet, 3);
                    tabName6 = getFromArray(tabNameArrayGet, 6);
                    tabName5 = getFromArray(tabNameArrayGet, 5);
                    tabName0 = getFromArray(tabNameArrayGet, 0);
                    tabName2 = getFromArray(tabNameArrayGet, 2);
                    tabName1 = getFromArray(tabNameArrayGet, 1);
                    tabName4 = getFromArray(tabNameArrayGet, 4);
                }
            }
            // The listener is read only from a non-null model; otherwise null is handed to the
            // adapter below.
            if ((dirtyFlags & 3104) != 0 && vM != null) {
                networkviewLis = vM.networkviewLis;
            }
        }
        // All writes happen after all reads. Each write repeats the mask of its read, so a view is
        // touched only when its source was read in this pass.
        if ((dirtyFlags & 2084) != 0) {
            this.mboundView8.setVisibility(networkViewVisibility);
        }
        if ((dirtyFlags & 3104) != 0) {
            // Runs on bits 2048, 32 or 1024; the last is set only by view-model property id 160.
            viewbindingAdapter.setNetworkViewListener(this.mboundView8, networkviewLis);
        }
        if ((dirtyFlags & 2592) != 0) {
            // Array index to tab: 0 main page, 1 shops, 2 shop cart, 3 orders, 4 collection, 5
            // message, 6 idle. Each name goes both into the view's tag and through the adapter.
            this.reflectCollection.setTag(tabName4);
            MainTabViewBindingAdapter.setTabName(this.reflectCollection, tabName4);
            this.reflectIdle.setTag(tabName6);
            MainTabViewBindingAdapter.setTabName(this.reflectIdle, tabName6);
            this.reflectMainPage.setTag(tabName0);
            MainTabViewBindingAdapter.setTabName(this.reflectMainPage, tabName0);
            this.reflectMessage.setTag(tabName5);
            MainTabViewBindingAdapter.setTabName(this.reflectMessage, tabName5);
            this.reflectOrders.setTag(tabName3);
            MainTabViewBindingAdapter.setTabName(this.reflectOrders, tabName3);
            this.reflectShopCart.setTag(tabName2);
            MainTabViewBindingAdapter.setTabName(this.reflectShopCart, tabName2);
            this.reflectShops.setTag(tabName1);
            MainTabViewBindingAdapter.setTabName(this.reflectShops, tabName1);
        }
        // Only the collection, orders and shop-cart tabs receive counts; each has its own field
        // and bit.
        if ((dirtyFlags & 2208) != 0) {
            MainTabViewBindingAdapter.setTabNum(this.reflectCollection, collectionNumGet);
        }
        if ((dirtyFlags & 2336) != 0) {
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectCollection, collectionVisibleValue);
        }
        // One tabInVisible value drives setTabNumVisible on four tabs (idle, main page, message
        // and shops). Orders, shop cart and collection take theirs from separate fields.
        if ((dirtyFlags & 2082) != 0) {
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectIdle, tabInVisibleValue);
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectMainPage, tabInVisibleValue);
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectMessage, tabInVisibleValue);
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectShops, tabInVisibleValue);
        }
        if ((dirtyFlags & 2088) != 0) {
            MainTabViewBindingAdapter.setTabNum(this.reflectOrders, orderNumGet);
        }
        // Example: the view model raising id 187 sets bit 1. In that pass only the read at the
        // 2081 block and this write run, and every other view is left alone.
        if ((dirtyFlags & 2081) != 0) {
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectOrders, orderVisibleValue);
        }
        if ((dirtyFlags & 2144) != 0) {
            MainTabViewBindingAdapter.setTabNum(this.reflectShopCart, goodsCartNumGet);
        }
        if ((dirtyFlags & 2096) != 0) {
            MainTabViewBindingAdapter.setTabNumVisible(this.reflectShopCart, goodsCartVisibleValue);
        }
    }

    @NonNull
    public static LayMainPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayMainPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root. With
        // attachToRoot false, root only supplies layout parameters.
        return (LayMainPageNewBinding) DataBindingUtil.inflate(inflater, com.midelia.zhidiantv.R.layout.lay_main_page_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayMainPageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayMainPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag check applies
        // here too.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.lay_main_page_new, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayMainPageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayMainPageNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one whose tag is
        // null, gets a RuntimeException instead of a binding built on the wrong views.
        if ("layout/lay_main_page_new_0".equals(view.getTag())) {
            return new LayMainPageNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
