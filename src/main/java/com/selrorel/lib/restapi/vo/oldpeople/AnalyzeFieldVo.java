/*
 * Describes one option of a questionnaire or vote field: its name, the value chosen, how many
 * people picked it and its share as text. It also holds three lists of participant detail records
 * of different types and a raw JSON string. AnalyzeDynamicVo groups several of these in its list.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Description: 问卷调查及调解投票统计FIELD表详情
 */
public class AnalyzeFieldVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    //选项名称
    protected String optionName;

    //选择的选项
    protected String optionValue;

    //占比
    protected String percentage;

    // 人数
    protected Long personNum;

    // 参与详情集合
    protected List<QuestionnaireInfoVo> questionnaireInfoVos;

    /**
     * The three detail lists sit side by side, and nothing here keeps them consistent, so any of
     * them may be null or filled independently.
     */
    protected List<ActivityInfoVo> activityInfoVos;

    protected List<DynamicBusiVo> dynamicBusiVos;

    public List<DynamicBusiVo> getDynamicBusiVos() {
        return dynamicBusiVos;
    }

    public void setDynamicBusiVos(List<DynamicBusiVo> dynamicBusiVos) {
        this.dynamicBusiVos = dynamicBusiVos;
    }

    public List<ActivityInfoVo> getActivityInfoVos() {
        return activityInfoVos;
    }

    public void setActivityInfoVos(List<ActivityInfoVo> activityInfoVos) {
        this.activityInfoVos = activityInfoVos;
    }


    /**
     * Kept as a plain String. This class never parses it into dynamicBusiVos, so the two fields
     * can disagree.
     */
    protected String jsonDynamicBusi;

    public String getJsonDynamicBusi() {
        return jsonDynamicBusi;
    }

    public void setJsonDynamicBusi(String jsonDynamicBusi) {
        this.jsonDynamicBusi = jsonDynamicBusi;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    /**
     * The percentage is text, not a number, so formatting such as rounding or a percent sign is
     * whatever the caller put in.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public List<QuestionnaireInfoVo> getQuestionnaireInfoVos() {
        return questionnaireInfoVos;
    }

    public void setQuestionnaireInfoVos(List<QuestionnaireInfoVo> questionnaireInfoVos) {
        this.questionnaireInfoVos = questionnaireInfoVos;
    }

    public Long getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Long personNum) {
        this.personNum = personNum;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
