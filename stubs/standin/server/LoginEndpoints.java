package standin.server;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the box and user login chain: box by MAC address, family, members, the
 * app page, QR login, openIds and users. Collections: box, family, member, user, openId, qrLogin,
 * appPage.
 */
public class LoginEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        // "wifi#eth": any of the addresses finds the box.
        s.get("/api/tvbox/device/getBoxinfoByMacAddr", r -> {
            JsonObject box = boxByMac(st, r.p("macAddr").split("#"));
            return box == null ? fail("设备未注册：" + r.p("macAddr")) : data(box);
        });
        s.get("/api/tvbox/device/getBoxByWiredMac", r -> {
            JsonObject box = boxByMac(st, r.p("wiredMac"));
            return box == null ? fail("设备未注册：" + r.p("wiredMac")) : data(box);
        });
        s.get("/api/tvbox/family/getFamilyById", r -> {
            JsonObject family = st.first("family", "id", r.p("familyId"));
            return r.p("familyId").isEmpty() || family == null ? fail("家庭不存在") : data(family);
        });
        s.get("/api/tvbox/family/listFamilyMembers", r ->
                r.p("familyId").isEmpty() ? fail("familyId不能为空") : list(st.where("member", "familyId", r.p("familyId"))));
        // The families that have a member with this mobile.
        s.get("/api/tvbox/family/listFamilyByMobile", r -> {
            List<JsonObject> families = new ArrayList<>();
            if (!r.p("mobile").isEmpty()) {
                for (JsonObject m : st.where("member", "mobile", r.p("mobile"))) {
                    JsonObject f = st.first("family", "id", str(m, "familyId"), "oemCode", r.p("oemCode"));
                    if (f != null && !families.contains(f)) {
                        families.add(f);
                    }
                }
            }
            // As a backend answers a mobile that no member has: a failure with the reason, and an
            // empty list (the quick login shows the desc of an empty list).
            JsonObject found = list(families);
            if (families.isEmpty()) {
                found.addProperty("code", "500");
                found.addProperty("desc", "该手机号未关联家庭");
            }
            return found;
        });
        // "wifi,eth": attaches the known box, or registers a new one, to the family.
        StandInServer.Handler bind = r -> {
            if (st.first("family", "id", r.p("familyId")) == null || r.p("familyId").isEmpty()) {
                return fail("家庭不存在");
            }
            String[] macs = r.p("macAddr").split(",");
            JsonObject box = boxByMac(st, macs);
            if (box == null) {
                box = new JsonObject();
                box.addProperty("macAddr", macs[0]);
                box.addProperty("wiredMac", macs.length > 1 ? macs[1] : "");
                box = st.insert("box", box);
                box.addProperty("globalId", "box-" + str(box, "id"));
                box.addProperty("openId", "box-open-" + str(box, "id"));
            }
            box.addProperty("familyId", r.p("familyId"));
            box.addProperty("oemCode", r.p("oemCode"));
            return data(box);
        };
        s.post("/api/tvbox/family/bindTvboxToFamily", bind);
        // The property app binds the box whose quick-login QR code it scanned; the server pushes
        // DEVICE_REGISTER on the topic of each of the box's MACs (mqttformq.Config).
        s.post("/__standin/box/bind", r -> {
            JsonObject bound = (JsonObject) bind.handle(r);
            for (String mac : r.p("macAddr").split(",")) {
                if ("200".equals(str(bound, "code"))) {
                    push("tvbox/" + mac.trim(), "{\"action\":\"DEVICE_REGISTER\"}");
                }
            }
            return bound;
        });
        s.get("/api/tvbox/family/findDictByFamilyId", r -> list(st.where("dict", "familyId", r.p("familyId"))));

        // The page of a project, or of an app code; data is null when there is none.
        s.get("/api/tvbox/appPage/getProjectAppPage", r -> data(page(st, "projectCode", r.p("projectCode"), r.p("name"), r.p("category"))));
        s.get("/api/tvbox/appPage/getAppPage", r -> data(page(st, "appCode", r.p("appCode"), r.p("name"), r.p("category"))));
        s.get("/api/tvbox/appPage/getPageMenuList", r -> list(st.where("pageMenu", "appCode", r.p("appCode"), "category", r.p("category"))));
        s.get("/api/tvbox/appPage/getAppInfoConfig", r -> data(st.first("appInfoConfig", "appInfoCode", r.p("appInfoCode"))));

        // QR login: the box shows the code of a uuid, the phone scans it (/__standin/qr/scan),
        // the box's long poll then gets the user. The poll is held until the scan, at most just
        // under the 30 s that LoginActivity's request reads (the login dialogs give up after 15 s
        // and poll again).
        s.get("/api/tvbox/user/getQrCode", r -> {
            if (r.p("uuid").isEmpty()) {
                return fail("uuid不能为空");
            }
            st.remove("qrLogin", "uuid", r.p("uuid"));
            JsonObject qr = new JsonObject();
            qr.addProperty("uuid", r.p("uuid"));
            st.insert("qrLogin", qr);
            s.notifyAll();
            return data("standin-login:" + r.p("uuid"));
        });
        s.get("/api/tvbox/user/loginBoxByQrCode", r -> {
            long until = System.currentTimeMillis() + 28000;
            JsonObject qr = st.first("qrLogin", "uuid", r.p("uuid"));
            // The box asks for the code and starts polling at once: a poll may come first.
            while ((qr == null || str(qr, "custGlobalId").isEmpty()) && System.currentTimeMillis() < until) {
                try {
                    s.wait(until - System.currentTimeMillis());
                } catch (InterruptedException e) {
                    break;
                }
                qr = st.first("qrLogin", "uuid", r.p("uuid"));
            }
            if (qr == null || r.p("uuid").isEmpty()) {
                return fail("二维码已失效");
            }
            if (str(qr, "custGlobalId").isEmpty()) {
                return fail("未扫码");
            }
            return data(st.first("user", "custGlobalId", str(qr, "custGlobalId")));
        });
        s.post("/__standin/qr/scan", r -> {
            JsonObject qr = r.p("uuid").isEmpty() ? last(st.all("qrLogin")) : st.first("qrLogin", "uuid", r.p("uuid"));
            if (qr == null || st.first("user", "custGlobalId", r.p("custGlobalId")) == null) {
                return fail("no such QR code or user");
            }
            qr.addProperty("custGlobalId", r.p("custGlobalId"));
            s.notifyAll();
            return ok();
        });

        // One openId per user and project, issued on first request.
        s.get("/api/tvbox/user/getOpenId", r -> {
            if (st.first("user", "custGlobalId", r.p("custGlobalId")) == null || r.p("custGlobalId").isEmpty()) {
                return fail("用户不存在");
            }
            JsonObject o = st.first("openId", "custGlobalId", r.p("custGlobalId"), "projectId", r.p("projectId"));
            if (o == null) {
                o = StandInServer.record(r, "custGlobalId", "projectId");
                o.addProperty("openId", "open-" + r.p("custGlobalId") + "-" + r.p("projectId"));
                st.insert("openId", o);
            }
            return data(str(o, "openId"));
        });
        s.get("/api/tvbox/user/loadByCustGlobalId", r -> user(st, "custGlobalId", r.p("custGlobalId")));
        s.get("/api/tvbox/user/getUserByCustGlobalId", r -> user(st, "custGlobalId", r.p("custGlobalId")));
        s.get("/api/tvbox/user/loadByUserGlobalId", r -> user(st, "userGlobalId", r.p("userGlobalId")));
        // Fills in the customer part of the user with this global id.
        s.post("/api/tvbox/user/perfectCustomerInfo", r -> {
            JsonObject u = st.first("user", "userGlobalId", r.p("globalId"));
            if (u == null || r.p("globalId").isEmpty()) {
                u = st.first("user", "custGlobalId", r.p("globalId"));
            }
            if (u == null || r.p("globalId").isEmpty()) {
                return fail("用户不存在");
            }
            if (!u.has("customer") || !u.get("customer").isJsonObject()) {
                u.add("customer", new JsonObject());
            }
            Store.merge(u.getAsJsonObject("customer"), r.params, "globalId");
            return ok();
        });
        s.get("/api/tvbox/user/getMorningCallById", r -> data(st.first("morningCall", "id", r.p("id"))));
    }

    /** Publishes a push on the box's broker, as the backend's push service does. */
    private static void push(String topic, String payload) {
        try {
            MqttClient client = new MqttClient("tcp://" + System.getProperty("mqtt.host", "127.0.0.1") + ":" + Integer.getInteger("mqtt.port", 1883), "standin-" + System.nanoTime(), new MemoryPersistence());
            client.connect();
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject boxByMac(Store st, String... macs) {
        for (String mac : macs) {
            if (mac.trim().isEmpty()) {
                continue;
            }
            for (JsonObject b : st.all("box")) {
                if (mac.trim().equalsIgnoreCase(str(b, "macAddr")) || mac.trim().equalsIgnoreCase(str(b, "wiredMac"))) {
                    return b;
                }
            }
        }
        return null;
    }

    private static JsonObject page(Store st, String keyField, String key, String name, String category) {
        if (key.isEmpty()) {
            return null;
        }
        JsonObject p = st.first("appPage", keyField, key, "name", name, "category", category);
        return p == null ? null : p.getAsJsonObject("page");
    }

    private static Object user(Store st, String field, String value) {
        JsonObject u = value.isEmpty() ? null : st.first("user", field, value);
        return u == null ? fail("用户不存在") : data(u);
    }

    private static JsonObject last(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }
}
