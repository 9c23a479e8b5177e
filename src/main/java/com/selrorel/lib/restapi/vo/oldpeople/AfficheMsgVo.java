package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class AfficheMsgVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String afficheType;
    protected Integer browseNum;
    protected String code;
    protected String id;
    protected String linkUrl;
    protected Integer personBrowseNum;
    protected String photo;
    protected Integer praiseNum;
    protected String progress;
    protected String startTime;
    protected String status;
    protected String title;
}
