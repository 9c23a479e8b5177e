/*
 * Checks the health popups of PopWindowService. The test posts the bus events a USB device sends:
 * a handshake byte naming the device, then each reading under its own tag. Every popup is read
 * back from the window manager's recorded views. The wm field is set at the start of each test,
 * and the helpers views and assertShown read it, so the test must set it before they run. One run
 * also checks what reaches the server's healthDetect store, and that the USB status window opens
 * and then closes itself.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.selrorel.shop.ShopStandIn;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.utils.AppCacheSettings;
import com.zennevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each measurement the USB health receiver reports (after its device's handshake) shows its
 * popup with names, values and units, and is reported to the server; a third-party platform's
 * result shows all its values, each with its own name and unit; an unplugged receiver shows
 * the USB window, which closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowServiceTest {

    /**
     * Shared by the helpers below; it is null until a test assigns it.
     */
    private WindowManager wm;

    @Test
    public void everyReportedMeasurementShowsItsPopupAndIsReported() {
        ReflectionHelpers.setStaticField(PopWindowHelper.class, "uniqueInstance", null);
        ReflectionHelpers.setStaticField(UsbWindowHelper.class, "usbWindowHelper", null);
        StandInServer server = ShopStandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        TVActivityHelper2.setOutsideWindowState(true);
        TVActivityHelper2.IS_HEALTH_MAIN = false;
        // One family member; the same name follows the colon in the third-party title posted
        // below.
        AppCacheSettings.setFamilyMembers(Arrays.asList(JsonUtils.fromJson("{\"custGlobalId\":\"c1\",\"name\":\"张大爷\"}", FamilyMemberModel.class)));
        Robolectric.buildService(PopWindowService.class).create();

        // The first reading after the start, a third-party platform's weight as the push channel
        // hands it on: weight, body fat, BMI.
        EventBus.getDefault().post("{\"action\":\"THIRD_HEALTH_DETECT_RESULT\",\"title\":\"健康:张大爷\",\"content\":"
                + "\"{\\\"type\\\":\\\"6\\\",\\\"result1\\\":\\\"52.5\\\",\\\"result4\\\":\\\"24.1\\\",\\\"result5\\\":\\\"21.3\\\"}\"}",
                "THIRD_HEALTH_DETECT_RESULT");
        shadowOf(Looper.getMainLooper()).idle();
        // The posted content has type 6 with result1, result4 and result5, and they should show as
        // weight 52.5, body fat 24.1 and BMI 21.3.
        assertShown("体重", "52.5", "体脂", "24.1", "BMI", "21.3");

        measure((byte) 1, new Object[]{"User_WEIGHT", 65.5f});
        // assertShown demands a single window, so each new reading's popup has to replace the last
        // one.
        assertShown("体重", "65.5", "kg");
        measure((byte) 7, new Object[]{"WEN_DU", 36.8f});
        assertShown("体温", "36.8", "°C");
        measure((byte) 5, new Object[]{"XUE_TANG_ZHI", 5.6f});
        assertShown("血糖", "5.6", "mmol/L", "餐前", "餐后");
        // The glucose reading is reported once the user says whether it was taken after a meal.
        views().get(0).findViewById(R.id.pop_cancel).performClick();
        // After the glucose popup is answered, a handshake with byte 2 followed by four readings
        // should fill a single popup with all four values.
        measure((byte) 2, new Object[]{"ZHI_FANG_LU", 22.5f}, new Object[]{"SHUI_FEN", 55.1f},
                new Object[]{"JI_ROU", 45.0f}, new Object[]{"NEI_ZHANG_ZHI_FANG_DE_JI", 8.0f});
        assertShown("脂肪率", "22.5", "水分率", "55.1", "肌肉量", "45.0", "内脏脂肪等级", "8.0");
        // Blood-pressure values are posted as Integer, not Float, and the diastolic tag keeps its
        // surrounding spaces exactly as the tag is matched.
        measure((byte) 3, new Object[]{"XUE_YA_GAO_YA", 128}, new Object[]{" XUE_YA_DI_YA ", 82},
                new Object[]{"XUE_YA_MAI_BO", 72});
        assertShown("血压", "收缩压", "128", "舒张压", "82", "脉搏", "72", "次/分");

        // Each row holds the kind code, then a field, then the expected value as a string. Weight
        // is 65.5 from the device, not the 52.5 from the third-party result.
        for (String[] kind : new String[][]{{"wgt", "weight", "65.5"}, {"bt", "temperature", "36.8"},
                {"bs", "bloodSugar", "5.6"}, {"fat", "fatPercent", "22.5"}, {"bp", "systolicPress", "128"}}) {
            assertTrue(kind[0], ShopStandIn.settleUntil(() -> server.store.first("healthDetect", "kind", kind[0], kind[1], kind[2]) != null, 5000));
        }
        // The earlier pop_cancel click on the glucose popup is expected to have been stored as
        // isAfterMeal "1".
        assertEquals("1", Store.str(server.store.first("healthDetect", "kind", "bs"), "isAfterMeal"));

        EventBus.getDefault().post("0", "USB_CHANG");
        shadowOf(Looper.getMainLooper()).idle();
        // After the unplug event more than one window may be up, so the test searches them all
        // instead of calling assertShown.
        assertTrue(views().stream().anyMatch(v -> v.findViewById(R.id.tv_usb_status) != null));
        // The status window must go away by itself, with no click, within the 6000 argument.
        assertTrue(ShopStandIn.settleUntil(() -> views().stream().noneMatch(v -> v.findViewById(R.id.tv_usb_status) != null), 6000));
    }

    @Test
    public void aThirdPartySingleValueShowsItsOwnNameAndUnit() {
        ReflectionHelpers.setStaticField(PopWindowHelper.class, "uniqueInstance", null);
        ShopStandIn.signIn();
        wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        TVActivityHelper2.setOutsideWindowState(true);
        TVActivityHelper2.IS_HEALTH_MAIN = false;
        Robolectric.buildService(PopWindowService.class).create();

        // A third-party platform's blood sugar: one value.
        EventBus.getDefault().post("{\"action\":\"THIRD_HEALTH_DETECT_RESULT\",\"title\":\"健康:张大爷\",\"content\":"
                + "\"{\\\"type\\\":\\\"1\\\",\\\"result1\\\":\\\"6.1\\\"}\"}",
                "THIRD_HEALTH_DETECT_RESULT");
        shadowOf(Looper.getMainLooper()).idle();
        // Here a third-party type of 1 carrying only result1 is expected to show as glucose in
        // mmol/L.
        assertShown("血糖", "6.1", "mmol/L");
    }

    @Test
    public void loggingInWithoutAChosenUserAsksForOne() {
        ReflectionHelpers.setStaticField(PopWindowHelper.class, "uniqueInstance", null);
        ShopStandIn.signIn();
        wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        TVActivityHelper2.setOutsideWindowState(true);
        TVActivityHelper2.IS_HEALTH_MAIN = false;
        AppCacheSettings.setFamilyMembers(Arrays.asList(JsonUtils.fromJson("{\"custGlobalId\":\"c1\",\"name\":\"张大爷\"}", FamilyMemberModel.class)));
        Robolectric.buildService(PopWindowService.class).create();
        measure((byte) 5, new Object[]{"XUE_TANG_ZHI", 5.6f});
        // The first pop_save goes to the glucose popup. The popup is then fetched again, because
        // the login form that follows is looked up afresh.
        views().get(0).findViewById(R.id.pop_save).performClick();

        View popup = views().get(0);
        popup.findViewById(R.id.pop_login_ib).performClick();
        ((EditText) popup.findViewById(R.id.pop_input_phone_et)).setText("13800000001");
        ((EditText) popup.findViewById(R.id.pop_input_pw_et)).setText("123456");
        popup.findViewById(R.id.pop_save).performClick();
        // A login with phone and password still fails when no family member is chosen, and the
        // latest toast shows the prompt.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
    }

    /** The device's handshake, then its readings, as the USB service posts them. */
    private void measure(byte device, Object[]... readings) {
        // The handshake goes first so that the readings after it are taken as that device's. The
        // tag keeps its trailing space.
        EventBus.getDefault().post(device, "SHANK_HAND ");
        for (Object[] r : readings) {
            // r[0] is the tag and r[1] the boxed value, posted in the order given.
            EventBus.getDefault().post(r[1], (String) r[0]);
        }
        // The looper is idled once, after all readings, so the popup shows the whole set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(String... texts) {
        List<View> shown = views();
        assertEquals(1, shown.size());
        List<String> seen = ShopStandIn.texts(shown.get(0));
        // containsAll ignores order and extra texts. On failure the message lists every text seen.
        assertTrue(seen + "", seen.containsAll(Arrays.asList(texts)));
    }

    private List<View> views() {
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }
}
