/*
 * Health-knowledge tab titles, built and shown exactly like the news tab titles.
 */
package com.midelia.government.adapter;

import java.util.List;

/**
 * 健康知识的标题：与资讯标题相同
 */
public class HealthTabTitleAdapter extends LatestNewsTitleAdapter {

    public HealthTabTitleAdapter(List<String> titleList) {
        super(titleList);
    }
}
