/*
 * Keeps one shared instance that starts and stops Android services by class name inside the app's
 * own package, and checks whether they are running by scanning ActivityManager's list of running
 * services. startService(String, Context) picks the case: a null action means the keep-alive
 * checker service, PopWindowServer is started every time, and any other service is started only if
 * it is not already running. checkIsBindFamily reads cached box, family and member data to decide
 * whether a family is bound. showQrcode and showGuideDialog both open the quick-login route
 * through ARouter. The cached ActivityManager is the only mutable state, and it is filled on first
 * use.
 */
package com.lorrevik.model.loginoauth;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.moduleinteface.IModule;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleManager implements IModule {


    /**
     * Filled on the first checkServiceIsAlive call; if the system service lookup returns null it
     * stays null and the lookup is tried again on the next call.
     */
    private ActivityManager mActivityManager;


    /**
     * The holder class is loaded on the first getInstance call, so INSTANCE is built lazily, and
     * the JVM's class initialization builds it only once even across threads.
     */
    private static class ModuleManagerHolder {
        private static ModuleManager INSTANCE = new ModuleManager();
    }

    public static IModule getInstance() {
        return ModuleManagerHolder.INSTANCE;
    }

    private ModuleManager() {
        // initServiceMap has an empty body, so building the instance does nothing else.
        initServiceMap();
    }


    @Override
    public void startService(String action, Context context) {

        // A null action stands for the checker service, which is started only when it is not
        // already running.
        if (action == null) {
            if (!checkServiceIsAlive(context, "com.midelia.base.keepline.ServiceCheckerService")) {
                startService("com.midelia.base.keepline.ServiceCheckerService", (Map<String, String>) null);
            }
        } else {
            // This service is started even if it is already running; Android then delivers one
            // more start request to the running service.
            if ("com.zennevo.talkpopwindow.PopWindowServer".equals(action)) {
                startService(action, (Map<String, String>) null);
            } else {
                if (!checkServiceIsAlive(context, action)) {

                    if ("com.selrorel.updataservice.service.DownLoadService".equals(action)) {
                        Map<String, String> map = new HashMap<>();
                        // The single extra joins the app package path and TVActivityHelper2.FLAVOR
                        // with a dot.
                        map.put("extra_key_data", CommonUtils.getAppPackagePath(context) + "." + TVActivityHelper2.FLAVOR);
                        startService(action, map);
                    } else {
                        startService(action, (Map<String, String>) null);
                    }
                }
            }
        }
    }

    /**
     * 当前服务是否存活
     *
     * @return 是否存活
     */
    private boolean checkServiceIsAlive(Context context, String serviceClassName) {
        String packageName = context.getPackageName();
        if (mActivityManager == null) {
            mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        if (mActivityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for the whole list rather than a capped number of entries.
        List<ActivityManager.RunningServiceInfo> serviceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            // Both package and class must match, so a service with the same class name in another
            // package does not count as alive.
            if (info.service.getPackageName().equals(packageName) && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean checkIsBindFamily() {

        boolean isBind = false;
        try {
            BoxDevicesModel box = AppCacheSettings.getBoxDetail();
            FamilyModel family = AppCacheSettings.getFamilyInfo();
            List<FamilyMemberModel> members = AppCacheSettings.getFamilyMembers();

            // The family counts as bound only when the box has both a global id and a family id,
            // family info exists and the member list is non-empty. Any exception, such as a null
            // box or a null member list, is logged and leaves the result false.
            boolean noBoxIds = TextUtils.isEmpty(box.getGlobalId()) || TextUtils.isEmpty(box.getFamilyId());
            boolean noFamily = null == family;
            boolean noMembers = members.isEmpty();

            if (!(noBoxIds || noFamily || noMembers)) {
                isBind = true;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return isBind;
    }

    @Override
    public boolean checkServiceIsRun(Context context) {
        return checkServiceIsAlive(context, "com.midelia.base.keepline.ServiceCheckerService");
    }

    @Override
    public void showQrcode(Context context) {
        openQuickLoginActivity(context);
    }

    @Override
    public void showGuideDialog(Context context, String msg) {
        // msg is ignored; this opens the same screen as showQrcode.
        openQuickLoginActivity(context);
    }

    private void openQuickLoginActivity(Context context) {
        ARouter.getInstance().build("/module_launcher/activity/quicklogin")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }

    @Override
    public void startMqService() {
        // stopAllService stops only the checker service, and it does so before the MQTT service is
        // checked and started.
        stopAllService();
        if (!checkServiceIsAlive(ApplicationUtils.getApplication(), "com.example.mqttformq.MqttSevice")) {
            startService("com.example.mqttformq.MqttSevice", (Map<String, String>) null);
        }
    }

    @Override
    public void stopMqService() {
        stopService("com.example.mqttformq.MqttSevice");
    }

    @Override
    public void stopAllService() {
        stopService("com.midelia.base.keepline.ServiceCheckerService");
    }


    private void startService(String action, Map<String, String> map) {
        Intent intent = new Intent();
        // Binding the class name to the application context makes the target a component in this
        // app's own package.
        intent.setClassName(ApplicationUtils.getApplication(), action);
        if (map != null) {
            for (String key : map.keySet()) {
                // Each map entry becomes one String extra on the intent.
                intent.putExtra(key, map.get(key));
            }
        }
        ApplicationUtils.getApplication().startService(intent);
    }

    /**
     * 停止服务
     *
     * @param action 服务类名
     */
    private void stopService(String action) {
        Intent intent = new Intent();
        intent.setClassName(ApplicationUtils.getApplication(), action);
        ApplicationUtils.getApplication().stopService(intent);
    }


    private void initServiceMap() {
    }


}
