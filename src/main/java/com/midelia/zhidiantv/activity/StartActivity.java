/*
 * Launcher screen that logs the box in, fetches the page layout for the entry it stands for,
 * caches it and then opens the next screen. onCreate builds the view and calls initBoxData, which
 * chains the login observable into requestHomePage on an IO thread and handles the result on the
 * main thread. A successful result is saved under the "app_page" preference key and gotoMain runs.
 * A failed page request falls back to that saved copy, and any other failure opens quick login.
 * Subclasses change the requested page with getStartFrom or the destination by overriding
 * gotoMain.
 */
package com.midelia.zhidiantv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.tv.TvBaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.lorrevik.custompage.PageNameEnum;
import com.lorrevik.main.MainActivity;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.loginhelper.HomePageRequestException;
import com.selrorel.lib.restapi.loginhelper.LoginBoxModel;
import com.selrorel.lib.restapi.loginhelper.NoBindFamilyException;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.zhidiantv.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartActivity extends TvBaseActivity {

    /**
     * Background image, filled in initBoxData from the cached app info image or a fixed drawable.
     */
    private ImageView mIvBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        mIvBg = findViewById(R.id.iv_bg);

        TextView tvVersion = findViewById(R.id.tv_version);
        // Shows the installed version name with a "v" prefix, e.g. a version name 2.3 shows as
        // v2.3.
        tvVersion.setText(String.format("v%s", CommonUtils.getAppVersionName(this)));

        // Starts the login and page request; nothing navigates away until that chain ends.
        initBoxData();
    }


    /**
     * Builds the page layout request without running it: a first call chosen by flavor, a retry by
     * app code when that returns no data, and a final check that turns a failed or empty reply
     * into HomePageRequestException.
     */
    private Observable<AppPageInfoVo> requestHomePage() {
        String pageName = PageNameEnum.HOME_PAGE.getValue();
        // Only in the isFromLianYa configuration does the entry page from getStartFrom replace the
        // home page name.
        if (ServiceFactory.getInstance().getAppConfigService().isFromLianYa()) {
            pageName = getStartFrom();
        }
        String finalPageName = pageName;

        // The flavor test is evaluated here, when the observable is built; the four listed flavors
        // fetch the page by app code, every other flavor by the family's project code.
        return Observable.just("yuexiuoldpeople".equals(TVActivityHelper2.FLAVOR2)
                || "tianwei".equals(TVActivityHelper2.FLAVOR2)
                || "yikang_tv".equals(TVActivityHelper2.FLAVOR2)
                || "guangdian".equals(TVActivityHelper2.FLAVOR2))
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return SelrorelFactory.getTvBoxSinleton().getAppPage(TVActivityHelper2.FLAVOR2, (finalPageName), "TV");
                    } else {
                        // Read only when the chain reaches this step, which is after the login
                        // observable has emitted true; with no cached family the project code
                        // stays an empty string.
                        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
                        String projectCode = "";
                        if (familyInfo != null) {
                            projectCode = familyInfo.getProjectCode();
                        }
                        return SelrorelFactory.getTvBoxSinleton().getProjectAppPage(projectCode, (finalPageName), "TV");
                    }
                })
                .flatMap(appPageInfoVoDataValue -> {
                    LogUtils.e("appPageInfoVoDataValue.getData()==" + appPageInfoVoDataValue.getData());
                    // A reply without data gets one more try by app code; flavor
                    // suiyue_wisdom_screen is queried as suiyue, any other flavor as itself.
                    if (appPageInfoVoDataValue.getData() == null) {
                        String appCode = TVActivityHelper2.FLAVOR2;
                        if (appCode.equals("suiyue_wisdom_screen")) {
                            appCode = "suiyue";
                        }
                        return SelrorelFactory.getTvBoxSinleton().getAppPage(appCode, finalPageName, "TV");
                    }
                    return Observable.just(appPageInfoVoDataValue);
                })
                .flatMap(appPageInfoVoDataValue -> {
                    // The retried reply can still be unsuccessful or empty, and either case
                    // becomes HomePageRequestException so the error handler can tell it apart from
                    // login failures.
                    if (appPageInfoVoDataValue.isSuccess() && appPageInfoVoDataValue.getData() != null) {
                        return Observable.just(appPageInfoVoDataValue.getData());
                    } else {
                        return Observable.error(new HomePageRequestException());
                    }
                });

    }


    /**
     * Shows loading, paints the background from the cached page info, then runs login followed by
     * the page request and routes to gotoMain, the cached page or quick login.
     */
    private void initBoxData() {
        showLoading();

        AppPageInfoVo appPageInfoVo = SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class);

        // The cached image is used only when both the page and app info were cached; the same
        // drawable serves as placeholder and error image, so a slow or failed load shows the
        // default background.
        if (appPageInfoVo != null
                && appPageInfoVo.getAppPage() != null
                && appPageInfoVo.getAppInfo() != null) {
            ImageLoader.build().loadUrl(this, appPageInfoVo.getAppInfo().getImgPath()).setPlaceholderImgRes(R.drawable.module_app_icon_bg_main_home).setErrorImgRes(R.drawable.module_app_icon_bg_main_home).into(mIvBg);
        } else {
            mIvBg.setBackgroundResource(R.drawable.module_app_icon_bg_main_home);
        }
        String localEthernetMac = NetworkUtil.getLocalEthernetMacAddress();
        String wifiMac = NetworkUtil.getWifiMacAddr();
        LogUtils.e("localEthernetMac==" + localEthernetMac + ",wifiMac==" + wifiMac);
        // Both MAC addresses are passed to login and logged just before.
        Observable<Boolean> observableLogin = LoginBoxModel.getInstance().login(localEthernetMac, wifiMac);
        Observable<AppPageInfoVo> observableHomePage = requestHomePage();
        // A false login result becomes NoBindFamilyException, so the error path opens quick login;
        // only true continues to the page request.
        observableLogin.flatMap(aBoolean -> {
                    if (!aBoolean) {
                        return Observable.error(new NoBindFamilyException());
                    }
                    return observableHomePage;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(appPageInfoVO -> {
                    cancelLoading();
                    //存入本地
                    SharedPreferencesUtils.save("app_page", appPageInfoVO);
                    // The saved copy is what the background and the HomePageRequestException
                    // fallback read on later launches.
                    gotoMain();
                }, throwable -> {
                    LogUtils.e(throwable);
                    cancelLoading();
                    showToast(throwable.getMessage());
                    // Only a failed page request may fall back: it proceeds to gotoMain when a
                    // saved page with at least one layout exists, and otherwise nothing more
                    // happens after the toast. Any other error, such as NoBindFamilyException,
                    // opens quick login.
                    if (throwable instanceof HomePageRequestException) {
                        AppPageInfoVo appPageInfo = SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class);
                        if (appPageInfo != null && appPageInfo.getAppLayoutList() != null && !appPageInfo.getAppLayoutList().isEmpty()) {
                            //直接进首页
                            gotoMain();
                        }
                    } else {
                        openQuickLoginActivity();
                    }
                });
    }

    /**
     * Opens the quick login route through ARouter in a new, cleared task; this activity does not
     * call finish here.
     */
    private void openQuickLoginActivity() {
        ARouter.getInstance().build("/module_launcher/activity/quicklogin")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
    }

    /**
     * Default destination: once the protocol chain confirms, starts Baidu Mobile Statistics and
     * opens MainActivity with the entry page's key, while cancelling just finishes. Subclasses
     * that override this go elsewhere and also skip the protocol check and statistics.
     */
    public void gotoMain() {
        //判断 是否同意协议
        PermissionFactory.getChain(this, "protocol", new IProtocolChainProxy() {
            @Override
            public void handle() {
                StatService.setAuthorizedState(StartActivity.this, true);
                StatService.setAppChannel(StartActivity.this, "suiyue", true);
                StatService.start(StartActivity.this);

                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                // Tells MainActivity which entry page this launcher stands for.
                // MainActivity picks its first tab by the page's key, getStartFrom gives its label.
                for (PageNameEnum page : PageNameEnum.values()) {
                    // With the default getStartFrom the extra carries ELDER_CARE's key; if no
                    // value matches, no "from" extra is added, and if several matched the last
                    // would win.
                    if (page.getValue().equals(getStartFrom())) {
                        intent.putExtra("from", page.getKey());
                    }
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void handleCancel() {
                // Declining the protocol closes the launcher without opening any page.
                finish();
            }
        });
    }

    /**
     * Entry page label used for the "from" extra and, in the isFromLianYa case, as the requested
     * page name; defaults to the elder care entry.
     */
    protected String getStartFrom() {
        return PageNameEnum.ELDER_CARE.getValue();
    }
}
