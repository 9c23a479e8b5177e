/*
 * Places one health knowledge article within a class and chapter, with a label and an ordering
 * value, and holds healthKnowledge and healthKnowledgeId as separate strings. All properties are
 * plain text with pass-through getters and setters and no validation.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class KnowledgeArticleVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * Record id of this placement, distinct from healthKnowledge and healthKnowledgeId.
     */
    protected String id;
    /**
     * 知识分类
     */
    protected String healthKnowledgeClass;

    /**
     * 知识id
     */
    protected String healthKnowledge;

    /**
     * 所属章节
     */
    protected String chapter;

    /**
     * 标签
     */
    protected String label;

    /**
     * 顺序
     */
    protected String order;

    /**
     * 健康知识id
     */
    protected String healthKnowledgeId;

    /**
     * 获取所属章节
     *
     * @return chapter
     **/
    public String getChapter() {
        return chapter;
    }

    /**
     * 设置所属章节
     * 
     * @param chapter
     */
    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * 获取health_knowledge
     *
     * @return health_knowledge
     **/
    public String getHealthKnowledge() {
        return healthKnowledge;
    }

    /**
     * 设置health_knowledge
     * 
     * @param healthKnowledge
     */
    public void setHealthKnowledge(String healthKnowledge) {
        this.healthKnowledge = healthKnowledge;
    }

    /**
     * 获取healthKnowledge_class
     *
     * @return healthKnowledge_class
     **/
    public String getHealthKnowledgeClass() {
        return healthKnowledgeClass;
    }

    /**
     * 设置healthKnowledge_class
     * 
     * @param healthKnowledgeClass
     */
    public void setHealthKnowledgeClass(String healthKnowledgeClass) {
        this.healthKnowledgeClass = healthKnowledgeClass;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * healthKnowledgeId and healthKnowledge are not kept in step, so setting one leaves the other
     * unchanged.
     */
    public String getHealthKnowledgeId() {
        return healthKnowledgeId;
    }

    public void setHealthKnowledgeId(String healthKnowledgeId) {
        this.healthKnowledgeId = healthKnowledgeId;
    }

    /**
     * order is a String, so sorting by it compares text: "10" sorts before "9" unless the caller
     * converts it to a number first.
     */
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
