/*
 * Shows the current user's purchase history as a tappable list and adds a tapped item to the
 * shopping cart. The constructor builds a vertical layout from two inflated views: a one-cell
 * category grid sits above the list. It then starts loadGoods. loadGoods streams each GoodsVo of
 * one large history page into goodsList and attaches an OrderAdapter once the stream ends or
 * fails. A tap builds an AddGoods2CartRo from the tapped GoodsVo, and a successful reply posts an
 * UPDATE_CART event and shows a toast. Every constructor ends in the (Context, AttributeSet) one,
 * so loading starts before floatWindow is assigned.
 */
package com.zennevo.floatwindow.floatwindownew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.FloatWindow;
import com.zennevo.floatwindow.floatwindownew.adapters.OrderAdapter;
import com.zennevo.floatwindow.floatwindownew.providers.IOrderProvider;
import com.zennevo.floatwindow.floatwindownew.providers.OrderProviderImpl;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.zennevo.floatwindow.floatwindownew.providers.ro.GetGoodsDetailHistoryByUserIDRo;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class OrderPanel extends LinearLayout{
    GridView grid;
    LinearLayout ll;
    LinearLayout ll2;
    ListView list;
    Context context ;
    FloatWindow floatWindow;
    /**
     * Filled one item at a time by loadGoods' subscriber and handed to OrderAdapter. Nothing here
     * clears it, so it holds every item received since construction.
     */
    ArrayList<GoodsVo> goodsList = new ArrayList<>();
    IOrderProvider api=new OrderProviderImpl();
    /**
     * Only this constructor sets floatWindow, and it does so after the chained constructor has
     * built the views and started loadGoods.
     */
    public OrderPanel(FloatWindow floatWindow,Context context){
        this(context);
        this.floatWindow=floatWindow;
        this.context=context;
    }
    public OrderPanel(Context context){
        this(context,null);
        this.context=context;
    }
    public OrderPanel(Context context, AttributeSet attr){
        super(context,attr);
        this.context=context;
        this.setOrientation(VERTICAL);
        // Inflated with a null parent, so the XML root's layout parameters are dropped and the
        // ones passed to addView apply instead.
        ll =(LinearLayout) View.inflate(context, R.layout.grid_order_cate,null);
        grid= (GridView) ll.findViewById(R.id.grid);
        // Wrap-content and horizontally centred, with 10 pixel top and bottom margins, since
        // setMargins takes raw pixels.
        LayoutParams lp =new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity=Gravity.CENTER_HORIZONTAL;
        lp.setMargins(0,10,0,10);
        addView(ll,lp);
        grid.setAdapter(new ArrayAdapter<>(context, R.layout.item_order_cate, new String[]{"购买过的"}));
        ll2=(LinearLayout)View.inflate(context, R.layout.list_order,null);
        list = (ListView) ll2.findViewById(R.id.list);
        // The adapter is attached only by loadGoods' subscriber when the stream completes or
        // fails, not here.
        loadGoods();
        // With no parameters, a vertical LinearLayout gives this child match-parent width and
        // wrap-content height.
        addView(ll2);
        //监听集合的条目
        final OrderProviderImpl provider = new OrderProviderImpl();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                AddGoods2CartRo ro=new AddGoods2CartRo();
                // Without a cached user, the request is sent with no customer id set.
                if(AppCacheSettings.getUser() != null) {
                    LogUtils.d("OrderPanel", "onItemClick: " + "UserInfo is null");
                    ro.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
                }
                // Casts the adapter's item at the tapped position, so this relies on the adapter's
                // items being GoodsVo; any other type throws ClassCastException.
                ro.setGoodsId(((GoodsVo) parent.getItemAtPosition(position)).getGoodsId());
                ro.setOemCode(((GoodsVo) parent.getItemAtPosition(position)).getOemCode());
                provider.addGoods2Cart(ro).subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                            // Every unsuccessful reply gets the same off-shelf message, whatever
                            // the server's reason.
                            if(returnValue.isSuccess()){
                                // Posts an empty string under the UPDATE_CART tag so EventBus
                                // subscribers for that tag can refresh the cart.
                                EventBus.getDefault().post("", "UPDATE_CART");
                                ToastUtil.show("成功添加到购物车!");
                            }else{
                                ToastUtil.show("抱歉！商品已下架!");
                            }
                    }
                }, new Action1<Throwable>() {
                    // Errors raised by the request stream land here and are logged and shown as a
                    // generic failure toast.
                    @Override
                    public void call(Throwable e) {
                        LogUtils.d("OrderPanel", "addGoods2Cart: " + e);
                        ToastUtil.show("添加购物车失败!");
                    }
                });
            }
        });
    }

    /**
     * Fetches the purchase history, flattens the page into single GoodsVo emissions and collects
     * them before showing them.
     */
    private void loadGoods() {
        GetGoodsDetailHistoryByUserIDRo params=new GetGoodsDetailHistoryByUserIDRo();
        if(AppCacheSettings.getUser() != null) {
            params.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        }
        // Page 1 with size 1000 means one request covers up to 1000 history items; later pages are
        // never requested.
        params.setCurrPage(1);
        params.setSize(1000);
        api.getGoodsDetailHistoryByUserID(params).
                flatMap(new Func1<DataPageValue<GoodsVo>, Observable<GoodsVo>>() {
                    @Override
                    public Observable<GoodsVo> call(DataPageValue<GoodsVo> goodsVoDataPageValue) {
                        return Observable.from(goodsVoDataPageValue.getDataList());
                    }
                }).
                subscribe(new Subscriber<GoodsVo>() {
                    @Override
                    public void onCompleted() {
                        // The adapter is set once, after the last item, so the list is built from
                        // the whole page.
                        list.setAdapter(new OrderAdapter(context, goodsList));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OrderPanel", "loadGoods: " + e);
                        // Still attaches an adapter holding whatever items arrived before the
                        // error, so a failed load shows a partial or empty list.
                        list.setAdapter(new OrderAdapter(context, goodsList));
                        ToastUtil.show("加载失败!");
                    }

                    @Override
                    public void onNext(GoodsVo o) {
                        goodsList.add(o);
                    }
                });
    }


}
