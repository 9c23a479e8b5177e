package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class AfficheVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String afficheCode;
    protected String afficheType;
    protected AnswerSaveRuleVo answer;
    protected String appointmentPhone;
    protected Integer browseNum;
    protected String code;
    protected String content;
    protected String creatorName;
    protected String endTime;
    protected String id;
    protected String introduction;
    protected String latitude;
    protected String linkUrl;
    protected String longitude;
    protected Integer peopleNum;
    protected Integer personBrowseNum = 0; // 0 = not read yet, as for a notice made on the box
    protected Integer personPraiseNum;
    protected Integer personVote;
    protected String photo;
    protected Integer praiseNum;
    protected String priority;
    protected Integer progress;
    protected String publishTime;
    protected Integer questionUserCount;
    protected String result;
    protected String source;
    protected String startTime;
    protected String status;
    protected String title;
    protected Integer totalCount;
    protected String subtype;
    protected String type;
}
