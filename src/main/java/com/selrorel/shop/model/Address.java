package com.selrorel.shop.model;

import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.gateway.ConsigneeAddrVo;

/**
 * A consignee address as the address list shows it; passed to the address dialog as JSON.
 */
public class Address {
    private String addressId;
    private String consignee;
    private String phone;
    private String address;
    /**
     * The non-empty address, project name and addr parts joined with no separator, as the pay
     * screen shows its default address.
     */
    private String completeAddress;

    public Address(ConsigneeAddrVo addrVo) {
        addressId = addrVo.getId();
        consignee = addrVo.getConsignee();
        phone = addrVo.getMobile();
        address = addrVo.getAddress();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(addrVo.getAddress())) {
            builder.append(addrVo.getAddress());
        }
        if (!TextUtils.isEmpty(addrVo.getProjectName())) {
            builder.append(addrVo.getProjectName());
        }
        if (!TextUtils.isEmpty(addrVo.getAddr())) {
            builder.append(addrVo.getAddr());
        }
        completeAddress = builder.toString();
    }

    public String getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }
}
