/*
 * Launcher for the SMART_LIFE entry; only its page label differs.
 */
package com.midelia.zhidiantv.activity;

import com.lorrevik.custompage.PageNameEnum;

public class StartActivity2 extends StartActivity {
    @Override
    protected String getStartFrom() {
        return PageNameEnum.SMART_LIFE.getValue();
    }
}
