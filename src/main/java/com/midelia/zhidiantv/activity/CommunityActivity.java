/*
 * Launcher for the community entry; only getStartFrom differs from StartActivity.
 */
package com.midelia.zhidiantv.activity;

import com.lorrevik.custompage.PageNameEnum;

/**
 * 社区服务
 */
public class CommunityActivity extends StartActivity {
    @Override
    protected String getStartFrom() {
        return PageNameEnum.COMMUNITY.getValue();
    }
}
