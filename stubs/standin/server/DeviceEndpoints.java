package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static standin.server.HealthEndpoints.must;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the family's devices, their command sets, scenes and timelines, and the
 * reports that the box sends about them. Collections: device (family devices, with globalId,
 * familyId, deviceType, activateStatus, parentGlobalId), cmdSet, deviceCmd, room, deviceClass,
 * scene, linkageScene, timelineAction, deviceAlarm, fingerprintBusiMark, deviceRunLog,
 * deviceReport (every report the box sends), homeControl, voiceConfig, fireHistory, dict.
 */
public class DeviceEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        s.listRoute("GET", "/api/tvbox/family/listFamilyDevices", "device", "familyId");
        s.listRoute("GET", "/api/tvbox/family/findFamilyRoomList", "room", "familyId");
        s.listRoute("GET", "/api/tvbox/family/getFamilyDeviceByClass", "deviceClass", "familyId", "groupCode");
        s.get("/api/tvbox/device/getDeviceByFamilyIdAndType", r -> data(st.where("device", "familyId", must(r.p("familyId")),
                "deviceType", r.p("deviceType"), "activateStatus", r.p("activateStatus"))));
        s.listRoute("GET", "/api/tvbox/device/getActionCmdsByGlobalId", "cmdSet", "deviceGlobalId");
        s.get("/api/tvbox/device/getDeviceAlarmList", r -> page(r, st.where("deviceAlarm", "deviceGlobalId", r.p("deviceGlobalId"),
                "familyId", r.p("familyId"), "busiType", r.p("busiType"), "alarmType", r.p("alarmType"))));
        s.pageRoute("GET", "/api/tvbox/device/getDeviceGateWayAlarmList", "deviceAlarm", "deviceGlobalId", "familyId");
        s.pageRoute("GET", "/api/tvbox/device/getFingerprintLockBusiMarkList", "fingerprintBusiMark", "deviceGlobalId", "familyId");
        // The newest run log of the device.
        s.get("/api/tvbox/device/getRealTimeData", r -> {
            List<JsonObject> logs = st.where("deviceRunLog", "deviceGlobalId", must(r.p("deviceGlobalId")));
            return data(logs.isEmpty() ? null : logs.get(logs.size() - 1));
        });
        s.post("/api/tvbox/device/saveDeviceRunLog", r -> {
            if (r.p("deviceGlobalId").isEmpty()) {
                return fail("deviceGlobalId不能为空");
            }
            JsonObject log = StandInServer.record(r);
            log.addProperty("deviceStatus", r.p("status"));
            st.insert("deviceRunLog", log);
            JsonObject d = st.first("device", "globalId", r.p("deviceGlobalId"));
            if (d != null) {
                d.addProperty("runStatus", r.p("status"));
            }
            return ok();
        });
        s.get("/api/tvbox/device/closeRealTimeAlarmPush", r -> update(st, r.p("deviceGlobalId"), "alarmPush", "0"));
        s.post("/api/tvbox/device/updateDeviceAttibute", r -> update(st, r.p("deviceGlobalId"), r.p("name"), r.p("value")));
        s.post("/api/tvbox/device/rptDeviceStatus", r -> update(st, r.p("globalId"), "signal", r.p("signal")));
        s.post("/api/tvbox/homeControl/rptDeviceStatus", r -> update(st, r.p("deviceGlobalId"), "status", r.p("status")));
        s.post("/api/tvbox/device/removeUserDeviceByCustGlobalId", r -> {
            // The TV box itself is unbound from the family (its login then finds no family).
            JsonObject box = st.first("box", "globalId", r.p("deviceGlobalId"), "familyId", r.p("familyId"));
            if (box != null && !r.p("deviceGlobalId").isEmpty()) {
                box.remove("familyId");
                return ok();
            }
            return !r.p("deviceGlobalId").isEmpty() && st.remove("device", "globalId", r.p("deviceGlobalId"), "familyId", r.p("familyId")) > 0
                    ? ok() : fail("设备不存在");
        });
        // A new device of the family (known by its global id, or added).
        s.post("/api/tvbox/device/registerDevice", r -> {
            if (st.first("family", "id", r.p("familyId")) == null || r.p("familyId").isEmpty()) {
                return fail("家庭不存在");
            }
            JsonObject d = st.first("device", "globalId", must(r.p("globalId")));
            if (d == null) {
                d = StandInServer.record(r, "familyId", "globalId", "deviceType", "boxGlobalId");
                d.addProperty("activateStatus", "1");
                st.insert("device", d);
                if (str(d, "globalId").isEmpty()) {
                    d.addProperty("globalId", "dev-" + str(d, "id"));
                }
            }
            JsonObject code = new JsonObject();
            code.addProperty("resultCode", r.p("resultCode").isEmpty() ? "0" : r.p("resultCode"));
            code.addProperty("globalId", str(d, "globalId"));
            return data(code);
        });
        s.post("/api/base/finger/deviceRegister/registerDeviceCheck", r -> {
            JsonObject d = st.first("device", "cmd", must(r.p("cmd")));
            JsonObject code = new JsonObject();
            code.addProperty("resultCode", d == null ? "0" : "1");
            return data(code);
        });
        for (String path : new String[]{"/api/tvbox/device/rptDeviceLinkageStatus", "/api/tvbox/device/rptRegisterCheck",
                "/api/tvbox/device/sendHeartbeat", "/api/tvbox/deviceRepeater/rptRepeaterRegister",
                "/api/tvbox/deviceRptData/deviceAlarmRptLog", "/api/tvbox/deviceRptData/deviceBoxRptLog",
                "/api/tvbox/deviceRptData/deviceLinkageRpt", "/api/tvbox/deviceRptData/fingerprintBusiMarkRptLog",
                "/api/tvbox/deviceRptData/rptLinkageInfo", "/api/tvbox/deviceRptData/rptRepeatInfo"}) {
            s.logRoute(path, "deviceReport");
        }
        s.post("/api/tvbox/device/saveOrUpdateUserBehavior", r -> upsert(st, "userBehavior", r));
        s.post("/api/tvbox/device/saveOrUpdateUserBehaviorType", r -> upsert(st, "userBehaviorType", r));
        // Repeaters: a device hangs under the repeater named by parentGlobalId.
        s.post("/api/tvbox/deviceRepeater/saveDeviceRepeater4Box", r -> update(st, r.p("deviceGlobalId"), "parentGlobalId", r.p("repeaterDeviceGlobalId")));
        s.post("/api/tvbox/deviceRepeater/deleteDeviceRepeater4Box", r -> update(st, r.p("deviceGlobalId"), "parentGlobalId", ""));
        s.post("/api/tvbox/deviceRepeater/changeToDeviceRepeater4Box", r -> update(st, r.p("deviceGlobalId"), "repeater", "1"));
        s.post("/api/tvbox/deviceRepeater/updateDevice4DeleteRepeater4Box", r -> update(st, r.p("deviceGlobalId"), "repeater", "0"));

        // Home control: the operations done on devices, the box's own commands and speech.
        s.post("/api/tvbox/homeControl/create", r -> {
            st.insert("homeControl", StandInServer.record(r));
            return data(true);
        });
        s.post("/api/tvbox/homeControl/rptDeviceBusiMark", r -> data(st.insert("deviceBusiMark", StandInServer.record(r))));
        s.post("/api/tvbox/homeControl/sendCommandToBox", r -> {
            JsonObject box = st.first("box", "globalId", must(r.p("boxGlobalId")));
            if (box == null) {
                return fail("盒子不存在");
            }
            JsonObject c = StandInServer.record(r);
            c.addProperty("status", "1");
            st.insert("boxCommand", c);
            return data(c);
        });
        s.listRoute("POST", "/api/tvbox/homeControl/getCustomSpeech", "voiceConfig", "familyId");
        // The family's voice commands: spoken words (comma separated, or a ${deviceName}/${sceneName}
        // template) -> {event the box runs: its parameters}.
        s.post("/api/tvbox/homeControl/getSpeechControll", r -> {
            JsonObject commands = new JsonObject();
            for (JsonObject c : st.where("speechControl", "familyId", must(r.p("familyId")))) {
                JsonObject action = commands.has(c.get("words").getAsString())
                        ? commands.getAsJsonObject(c.get("words").getAsString()) : new JsonObject();
                action.add(c.get("action").getAsString(), JsonParser.parseString(c.get("params").getAsString()));
                commands.add(c.get("words").getAsString(), action);
            }
            return data(commands);
        });

        // Scenes and timelines.
        s.listRoute("GET", "/api/tvbox/scene/loadScenesByFamily4Box", "scene", "familyId");
        s.listRoute("GET", "/api/tvbox/scene/findLinkageScene", "linkageScene", "familyId");
        s.post("/api/tvbox/scene/changeSceneStatus", r -> {
            JsonObject sc = st.first("scene", "id", must(r.p("sceneId")));
            if (sc == null) {
                return fail("情景不存在");
            }
            sc.addProperty("status", r.p("status"));
            return ok();
        });
        s.post("/api/tvbox/scene/triggerScene", r -> trigger(st, r.p("sceneId"), r.p("triggerUserId")));
        s.post("/api/base/scene/triggerLinkageScene", r -> {
            JsonObject sc = st.first("linkageScene", "id", must(r.p("id")));
            if (sc == null) {
                return fail("联动情景不存在");
            }
            JsonObject t = StandInServer.record(r, "id", "custGlobalId");
            t.addProperty("time", String.valueOf(System.currentTimeMillis()));
            st.insert("sceneTrigger", t);
            return ok();
        });
        s.listRoute("POST", "/api/tvbox/boxTodoAction/loadBoxTodoActions4Family", "timelineAction", "familyId");
        // A scene's actions carry their scene as ownerSceneId; an action's own sceneId names a scene it runs in turn.
        s.listRoute("POST", "/api/tvbox/boxTodoAction/loadBoxTodoActions4Scene", "timelineAction", "sceneId:ownerSceneId");

        // Infrared and other learned commands of a device (base/finger).
        s.get("/api/base/finger/userDevice/getDeviceCmdList", r -> list(st.where("deviceCmd", "deviceGlobalId", r.p("deviceGlobalId"))));
        s.post("/api/base/finger/userDevice/createDeviceCmd", r -> {
            if (r.p("deviceGlobalId").isEmpty() || r.p("cmdCode").isEmpty()) {
                return fail("参数不完整");
            }
            JsonObject c = StandInServer.record(r, "mark", "deviceGlobalId", "title", "cmdCode");
            c.addProperty("cmd", r.p("cmdCode"));
            return data(st.insert("deviceCmd", c));
        });
        s.get("/api/base/finger/fire/getTvHistoryList", r -> {
            List<String> out = new ArrayList<>();
            for (JsonObject h : st.where("fireHistory", "gateWayId", must(r.p("gateWayId")))) {
                out.add(str(h, "text"));
            }
            return data(out);
        });
        s.post("/api/finger/device/listFireDeviceByFamily", r -> page(r, st.where("device", "familyId", must(r.p("familyId")),
                "type", r.p("type"))));
    }

    private static JsonObject update(Store st, String globalId, String field, String value) {
        JsonObject d = st.first("device", "globalId", must(globalId));
        if (d == null || field.isEmpty()) {
            return fail("设备不存在");
        }
        d.addProperty(field, value);
        return ok();
    }

    private static JsonObject upsert(Store st, String collection, StandInServer.Req r) {
        JsonObject o = r.p("id").isEmpty() ? null : st.first(collection, "id", r.p("id"));
        if (o == null) {
            o = st.insert(collection, StandInServer.record(r));
        } else {
            Store.merge(o, r.params);
        }
        return data(o);
    }

    private static JsonObject trigger(Store st, String sceneId, String userId) {
        JsonObject sc = st.first("scene", "id", must(sceneId));
        if (sc == null) {
            return fail("情景不存在");
        }
        JsonObject t = new JsonObject();
        t.addProperty("sceneId", sceneId);
        t.addProperty("triggerUserId", userId);
        t.addProperty("time", String.valueOf(System.currentTimeMillis()));
        st.insert("sceneTrigger", t);
        return ok();
    }
}
