/*
 * Holds one supplier record of the gateway backend in mutable fields, with Lombok generating a
 * getter and setter for each.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the gateway backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class SupplierVo extends BaseValue {
    /**
     * Changing this fixed value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    protected String address;
    protected String cityName;
    protected String collectionNum;
    protected String companyName;
    protected String custGlobalId;
    protected List<String> distributionName;
    protected String districtName;
    protected String goodsNum;
    protected String logo;
    protected String oemCode;
    protected Long openEnd;
    protected Long openStart;
    protected String provinceName;
    /**
     * Primitive, so an absent value reads as 0.0 rather than null, unlike the boxed numeric fields
     * here.
     */
    protected double score;
    protected Integer recId;
    protected String shopName;
    protected Integer supplierId;
    protected String supplierName;
    protected String tel;
}
