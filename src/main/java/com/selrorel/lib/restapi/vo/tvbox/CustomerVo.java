package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class CustomerVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected Integer age;
    protected String avatarUrl;
    protected String birthday;
    protected Double height;
    protected String nickName;
    protected List<String> oemCodes;
    protected String realName;
    protected String sex;
    protected Double step;
    protected Double weight;
}
