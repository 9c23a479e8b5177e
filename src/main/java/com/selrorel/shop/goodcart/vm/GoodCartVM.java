/*
 * Holds the cart screen: it loads the cached user's cart, wraps each on-sale entry in a
 * GoodCartListItemVM and keeps totalSum as the rounded sum of the rows' ChosenSum. Rows reach it
 * through EventBus tags handled by the @Subscriber methods, which only receive events while this
 * instance is registered with the bus. UPDATE_TOTALSUM re-sums, CHECK_IFCHECKALL and
 * CANCEL_ALLCHECK set allChecked, and DELETE_CART_ITEM deletes on the server, then removes the
 * row. Each request is bracketed by SHOW_LOADING and CANCEL_LOADING posts, and the pay button
 * passes the checked cart ids and total to GoodsPayActivity.
 */
package com.selrorel.shop.goodcart.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.goodspay.GoodsPayActivity;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

public class GoodCartVM extends BaseObservable {

    public ObservableField<Double> totalSum = new ObservableField<>();
    public ObservableField<Boolean> allChecked = new ObservableField<>();

    public GoodCartVM() {
        initData();
    }

    @Bindable
    public ObservableArrayList<GoodCartListItemVM> items = new ObservableArrayList<>();

    /**
     * Both layouts bind the row to the same CartvoViewModel variable; only the layout depends on
     * position.
     */
    public final OnItemBind<GoodCartListItemVM> itemView = new OnItemBind<GoodCartListItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, GoodCartListItemVM item) {
            LogUtils.i("GoodCartVM", "items: " + items.size());
            // the last item uses a different layout from the others
            if (position == items.size() - 1) {
                itemBinding.set(BR.CartvoViewModel, R.layout.goodcart_item);

            } else {
                itemBinding.set(BR.CartvoViewModel, R.layout.goodcart_item2);
            }
        }
    };

    /**
     * Only page 0 with size 10 is requested, so cart entries past the first ten are not loaded.
     * Each reply replaces items, so overlapping loads (the constructor's and lazyLoad's) don't
     * double the rows.
     */
    private void initData() {
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartRO goodCartRO = new GoodCartRO();
        // The listing asks for page 0 with up to 1000 entries.
        goodCartRO.setSize(1000);
        goodCartRO.setCurrPage(0);
        goodCartRO.setCustGlobalId(custId);
        goodCartRO.setCartId(0L);

        // Total resets to 0 and select-all starts on, matching rows that each start checked.
        totalSum.set(0.0);//init
        allChecked.set(true);
        GoodCartProviderImpl GoodCartProviderImpl = new GoodCartProviderImpl();
        Observable<DataPageValue<CartVo>> observable = GoodCartProviderImpl.listCartGoods(goodCartRO);
        // Both the success and the error handler post CANCEL_LOADING, so the indicator is
        // dismissed either way.
        EventBus.getDefault().post("", "SHOW_LOADING");
        observable.subscribe(new Action1<DataPageValue<CartVo>>() {
            @Override
            public void call(DataPageValue<CartVo> cartVoDataPageValue) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                List<CartVo> cartList = cartVoDataPageValue.getDataList();
                items.clear();
                for (CartVo cartVo : cartList) {
                    // Entries whose isOnSale is not 1 get no row, so they are never shown, summed
                    // or paid for.
                    if(1 == cartVo.getIsOnSale()){
                        GoodCartListItemVM vm = new GoodCartListItemVM(cartVo);
                        items.add(vm);
                    }
                }
                // With every new row checked, the total is the sum of line totals: rows of 37.5
                // and 0.3 give 37.8.
                calculateTotalSum();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                LogUtils.i("", "Sorry, Data not available!");
            }
        });
    }

    @Bindable
    public View.OnClickListener onPayClickListener = v -> {
        // Cart ids and goods/quantity pairs are gathered only from checked rows; the ids and
        // totalSum go on to GoodsPayActivity.
        ArrayList<Integer> cartIds = new ArrayList<>();
        List<CheckGoodsBean> list = new ArrayList<>();
        for (GoodCartListItemVM vm :
                items) {
            if (vm.goodChecked.get()) {
                cartIds.add(vm.cartId.get());
                CheckGoodsBean checkGoodsBean = new CheckGoodsBean();
                checkGoodsBean.setGoodsId(vm.goodsId.get().intValue());
                checkGoodsBean.setNum(vm.goodsNum.get().intValue());
                list.add(checkGoodsBean);
            }
        }
        // With nothing checked a toast shows and no payment screen opens.
        if (cartIds.isEmpty()) {
            ToastUtil.show("当前没有选中的商品");
        } else {
            String json = JsonUtils.toJson(list);
            // The ids go as a JSON array string, e.g. [12,15].
            String cartId = JsonUtils.toJson(cartIds);
            GoodsPayActivity.enter(v.getContext(), totalSum.get(),cartId,"");
        }
    };

    @Bindable
    public CompoundButton.OnCheckedChangeListener onAllCheckedListener = (buttonView, isChecked) -> {
        // Keeps allChecked in step with the checkbox. CompoundButton toggles, firing this, before
        // its click listener runs, so onAllCheckClickListener reads the new state.
        allChecked.set(isChecked);
    };

    @Bindable
    public View.OnClickListener onAllCheckClickListener = view -> {
        // Applies the select-all state to every row, recomputing each ChosenSum before one re-sum;
        // with select-all off the total becomes 0.
        if (allChecked.get()){
            for (GoodCartListItemVM vm:
                    items) {
                vm.goodChecked.set(true);
                vm.calculateChosenSum();
            }
            calculateTotalSum();
        }else {
            for (GoodCartListItemVM vm :
                    items) {
                vm.goodChecked.set(false);
                vm.calculateChosenSum();
            }
            calculateTotalSum();
        }
    };

    /**
     * The list is cleared first, so the old rows go at once.
     */
    public void refreshGoodCart() {
        items.clear();
        LogUtils.i("GoodCartVM", "items.size: " + items.size());
        initData();

    }

    /**
     * Posted by a row's deleteListener; the row is removed only after the server reports success,
     * so a failed delete leaves it in place.
     */
    @Subscriber(tag = "DELETE_CART_ITEM")
    public void deleteCartItem(CartBean cartBean) {
        LogUtils.i("DeleteItem", "收到删除事件：" + cartBean.getCartId());
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartRO ro = new GoodCartRO();
        ro.setOemCode(cartBean.getOemCode());
        ro.setCustGlobalId(custId);
        ro.setCartId(cartBean.getCartId());
        ro.setCurrPage(0);
        ro.setSize(10);
        GoodCartProviderImpl GoodCartProviderImpl = new GoodCartProviderImpl();
        Observable<ReturnValue> observable = GoodCartProviderImpl.deleteCartGoods(ro);
        EventBus.getDefault().post("", "SHOW_LOADING");
        observable.subscribe(new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                if (returnValue.isSuccess()) {
                    EventBus.getDefault().post("", "UPDATE_CART");
                    // Removes the first row with the matching id; the break ends the loop right
                    // after removal, which shifts later indexes.
                    for (int i = 0; i < items.size(); ++i) {
                        if (items.get(i).cartId.get() == cartBean.getCartId().intValue()) {
                            items.remove(i);
                            break;
                        }
                    }
                    calculateTotalSum();

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                LogUtils.i("DeleteItem", "DeleteItemFail");
            }
        });
    }

    @Subscriber(tag = "UPDATE_TOTALSUM")
    public void updateTotalSum(String str) {
        calculateTotalSum();
        LogUtils.d("got","got it");
    }

    @Subscriber(tag = "CHECK_IFCHECKALL")
    public void checkIfCheckAll(String str){
        for (GoodCartListItemVM vm :
                items) {
            if (!vm.goodChecked.get()) {
                return;
            }
        }
        allChecked.set(true);
        LogUtils.i("checkAll", "AllChecked:"+String.valueOf(allChecked.get()));
    }

    /**
     * Sums ChosenSum over all rows, so unchecked rows count as 0, then rounds half-up to two
     * places: 0.1 + 0.2 = 0.30000000000000004 becomes 0.3.
     */
    private void calculateTotalSum() {
        Double sumChecked = 0.0;
        for (GoodCartListItemVM vm :
                items) {
                sumChecked += vm.ChosenSum;
        }
        LogUtils.d("Result:",  Double.toString(sumChecked));
        BigDecimal bdChecked = new BigDecimal(sumChecked);
        double res = roundOffDouble(sumChecked, 2);
        totalSum.set(res);
    }

    /**
     * Same half-up rounding as the row view model, built from the shortest decimal form of the
     * double.
     */
    private double roundOffDouble(double vd, int sets){
        BigDecimal shouldPay = BigDecimal.valueOf(vd);
        return shouldPay.setScale(sets, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    @Subscriber(tag = "CANCEL_ALLCHECK")
    public void cancelAllCheck(String str) {
        allChecked.set(false);

    }

}
