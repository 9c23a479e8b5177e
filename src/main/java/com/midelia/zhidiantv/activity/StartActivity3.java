/*
 * Launcher for the MY_COURT entry; only its page label differs.
 */
package com.midelia.zhidiantv.activity;

import com.lorrevik.custompage.PageNameEnum;

public class StartActivity3 extends StartActivity {
    @Override
    protected String getStartFrom() {
        return PageNameEnum.MY_COURT.getValue();
    }
}
