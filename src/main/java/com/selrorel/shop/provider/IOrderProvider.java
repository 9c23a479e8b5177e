package com.selrorel.shop.provider;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CommentVo;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.selrorel.shop.provider.ro.CancelOrderRo;
import com.selrorel.shop.provider.ro.ConfirmReceiptRo;
import com.selrorel.shop.provider.ro.ListAllOrderRo;
import com.selrorel.shop.provider.ro.ListNotEvaluatedOrderRo;
import com.selrorel.shop.provider.ro.ListPendingOrderRo;
import com.selrorel.shop.provider.ro.ListShippedOrderRo;
import com.selrorel.shop.provider.ro.OrderDetailRo;
import com.selrorel.shop.provider.ro.SaveCommentRo;
import com.selrorel.shop.provider.ro.StatOrderCountRo;

import rx.Observable;

/**
 * Order queries and actions for one customer. The lists return a page of OrderVo, while cancel,
 * receipt confirmation and cart addition return only a ReturnValue. listShippedOrder and
 * listToBeShippOrder share ListShippedOrderRo, so changing that type affects both. Order creation
 * is not declared here. It is reached only through OrderProviderImpl.
 */
public interface IOrderProvider {
    /**
     * 1.1	评价 - 待评价列表
     * @param ro
     * @return
     */
    Observable<DataPageValue<OrderVo>> listNotEvaluatedOrder(ListNotEvaluatedOrderRo ro);

    /**
     * 1.2	新增商品到购物车
     * @param ro
     * @return
     */
    Observable<ReturnValue> addGoods2Cart(AddGoods2CartRo ro);
    /**
     * 1.3	我的订单 - 列表
     * @param ro
     * @return
     */
    Observable<DataPageValue<OrderVo>> listAllOrder(ListAllOrderRo ro);
    /**
     * 1.5	我的订单 - 待付款列表
     * @param ro
     * @return
     */
    Observable<DataPageValue<OrderVo>> listPendingOrder(ListPendingOrderRo ro);

    /**
     * 1.6	我的订单 - 未付款取消
     * @param ro
     * @return
     */
    Observable<ReturnValue> cancelUnpaidOrder(CancelOrderRo ro);
    /**
     * 1.7	我的订单 - 已付款取消
     * @param ro
     * @return
     */
    Observable<ReturnValue> cancelConfirmingOrder(CancelOrderRo ro);
    /***
     * 1.8	我的订单 - 已发货列表
     * @param ro
     * @return
     */

    Observable<DataPageValue<OrderVo>> listShippedOrder(ListShippedOrderRo ro);
    /***
     * 1.9	我的订单 - 订单列表数量统计
     * @param ro
     * @return
     */
    Observable<DataValue<OrderCountVo>> statOrderCount(StatOrderCountRo ro);

    /**
     * 1.10	订单详情
     * @param ro
     * @return
     */
    Observable<DataValue<OrderVo>> orderDetail(OrderDetailRo ro);
    /**
     * 1.12	我的订单 - 待收货列表
     * @param ro
     * @return
     */
    Observable<DataPageValue<OrderVo>> listToBeShippOrder(ListShippedOrderRo ro);

    /**
     * 确认收货
     * @param ro
     * @return
     */
    Observable<ReturnValue> confirmReceipt(ConfirmReceiptRo ro);
    /**
     * 保存的评论
     * @param ro
     * @return
     */
    Observable<DataValue<CommentVo>> saveComment(SaveCommentRo ro);
}
