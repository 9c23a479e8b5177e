package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the government messages and notices (oldpeople /api/tvbox/notice,
 * /api/tvbox/msg, /api/tvbox/health and elderfinger /api/finger/browse, /api/finger/health).
 * Collections: affiche (notices: type, subtype, status, code, projectCode, browseNum, praiseNum),
 * afficheBrowse (one record per read, praise or vote: custGlobalId, infoId, msgType "0" read, "1"
 * praise, "6" vote with result), familyCare (messages relatives send: mobileRecipient),
 * doctorSuggest (doctors' advice: custGlobalId). A notice comes back with the asking user's
 * personBrowseNum, personPraiseNum and personVote counted from afficheBrowse.
 */
public class GovernmentEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        s.get("/api/tvbox/notice/getAffichePageList", r -> page(r, notices(st, r)));
        s.get("/api/tvbox/msg/queryAfficheList", r -> page(r, notices(st, r)));
        s.get("/api/tvbox/notice/getAfficheById", r -> {
            JsonObject a = r.p("id").isEmpty() ? null : st.first("affiche", "id", r.p("id"));
            return a == null ? fail("信息不存在") : data(forUser(st, a, r.p("custGlobalId")));
        });
        s.get("/api/tvbox/notice/loadAfficheByCode", r -> {
            JsonObject a = r.p("code").isEmpty() ? null : st.first("affiche", "code", r.p("code"));
            return a == null ? fail("信息不存在") : data(forUser(st, a, r.p("custGlobalId")));
        });
        s.get("/api/tvbox/msg/getAfficheByCode", r -> {
            JsonObject a = r.p("code").isEmpty() ? null : st.first("affiche", "code", r.p("code"));
            return a == null ? fail("信息不存在") : data(forUser(st, a, r.p("custGlobalId")));
        });
        // Unread counts of one type, one field per subtype: subType17Count ...
        s.get("/api/tvbox/notice/getAfficheNotBrownCount", r -> {
            JsonObject counts = new JsonObject();
            for (JsonObject a : st.where("affiche", "type", r.p("type"))) {
                if (!r.p("custGlobalId").isEmpty() && !st.where("afficheBrowse", "custGlobalId", r.p("custGlobalId"),
                        "infoId", str(a, "id"), "msgType", "0").isEmpty()) {
                    continue;
                }
                String field = "subType" + str(a, "subtype") + "Count";
                counts.addProperty(field, counts.has(field) ? counts.get(field).getAsLong() + 1 : 1);
            }
            return data(counts);
        });
        // A read ("0"), a praise ("1") or a vote ("6" with result) of one notice.
        s.post("/api/finger/browse/createBrowse", r -> {
            JsonObject a = r.p("infoId").isEmpty() ? null : st.first("affiche", "id", r.p("infoId"));
            if (a == null) {
                return fail("信息不存在");
            }
            String msgType = r.p("msgType");
            if ("1".equals(msgType) && !st.where("afficheBrowse", "custGlobalId", r.p("custGlobalId"),
                    "infoId", r.p("infoId"), "msgType", "1").isEmpty()) {
                return fail("已点赞");
            }
            st.insert("afficheBrowse", StandInServer.record(r, "custGlobalId", "infoId", "type", "msgType", "result", "projectCode"));
            if ("0".equals(msgType)) {
                a.addProperty("browseNum", a.has("browseNum") ? a.get("browseNum").getAsInt() + 1 : 1);
            } else if ("1".equals(msgType)) {
                a.addProperty("praiseNum", a.has("praiseNum") ? a.get("praiseNum").getAsInt() + 1 : 1);
            }
            return ok();
        });

        s.post("/api/finger/health/findByMobileRecipient", r -> page(r, st.where("familyCare", "mobileRecipient", r.p("phone"))));
        s.post("/api/tvbox/health/listSuggests", r -> page(r, st.where("doctorSuggest", "custGlobalId", r.p("custGlobalId"))));
        s.post("/api/tvbox/health/updateViewTime", r -> {
            JsonObject c = r.p("familyCareId").isEmpty() ? null : st.first("familyCare", "id", r.p("familyCareId"));
            if (c == null) {
                c = r.p("familyCareId").isEmpty() ? null : st.first("doctorSuggest", "id", r.p("familyCareId"));
            }
            if (c == null) {
                return fail("记录不存在");
            }
            c.addProperty("viewTime", String.valueOf(System.currentTimeMillis()));
            return ok();
        });
    }

    /**
     * The notices that match the request: type/subtype, the comma lists types/subtypes and
     * statusList, status and the project; newest first.
     */
    private static List<JsonObject> notices(Store st, StandInServer.Req r) {
        List<String> types = list(r.p("types"));
        List<String> subtypes = list(r.p("subtypes"));
        List<String> statusList = list(r.p("statusList"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("affiche", "type", r.p("type"), "subtype", r.p("subtype"), "status", r.p("status"))) {
            if ((types.isEmpty() || types.contains(str(a, "type")))
                    && (subtypes.isEmpty() || subtypes.contains(str(a, "subtype")))
                    && (statusList.isEmpty() || statusList.contains(str(a, "status")))
                    && (r.p("projectCode").isEmpty() || str(a, "projectCode").isEmpty() || r.p("projectCode").equals(str(a, "projectCode")))) {
                out.add(forUser(st, a, r.p("custGlobalId")));
            }
        }
        out.sort((x, y) -> Long.compare(num(str(y, "publishTime")), num(str(x, "publishTime"))));
        return out;
    }

    /** A copy of the notice with the user's own read, praise and vote marks. */
    private static JsonObject forUser(Store st, JsonObject a, String custGlobalId) {
        JsonObject o = a.deepCopy();
        int read = 0;
        int praise = 0;
        int vote = 0;
        String result = null;
        if (!custGlobalId.isEmpty()) {
            for (JsonObject b : st.where("afficheBrowse", "custGlobalId", custGlobalId, "infoId", str(a, "id"))) {
                String t = str(b, "msgType");
                if ("0".equals(t)) {
                    read++;
                } else if ("1".equals(t)) {
                    praise++;
                } else if ("6".equals(t)) {
                    vote = 1;
                    result = str(b, "result");
                }
            }
        }
        o.addProperty("personBrowseNum", read);
        o.addProperty("personPraiseNum", praise > 0 ? 1 : 0);
        o.addProperty("personVote", vote);
        if (result != null) {
            o.addProperty("result", result);
        }
        return o;
    }

    private static List<String> list(String commaList) {
        List<String> out = new ArrayList<>();
        for (String v : Arrays.asList(commaList.split(","))) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
