package com.selrorel.lib.restapi.vo.tvbox;

import com.google.gson.annotations.SerializedName;
import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names,
 * except the mobile, which the callers read as "moblie"). The QR login copies it into the cached
 * user (MyTvBoxUserVo) by its JSON names.
 */
@Getter
@Setter
public class TvBoxUserVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String id;
    protected String name;
    protected String userGlobalId;
    protected String oemCode;
    protected CustomerVo customer;
    @SerializedName("mobile")
    protected String moblie;
    protected String custGlobalId;
}
