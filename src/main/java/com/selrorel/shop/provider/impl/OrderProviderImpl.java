/*
 * Implements the order calls by copying fields of each request object into a positional gateway
 * call and returning the resulting Observable, subscribed on the io scheduler and observed on the
 * Android main thread. The list queries, statOrderCount and createOrderList send the oemCode field
 * read at construction. addGoods2Cart and the cancel, detail, receipt and comment calls send the
 * OEM code carried by their request.
 */
package com.selrorel.shop.provider.impl;

import com.sylavex.helper.ShopOemCodeHelper;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CommentVo;
import com.selrorel.lib.restapi.vo.gateway.CreateOrderListResultVo;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.provider.IOrderProvider;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.selrorel.shop.provider.ro.CancelOrderRo;
import com.selrorel.shop.provider.ro.ConfirmReceiptRo;
import com.selrorel.shop.provider.ro.CreateOrderRo;
import com.selrorel.shop.provider.ro.ListAllOrderRo;
import com.selrorel.shop.provider.ro.ListNotEvaluatedOrderRo;
import com.selrorel.shop.provider.ro.ListPendingOrderRo;
import com.selrorel.shop.provider.ro.ListShippedOrderRo;
import com.selrorel.shop.provider.ro.OrderDetailRo;
import com.selrorel.shop.provider.ro.SaveCommentRo;
import com.selrorel.shop.provider.ro.StatOrderCountRo;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderProviderImpl implements IOrderProvider {
    /**
     * Read from ShopOemCodeHelper once per instance, and the constructor logs it right after.
     */
    private String oemCode = ShopOemCodeHelper.getShopOemCode();
    public OrderProviderImpl() {
        LogUtils.i("oemCode", "OrderProviderImpl_oemCode: " + oemCode);
    }

    @Override
    public Observable<DataPageValue<OrderVo>> listNotEvaluatedOrder(ListNotEvaluatedOrderRo ro) {
        // Unpacking into locals changes nothing about the call: currPage and size are passed as
        // the boxed Integers that ro holds.
        String custGlobalId = ro.getCustGlobalId();
        Integer currPage = ro.getCurrPage();
        Integer size = ro.getSize();
        return   SelrorelFactory.getGatewayApi().listNotEvaluatedOrder( custGlobalId, currPage, size,oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<ReturnValue> addGoods2Cart(AddGoods2CartRo ro) {
        // The third argument is fixed at 0 regardless of ro, and only custGlobalId, goodsId and
        // ro's OEM code vary.
        return   SelrorelFactory.getGatewayApi().addGoods2Cart(ro.getCustGlobalId(),ro.getGoodsId(),
                0,ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<DataPageValue<OrderVo>> listAllOrder(ListAllOrderRo ro) {
        return   SelrorelFactory.getGatewayApi().listAllOrder(ro.getCustGlobalId(),ro.getCurrPage(),ro.getSize(),
                oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This method is not declared on IOrderProvider, so a caller holding only the interface cannot
     * reach it. It forwards customer id, mobile, address id, goods-id-and-number, cart flag and
     * pay id from ro, then a fixed 0 as the seventh argument and the oemCode field, in that order.
     */
    public Observable<DataValue<CreateOrderListResultVo>> createOrderList(CreateOrderRo ro) {
        return   SelrorelFactory.getGatewayApi().createOrderList(ro.getCustGlobalId(),ro.getMobile(),ro
                .getAddressId(),ro.getGoodsIdAndNum(),ro.getIsCart(),ro.getPayId(),0,oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<OrderVo>> listPendingOrder(ListPendingOrderRo ro) {
        return   SelrorelFactory.getGatewayApi().listPendingOrder(ro.getCustGlobalId(),ro.getCurrPage(),ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> cancelUnpaidOrder(CancelOrderRo ro) {
        // cancelUnpaidOrder and cancelConfirmingOrder take the same CancelOrderRo and send the
        // same cancelId and OEM code. Only the gateway endpoint differs, so choosing the right
        // method is left to the caller.
        return   SelrorelFactory.getGatewayApi().cancelUnpaidOrder(ro.getCancelId(),
                ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<ReturnValue> cancelConfirmingOrder(CancelOrderRo ro) {
        return   SelrorelFactory.getGatewayApi().cancelConfirmingOrder(ro.getCancelId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<OrderVo>> listShippedOrder(ListShippedOrderRo ro) {
        // Paging in every order list comes straight from ro, and no default is applied here when
        // currPage or size is null.
        return   SelrorelFactory.getGatewayApi().listShippedOrder(ro.getCustGlobalId(),ro.getCurrPage()
                ,ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<OrderCountVo>> statOrderCount(StatOrderCountRo ro) {
        // Only custGlobalId is sent, with no paging, and all counts come back in one OrderCountVo.
        return   SelrorelFactory.getGatewayApi().statOrderCount(ro.getCustGlobalId(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<DataValue<OrderVo>> orderDetail(OrderDetailRo ro) {
        return   SelrorelFactory.getGatewayApi().orderDetail(ro.getOrderId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<OrderVo>> listToBeShippOrder(ListShippedOrderRo ro) {
        // Reuses ListShippedOrderRo and sends the same three fields as listShippedOrder, so the
        // two differ only in the gateway endpoint.
        return   SelrorelFactory.getGatewayApi().listToBeShippOrder(ro.getCustGlobalId(),ro.getCurrPage()
                ,ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> confirmReceipt(ConfirmReceiptRo ro) {
        // Keyed by orderId alone plus the request's OEM code, the same pair that orderDetail
        // sends.
        return   SelrorelFactory.getGatewayApi().confirmReceipt(ro.getOrderId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<CommentVo>> saveComment(SaveCommentRo ro) {
        // The gateway method is saveCommentVo, and its thirteen values are positional, so their
        // order here must match its parameter list. Moving one getter shifts every later value
        // into a different parameter.
        return   SelrorelFactory.getGatewayApi().saveCommentVo(ro.getCommentId(),ro.getCommentType(),
                ro.getTitle(),ro.getIdValue(),
                ro.getUserName(),ro.getContent(),
                ro.getCommentRank(),ro.getParentId(),
                ro.getCommentTag(),ro.getOrderId(),
                ro.getCustGlobalId(),ro.getImgUrl(),
                ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
