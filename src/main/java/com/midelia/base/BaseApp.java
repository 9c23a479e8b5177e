/*
 * Sets up shared tools for the module when the app starts: the application context, preference
 * storage, a toast delegate, ARouter routing and AutoSize fragment handling. The steps run in a
 * fixed order inside initModuleApp, so preferences and the debug flag exist before routing starts.
 * initModuleData does nothing.
 */
package com.midelia.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.AbstractBaseApp;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.lib.base.utils.ToastUtilDelegateInterface;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApp extends AbstractBaseApp {

    @Override
    public void initModuleApp(AbstractBaseApp app) {
        // 应用context
        ApplicationUtils.init(app, false);
        // 本地存储工具
        SharedPreferencesUtils.init(app);
        // toast 设置代理
        ToastUtil.setToastUtilDelegate(new ToastUtilDelegateInterface() {
            @Override
            public boolean dealIntercept() {
                // The delegate asks to intercept exactly when the app config service says an
                // outside window should not be shown, so this check runs on each toast rather than
                // once at startup.
                return !ServiceFactory.getInstance().getAppConfigService().shouldShowOutsideWindow();
            }
        });
        // 路由
        initARouter(app);
        configUnits();
    }

    private void initARouter(AbstractBaseApp app) {
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        if (ApplicationUtils.isDebug()) {
            // 打印日志
            ARouter.openLog();
            // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
            ARouter.openDebug();
        }
        ARouter.init(app);
    }

    @Override
    public void initModuleData(AbstractBaseApp app) {

    }

    private void configUnits() {
        //是否是fragment,如是不拦截
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }
}
