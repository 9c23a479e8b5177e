/*
 * Declares the client-side contract for the shop's REST backend as a Retrofit interface: a
 * Retrofit instance turns each method into an HTTP request and hands back an RxJava 1 Observable
 * of the decoded reply. The calls cover the storefront (categories, ads, goods, cart, addresses,
 * orders), payment and refunds, push triggers, comments and search history, and a supplier back
 * office (shops, income, order lists, stock and listing changes). Nothing is shared between
 * methods; any ordering, such as creating an order before requesting payment credentials or
 * confirming receipt, is set by the caller and the server, not by this interface.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.shop.AdPositionVo;
import com.selrorel.lib.restapi.vo.shop.AdVo;
import com.selrorel.lib.restapi.vo.shop.AttributeVo;
import com.selrorel.lib.restapi.vo.shop.CartGoodNumberVo;
import com.selrorel.lib.restapi.vo.shop.CartVo;
import com.selrorel.lib.restapi.vo.shop.CatFlashimgVo;
import com.selrorel.lib.restapi.vo.shop.Charge;
import com.selrorel.lib.restapi.vo.shop.CommentVo;
import com.selrorel.lib.restapi.vo.shop.GoodsAttrVo;
import com.selrorel.lib.restapi.vo.shop.GoodsBriefVo;
import com.selrorel.lib.restapi.vo.shop.GoodsCategoryCompVo;
import com.selrorel.lib.restapi.vo.shop.GoodsCollectVo;
import com.selrorel.lib.restapi.vo.shop.GoodsVo;
import com.selrorel.lib.restapi.vo.shop.OrderCountVo;
import com.selrorel.lib.restapi.vo.shop.OrderVo;
import com.selrorel.lib.restapi.vo.shop.Refund;
import com.selrorel.lib.restapi.vo.shop.RegionVo;
import com.selrorel.lib.restapi.vo.shop.StreetCategoryVo;
import com.selrorel.lib.restapi.vo.shop.SupplierCategoryVo;
import com.selrorel.lib.restapi.vo.shop.SupplierIncomeVo;
import com.selrorel.lib.restapi.vo.shop.SupplierOrderVo;
import com.selrorel.lib.restapi.vo.shop.SupplierVo;
import com.selrorel.lib.restapi.vo.shop.SuppliersCollectVo;
import com.selrorel.lib.restapi.vo.shop.UserAddressVo;
import com.selrorel.lib.restapi.vo.shop.UserHistoryVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation through Retrofit.create, so the interface needs an RxJava 1
 * call adapter registered on that Retrofit instance, or Observable return types are rejected.
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL. Methods marked FormUrlEncoded send their Field values as a form body,
 * and Retrofit rejects such a method if it has no Field parameter. GET methods put their values in
 * the query string. For both Query and Field parameters, a null argument drops that name from the
 * request instead of sending an empty value. The annotation string, not the Java parameter name,
 * is the name on the wire. Paged lists take currPage and size together with the customer or
 * supplier key.
 */
public interface ShopApi {

    //====================================ServiceOrder========================================================

    /**
     * 添加到购物车
     */
    @POST("/api/o2o/order/addGoods2Cart")
    @FormUrlEncoded
    Observable<ReturnValue> addGoods2Cart(@Field("custGlobalId") String custGlobalId, @Field("goodsId") Integer goodsId);

    /**
     * 取消订单
     */
    @POST("/api/o2o/order/cancelOrder")
    @FormUrlEncoded
    Observable<ReturnValue> cancelOrder(@Field("orderId") Long orderId);

    /**
     * 修改选为默认的地址
     * 返回正确或者不正确
     */
    @POST("/api/o2o/user/changeDefaultAddress")
    @FormUrlEncoded
    Observable<ReturnValue> changeDefaultAddress(@Field("custGlobalId") String custGlobalId, @Field("addressId") Long addressId);

    /**
     * Takes no arguments, so every call issues the same GET, and the response is decoded into a
     * single wrapped GoodsCategoryCompVo rather than a list. As with every method here, the
     * request is not sent when this method is called. It is sent when the returned Observable is
     * subscribed to, and again for each further subscription.
     */
    @GET("/api/o2o/goods/getCategory")
    Observable<DataValue<GoodsCategoryCompVo>> getCategory();

    /**
     * 查询品类轮播图片
     */
    @GET("/api/o2o/goods/queryCatFlashimg")
    Observable<DataListValue<CatFlashimgVo>> queryCatFlashimg();

    /**
     * 查询广告位
     */
    @POST("/api/o2o/goods/queryAdPosition")
    Observable<DataListValue<AdPositionVo>> queryAdPosition();


    /**
     * 根据广告位置ID查询广告图片
     *
     * @param positionId
     */
    @POST("/api/o2o/goods/queryAdPic")
    @FormUrlEncoded
    Observable<DataListValue<AdVo>> queryAdPic(@Field("positionId") Integer positionId);


    /**
     * 查询商品列表
     *
     * @param catId
     * @param projectCode
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/goods/listByCatId")
    Observable<DataPageValue<GoodsBriefVo>> listByCatId(@Query("categoryId") Integer catId, @Query("projectCode") String projectCode,
                                                        @Query("currPage") Integer currPage, @Query("size") Integer size);

    /**
     * 根据ID查询商品详情
     *
     * @param goodsId
     */
    @GET("/api/o2o/goods/getAllGoodsDetailByGoodsId")
    Observable<DataValue<GoodsVo>> getAllGoodsDetailByGoodsId(@Query("goodsId") Integer goodsId);

    /**
     * 根据商品ID查询商品属性
     *
     * @param goodsId
     */
    @GET("/api/o2o/goods/getAttributeByGoodsId")
    Observable<DataListValue<AttributeVo>> getAttributeByGoodsId(@Query("goodsId") Integer goodsId);

    /**
     * 删除商品
     *
     * @param goodsId
     */
    @POST("/api/o2o/goods/deleteGoods")
    @FormUrlEncoded
    Observable<ReturnValue> deleteGoods(@Field("goodsId") Integer goodsId);

    /**
     * 创建订单
     */
    @POST("/api/o2o/order/createOrder")
    @FormUrlEncoded
    Observable<DataValue<OrderVo>> createOrder(@Field("custGlobalId") String custGlobalId,
                                               @Field("mobile") String mobile,
                                               @Field("addressId") String addressId,
                                               @Field("goodsIdAndNum") String goodsIdAndNum,
                                               @Field("isCart") String isCart,
                                               @Field("payId") Integer payId);


    /**
     * 创建订单列表（实际上就是创建订单不过创建出来的是一个列表）
     *
     * @param custGlobalId
     * @param mobile
     * @param addressId
     * @param goodsIdAndNum
     * @param isCart
     * @param payId
     */
    @POST("/api/o2o/order/createOrderList")
    @FormUrlEncoded
    Observable<DataListValue<OrderVo>> createOrderList(@Field("custGlobalId") String custGlobalId,
                                                       @Field("mobile") String mobile,
                                                       @Field("addressId") String addressId,
                                                       @Field("goodsIdAndNum") String goodsIdAndNum,
                                                       @Field("isCart") String isCart,
                                                       @Field("payId") Integer payId);

    /**
     * 订单列表
     *
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listAllOrder")
    Observable<DataPageValue<OrderVo>> listAllOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage, @Query("size") Integer size);

    /**
     * Sends orderId as a query parameter and decodes the reply into one wrapped OrderVo. If
     * orderId is null, Retrofit leaves the parameter out and the server receives a request with no
     * order key, so callers should check the id before calling.
     */
    @GET("/api/o2o/order/orderDetail")
    Observable<DataValue<OrderVo>> orderDetail(@Query("orderId") Long orderId);


    /**
     * Fetches order counts for one customer, keyed by custGlobalId in the query string. The reply
     * is a single OrderCountVo rather than a page, so there are no currPage or size arguments.
     */
    @GET("/api/o2o/order/statOrderCount")
    Observable<DataValue<OrderCountVo>> statOrderCount(@Query("custGlobalId") String custGlobalId);

    /**
     * 查询购物车内商品数量
     *
     * @param custGlobalId
     */
    @GET("/api/o2o/order/getGoodsNum4Cart")
    Observable<DataValue<Integer>> getGoodsNum4Cart(@Query("custGlobalId") String custGlobalId);


    /**
     * 创建商品收藏
     *
     * @param recId
     * @param userId
     * @param goodsId
     * @param addTime
     * @param isAttention
     * @param custGlobalId
     */
    @POST("/api/o2o/goods/createGoodsCollect")
    @FormUrlEncoded
    Observable<DataValue<GoodsCollectVo>> createGoodsCollect(@Field("recId") Integer recId, @Field("userId") Integer userId,
                                                             @Field("goodsId") Integer goodsId, @Field("addTime") Integer addTime,
                                                             @Field("isAttention") Integer isAttention, @Field("custGlobalId") String custGlobalId);


    /**
     * 删除商品收藏
     *
     * @param recId
     */
    @POST("/api/o2o/goods/deleteGoodsCollect")
    @FormUrlEncoded
    Observable<ReturnValue> deleteGoodsCollect(@Field("recId") Integer recId);

    /**
     * 根据用户ID查询商品收藏列表
     *
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/goods/getGoodsCollectBycustGlobalId")
    Observable<DataPageValue<GoodsVo>> getGoodsCollectBycustGlobalId(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                                     @Query("size") Integer size);

    /**
     * 查询用户购物车
     *
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listCartGoods")
    Observable<DataPageValue<CartVo>> listCartGoods(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                    @Query("size") Integer size);


    /**
     * 删除购物车内商品
     */
    @POST("/api/o2o/order/deleteCartGoods")
    @FormUrlEncoded
    Observable<ReturnValue> deleteCartGoods(@Field("cartId") Long cartId);


    /**
     * 商品数量加一
     *
     * @param cartId
     */
    @POST("/api/o2o/order/incrCartGoodsNum")
    @FormUrlEncoded
    Observable<DataValue<CartGoodNumberVo>> incrCartGoodsNum(@Field("cartId") Long cartId);

    /**
     * 商品数量减一
     *
     * @param cartId
     */
    @POST("/api/o2o/order/descCartGoodsNum")
    @FormUrlEncoded
    Observable<DataValue<CartGoodNumberVo>> descCartGoodsNum(@Field("cartId") Long cartId);

    /**
     * 查询所有的地址列表
     * @param custGlobalId
     */
    @GET("/api/o2o/user/listUserAddress")
    Observable<DataListValue<UserAddressVo>> listUserAddress(@Query("custGlobalId") String custGlobalId);

    /**
     * 查看地址详情
     * @param addressId
     */
    @GET("/api/o2o/user/viewUserAddress")
    Observable<DataValue<UserAddressVo>> viewUserAddress(@Query("addressId") Long addressId);

    /**
     * 保存地址信息
     * @param id
     * @param userId
     * @param consignee
     * @param mobile
     * @param province
     * @param city
     * @param district
     * @param address
     */
    @POST("/api/o2o/user/saveUserAddress")
    @FormUrlEncoded
    Observable<DataValue<UserAddressVo>> saveUserAddress(@Field("id") Long id,@Field("userId") String userId,@Field("consignee") String consignee
            ,@Field("mobile") String mobile,@Field("province") String province,@Field("city") String city
            ,@Field("district") String district,@Field("address") String address);

    /**
     * 删除地址
     * @param addressId
     */
    @POST("/api/o2o/user/deleteUserAddress")
    @FormUrlEncoded
    Observable<ReturnValue> deleteUserAddress(@Field("addressId") Long addressId);

    /**
     * 确认收货
     * @param orderId
     */
    @POST("/api/o2o/order/confirmReceipt")
    @FormUrlEncoded
    Observable<ReturnValue> confirmReceipt(@Field("orderId") Long orderId);

    /**
     * 查询订单列表待发货
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listToBeShippOrder")
    Observable<DataPageValue<OrderVo>> listToBeShippOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                          @Query("size") Integer size);

    /**
     * 查看已发货的列表
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listShippedOrder")
    Observable<DataPageValue<OrderVo>> listShippedOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                        @Query("size") Integer size);

    /**
     * 查询所有待退款的（退款）
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listRefundOrder")
    Observable<DataPageValue<OrderVo>> listRefundOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage")  Integer currPage,
                                                       @Query("size") Integer size);

    /**
     * 查询待评价的订单列表
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listNotEvaluatedOrder")
    Observable<DataPageValue<OrderVo>> listNotEvaluatedOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                             @Query("size") Integer size);

    /**
     * 查询待付款的列表
     * @param custGlobalId
     * @param currPage
     * @param size
     */
    @GET("/api/o2o/order/listPendingOrder")
    Observable<DataPageValue<OrderVo>> listPendingOrder(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                        @Query("size") Integer size);

    /**
     * 删除订单
     * @param orderId
     */
    @POST("/api/o2o/order/deleteOrder")
    @FormUrlEncoded
    Observable<ReturnValue> deleteOrder(@Field("orderId") Long orderId);

    //=======================================下面是交易================================================================

    /**
     * 交易支付后的反馈通知
     */
    @POST("/api/o2o/order/orderPaySucceed")
    @FormUrlEncoded
    Observable<ReturnValue> orderPaySucceed(@Field("orderNo") String orderNo,@Field("moneyPaid") Double moneyPaid,
                                          @Field("chargeId") String chargeId,@Field("payType") Integer payType
                                          );

    /**
     * 验证地址是否在在配送范围之内
     * @param distributionRo
     */
    @GET("/api/o2o/order/isInDistribution")
    Observable<ReturnValue> isInDistribution(@Query("distributionRo") String distributionRo);



    //=================================================================推送部分==============================================


    /**
     * 订单发货时推送消息给用户
     *
     * @param orderId
     */
    @POST("/api/o2o/order/pushSingleToUserByMobileWhenDeliver")
    @FormUrlEncoded
    Observable<ReturnValue> pushSingleToUserByMobileWhenDeliver(@Field("orderId") Long orderId);

    /**
     * 商品库存不足
     *
     * @param goodsId
     */
    @POST("/api/o2o/order/pushSingleToUserByMobileWhenLowStocks")
    @FormUrlEncoded
    Observable<ReturnValue> pushSingleToUserByMobileWhenLowStocks(@Field("goodsId") Integer goodsId);

    /**
     * 商品审核成功的时候
     * @param goodsId
     * @param mobile
     */
    @POST("/api/o2o/order/pushSingleToUserByMobileWhenChecked")
    @FormUrlEncoded
    Observable<ReturnValue> pushSingleToUserByMobileWhenChecked(@Field("goodsId") Integer goodsId,@Field("mobile") String mobile);

    /**
     * 商品未通过审核的时候
     * @param goodsId
     * @param mobile
     */
    @POST("/api/o2o/order/pushSingleToUserByMobileWhenUnChecked")
    @FormUrlEncoded
    Observable<ReturnValue> pushSingleToUserByMobileWhenUnChecked(@Field("goodsId") Integer goodsId,@Field("mobile") String mobile);
    /**
     * 获取交易凭证
     * @param channel 渠道
     * @param orderNo 订单编号
     * @param amount 金额
     * @param goodsTitle 标题
     * @param goodsDescribe 描述
     * @param clientIp 发起请求的ip地址，如ios客户端直接传入ip
     * @param productId 商品Id
     */
    @POST("/api/o2o/pay/obtainPaymentCredentials")
    @FormUrlEncoded
    Observable<DataValue<Charge>> obtainPaymentCredentials(@Field("channel") String channel,@Field("orderNo") String orderNo
    ,@Field("amount")Double amount,@Field("goodsTitle") String goodsTitle,@Field("goodsDescribe") String goodsDescribe
            ,@Field("clientIp") String clientIp,@Field("productId") String productId);

    /**
     * 发起退款
     * @param orderId 订单Id
     * @param amount 退款金额
     * @param description 描述信息
     * @return Refund
     */
    @POST("/api/o2o/pay/refund")
    @FormUrlEncoded
    Observable<DataValue<Refund>> refund(@Field("orderId") Long orderId,@Field("amount") Double amount,
                                         @Field("description") String description);


    /**
     * Posts the raw event text as a form field named "Webhook", with a capital W; the server sees
     * that annotation value, not rawEventData. The reply type is Object, so the converter builds
     * whatever generic structure it produces for an untyped target, not one of the wrapper types
     * the other calls use. Callers have to inspect the result themselves.
     */
    @POST("/api/o2o/pay/resolveWebhooks")
    @FormUrlEncoded
    Observable<Object> resolveWebhooks(@Field("Webhook") String rawEventData);


    /**
     * 客户申请退款的时候
     * @param orderId
     * @param amount
     * @param description
     */
    @POST("/api/o2o/pay/conditionsRefund")
    @FormUrlEncoded
    Observable<DataValue<Refund>> conditionsRefund(@Field("orderId") Long orderId,@Field("amount") Double amount,
                                                   @Field("description") String description);

    /**
     * 根据商品ID获得商品详情
     * @param goodsId
     */
    @GET("/api/o2o/goods/getGoodsDetail")
    Observable<DataValue<GoodsVo>> getGoodsDetail(@Query("goodsId") Integer goodsId);





    //=============================================常用界面 表图部分================================================================

    /**
     * 根据父ID查询地区列表
     * @param parentId
     */
    @GET("/api/o2o/common/listRegionByParentId")
    Observable<DataListValue<RegionVo>> listRegionByParentId(@Query("parentId") Integer parentId);

    /**
     * 查询用户的评论列表
     */
    @GET("/api/o2o/common/listCommentVo")
    Observable<DataPageValue<CommentVo>> listCommentVo(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                       @Query("size") Integer size);

    /**
     * 查看评论详情
     */
    @GET("/api/o2o/common/viewCommentVo")
    Observable<DataValue<CommentVo>> viewCommentVo(@Query("commentId") Integer commentId);

    /**
     * 删除评论
     */
    @POST("/api/o2o/common/deleteCommentVo")
    @FormUrlEncoded
    Observable<ReturnValue> deleteCommentVo(@Field("commentId") Integer commentId);

    /**
     * 保存评论
     */
    @POST("/api/o2o/common/saveCommentVo")
    @FormUrlEncoded
    Observable<DataValue<CommentVo>> saveCommentVo(@Field("commentId") Integer commentId,@Field("commentType") Integer commentType,
                                                   @Field("title") String title,@Field("idValue") Integer idValue,
                                                   @Field("email") String email,@Field("userName") String userName,
                                                   @Field("content") String content,@Field("commentRank") Integer commentRank,
                                                   @Field("addTime") Integer addTime,@Field("ipAddress") String ipAddress,
                                                   @Field("status") Integer status,@Field("parentId") Integer parentId,
                                                   @Field("userId") Integer userId,@Field("recId") Integer recId,
                                                   @Field("commentTag") String commentTag,@Field("buyTime") Integer buyTime,
                                                   @Field("goodNum") Integer goodNum,@Field("hideUsername") Integer hideUsername,
                                                   @Field("orderId") Integer orderId,@Field("custGlobalId") String custGlobalId);

    /**
     * 查询用户的搜索历史
     */
    @GET("/api/o2o/common/getUserHistoryByCustGlobalId")
    Observable<DataListValue<UserHistoryVo>> getUserHistoryByCustGlobalId(@Query("custGlobalId") String custGlobalId);

    /**
     * 保存用户的搜索历史
     */
    @POST("/api/o2o/common/saveUserHistoryVo")
    @FormUrlEncoded
    Observable<DataValue<UserHistoryVo>> saveUserHistoryVo(@Field("hisId") Integer hisId,@Field("userId") String userId,
                                                           @Field("custGlobalId") String custGlobalId,@Field("historyWord") String historyWord,
                                                           @Field("addTime") Integer addTime);

    //===========================================商家后台供应商管理部分==============================================================

    /**
     *根据类型查询供应商
     */
    @GET("/api/o2o/admin/getSupplierDetailByStreetCategory")
    Observable<DataPageValue<SupplierVo>> getSupplierDetailByStreetCategory(@Query("typeId") Integer typeId, @Query("currPage") Integer currPage,
                                                                            @Query("size") Integer size,@Query("projectCode") String projectCode);

    //客户中心部分
    /**
     * 根据供应商ID获取供应商的详情
     */
    @GET("/api/o2o/admin/getSupplierByID")
    Observable<DataValue<SupplierVo>> getSupplierByID(@Query("supplierId") Integer supplierId);

    /**
     * 获取所有街道分类
     */
    @GET("/api/o2o/admin/listAllStreetCategory")
    Observable<DataListValue<StreetCategoryVo>> listAllStreetCategory();

    /**
     * 根据用户customerID获取该用户对应的供应商
     */
    @GET("/api/o2o/admin/getSupplierByCustId")
    Observable<DataPageValue<SupplierVo>> getSupplierByCustId(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                              @Query("size") Integer size);

    /**
     * 根据供应商ID获取供应商下品类列表
     */
    @GET("/api/o2o/admin/getSupplierCategoryBySupplierId")
    Observable<DataListValue<SupplierCategoryVo>> getSupplierCategoryBySupplierId(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
                                                                                  @Query("size") Integer size);

    /**
     * 根据供应商ID获取供应商下品类列表
     */
    @GET("/api/o2o/admin/getSupplierCategoryListBySupplierId")
    Observable<DataListValue<SupplierCategoryVo>> getSupplierCategoryListBySupplierId(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
                                                                                      @Query("size") Integer size);

    /**
     * 根据供应商ID获取其服务的项目编码
     */
    @GET("/api/o2o/admin/listProjectCodeBySupplierId")
    Observable<DataListValue<String>> listProjectCodeBySupplierId(@Query("supplierId") Integer supplierId);

    /**
     *客户收藏供应商
     */
    @POST("/api/o2o/admin/createSuppliersCollect")
    @FormUrlEncoded
    Observable<DataValue<SuppliersCollectVo>> createSuppliersCollect(@Field("recId") Integer recId, @Field("userId") Integer userId,
                                                                     @Field("supplierId") Integer supplierId, @Field("addTime") Integer addTime,
                                                                     @Field("isAttention") Integer isAttention, @Field("custGlobalId") String custGlobalId);

    /**
     *客户取消收藏供应商
     */
    @POST("/api/o2o/admin/deleteSuppliersCollect")
    @FormUrlEncoded
    Observable<ReturnValue> deleteSuppliersCollect(@Field("recId") Integer recId);

    /**
     * 根据用户custGlobalId获取关注的供应商
     */
    @GET("/api/o2o/admin/getSuppliersCollectBycustGlobalId")
    Observable<DataPageValue<SupplierVo>> getSuppliersCollectBycustGlobalId(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                                            @Query("size") Integer size);

    /**
     * 根据用户custGlobalId获取关注的供应商
     */
    @GET("/api/o2o/admin/getSuppliersCollectListBycustGlobalId")
    Observable<DataListValue<SupplierVo>> getSuppliersCollectListBycustGlobalId(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                                                @Query("size") Integer size);

    /**
     * 根据店铺名称查询供应商
     */
    @GET("/api/o2o/admin/getSupplierDetailByName")
    Observable<DataPageValue<SupplierVo>> getSupplierDetailByName(@Query("shopName") String shopName, @Query("currPage") Integer currPage,
                                                                  @Query("size") Integer size);
//====================================收益部分========================================

    /**
     * 根据供应商Id和日期获取收益概要
     */
    @GET("/api/o2o/admin/getSupplierPaidBriefById")
    Observable<DataValue<SupplierIncomeVo>> getSupplierPaidBriefById(@Query("supplierId") Integer supplierId,@Query("inputDate") String inputdate);

    /**
     * 根据供应商ID来查看订单汇总
     */
    @GET("/api/o2o/admin/getSupplierOrderDetail")
    Observable<DataValue<SupplierOrderVo>> getSupplierOrderDetail(@Query("supplierId") Integer supplierId);

    //===============================商品部分====================================
    /**
     * 获取猜你喜欢的商品列表
     */
    @GET("/api/o2o/goods/getEnjoyGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetail(@Query("currPage") Integer currPage,
                                                           @Query("size") Integer size);

    /**
     * 获取热销商品列表
     */
    @GET("/api/o2o/goods/getHotSaleGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getHotSaleGoodsDetail(@Query("currPage") Integer currPage,
                                                             @Query("size") Integer size);

    /**
     * 获取精选商品列表
     */
    @GET("/api/o2o/goods/getPrimeGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getPrimeGoodsDetail(@Query("currPage") Integer currPage,
                                                           @Query("size") Integer size);

    //以上三个是根据状态将商品呈现。
    /**
     * 根据商品名称查询商品
     */
    @GET("/api/o2o/goods/getGoodsDetailByName")
    Observable<DataPageValue<GoodsVo>> getGoodsDetailByName(@Query("goodsName") String goodsName, @Query("currPage") Integer currPage,
                                                            @Query("size") Integer size);

    /**
     * 根据用户ID来获取浏览历史
     */
    @GET("/api/o2o/goods/getGoodsDetailHistoryByUserID")
    Observable<DataPageValue<GoodsVo>> getGoodsDetailHistoryByUserID(@Query("custGlobalId") String custGlobalId, @Query("currPage") Integer currPage,
                                                                     @Query("size") Integer size);

    /**
     * 根据品类id和供应商id获取当前的商品详情
     */
    @GET("/api/o2o/goods/getGoodsDetailByCatIdAndSupplierId")
    Observable<DataPageValue<GoodsVo>> getGoodsDetailByCatIdAndSupplierId(@Query("supplierId") Integer supplierId, @Query("catId") Integer catId,
                                                                          @Query("currPage") Integer currPage, @Query("size") Integer size);

    /**
     * 根据品类id和供应商id获取在售的商品详情
     */
    @GET("/api/o2o/goods/getOnSaleGoodsDetailByCatIdAndSupplierId")
    Observable<DataPageValue<GoodsVo>> getOnSaleGoodsDetailByCatIdAndSupplierId(@Query("supplierId") Integer supplierId, @Query("catId") Integer catId,
                                                                                @Query("currPage") Integer currPage, @Query("size") Integer size);

    /**
     * 根据商品id来获取该商品的属性
     */
    @GET("/api/o2o/goods/getGoodsAttrDetail")
    Observable<DataListValue<GoodsAttrVo>> getGoodsAttrDetail(@Query("goodsId") Integer goodsId);

    //================================订单部分=======================================
    /**
     * 根据供应商id展示所有的订单
     */
    @GET("/api/o2o/admin/listAllOrderBySupplierID")
    Observable<DataPageValue<OrderVo>> listAllOrderBySupplierID(@Query("supplierId") Integer supplierId,
                                                                @Query("currPage") Integer currPage,
                                                                @Query("size") Integer size);
    //获取出待支付状态的订单列表
    @GET("/api/o2o/admin/listObligationOrder")
    Observable<DataPageValue<OrderVo>> listObligationOrder(@Query("supplierId") Integer supplierId,
                                                           @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size);

    //查询出未发货的所有列表
    @GET("/api/o2o/admin/listNotShippedOrder")
    Observable<DataPageValue<OrderVo>> listNotShippedOrder(@Query("supplierId") Integer supplierId,
                                                           @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size);

    //查询出未确认的列表
    @GET("/api/o2o/admin/listUnConfirmedOrder")
    Observable<DataPageValue<OrderVo>> listUnConfirmedOrder(@Query("supplierId") Integer supplierId,
                                                            @Query("currPage") Integer currPage,
                                                            @Query("size") Integer size);

    //查询出退款的列表
    @GET("/api/o2o/admin/listSupplierRefundOrder")
    Observable<DataPageValue<OrderVo>> listSupplierRefundOrder(@Query("supplierId") Integer supplierId,
                                                               @Query("currPage") Integer currPage,
                                                               @Query("size") Integer size);

    //查询已发货的商品列表
    @GET("/api/o2o/admin/listSupplierShippedOrder")
    Observable<DataPageValue<OrderVo>> listSupplierShippedOrder(@Query("supplierId") Integer supplierId,
                                                                @Query("currPage") Integer currPage,
                                                                @Query("size") Integer size);

    //按下单时间段查询订单
    @GET("/api/o2o/admin/listOrdersByTime")
    Observable<DataPageValue<OrderVo>> listOrdersByTime(@Query("supplierId") Integer supplierId,
                                                        @Query("orderTimeFrom") String orderTimeFrom,
                                                        @Query("orderTimeEnd") String orderTimeEnd,
                                                        @Query("currPage") Integer currPage,
                                                        @Query("size") Integer size);

    //查询下单当天的列表信息

    @GET("/api/o2o/admin/listOrdersByToday")
    Observable<DataPageValue<OrderVo>> listOrdersByToday(@Query("supplierId") Integer supplierId,
                                                         @Query("currPage") Integer currPage,
                                                         @Query("size") Integer size);

    //按时间段查询已支付的订单

    @GET("/api/o2o/admin/listPaidOrdersByTime")
    Observable<DataPageValue<OrderVo>> listPaidOrdersByTime(@Query("supplierId") Integer supplierId,
                                                            @Query("orderTimeFrom") String orderTimeFrom,
                                                            @Query("orderTimeEnd") String orderTimeEnd,
                                                            @Query("currPage") Integer currPage,
                                                            @Query("size") Integer size);

    //=========================商品上下架部分============================================
    /**
     *根据供应商id进行的上架
     */
    @POST("/api/o2o/goods/modifyGoodsOnSaleBySupplierId")
    @FormUrlEncoded
    Observable<ReturnValue> modifyGoodsOnSaleBySupplierId(@Field("supplierId") Integer supplierId);

    /**
     *根据供应商id进行的下架
     */
    @POST("/api/o2o/goods/modifyGoodsUnSaleBySupplierId")
    @FormUrlEncoded
    Observable<ReturnValue> modifyGoodsUnSaleBySupplierId(@Field("supplierId") Integer supplierId);

    //========================商品各个状态的展示===============================
    /**
     * 根据供应商id获取在售的商品详情
     */
    @GET("/api/o2o/admin/getSaleGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getSaleGoodsDetail(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
              @Query("size") Integer size);

    /**
     * 根据供应商id获取已下架的商品详情
     */
    @GET("/api/o2o/admin/getUnsaleGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getUnsaleGoodsDetail(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
                                                            @Query("size") Integer size);

    /**
     * 根据供应商id和审核状态获取商品详情
     */
    @GET("/api/o2o/admin/getCheckGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getCheckGoodsDetail(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
                                                           @Query("size") Integer size, @Query("supplierStatus") Integer supplierStatus);

    /**
     * 审核未通过的商品
     */
    @GET("/api/o2o/admin/getNotPassGoodsDetail")
    Observable<DataPageValue<GoodsVo>> getNotPassGoodsDetail(@Query("supplierId") Integer supplierId, @Query("currPage") Integer currPage,
                                                             @Query("size") Integer size);

    /**
     *修改供应商基本信息商家
     */
    @POST("/api/o2o/admin/modifySupplier")
    @FormUrlEncoded
    Observable<ReturnValue> modifySupplier(@Field("supplierId") Integer supplierId,@Field("userId") Integer userId,@Field("custGlobalId") String custGlobalId
            ,@Field("supplierName") String supplierName,@Field("companyName") String companyName,
                                           @Field("open") Integer open,@Field("openStart") Long openStart,
                                           @Field("openEnd") Long openEnd,@Field("address") String address,
                                           @Field("tel") String tel,@Field("zhizhao") String zhizhao,
                                           @Field("status") Integer status,@Field("logo") String logo,
                                           @Field("shopName") String shopName, @Field("country") Integer country,
                                           @Field("province") Integer province, @Field("city") Integer city,@Field("district") Integer district);

    /**
     *修改商品信息
     * @param goodsId 商品id
     * @param catId
     * @param goodsSn
     * @param goodsName
     * @param goodsNameStyle
     * @param clickCount
     * @param brandId
     * @param providerName
     * @param goodsNumber
     * @param goodsWeight
     * @param marketPrice
     * @param shopPrice
     * @param promotePrice
     * @param promoteStartDate
     * @param promoteEndDate
     * @param warnNumber
     * @param keywords
     * @param goodsBrief
     * @param goodsDesc
     * @param goodsThumb
     * @param goodsImg
     * @param originalImg
     * @param isReal
     * @param extensionCode
     * @param isOnSale
     * @param isAloneSale
     * @param isShipping
     * @param integral
     * @param addTime
     * @param sortOrder
     * @param isDelete
     * @param isBest
     * @param isNew
     * @param isHot
     * @param isPromote
     * @param bonusTypeId
     * @param lastUpdate
     * @param goodsType
     * @param sellerNote
     * @param giveIntegral
     * @param rankIntegral
     * @param suppliersId
     * @param supplierId
     * @param totalOrder
     * @param buyNum
     * @param supplierStatus
     */
    @POST("/api/o2o/goods/modifyGoods")
    @FormUrlEncoded
    Observable<ReturnValue> modifyGoods(@Field("goodsId") Integer goodsId,@Field("catId") Integer catId,@Field("goodsSn") String goodsSn
            ,@Field("goodsName") String goodsName,@Field("goodsNameStyle") String goodsNameStyle
            ,@Field("clickCount") Integer clickCount,@Field("brandId") Integer brandId
            ,@Field("providerName") String providerName,@Field("goodsNumber") Integer goodsNumber
            ,@Field("goodsWeight") Double goodsWeight,@Field("marketPrice") Double marketPrice
            ,@Field("shopPrice") Double shopPrice,@Field("promotePrice") Double promotePrice,@Field("promoteStartDate") Integer promoteStartDate
            ,@Field("promoteEndDate") Integer promoteEndDate,@Field("warnNumber") Integer warnNumber,@Field("keywords") String keywords
            ,@Field("goodsBrief") String goodsBrief,@Field("goodsDesc") String goodsDesc,@Field("goodsThumb") String goodsThumb
            ,@Field("goodsImg") String goodsImg,@Field("originalImg") String originalImg,@Field("isReal") Integer isReal
            ,@Field("extensionCode") String extensionCode,@Field("isOnSale") Integer isOnSale,@Field("isAloneSale") Integer isAloneSale
            ,@Field("isShipping") Integer isShipping,@Field("integral") Integer integral,@Field("addTime") Integer addTime,
                                         @Field("sortOrder") Integer sortOrder,@Field("isDelete") Integer isDelete,
                                         @Field("isBest") Integer isBest,@Field("isNew") Integer isNew,@Field("isHot") Integer isHot,
                                         @Field("isPromote") Integer isPromote,@Field("bonusTypeId") Integer bonusTypeId,
                                         @Field("lastUpdate") Integer lastUpdate,@Field("goodsType") Integer goodsType,
                                         @Field("sellerNote") String sellerNote,@Field("giveIntegral") Integer giveIntegral,
                                         @Field("rankIntegral") Integer rankIntegral,@Field("suppliersId") Integer suppliersId,
                                         @Field("supplierId") Integer supplierId,@Field("totalOrder") String totalOrder,
                                         @Field("buyNum") Integer buyNum,@Field("supplierStatus") Integer supplierStatus);

    /**
     *修改商品的属性信息
     * @param goodsAttrId
     * @param goodsId
     * @param attrId
     * @param attrValue
     * @param attrPrice
     * @param attrName
     * @param attrType
     * @param attrInputType
     */
    @POST("/api/o2o/goods/modifyGoodsAttr")
    @FormUrlEncoded
    Observable<ReturnValue> modifyGoodsAttr(@Field("goodsAttrId") Integer goodsAttrId,@Field("goodsId") Integer goodsId,
                                            @Field("attrId") Integer attrId,@Field("attrValue") String attrValue
            ,@Field("attrPrice") String attrPrice,@Field("attrName") String attrName,
                                            @Field("attrType") Integer attrType,@Field("attrInputType") Integer attrInputType);

    /**
     *修改商品库存
     */
    @POST("/api/o2o/admin/modifyGoodStock")
    @FormUrlEncoded
    Observable<ReturnValue> modifyGoodStock(@Field("goodsId") Integer goodsId,@Field("goodsNumber") Integer goodsNumber);

    /**
     *修改订单状态
     * @param orderId
     * @param orderStatus
     */
    @POST("/api/o2o/admin/modifyOrderStatus")
    @FormUrlEncoded
    Observable<ReturnValue> modifyOrderStatus(@Field("orderId") Long orderId,@Field("orderStatus") Integer orderStatus);

    /**
     *修改订单的配送状态
     * @param orderId
     * @param shippingStatus
     */
    @POST("/api/o2o/admin/modifyShippingStatus")
    @FormUrlEncoded
    Observable<ReturnValue> modifyShippingStatus(@Field("orderId") Long orderId,@Field("shippingStatus") Integer shippingStatus);

    /**
     *修改供应商营业状态
     * @param supplierId
     * @param openStatus
     */
    @POST("/api/o2o/admin/modifyOpenStatus")
    @FormUrlEncoded
    Observable<ReturnValue> modifyOpenStatus(@Field("supplierId") Integer supplierId,@Field("openStatus") Integer openStatus);






}
