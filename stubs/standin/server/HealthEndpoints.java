package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the health checks: the meters' reports and the queries over them, the
 * judgment standards, doctors, advice, knowledge and family care messages. A measurement is a
 * record of "healthDetect" with its {@code kind} (bp, bs, bt, fat, wgt, hr, bo2), the user's
 * custGlobalId and detectTime (epoch milliseconds). Other collections: judgmentStandard, doctor,
 * doctorSuggest, knowledge, knowledgeArticle, familyCare, helpCall, thirdHealthDetect.
 */
public class HealthEndpoints {

    private static final String[][] KINDS = {{"BloodPressure", "bp"}, {"BloodSugar", "bs"}, {"BodyTemp", "bt"},
            {"Fat", "fat"}, {"Weight", "wgt"}};
    /** The history screen asks by type code: 0 blood oxygen, 1 pressure, 2 sugar, 3 temperature, 4 fat, 5 heart rate, 6 weight. */
    private static final String[] TYPE_CODES = {"bo2", "bp", "bs", "bt", "fat", "hr", "wgt"};

    private static String kind(String type) {
        return type.matches("[0-6]") ? TYPE_CODES[Integer.parseInt(type)] : type;
    }

    public static void register(StandInServer s) {
        Store st = s.store;

        for (String[] k : new String[][]{{"queryBloodOxygens", "bo2"}, {"queryBloodPressures", "bp"}, {"queryBloodSugars", "bs"},
                {"queryBodyTemps", "bt"}, {"queryFats", "fat"}, {"queryHeartRates", "hr"}, {"queryWeights", "wgt"}}) {
            s.get("/api/tvbox/healthDetect/" + k[0], r -> page(r, dated(newestFirst(st.where("healthDetect", "custGlobalId",
                    must(r.p("custGlobalId")), "kind", k[1])))));
        }
        // The newest measurement of each kind (or of the kind asked for).
        s.get("/api/tvbox/healthDetect/queryLatestPartDetect", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String kind : new String[]{"bp", "bs", "bt", "fat", "wgt", "hr", "bo2"}) {
                List<JsonObject> mine = newestFirst(st.where("healthDetect", "custGlobalId", must(r.p("custGlobalId")), "kind", kind));
                if (!mine.isEmpty() && (r.p("type").isEmpty() || kind.equals(kind(r.p("type"))))) {
                    out.add(mine.get(0));
                }
            }
            return list(out);
        });
        s.get("/api/tvbox/healthDetect/queryThisMonthDetect", r -> list(since(st, r.p("custGloabalId"), kind(r.p("type")), Calendar.MONTH)));
        s.get("/api/tvbox/healthDetect/queryThisYearDetect", r -> list(since(st, r.p("custGloabalId"), kind(r.p("type")), Calendar.YEAR)));
        s.oneRoute("GET", "/api/tvbox/healthDetect/getJudgmentStandard", "judgmentStandard", "type");
        // The newest values of all kinds in one record, with the user's sex and age.
        s.get("/api/tvbox/healthDetect/getVideoHealthRecord", r -> {
            JsonObject u = st.first("user", "custGlobalId", must(r.p("custGlobalId")));
            if (u == null) {
                return fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            for (JsonObject m : oldestFirst(st.where("healthDetect", "custGlobalId", r.p("custGlobalId")))) {
                Store.merge(o, values(m), "id", "kind", "custGlobalId");
            }
            JsonObject c = u.has("customer") && u.get("customer").isJsonObject() ? u.getAsJsonObject("customer") : new JsonObject();
            o.addProperty("sex", str(c, "sex"));
            o.add("age", c.get("age"));
            return data(o);
        });
        // Reports of a user's measurement.
        for (String[] k : KINDS) {
            s.post("/api/tvbox/healthDetect/rpt" + k[0], r -> {
                JsonObject u = userOf(st, r.p("userId"));
                if (u == null) {
                    return fail("用户不存在");
                }
                measurement(st, r, k[1], str(u, "custGlobalId"));
                return ok();
            });
            // Reports of a measurement whose user is told later (receiveHealthDetectMsg): the
            // answer is its busiId.
            s.post("/api/tvbox/healthDetectRpt/rpt" + k[0], r -> data(str(measurement(st, r, k[1], ""), "id")));
        }
        s.post("/api/tvbox/healthDetectRpt/receiveHealthDetectMsg", r -> {
            JsonObject m = st.first("healthDetect", "id", r.p("busiId"));
            JsonObject u = st.first("user", "custGlobalId", r.p("custGlobalId"));
            if (m == null || u == null || r.p("busiId").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("检测记录不存在");
            }
            m.addProperty("custGlobalId", r.p("custGlobalId"));
            return ok();
        });

        s.post("/api/tvbox/health/callHelp", r -> help(st, r));
        s.post("/api/tvbox/health/oneKeyHelp", r -> help(st, r));
        s.listRoute("GET", "/api/tvbox/health/getDoctorByCustGlobalId", "doctor", "custGlobalId");
        s.listRoute("POST", "/api/tvbox/health/getKnowledgeDetails", "knowledgeArticle", "knowledgeId");
        s.post("/api/tvbox/health/listSuggests", r -> page(r, st.where("doctorSuggest", "custGlobalId", must(r.p("custGlobalId")))));
        s.pageRoute("POST", "/api/tvbox/health/queryKnowledgeBypage", "knowledge", "healthKnowledgeClass");
        s.post("/api/tvbox/health/updateViewTime", r -> {
            JsonObject c = st.first("familyCare", "id", r.p("familyCareId"));
            if (c == null || r.p("familyCareId").isEmpty()) {
                return fail("关怀消息不存在");
            }
            c.addProperty("viewTime", String.valueOf(System.currentTimeMillis()));
            return ok();
        });
        s.post("/api/finger/health/createFamilyCare", r -> {
            if (r.p("content").isEmpty() || r.p("mobileRecipient").isEmpty()) {
                return fail("内容和接收人不能为空");
            }
            JsonObject c = StandInServer.record(r, "content", "mobileSend", "mobileRecipient", "custGlobalId");
            JsonObject sender = st.first("member", "mobile", r.p("mobileSend"));
            c.addProperty("sender", sender == null ? r.p("mobileSend") : str(sender, "name"));
            c.addProperty("avatarUrl", sender == null ? "" : str(sender, "avatarUrl"));
            c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            st.insert("familyCare", c);
            return ok();
        });
        s.post("/api/finger/health/findByMobileRecipient", r -> page(r, newestByTime(st.where("familyCare", "mobileRecipient", must(r.p("phone"))))));
        s.pageRoute("GET", "/api/third/joinhealth/queryHealthDetects", "thirdHealthDetect", "custGlobalId", "type");
    }

    /** A filter value that never matches when it was not sent. */
    static String must(String v) {
        return v.isEmpty() ? "\u0000" : v;
    }

    private static JsonObject userOf(Store st, String userId) {
        if (userId.isEmpty()) {
            return null;
        }
        JsonObject u = st.first("user", "id", userId);
        return u != null ? u : st.first("user", "custGlobalId", userId);
    }

    private static JsonObject measurement(Store st, StandInServer.Req r, String kind, String custGlobalId) {
        JsonObject m = StandInServer.record(r);
        m.remove("userId");
        m.addProperty("kind", kind);
        m.addProperty("custGlobalId", custGlobalId);
        m.addProperty("detectTime", String.valueOf(System.currentTimeMillis()));
        return st.insert("healthDetect", m);
    }

    private static JsonObject help(Store st, StandInServer.Req r) {
        if (st.first("family", "id", r.p("familyId")) == null || r.p("familyId").isEmpty()) {
            return fail("家庭不存在");
        }
        JsonObject h = StandInServer.record(r, "familyId", "helpType");
        h.addProperty("time", String.valueOf(System.currentTimeMillis()));
        st.insert("helpCall", h);
        return ok();
    }

    private static List<JsonObject> since(Store st, String custGlobalId, String kind, int field) {
        Calendar c = Calendar.getInstance();
        if (field == Calendar.YEAR) {
            c.set(Calendar.MONTH, 0);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : oldestFirst(st.where("healthDetect", "custGlobalId", must(custGlobalId), "kind", kind))) {
            if (ContentEndpoints.longOf(m, "detectTime") >= c.getTimeInMillis()) {
                out.add(m);
            }
        }
        return out;
    }

    private static List<JsonObject> oldestFirst(List<JsonObject> ms) {
        List<JsonObject> out = new ArrayList<>(ms);
        out.sort((a, b) -> Long.compare(ContentEndpoints.longOf(a, "detectTime"), ContentEndpoints.longOf(b, "detectTime")));
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> ms) {
        List<JsonObject> out = oldestFirst(ms);
        Collections.reverse(out);
        return out;
    }

    /** Copies whose detectTime is an ISO 8601 date, as these answers carry it (a Date). */
    private static List<JsonObject> dated(List<JsonObject> ms) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ms) {
            JsonObject o = m.deepCopy();
            o.addProperty("detectTime", iso.format(new Date(ContentEndpoints.longOf(m, "detectTime"))));
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> newestByTime(List<JsonObject> ms) {
        List<JsonObject> out = new ArrayList<>(ms);
        out.sort((a, b) -> Long.compare(ContentEndpoints.longOf(b, "createTime"), ContentEndpoints.longOf(a, "createTime")));
        return out;
    }

    private static Map<String, String> values(JsonObject m) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return out;
    }
}
