/*
 * Plain holder of three strings with getters and setters; each one is null until its setter runs.
 */
package com.midelia.government.categorybean;

/**
 * 健康知识的分类：标题、大类序号和分类编号（大类_序号）
 */
public class HealthCategoryBean {
    private String title;
    private String order;
    private String category;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
