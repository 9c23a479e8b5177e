/*
 * Pairs one supplier with a list of goods. Both start null, and the list is stored as given, so
 * later changes to it show through getGoodsVos.
 */
package com.selrorel.shop.model;

import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;

import java.util.List;

public class SupplierItemBean {
    private SupplierVo supplierVo;
    private List<GoodsVo> goodsVos;

    public SupplierVo getSupplierVo() {
        return supplierVo;
    }

    public void setSupplierVo(SupplierVo supplierVo) {
        this.supplierVo = supplierVo;
    }

    public List<GoodsVo> getGoodsVos() {
        return goodsVos;
    }

    public void setGoodsVos(List<GoodsVo> goodsVos) {
        this.goodsVos = goodsVos;
    }
}
