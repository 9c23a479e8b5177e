package standin.server;

import com.google.gson.JsonObject;

import static standin.server.HealthEndpoints.must;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the property and the platform: fees and meters of a house, door records,
 * payments, houses, ads and scrolling messages, parking records, dictionaries, app releases and
 * partner lives. Collections: fee (a month's sum of a house: projectId, projectCode, houseNum,
 * yearofmonth, meterType, amountTotal, amountNo = still unpaid, arrears), feeItem (feeType, totalFee,
 * amountNo), meter, balance, guardOpenLog, guardDevice, payment, house, homeImage, scrollMessage,
 * scrollMessagePlay, appAdv, carAccessRecord, sysDict, appRelease, appInfo, oemLive.
 */
public class PropertyEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        // The balance and the sum of the unpaid fees of a house.
        s.post("/api/tvbox/fee/getBalanceAndNotPay", r -> {
            if (r.p("houseNum").isEmpty()) {
                return fail("房号不能为空");
            }
            double notPaid = 0;
            for (JsonObject f : st.where("fee", "projectId", r.p("projectId"), "houseNum", r.p("houseNum"), "meterType", r.p("meterType"))) {
                notPaid += num(str(f, "amountNo"));
            }
            JsonObject b = st.first("balance", "projectId", r.p("projectId"), "houseNum", r.p("houseNum"));
            JsonObject o = new JsonObject();
            o.addProperty("balance", b == null ? 0 : num(str(b, "balance")));
            o.addProperty("notPayMoney", notPaid);
            return data(o);
        });
        s.listRoute("POST", "/api/tvbox/fee/getCurrNumList", "meter", "projectId", "houseNum", "meterType");
        s.listRoute("POST", "/api/tvbox/fee/getMonthFeeItemList", "feeItem", "projectId", "houseNum", "yearofmonth");
        s.listRoute("POST", "/api/tvbox/fee/getMonthFeeSumListByProjectCode", "fee", "projectCode", "houseNum", "meterType");
        // A charge for the months of a house (yearofmonth "202611,202612"): its credential holds the
        // code to scan for the channel. The fees stay unpaid: only a test marks them paid
        // (paid below), as the payment service's push would.
        s.post("/api/tvbox/pay/obtainPaymentCredentials", r -> {
            if (r.p("houseNum").isEmpty() || r.p("yearofmonth").isEmpty()) {
                return fail("房号和月份不能为空");
            }
            JsonObject charge = StandInServer.record(r);
            charge.addProperty("orderNo", r.p("orderNo").isEmpty() ? "PAY" + st.newId() : r.p("orderNo"));
            JsonObject credential = new JsonObject();
            credential.addProperty(r.p("channel"), "standin-pay:" + str(charge, "orderNo") + ":" + r.p("channel"));
            charge.add("credential", credential);
            st.insert("payment", charge);
            return data(charge);
        });
        // A payment of shop orders: the code to scan. The orders stay unpaid: only a test marks
        // them paid (ShopEndpoints.paid), as the payment service's push would.
        s.post("/api/base/pay/payCreate", r -> {
            if (r.p("orderId").isEmpty() && r.p("orderIdInfo").isEmpty()) {
                return fail("订单不能为空");
            }
            JsonObject pay = StandInServer.record(r);
            String id = st.newId();
            pay.addProperty("qrCodeUrl", "standin-pay:" + id);
            st.insert("payment", pay);
            JsonObject o = new JsonObject();
            o.addProperty("orderId", r.p("orderId"));
            o.addProperty("qrCodeUrl", str(pay, "qrCodeUrl"));
            return data(o);
        });
        s.get("/api/tvbox/guard/doorAccessRecord", r -> page(r, st.where("guardOpenLog", "houseNum", must(r.p("houseNum")),
                "projectCode", r.p("projectCode"))));
        s.post("/api/tvbox/guard/openDoor", r -> {
            JsonObject family = st.first("family", "id", must(r.p("familyId")));
            if (family == null) {
                return fail("家庭不存在");
            }
            JsonObject log = new JsonObject();
            log.addProperty("guardDeviceId", r.p("guardDeviceId"));
            log.addProperty("houseNum", str(family, "houseNum"));
            log.addProperty("projectCode", str(family, "projectCode"));
            log.addProperty("openType", r.p("openType"));
            JsonObject u = st.first("user", "custGlobalId", must(r.p("custGlobalId")));
            log.addProperty("operUserName", u == null ? "" : str(u, "name"));
            log.addProperty("openTime", String.valueOf(System.currentTimeMillis()));
            st.insert("guardOpenLog", log);
            return ok();
        });
        s.oneRoute("GET", "/api/tvbox/property/house/getHouseByHouseNumAndProjectCode", "house", "projectCode", "houseNum");
        s.listRoute("GET", "/api/tvbox/ad/getHomeImagesOrProjectCode", "homeImage", "projectCode");
        s.listRoute("GET", "/api/tvbox/ad/getScrollMessageListByProjectCode", "scrollMessage", "projectCode");
        s.get("/api/tvbox/ad/createScrollMessagePlay", r -> {
            st.insert("scrollMessagePlay", StandInServer.record(r));
            return ok();
        });
        s.listRoute("GET", "/api/base/tvbox/appAdv/listAppAdv", "appAdv", "appCode", "projectCode", "position");
        s.listRoute("GET", "/api/tvbox/carAccessRecord/list", "carAccessRecord", "projectCode", "custGlobalId");
        s.listRoute("GET", "/api/common/sys/dictList", "sysDict", "groupCode");
        s.oneRoute("GET", "/api/base/common/getAppRelease", "appRelease", "packageName");
        s.oneRoute("GET", "/api/base/finger/tenant/getAppInfo", "appInfo", "appCode", "category");
        s.get("/api/base/finger/tenant/listOemLive", r -> list(s.pictures(s.select(r, "oemLive", "oemCode"), "addUrl")));
    }

    /** Payment of a fee charge: its months' fees and items are no longer owed; only a test calls this. */
    public static void paid(Store st, String orderNo) {
        JsonObject pay = st.first("payment", "orderNo", orderNo);
        if (pay == null || orderNo.isEmpty()) {
            return;
        }
        for (String month : str(pay, "yearofmonth").split(",")) {
            for (String c : new String[]{"fee", "feeItem"}) {
                for (JsonObject f : st.where(c, "projectId", str(pay, "projectId"), "houseNum", str(pay, "houseNum"), "yearofmonth", month)) {
                    f.addProperty("amountNo", 0);
                    f.addProperty("arrears", 0);
                }
            }
        }
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
