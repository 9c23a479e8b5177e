package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the elderfinger backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class ActivityVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String activityId;
    protected String publisherId;
    protected String signStatus;
    protected String userStatus;
    protected String startDate;
    protected String title;
    protected Integer code;
    protected String publisherName;
    protected String nowTime;
    protected String peopleNumber;
    protected String creatorName;
    protected String type;
    protected Integer integral;
    protected String proejctCode;
    protected Integer activityUserNum;
    protected String creatorId;
    protected String projectCode;
    protected String range;
    protected String groupCode;
    protected Boolean voteFlag;
    protected String limitPersonNum;
    protected String publishTime;
    protected String endDate;
    protected Integer teamPersonSubmitNum;
    protected String activityStatus;
    protected Integer groupNum;
    protected Boolean projectAuth;
    protected String img;
    protected Boolean personStaus;
    protected String recommend;
    protected String timeQuantum;
    protected String content;
    protected String status;
    protected String detailedAddress;
    protected Integer isPersonSub;
    protected Integer partyMember;
    protected String reviewStatus;
    protected String reviewerId;
    protected String reviewerName;
    protected Integer readTatol;
    protected String personRead;
    protected Integer payMaxNum;
    protected String linkUrl;
    protected String activityRange;
    protected Integer isTeamSub;
    protected String teamSubmitStatus;
    protected Integer sort;
    protected String source;
    protected String formId;
    protected Integer isAppointment;
    protected String orgCode;
    protected String appointmentPhone;
    protected Integer teamSubmitNum;
    protected String reason;
    protected String gatherAddress;
    protected String gatherDate;
    protected String consumption;
    protected String attestation;
    protected Integer isAppointmentSub;
    protected Integer appointmentNum;
    protected Integer appointmentUserNum;
    protected Integer personStatus;
    protected String provinceCode;
    protected String archiverName;
    protected String archiverId;
    protected String archiveTime;
    protected String id;
    protected String projectId;
    protected String startTime;
    protected String endTime;
    protected Integer shareTotal;
    protected List<String> projectCodes;
    protected String columnCode;
    protected Integer groupPersonNum;
    protected String reviewTime;
    protected String privilegeString;
    protected String createTime;
}
