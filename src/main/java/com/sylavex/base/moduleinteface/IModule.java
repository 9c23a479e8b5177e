/*
 * Contract for a pluggable module that ModuleFactory stores as the login OAuth manager. It checks,
 * starts and stops background services, starts and stops the MQ service, checks family binding,
 * and shows a QR code or a guide dialog.
 */
package com.sylavex.base.moduleinteface;

import android.content.Context;

public interface IModule {

    /**
     * 检查是否有服务再运行
     */
    boolean checkServiceIsRun(Context cx);

    /**
     * 启动服务
     */
    void startService(String clazzName,Context cx);

    /**
     * 结束所有的后台服务
     */
    void stopAllService();

    /****************************融入模块mq 相关接口***********************************************/
    void startMqService();

    void stopMqService();

    /**
     * 检查是否绑定了家人
     */
    boolean checkIsBindFamily();

    /**
     * 显示二维码
     */
    void showQrcode(Context context);

    /**
     * 显示引导对话框
     */
    void showGuideDialog(Context context, String nickName);


}
