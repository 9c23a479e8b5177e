/*
 * Launcher for the POLITICAL entry; only its page label differs.
 */
package com.midelia.zhidiantv.activity;

import com.lorrevik.custompage.PageNameEnum;

public class StartActivity4 extends StartActivity {
    @Override
    protected String getStartFrom() {
        return PageNameEnum.POLITICAL.getValue();
    }
}
