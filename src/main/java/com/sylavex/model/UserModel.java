/*
 * Plain holder for one user: ids, name, nickname, mobile number, OEM code and the linked customer.
 * Every field is protected and only stored and returned by its getter and setter, with no checks
 * or defaults.
 */
package com.sylavex.model;

import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;

/**
 * 用户信息，由 loadByCustGlobalId 的用户 VO 转换而来（字段名与 VO 相同）。
 */
public class UserModel extends BaseModel {

    protected String id;
    protected String custGlobalId;
    protected String userGlobalId;
    protected String name;
    protected String nickName;
    protected String mobile;
    protected String oemCode;
    /**
     * Kept as the REST API's own VO type rather than converted into a model like the other fields.
     * The object passed in is held as given.
     */
    protected CustomerVo customer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getUserGlobalId() {
        return userGlobalId;
    }

    public void setUserGlobalId(String userGlobalId) {
        this.userGlobalId = userGlobalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public CustomerVo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerVo customer) {
        this.customer = customer;
    }
}
