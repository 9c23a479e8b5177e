/*
 * Binds one cart item view model to a row holding an image and two text views, which show an image
 * URL, a name and an "X"-prefixed count. Setting the view model, or changing any of its three
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits together and refreshes only the views whose bits were set. Instances come
 * from the static inflate or bind methods, which check the root view's layout tag before the
 * constructor captures the child views.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import android.widget.TextView;

import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter;
import com.midelia.zhidiantv.R;

public class GoodcartSecondItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull

    public final ImageView GoodThumb;
    @NonNull

    private final LinearLayout goodsLayout;
    @NonNull

    private final TextView goodsNameView;
    @NonNull
    private final TextView goodsNumView;
    @Nullable
    private GoodCartListItemVM mCartGoodVM;
    /**
     * Pending-change bits are 1 for the count, 2 for the image, 4 for the name, 8 for the view
     * model and 16 for a full refresh. The field starts as all ones, and the constructor's
     * invalidateAll then narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public GoodcartSecondItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Slots follow the layout's bound views: 0 is the root layout, 1 the image, 2 the name and
        // 3 the count. Each view's tag is cleared once it is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.GoodThumb = (ImageView) bindings[1];
        this.GoodThumb.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[0];
        this.goodsLayout.setTag(null);
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.goodsNumView = (TextView) bindings[3];
        this.goodsNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 lies in every mask that executeBindings tests,
            // so it alone forces all three views to refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setCartGoodVM((GoodCartListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartGoodVM(@Nullable GoodCartListItemVM CartGoodVM) {
        // Slot 3 routes changes on the view model itself to onChangeCartGoodVM. Slots 0 to 2 are
        // re-registered in executeBindings, because which fields get watched depends on this
        // reference.
        updateRegistration(3, CartGoodVM);
        this.mCartGoodVM = CartGoodVM;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public GoodCartListItemVM getCartGoodVM() {
        return this.mCartGoodVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the count, 1 for
        // the image, 2 for the name and 3 for the view model. A true result means a dirty bit was
        // set.
        switch (localFieldId) {
            case 0:
                return onChangeCartGoodVMGoodsNum((ObservableField) object, fieldId);
            case 1:
                return onChangeCartGoodVMGoodsThumb((ObservableField) object, fieldId);
            case 2:
                return onChangeCartGoodVMGoodsName((ObservableField) object, fieldId);
            case 3:
                return onChangeCartGoodVM((GoodCartListItemVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCartGoodVMGoodsNum(ObservableField<Integer> observableField, int fieldId) {
        // Only fieldId 0 marks the count dirty; any other id is ignored and returns false, as in
        // the three handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCartGoodVMGoodsThumb(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeCartGoodVMGoodsName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeCartGoodVM(GoodCartListItemVM CartGoodVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // refresh sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String goodsNumGet = null;
        ObservableField<Integer> cartGoodVMGoodsNum = null;
        ObservableField<String> cartGoodVMGoodsThumb = null;
        String goodsNameGet = null;
        String goodsThumbGet = null;
        ObservableField<String> cartGoodVMGoodsName = null;
        Integer goodsNumGet1 = null;
        GoodCartListItemVM cartGoodVM = this.mCartGoodVM;
        // Mask 31 covers every bit. Each inner mask adds 8 and 16 to one field bit, for example 25
        // = 16 + 8 + 1 for the count, so a new view model or a full refresh rereads all three
        // fields.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (cartGoodVM != null) {
                    cartGoodVMGoodsNum = cartGoodVM.goodsNum;
                }
                // Re-registering moves the listener to the current view model's field, or drops it
                // when that field is null. A replaced model therefore stops marking this row
                // dirty.
                updateRegistration(0, cartGoodVMGoodsNum);
                if (cartGoodVMGoodsNum != null) {
                    goodsNumGet1 = cartGoodVMGoodsNum.get();
                }
                // A count of 3 yields "X3". A null view model or null count yields "Xnull" through
                // string concatenation.
                goodsNumGet = "X" + goodsNumGet1;
            }
            if ((dirtyFlags & 26) != 0) {
                if (cartGoodVM != null) {
                    cartGoodVMGoodsThumb = cartGoodVM.goodsThumb;
                }
                updateRegistration(1, cartGoodVMGoodsThumb);
                if (cartGoodVMGoodsThumb != null) {
                    goodsThumbGet = cartGoodVMGoodsThumb.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (cartGoodVM != null) {
                    cartGoodVMGoodsName = cartGoodVM.goodsName;
                }
                updateRegistration(2, cartGoodVMGoodsName);
                // The name falls back to null when the view model or its field is null.
                goodsNameGet = cartGoodVMGoodsName != null ? cartGoodVMGoodsName.get() : null;
            }
        }
        // The view updates run only after every read and use the same masks, so only views whose
        // bits were set are touched.
        if ((dirtyFlags & 26) != 0) {
            // A null URL is passed to the adapter as is when the view model or its image field is
            // null.
            ImageViewBindingAdapter.loadImgFromUrl(this.GoodThumb, goodsThumbGet);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsNameGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.goodsNumView, goodsNumGet);
        }
    }

    @NonNull
    public static GoodcartSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodcartSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodcartSecondItemBinding) DataBindingUtil.inflate(inflater, R.layout.goodcart_second_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodcartSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodcartSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.goodcart_second_item, null, false), bindingComponent);
    }

    @NonNull
    public static GoodcartSecondItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodcartSecondItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout marker exactly. A view from any other layout throws
        // here instead of having its children cast into the wrong fields.
        if ("layout/goodcart_second_item_0".equals(view.getTag())) {
            return new GoodcartSecondItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
