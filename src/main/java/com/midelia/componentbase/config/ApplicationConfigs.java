package com.midelia.componentbase.config;

/**
 * 各模块的 Application 类（AbstractBaseApp 子类），宿主 Application 启动时按顺序初始化。
 */
public interface ApplicationConfigs {
    String BASE_APP = "com.midelia.base.BaseApp";
    //投屏接收
    String FOR_SCREEN_RECEIVER_APP = "com.midelia.lib.forscreen.receive.ForScreenReceiverApp";

    /**模块 Application 列表*/
    String[] MODULE_APPS = {
            BASE_APP,
            FOR_SCREEN_RECEIVER_APP
    };
}
