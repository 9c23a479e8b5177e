package com.selrorel.lib.restapi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selrorel.lib.restapi.loginhelper.LoginBoxModel;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.TvBoxUserVo;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TV box's login chain against the stand-in server, as the splash screen and the QR login run
 * it: box by MAC address, family, members, app page; then a user by QR code, openIds and the
 * user's details. And the ends of the chain: a MAC without a box, a box without a family, the
 * server down.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginChainTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // What the application's start sets up: its context and the cache behind AppCacheSettings.
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        server = StandIn.start();
    }

    /** The box's wifi card reports this MAC address (the wired one is the host's, if any). */
    private static void wifiMac(String mac) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wm).setConnectionInfo(info);
    }

    private static Throwable loginError() {
        try {
            LoginBoxModel.getInstance().login(NetworkUtil.getLocalEthernetMacAddress(), NetworkUtil.getWifiMacAddr())
                    .toBlocking().first();
        } catch (RuntimeException e) {
            // The chain's own Throwables come wrapped.
            return e.getCause() != null && !(e.getCause() instanceof RuntimeException) ? e.getCause() : e;
        }
        throw new AssertionError("login went through");
    }

    @Test
    public void boxLogsInToItsFamilyAndPageThenAUserByQrCode() throws Exception {
        wifiMac("02:00:00:00:00:01");
        boolean hasUser = LoginBoxModel.getInstance()
                .login(NetworkUtil.getLocalEthernetMacAddress(), NetworkUtil.getWifiMacAddr()).toBlocking().first();

        assertTrue(hasUser);
        FamilyModel family = AppCacheSettings.getFamilyInfo();
        assertEquals("f1", family.getId());
        assertEquals("PJ001", family.getProjectCode());
        assertEquals(2, AppCacheSettings.getFamilyMembers().size());
        assertEquals("c1", AppCacheSettings.getUser().getCustGlobalId());
        assertEquals("box-b1", AppCacheSettings.getBoxDetail().getGlobalId());
        assertEquals("box-open-b1", AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, false));
        DataValue<AppPageInfoVo> page = SelrorelFactory.getTvBoxSinleton()
                .getProjectAppPage(family.getProjectCode(), "HomePage", "TV").toBlocking().first();
        assertEquals(2, page.getData().getAppLayoutList().size());

        // The phone scans the code that the box shows; the box's poll then gets the user.
        TvboxApi tvbox = SelrorelFactory.getTvBoxSinleton();
        assertTrue(tvbox.getQrCode("uuid-1").toBlocking().first().getData().contains("uuid-1"));
        HttpURLConnection scan = (HttpURLConnection) new URL(server.url() + "__standin/qr/scan?uuid=uuid-1&custGlobalId=c2").openConnection();
        scan.setRequestMethod("POST");
        assertEquals(200, scan.getResponseCode());
        DataValue<TvBoxUserVo> scanned = tvbox.loginBoxByQrCode("uuid-1").toBlocking().first();
        assertEquals("c2", scanned.getData().getCustGlobalId());

        AtomicReference<Object> result = new AtomicReference<>();
        LoginUserManager.getInstance().setCustGlobalId(scanned.getData().getCustGlobalId())
                .loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                    @Override
                    public void onSuccess() {
                        result.set("ok");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        result.set(throwable);
                    }
                });
        for (long end = System.currentTimeMillis() + 10000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("ok", result.get());
        assertEquals("open-c2-p1", AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, true));
        assertEquals("c2", AppCacheSettings.getIhomeUser().getCustGlobalId());
        // The cached user takes the body data of the customer.
        assertEquals("2", AppCacheSettings.getUser().getSex());
        assertEquals(Double.valueOf(158.0), AppCacheSettings.getUser().getHeight());
    }

    @Test
    public void aMacWithoutABoxEndsInTheServersMessage() {
        wifiMac("02:00:00:00:00:99");
        assertTrue(loginError().getMessage().contains("设备未注册"));
    }

    @Test
    public void aBoxWithoutAFamilyEndsInTheMissingFamilyError() {
        wifiMac("02:00:00:00:00:03");
        assertEquals("家庭id为空！！！", loginError().getMessage());
    }

    @Test
    public void serverDownEndsTheLoginInAnError() {
        wifiMac("02:00:00:00:00:01");
        server.setDown(true);
        // The client's interceptor takes the refused connection and hands it on (its toast is held
        // back by the app's toast delegate while no screen of the app is in front).
        assertTrue(loginError() instanceof ConnectException);
    }

    @Test
    public void theAppealRecordListIsAskedForWithAGet() {
        Observable<DataListValue> call = SelrorelRetrofit.getInstance().getElderfingerApi().getAppealRecordListFromAppealFinger();
        // The stand-in keeps no appeal records (it answers 404): what counts is the request sent.
        call.onErrorReturn(e -> null).toBlocking().first();
        List<JsonObject> sent = server.journal();
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("GET /api/finger/appeal/getAppealRecordList", last.get("method").getAsString() + " " + last.get("path").getAsString());
    }
}
