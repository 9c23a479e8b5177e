/*
 * Process-wide singleton, created eagerly, that holds the app config service. When no service is
 * registered, getAppConfigService creates an empty implementation and keeps it, so callers never
 * get null. A later call to setAppConfigService replaces that empty implementation.
 */
package com.midelia.componentbase;

import com.midelia.componentbase.service.AppConfigServiceInterface;
import com.midelia.componentbase.service.empty.EmptyAppConfigService;

/**
 * 组件服务的注册与获取。没有注册时返回空实现。
 */
public class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private AppConfigServiceInterface mAppConfigService;

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public void setAppConfigService(AppConfigServiceInterface appConfigService) {
        this.mAppConfigService = appConfigService;
    }

    public AppConfigServiceInterface getAppConfigService() {
        if (mAppConfigService == null) {
            mAppConfigService = new EmptyAppConfigService();
        }
        return mAppConfigService;
    }
}
