/*
 * Declares the store- and goods-browsing queries as RxJava Observables: single records come back
 * in DataValue, unpaged lists in DataListValue and paged results in DataPageValue. Each query
 * takes its own request object, with two exceptions: the street-category listing takes none, and
 * the two goods-page queries share GetCheckGoodsDetailRo.
 */
package com.selrorel.shop.provider;

import com.selrorel.lib.restapi.vo.common.SysDictVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.provider.ro.DicListRO;
import com.selrorel.shop.provider.ro.GetCheckGoodsDetailRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailByCatIdAndSupplierIdRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailRo;
import com.selrorel.shop.provider.ro.GetSupplierByIdRo;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.selrorel.shop.provider.ro.GetSupplierDetailByStreetCategoryRo;

import rx.Observable;

/**
 * Every method returns an Observable rather than a value, so a result reaches the caller only
 * through a subscriber.
 */
public interface ISupplierProvider {
    /**
     * 获取商品分页信息
     *
     * @return
     */
    Observable<DataPageValue<GoodsVo>> getCheckGoodsDetail(GetCheckGoodsDetailRo ro);


    /**
     * 1.1	查询商户信息
     * @param ro
     * @return
     */
    Observable<DataValue<SupplierVo>> getSupplierByID(GetSupplierByIdRo ro);

    /**
     * 1.2	查询商户类别
     * @param ro
     * @return
     */
    Observable<DataListValue<SupplierCategoryVo>> getSupplierCategoryBySupplierId(GetSupplierCategoryBySupplierIdRo ro);

    /**
     * 1.3	根据类别查询门店
     * @param ro
     * @return
     */
    Observable<DataPageValue<SupplierVo>> getSupplierDetailByStreetCategory(GetSupplierDetailByStreetCategoryRo ro);
    /**
     * 1.4	查询商铺业务（街景分类）
     * **/
    Observable<DataListValue<StreetCategoryVo>> listAllStreetCategory();
    /**
     * Takes the same GetCheckGoodsDetailRo and yields the same paged GoodsVo shape as
     * getCheckGoodsDetail, so one request object can drive either query.
     */
    Observable<DataPageValue<GoodsVo>> getSaleGoodsDetail(GetCheckGoodsDetailRo ro);
    /**
     * 1.5	根据栏目和商铺ID，查询商品信息
     * @param ro
     * @return
     */
    Observable<DataPageValue<GoodsVo>> getGoodsDetailByCatIdAndSupplierId(GetGoodsDetailByCatIdAndSupplierIdRo ro);
    /**
     * 1.6	查询商品详情
     * @param req 查询商品详情传递参数
     * @return
     */
    Observable<DataValue<GoodsVo>> getGoodsDetail(GetGoodsDetailRo req);
    /**
     * 常用搜索关键字字符串数组地址
     * @param ro
     * @return
     */
    Observable<DataListValue<SysDictVo>> getDicList(DicListRO ro);
}
