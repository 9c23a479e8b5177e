/*
 * Gathers the detail of one appointment on top of the fields inherited from BaseInformationVo:
 * data scope and release scope, the core appointment object, its cycle, rules, dismissal reasons,
 * form details, operation and browse data, and three string flags. The three flags start as "0"
 * rather than null. getAppointmentVo creates an empty appointment object on first read, so it
 * never returns null. Every other field stays null until it is set.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import java.util.List;

/**
 * 预约 详细信息VO
 */
public class DetailInformationAppointmentVo extends BaseInformationVo {

    /**
     * Private, unlike the protected fields of the sibling classes, so subclasses must go through
     * the accessors.
     */
    private List<String> dataScopeList;
    //发布范围
    private String releaseScope;

    //预约基本信息
    private InformationAppointmentVo appointmentVo;
    //预约周期
    private UpdateCycleVo cycleVo;
    //预约规则
    private List<UpdateRuleVo> ruleVos;
    //取消应约理由
    private List<InformationDismissVo> dismissList;
    //表单详情
    private FormDetailVo formDetailVo;
    private DetailOperationVo operationVo;
    //浏览记录
    private AppointmentBrowseVo behavior;
    //是否动态表单
    private String whetherDynamicForm = "0";
    /**
     * Defaults to "0" like whetherDynamicForm and whetherNew, so a reader that never set it still
     * gets a non-null value; only an explicit setter call with null makes it null.
     */
    private String buttonStatus ="0";

    private String whetherNew = "0";

    public String getWhetherNew() {
        return whetherNew;
    }

    public void setWhetherNew(String whetherNew) {
        this.whetherNew = whetherNew;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getWhetherDynamicForm() {
        return whetherDynamicForm;
    }

    public void setWhetherDynamicForm(String whetherDynamicForm) {
        this.whetherDynamicForm = whetherDynamicForm;
    }

    public AppointmentBrowseVo getBehavior() {
        return behavior;
    }

    public void setBehavior(AppointmentBrowseVo behavior) {
        this.behavior = behavior;
    }

    public DetailOperationVo getOperationVo() {
        return operationVo;
    }

    public void setOperationVo(DetailOperationVo operationVo) {
        this.operationVo = operationVo;
    }

    public FormDetailVo getFormDetailVo() {
        return formDetailVo;
    }

    public void setFormDetailVo(FormDetailVo formDetailVo) {
        this.formDetailVo = formDetailVo;
    }

    public List<String> getDataScopeList() {
        return dataScopeList;
    }

    /**
     * Stores the given list itself, so later changes by the caller are visible here.
     */
    public void setDataScopeList(List<String> dataScopeList) {
        this.dataScopeList = dataScopeList;
    }

    public String getReleaseScope() {
        return releaseScope;
    }

    public void setReleaseScope(String releaseScope) {
        this.releaseScope = releaseScope;
    }

    public List<InformationDismissVo> getDismissList() {
        return dismissList;
    }

    public void setDismissList(List<InformationDismissVo> dismissList) {
        this.dismissList = dismissList;
    }

    public InformationAppointmentVo getAppointmentVo() {
        // Lazy creation means this getter never returns null: even after setAppointmentVo(null),
        // the next call stores and returns a fresh empty InformationAppointmentVo. As a side
        // effect, any reader that calls it, including a serializer working through getters, leaves
        // an empty object where there was none.
        if (appointmentVo == null) {
            appointmentVo = new InformationAppointmentVo();
        }
        return appointmentVo;
    }

    public void setAppointmentVo(InformationAppointmentVo appointmentVo) {
        this.appointmentVo = appointmentVo;
    }

    public UpdateCycleVo getCycleVo() {
        return cycleVo;
    }

    public void setCycleVo(UpdateCycleVo cycleVo) {
        this.cycleVo = cycleVo;
    }

    /**
     * Returns null, not an empty list, when no rules were set, so iterate only after a null check.
     */
    public List<UpdateRuleVo> getRuleVos() {
        return ruleVos;
    }

    public void setRuleVos(List<UpdateRuleVo> ruleVos) {
        this.ruleVos = ruleVos;
    }
}
