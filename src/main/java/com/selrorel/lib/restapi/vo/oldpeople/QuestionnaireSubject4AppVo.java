package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class QuestionnaireSubject4AppVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected List<QuestionnaireSubjectItemVo> items;
    protected String questionType;
    protected String subjectDesc;
    protected String subjectId;
}
