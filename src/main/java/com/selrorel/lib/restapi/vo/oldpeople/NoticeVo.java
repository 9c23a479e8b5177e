package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class NoticeVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected Integer amount;
    protected String content;
    protected String id;
    protected String introduction;
    protected Integer perSonPraise;
    protected Integer praise;
    protected String priority;
    protected String publishTime;
    protected Integer readStatus;
    protected String startTime;
    protected String title;
}
