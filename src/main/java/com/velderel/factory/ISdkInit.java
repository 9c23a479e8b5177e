/*
 * Common entry point for running one vendor SDK's setup.
 */
package com.velderel.factory;

/**
 * @description :初始化其他厂商SDK
 */
public interface ISdkInit {
    public void initSdk();
}
