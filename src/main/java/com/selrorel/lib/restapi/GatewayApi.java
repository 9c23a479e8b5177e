/*
 * Describes the shop-side HTTP endpoints under /o2o/tvbox as a Retrofit interface: each method is
 * one request, and Retrofit builds the implementation that SelrorelFactory.getGatewayApi() caches.
 * GET methods put their arguments in the query string, while POST methods marked @FormUrlEncoded
 * send theirs as form fields in the body. Results come back as rx Observables of wrapper types:
 * DataValue for one object such as a goods detail, DataListValue for lists, DataPageValue for the
 * calls that also take currPage and size, and the non-generic ReturnValue where no typed payload
 * is declared. Every method except getGoodsNumberByGoodsId also sends oemCode beside its own
 * arguments.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CartGoodNumberVo;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.lib.restapi.vo.gateway.CheckGoodsVo;
import com.selrorel.lib.restapi.vo.gateway.CommentVo;
import com.selrorel.lib.restapi.vo.gateway.ConsigneeAddrVo;
import com.selrorel.lib.restapi.vo.gateway.CreateOrderListResultVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsCollectVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.lib.restapi.vo.gateway.ProjectAddrVo;
import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.lib.restapi.vo.gateway.SuppliersCollectVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GatewayApi {

    /**
     * 创建商品收藏
     *
     * @param recId
     * @param userId
     * @param goodsId
     * @param addTime
     * @param isAttention
     * @param custGlobalId 用户id
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/goods/createGoodsCollect")
    Observable<DataValue<GoodsCollectVo>> createGoodsCollect(@Field("recId") Integer recId,
                                                             @Field("userId") Integer userId,
                                                             @Field("goodsId") Integer goodsId,
                                                             @Field("addTime") Integer addTime,
                                                             @Field("isAttention") Integer isAttention,
                                                             @Field("custGlobalId") String custGlobalId,
                                                             @Field("oemCode") String oemCode);


    /**
     * 创建供应商的收藏
     *
     * @param recId
     * @param userId
     * @param supplierId
     * @param addTime
     * @param isAttention
     * @param custGlobalId
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/supplier/createSuppliersCollect")
    Observable<DataValue<SuppliersCollectVo>> createSuppliersCollect(@Field("recId") Integer recId,
                                                                     @Field("userId") Integer userId,
                                                                     @Field("supplierId") Integer supplierId,
                                                                     @Field("addTime") Integer addTime,
                                                                     @Field("isAttention") Integer isAttention,
                                                                     @Field("custGlobalId") String custGlobalId,
                                                                     @Field("oemCode") String oemCode);


    /**
     * 查询商品收藏列表
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param size         每页大小
     * @return
     */
    @GET("/o2o/tvbox/goods/getGoodsCollectBycustGlobalId")
    Observable<DataPageValue<GoodsVo>> getGoodsCollectBycustGlobalId(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer size,
            @Query("oemCode") String oemCode);

    /**
     * 查询供应商收藏列表
     *
     * @param custGlobalId
     * @return
     */
    @GET("/o2o/tvbox/supplier/getSuppliersCollectListBycustGlobalId")
    Observable<DataListValue<SupplierVo>> getSuppliersCollectListBycustGlobalId(
            @Query("custGlobalId") String custGlobalId,
            @Query("oemCode") String oemCode);

    /**
     * 删除商品收藏
     *
     * @param recId
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/goods/deleteGoodsCollect")
    Observable<ReturnValue> deleteGoodsCollect(@Field("recId") Integer recId, @Field("oemCode") String oemCode);


    /**
     * 删除供应商的收藏
     *
     * @param recId
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/supplier/deleteSuppliersCollect")
    Observable<ReturnValue> deleteSuppliersCollect(@Field("recId") Integer recId, @Field("oemCode") String oemCode);


    /**
     * 用户浏览历史
     *
     * @param custGlobalId 用户id
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getGoodsDetailHistoryByUserID")
    Observable<DataPageValue<GoodsVo>> getGoodsDetailHistoryByUserID(@Query("custGlobalId") String custGlobalId,
                                                                     @Query("currPage") Integer currPage,
                                                                     @Query("size") Integer size,
                                                                     @Query("oemCode") String oemCode);


    /**
     * 商品详情
     *
     * @param goodsId
     * @param custGlobalId
     * @return
     */
    @GET("/o2o/tvbox/goods/getGoodsDetail")
    Observable<DataValue<GoodsVo>> getGoodsDetail(@Query("goodsId") Integer goodsId,
                                                  @Query("custGlobalId") String custGlobalId,
                                                  @Query("oemCode") String oemCode);

    /**
     * 首页背景图  getBackground
     *
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getBackground")
    Observable<DataPageValue<GoodsVo>> getBackground(@Query("currPage") Integer currPage,
                                                     @Query("size") Integer size,
                                                     @Query("oemCode") String oemCode);

    /**
     * 根据商品id获取商品成交数量
     *
     * @return
     */
    @GET("/o2o/tvbox/order/getGoodsNumberByGoodsId")
    Observable<DataListValue> getGoodsNumberByGoodsId();


    /**
     * 查询供应商商品列表
     *
     * @param supplierId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/supplier/getSaleGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getSaleGoodsDetail(@Query("supplierId") Integer supplierId,
                                                          @Query("currPage") Integer currPage,
                                                          @Query("size") Integer size,
                                                          @Query("oemCode") String oemCode);


    /**
     * 获取供应商详情
     *
     * @param supplierId
     * @return
     */
    @GET("/o2o/tvbox/supplier/getSupplierByID")
    Observable<DataValue<SupplierVo>> getSupplierByID(@Query("supplierId") Integer supplierId,
                                                      @Query("oemCode") String oemCode);


    /**
     * 查询所有商街分类
     *
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/supplier/listAllStreetCategory")
    Observable<DataListValue<StreetCategoryVo>> listAllStreetCategory(
            @Query("oemCode") String oemCode);


    /**
     * 获取尚品特惠商品列表
     *
     * @param custGlobalId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getPrimeGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getPrimeGoodsDetail(@Query("custGlobalId") String custGlobalId,
                                                           @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size,
                                                           @Query("oemCode") String oemCode);


    /**
     * 获取享受商品列表
     *
     * @param custGlobalId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getEnjoyGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetail(@Query("custGlobalId") String custGlobalId,
                                                           @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size,
                                                           @Query("oemCode") String oemCode);

    /**
     * 获取享受商品列表
     *
     * @param custGlobalId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getEnjoyGoodsDetailByCustGlobalId")
    Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetailByCustGlobalId(@Query("custGlobalId") String custGlobalId,
                                                                         @Query("currPage") Integer currPage,
                                                                         @Query("size") Integer size,
                                                                         @Query("oemCode") String oemCode);

    /**
     * 获取热卖商品列表
     *
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getHotSaleGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getHotSaleGoodsDetail(@Query("custGlobalId") String custGlobalId,
                                                             @Query("currPage") Integer currPage,
                                                             @Query("size") Integer size,
                                                             @Query("oemCode") String oemCode);

    /**
     * 根据供应商和分类id查询商品
     *
     * @param supplierId
     * @param catId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/goods/getGoodsDetailByCatIdAndSupplierId")
    Observable<DataPageValue<GoodsVo>> getGoodsDetailByCatIdAndSupplierId(@Query("supplierId") Integer supplierId,
                                                                          @Query("catId") Integer catId,
                                                                          @Query("currPage") Integer currPage,
                                                                          @Query("size") Integer size,
                                                                          @Query("oemCode") String oemCode);


    /**
     * 根据商品名称,所选供应商为入口查找商品
     *
     * @param supplierId
     * @param currPage
     * @param size
     * @return
     */
    @GET("/o2o/tvbox/supplier/getCheckGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getCheckGoodsDetail(@Query("supplierId") Integer supplierId,
                                                           @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size,
                                                           @Query("oemCode") String oemCode,
                                                           @Query("supplierStatus") Integer supplierStatus);

    /**
     * 校验商品
     *
     * @param oemCode
     * @param goodsIdAndNumStr  商品id:购买数量；商城id:购买商品数量  必填:custGlobalId
     * @return
     */
    @GET("/o2o/tvbox/order/checkGoods")
    Observable<DataListValue<CheckGoodsVo>> checkGoods(@Query("oemCode") String oemCode,
                                                       @Query("goodsIdAndNumStr") String goodsIdAndNumStr);

    /**
     * 添加商品到购物车
     *
     * @param custGlobalId
     * @param goodsId
     * @param fromAd       针对来自广告位的商品
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/addGoods2Cart")
    Observable<ReturnValue> addGoods2Cart(@Field("custGlobalId") String custGlobalId,
                                          @Field("goodsId") Integer goodsId,
                                          @Field("fromAd") Integer fromAd,
                                          @Field("oemCode") String oemCode);

    /**
     * 根据订单ID获取地址码
     *
     * @param orderId
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/order/getUrlCodeByOrderId")
    Observable<DataValue<String>> getUrlCodeByOrderId(@Query("orderId") String orderId,
                                                      @Query("oemCode") String oemCode);


    /**
     * 查询所有未完成订单
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param curSize      每页大小
     * @return
     */
    @GET("/o2o/tvbox/order/listPendingOrder")
    Observable<DataPageValue<OrderVo>> listPendingOrder(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer curSize,
            @Query("oemCode") String oemCode);


    /**
     * 查询所有订单
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param curSize      每页大小
     * @return
     */
    @GET("/o2o/tvbox/order/listAllOrder")
    Observable<DataPageValue<OrderVo>> listAllOrder(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer curSize,
            @Query("oemCode") String oemCode);


    /**
     * 根据订单ID获取订单详情及商品收货地址
     *
     * @param orderId 订单ID
     * @return
     */
    @GET("/o2o/tvbox/order/orderDetail")
    Observable<DataValue<OrderVo>> orderDetail(@Query("orderId") Long orderId,
                                                    @Query("oemCode") String oemCode);


    /**
     * 统计待评价、待发货、待收货、全部订单、钱包余额
     *
     * @param custGlobalId
     * @return
     */
    @GET("/o2o/tvbox/order/statOrderCount")
    Observable<DataValue<OrderCountVo>> statOrderCount(
            @Query("custGlobalId") String custGlobalId,
            @Query("oemCode") String oemCode);



    /**
     * 列出所有待发货订单
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param size         每页大小
     * @return
     */
    @GET("/o2o/tvbox/order/listToBeShippOrder")
    Observable<DataPageValue<OrderVo>> listToBeShippOrder(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer size,
            @Query("oemCode") String oemCode);


    /**
     * 列出所有待收货订单
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param size         每页大小
     * @return
     */
    @GET("/o2o/tvbox/order/listShippedOrder")
    Observable<DataPageValue<OrderVo>> listShippedOrder(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer size,
            @Query("oemCode") String oemCode);

    /**
     * 列出所有待评价商品的订单
     *
     * @param custGlobalId
     * @param currPage     第几页
     * @param size         每页大小
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/order/listNotEvaluatedOrder")
    Observable<DataPageValue<OrderVo>> listNotEvaluatedOrder(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer size,
            @Query("oemCode") String oemCode);


    /**
     * 获取购物车商品
     *
     * @param custGlobalId
     * @param currPage
     * @param size
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/order/listCartGoods")
    Observable<DataPageValue<CartVo>> listCartGoods(
            @Query("custGlobalId") String custGlobalId,
            @Query("currPage") Integer currPage,
            @Query("size") Integer size,
            @Query("oemCode") String oemCode);

    /**
     * 增加购物车商品数量
     *
     * @param cartId
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/incrCartGoodsNum")
    Observable<DataValue<CartGoodNumberVo>> incrCartGoodsNum(@Field("cartId") Long cartId,
                                                             @Field("oemCode") String oemCode);

    /**
     * 生成商品订单
     *
     * @param custGlobalId
     * @param mobile            联系方式
     * @param consigneeAddrId   收货地址ID
     * @param domainAndGoodsIdAndNum   商品域名以及购买数量  商品id:域名:购买数量;商品id:域名:购买数量  必填:custGlobalId
     * @param isCart                是否来自购物车
     * @param fromAd                是否来自于桌面广告位商品
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/createOrderList")
    Observable<DataValue<CreateOrderListResultVo>> createOrderList(@Field("custGlobalId") String custGlobalId,
                                                                   @Field("mobile") String mobile,
                                                                   @Field("consigneeAddrId") String consigneeAddrId,
                                                                   @Field("domainAndGoodsIdAndNum") String domainAndGoodsIdAndNum,
                                                                   @Field("isCart") String isCart,
                                                                   @Field("payId")Integer payId,
                                                                   @Field("fromAd") Integer fromAd,
                                                                   @Field("oemCode") String oemCode);

    /**
     * 删除购物车商品
     *
     * @param cartId
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/deleteCartGoods")
    Observable<ReturnValue> deleteCartGoods(@Field("cartId") Long cartId,
                                            @Field("oemCode") String oemCode);


    /**
     * 取消未付款订单
     *
     * @param orderId
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/cancelUnpaidOrder")
    Observable<ReturnValue> cancelUnpaidOrder(@Field("orderId") Long orderId,
                                              @Field("oemCode") String oemCode);


    /**
     * 取消待确认订单
     *
     * @param orderId
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/cancelConfirmingOrder")
    Observable<ReturnValue> cancelConfirmingOrder(@Field("orderId") Long orderId,
                                                  @Field("oemCode") String oemCode);



    /**
     * 确认收货
     *
     * @param orderId  待确认收货订单ID
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/confirmReceipt")
    Observable<ReturnValue> confirmReceipt(@Field("orderId") Long orderId,
                                           @Field("oemCode") String oemCode);



    /**
     * 减少购物车商品数量
     *
     * @param cartId
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/order/descCartGoodsNum")
    Observable<DataValue<CartGoodNumberVo>> descCartGoodsNum(@Field("cartId") Long cartId,
                                                             @Field("oemCode") String oemCode);


    /**
     * 查询供应商所有分类
     *
     * @param supplierId
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/supplier/getSupplierCategoryListBySupplierId")
    Observable<DataListValue<SupplierCategoryVo>> getSupplierCategoryListBySupplierId(@Query("supplierId") Integer supplierId,
                                                                                      @Query("oemCode") String oemCode);


    /**
     * 根据商品分类查询该分类下的供应商列表
     *
     * @param custGlobalId
     * @param typeId
     * @param longitude
     * @param latitude
     * @param currPage
     * @param size
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/supplier/getSupplierDetailByStreetCategory")
    Observable<DataPageValue<SupplierVo>> getSupplierDetailByStreetCategory(@Query("custGlobalId") String custGlobalId,
                                                                            @Query("typeId") Integer typeId,
                                                                            @Query("longitude") String longitude,
                                                                            @Query("latitude") String latitude,
                                                                            @Query("currPage") Integer currPage,
                                                                            @Query("size") Integer size,
                                                                            @Query("oemCode") String oemCode);

    /**
     * 获取用户最新的收货地址列表
     *
     * @param custGlobalId
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/user/listConsigneeAddr")
    Observable<DataListValue<ConsigneeAddrVo>> listConsigneeAddr(@Query("custGlobalId") String custGlobalId,
                                                                 @Query("oemCode") String oemCode);


    /**
     * 获取供应商商城信息
     *
     * @param supplierId
     * @param oemCode
     * @return
     */
    @GET("/o2o/tvbox/supplier/listProjectBySupplierId")
    Observable<DataListValue<ProjectAddrVo>> listProjectBySupplierId(@Query("supplierId") Integer supplierId,
                                                                                            @Query("oemCode") String oemCode);

    /**
     * 提交商品评价
     *
     * @param commentId
     * @param commentType 评论级别（1：商品评论2：供应商评论）
     * @param title
     * @param idValue      (订单商品ID/供应商ID)
     * @param userName
     * @param content
     * @param commentRank 1,不满意 2,一般 3,基本满意 4满意 5,非常满意
     * @param parentId    上级评论
     * @param commentTag
     * @param orderId
     * @param custGlobalId  用户id
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/o2o/tvbox/comment/saveCommentVo")
    Observable<DataValue<CommentVo>> saveCommentVo(@Field("commentId") Integer commentId,
                                                   @Field("commentType") Integer commentType,
                                                   @Field("title") String title,
                                                   @Field("idValue") Integer idValue,
                                                   @Field("userName") String userName,
                                                   @Field("content") String content,
                                                   @Field("commentRank") Integer commentRank,
                                                   @Field("parentId") Integer parentId,
                                                   @Field("commentTag") String commentTag,
                                                   @Field("orderId") Integer orderId,
                                                   @Field("custGlobalId") String custGlobalId,
                                                   @Field("imgUrl") String imgUrl,
                                                   @Field("oemCode") String oemCode);


}
