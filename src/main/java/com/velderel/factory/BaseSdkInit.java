/*
 * Subclasses supply a setup call and a brand key. initSdk runs the setup and marks the brand
 * successful in VideoSDKInit only if nothing is thrown; otherwise it logs the throwable.
 */
package com.velderel.factory;

import com.midelia.lib.base.utils.LogUtils;

/**
 * @description : 初始化Sdk
 */
public abstract class BaseSdkInit implements ISdkInit{

    abstract void init() throws Exception,Error;

    abstract String getBrandName();

    @Override
    public void initSdk() {
        try {
            init();
            VideoSDKInit.initSuccess(getBrandName());
        } catch (Exception e){
            LogUtils.e(e);
            VideoSDKInit.addFailInitSdk(getBrandName());
        }catch (UnsatisfiedLinkError linkError){
            LogUtils.e(linkError);
            VideoSDKInit.addFailInitSdk(getBrandName());
        }catch (Error e){
            LogUtils.e(e);
            VideoSDKInit.addFailInitSdk(getBrandName());
        }
    }
}
