/*
 * Holds one questionnaire's data in plain mutable fields, with a getter and setter per field
 * generated by Lombok. Nothing checks or converts values, so dates and states stay raw strings and
 * startDate is never compared with endDate.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class Questionnaire4AppVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String code;
    protected String endDate;
    protected String peroration;
    protected String personRead;
    protected String photo;
    protected String preface;
    protected String questionnaireId;
    protected String questionnaireType;
    /**
     * These Integer fields and the Boolean voteFlag stay null when unset, and unboxing them into
     * int or boolean throws NullPointerException.
     */
    protected Integer questionnaireUserNum;
    protected Integer readNumTotal;
    protected String startDate;
    protected String state;
    protected String status;
    protected String title;
    protected String tvStatus;
    protected String unitName;
    protected Boolean voteFlag;
}
