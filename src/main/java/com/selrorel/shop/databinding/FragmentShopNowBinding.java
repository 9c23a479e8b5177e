/*
 * Binds the buy-now layout to a ShopNowVm. It loads an image from goodsImg, shows supplierName,
 * goodsName, a formatted goodsSum and goodsNumber, and attaches the model's decrease, increase and
 * buy listeners to three buttons. The model and its five observable fields each get a local id
 * from 0 to 5, and every change report maps to one bit of mDirtyFlags, as do setShopNow and
 * invalidateAll. executeBindings takes and clears the bits under the lock, reads only values whose
 * masks hit, re-registers the fields it reads, then writes each view whose mask hit. Static
 * inflate and bind create the instance after checking the root view tag.
 */
package com.selrorel.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.utils.PriceUtils;
import com.selrorel.shop.R;
import com.selrorel.shop.dialogfragment.vm.ShopNowVm;

public class FragmentShopNowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Description and btn_cancel have no expressions, so they are found by id at indexes 9 and
        // 10; btnBuy has a listener binding and is found by tag at index 8.
        sViewsWithIds.put(R.id.Description, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
    }

    // views
    @NonNull
    public final LinearLayout Description;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnCancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    // variables
    @Nullable
    private ShopNowVm mShopNow;

    public FragmentShopNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six local ids can be observed: the model at 4 and its five fields at 0 to 3 and 5.
        super(bindingComponent, root, 6);
        // Eleven slots: indexes 0 to 8 hold views with bindings, whose marker tags are cleared
        // below; 9 and 10 hold the id-only views, whose tags are left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.Description = (LinearLayout) bindings[9];
        this.btnBuy = (Button) bindings[8];
        this.btnBuy.setTag(null);
        this.btnCancel = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets flag 0x200, and every mask in executeBindings includes 0x200, so the first pass
        // writes all eight bound children even with no model. The texts become null, the count
        // shows "0" and the sum shows PriceUtils.formatPrice("0.0").
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits is enough, since 0x200 alone passes every check in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 230 is the id this binding accepts for the shopNow variable; other ids return false and
        // change nothing.
        if (230 == variableId) {
            setShopNow((ShopNowVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopNow(@Nullable ShopNowVm ShopNow) {
        // Registers the model under local id 4 so its own property changes reach onChangeShopNow.
        // Flag 0x10 is in masks 0x211, 0x212, 0x214, 0x218, 0x230, 0x250, 0x290 and 0x310, so a
        // new model re-reads every field and listener.
        updateRegistration(4, ShopNow);
        this.mShopNow = ShopNow;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Nullable
    public ShopNowVm getShopNow() {
        return mShopNow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 goodsImg, 1 goodsSum, 2 goodsName, 3
        // goodsNumber, 4 the model, 5 supplierName.
        switch (localFieldId) {
            case 0:
                return onChangeShopNowGoodsImg((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShopNowGoodsSum((android.databinding.ObservableField<Double>) object, fieldId);
            case 2:
                return onChangeShopNowGoodsName((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeShopNowGoodsNumber((android.databinding.ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeShopNow((ShopNowVm) object, fieldId);
            case 5:
                return onChangeShopNowSupplierName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopNowGoodsImg(android.databinding.ObservableField<String> ShopNowGoodsImg, int fieldId) {
        // Only field id 0 counts. It sets flag 0x1, which feeds just the image in mboundView1; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopNowGoodsSum(android.databinding.ObservableField<Double> ShopNowGoodsSum, int fieldId) {
        // Flag 0x2 feeds only the price text in mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopNowGoodsName(android.databinding.ObservableField<String> ShopNowGoodsName, int fieldId) {
        // Flag 0x4 feeds only the name text in mboundView3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopNowGoodsNumber(android.databinding.ObservableField<Integer> ShopNowGoodsNumber, int fieldId) {
        // Flag 0x8 feeds only the count text in mboundView6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopNow(ShopNowVm ShopNow, int fieldId) {
        // Id 0 marks the whole model through 0x10. Ids 173, 174 and 170 set single listener bits:
        // 0x40 rebinds mboundView5 with onDecreClick, 0x80 rebinds mboundView7 with onIncreClick,
        // and 0x100 rebinds btnBuy. None of them touches texts or the image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopNowSupplierName(android.databinding.ObservableField<String> ShopNowSupplierName, int fieldId) {
        // Flag 0x20 feeds only the supplier text in mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shopNow.goodsImg
        android.databinding.ObservableField<String> shopNowGoodsImg = null;
        // shopNow.goodsImg.get()
        String shopNowGoodsImgGet = null;
        // shopNow
        ShopNowVm shopNow = mShopNow;
        // shopNow.goodsSum
        android.databinding.ObservableField<Double> shopNowGoodsSum = null;
        // PriceUtils.formatPrice(shopNow.goodsSum.get() + "")
        String shopNowGoodsSumJavaLangStringShopNowGoodsSum = null;
        // shopNow.onDecreClick
        android.view.View.OnClickListener shopNowOnDecreClick = null;
        // shopNow.goodsName
        android.databinding.ObservableField<String> shopNowGoodsName = null;
        // shopNow.goodsName.get()
        String shopNowGoodsNameGet = null;
        // shopNow.onBuyNowClick
        android.view.View.OnClickListener shopNowOnBuyNowClick = null;
        // shopNow.goodsNumber
        android.databinding.ObservableField<Integer> shopNowGoodsNumber = null;
        // Integer.toString(shopNow.goodsNumber.get())
        String shopNowGoodsNumberToString = null;
        // shopNow.onIncreClick
        android.view.View.OnClickListener shopNowOnIncreClick = null;
        // shopNow.goodsNumber.get()
        Integer shopNowGoodsNumberGet = null;
        // shopNow.supplierName
        android.databinding.ObservableField<String> shopNowSupplierName = null;
        // shopNow.goodsSum.get()
        Double shopNowGoodsSumGet = null;
        // shopNow.supplierName.get()
        String shopNowSupplierNameGet = null;
        // (shopNow.goodsSum.get() + "")
        String shopNowGoodsSumGetJavaLangStringEmpty = null;

        // 0x3ff covers all ten flags, so this outer check skips reads only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x211 combines goodsImg (0x1), the model (0x10) and full invalidation (0x200). Each
            // inner mask pairs one item's bit with those two shared bits.
            if ((dirtyFlags & 0x211L) != 0) {

                if (shopNow != null) {
                    // read shopNow.goodsImg
                    shopNowGoodsImg = shopNow.goodsImg;
                }
                // Re-registers local id 0 on the field the current model holds, even when that is
                // null, so later changes to it report back as flag 0x1.
                updateRegistration(0, shopNowGoodsImg);

                if (shopNowGoodsImg != null) {
                    // read shopNow.goodsImg.get()
                    shopNowGoodsImgGet = shopNowGoodsImg.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                if (shopNow != null) {
                    // read shopNow.goodsSum
                    shopNowGoodsSum = shopNow.goodsSum;
                }
                updateRegistration(1, shopNowGoodsSum);
                // A null model or field leaves the value null. Example: a sum of 12.5 becomes
                // "12.5", and that string, not the Double, goes to PriceUtils.formatPrice.
                if (shopNowGoodsSum != null) {
                    // read shopNow.goodsSum.get()
                    shopNowGoodsSumGet = shopNowGoodsSum.get();
                }
                // read (shopNow.goodsSum.get() + ""), a missing value counts as 0
                shopNowGoodsSumGetJavaLangStringEmpty = String.valueOf(ViewDataBinding.safeUnbox(shopNowGoodsSumGet));

                // read PriceUtils.formatPrice(shopNow.goodsSum.get() + "")
                shopNowGoodsSumJavaLangStringShopNowGoodsSum = PriceUtils.formatPrice(shopNowGoodsSumGetJavaLangStringEmpty);
            }
            if ((dirtyFlags & 0x214L) != 0) {

                if (shopNow != null) {
                    // read shopNow.goodsName
                    shopNowGoodsName = shopNow.goodsName;
                }
                updateRegistration(2, shopNowGoodsName);

                if (shopNowGoodsName != null) {
                    // read shopNow.goodsName.get()
                    shopNowGoodsNameGet = shopNowGoodsName.get();
                }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                if (shopNow != null) {
                    // read shopNow.goodsNumber
                    shopNowGoodsNumber = shopNow.goodsNumber;
                }
                updateRegistration(3, shopNowGoodsNumber);
                // Example: a goodsNumber of 3 is shown as "3".
                if (shopNowGoodsNumber != null) {
                    // read shopNow.goodsNumber.get()
                    shopNowGoodsNumberGet = shopNowGoodsNumber.get();
                }

                // read Integer.toString(shopNow.goodsNumber.get()), a missing value counts as 0
                shopNowGoodsNumberToString = Integer.toString(ViewDataBinding.safeUnbox(shopNowGoodsNumberGet));
            }
            // The listeners are read straight from the model and never registered. They refresh
            // only through flags 0x100, 0x80 and 0x40 from onChangeShopNow, a new model, or full
            // invalidation.
            if ((dirtyFlags & 0x310L) != 0) {

                if (shopNow != null) {
                    // read shopNow.onBuyNowClick
                    shopNowOnBuyNowClick = shopNow.onBuyNowClick;
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                if (shopNow != null) {
                    // read shopNow.onIncreClick
                    shopNowOnIncreClick = shopNow.onIncreClick;
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (shopNow != null) {
                    // read shopNow.onDecreClick
                    shopNowOnDecreClick = shopNow.onDecreClick;
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (shopNow != null) {
                    // read shopNow.supplierName
                    shopNowSupplierName = shopNow.supplierName;
                }
                // Local id 5 here, because id 4 is already taken by the model.
                updateRegistration(5, shopNowSupplierName);

                if (shopNowSupplierName != null) {
                    // read shopNow.supplierName.get()
                    shopNowSupplierNameGet = shopNowSupplierName.get();
                }
            }
        }
        // Writes run only after every read is done; with a null model each listener is set to
        // null.
        if ((dirtyFlags & 0x310L) != 0) {
            this.btnBuy.setOnClickListener(shopNowOnBuyNowClick);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Passes the value to the project's loadImgFromUrl adapter; a null model or field
            // gives it a null url.
            com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.mboundView1, shopNowGoodsImgGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shopNowSupplierNameGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, shopNowGoodsNameGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // Receives the already formatted string, so this view never sees the raw Double.
            TextViewBindingAdapter.setText(this.mboundView4, shopNowGoodsSumJavaLangStringShopNowGoodsSum);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.mboundView5.setOnClickListener(shopNowOnDecreClick);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, shopNowGoodsNumberToString);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.mboundView7.setOnClickListener(shopNowOnIncreClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): shopNow.goodsImg
        flag 1 (0x2L): shopNow.goodsSum
        flag 2 (0x4L): shopNow.goodsName
        flag 3 (0x8L): shopNow.goodsNumber
        flag 4 (0x10L): shopNow
        flag 5 (0x20L): shopNow.supplierName
        flag 6 (0x40L): shopNow.onDecreClick
        flag 7 (0x80L): shopNow.onIncreClick
        flag 8 (0x100L): shopNow.onBuyNowClick
        flag 9 (0x200L): null
    flag mapping end*/
    @NonNull
    public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil, which returns the binding for that
        // layout, cast to this class.
        return (FragmentShopNowBinding) DataBindingUtil.inflate(inflater, com.midelia.zhidiantv.R.layout.fragment_shop_now, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.fragment_shop_now, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopNowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from fragment_shop_now carries "layout/fragment_shop_now_0" and
        // passes; any other tag, including null, throws with that tag in the message.
        if (!"layout/fragment_shop_now_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopNowBinding(bindingComponent, view);
    }
}
