package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the community content: notices and affiches, activities, appointments,
 * questionnaires, votes, answer contests, events, wishes and forms. Reading marks, praises and
 * votes are kept in "browse" (custGlobalId, infoId, msgType "0" read / "1" praise / other: a vote
 * with its result); the counts and the user's own marks on every record read are computed from
 * it. Collections: affiche, notice, projectNotice, introduction, livelihood, activity,
 * activityUser, information, appointmentPeriod, appointment, questionnaire, questionnaireSubject,
 * questionnaireAnswer, vote, voteItem, userVote, question, answerUser, browse, event, eventIssue,
 * wishHelp, wishHelpUser, form, formData, msgDataConfig, prize, activitySubject, wxQr, userAuth.
 */
public class ContentEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        // ---- affiches (notices, news, guides, votes ... told apart by type/subtype) ----
        s.get("/api/tvbox/notice/getAffichePageList", r -> page(r, marked(st, affiches(st, r), r.p("custGlobalId"))));
        s.get("/api/tvbox/msg/queryAfficheList", r -> page(r, marked(st, affiches(st, r), r.p("custGlobalId"))));
        s.get("/api/tvbox/notice/findAllAffiche", r -> list(marked(st, st.where("affiche", "projectId", r.p("projectId"),
                "type", r.p("type"), "subtype", r.p("subtype")), "")));
        s.get("/api/tvbox/notice/getAfficheById", r -> one(st, "affiche", "id", r.p("id"), r.p("custGlobalId")));
        s.get("/api/tvbox/affiche/queryById", r -> one(st, "affiche", "id", r.p("infoId"), r.p("operatorCustGlobalId")));
        s.get("/api/tvbox/notice/loadAfficheByCode", r -> one(st, "affiche", "code", r.p("code"), r.p("custGlobalId")));
        s.get("/api/tvbox/msg/getAfficheByCode", r -> one(st, "affiche", "code", r.p("code"), r.p("custGlobalId")));
        // The stages of an issue: the affiches whose parentId is the issue.
        s.get("/api/tvbox/notice/getAfficheTypes", r -> {
            JsonObject o = new JsonObject();
            o.add("dataList", StandInServer.GSON.toJsonTree(marked(st, st.where("affiche", "parentId", r.p("id")), r.p("custGlobalId"))));
            return r.p("id").isEmpty() ? fail("id不能为空") : data(o);
        });
        // Per subtype: how many affiches of the type the user has not read yet.
        s.get("/api/tvbox/notice/getAfficheNotBrownCount", r -> {
            JsonObject o = new JsonObject();
            for (JsonObject a : st.where("affiche", "projectId", r.p("projectId"), "type", r.p("type"))) {
                String key = "subType" + str(a, "subtype") + "Count";
                long n = o.has(key) ? o.get(key).getAsLong() : 0;
                boolean read = !r.p("custGlobalId").isEmpty()
                        && st.first("browse", "infoId", str(a, "id"), "custGlobalId", r.p("custGlobalId"), "msgType", "0") != null;
                o.addProperty(key, read ? n : n + 1);
            }
            return data(o);
        });
        s.get("/api/tvbox/notice/setAfficheProgress", r -> {
            if (st.first("affiche", "id", r.p("afficheId")) == null || r.p("afficheId").isEmpty()) {
                return fail("信息不存在");
            }
            st.remove("afficheProgress", "afficheId", r.p("afficheId"), "custGlobalId", r.p("custGlobalId"));
            st.insert("afficheProgress", StandInServer.record(r, "afficheId", "custGlobalId", "progress"));
            return ok();
        });
        s.get("/api/tvbox/notice/getIntroduction", r -> data(first(st.where("introduction", "projectCode", r.p("projectCode"), "type", r.p("type")))));
        s.pageRoute("GET", "/api/tvbox/notice/getIntroductionList", "introduction", "projectCode");
        s.oneRoute("GET", "/api/tvbox/notice/getLivelihood", "livelihood", "id");
        s.pageRoute("GET", "/api/tvbox/notice/getLivelihoodList", "livelihood", "projectCode", "type");

        // ---- notices of the property (praise and read marks per user) ----
        s.get("/api/tvbox/notice/getNoticeList", r -> page(r, notices(st, st.where("notice", "noticeType", r.p("noticeType"),
                "projectCode", r.p("projectCode")), r.p("custGlobalId"))));
        s.post("/api/tvbox/notice/saveNoticeBrowse", r -> mark(st, "notice", r.p("noticeId"), r.p("custGlobalId"), "0", ""));
        s.post("/api/tvbox/notice/saveNoticePraise", r -> mark(st, "notice", r.p("noticeId"), r.p("custGlobalId"), "1", ""));
        s.oneRoute("GET", "/api/tvbox/project/getProjectNotice", "projectNotice", "id");
        s.get("/api/tvbox/project/getProjectNoticeListByProjectCode", r -> page(r, marked(st, st.where("projectNotice", "projectCode", r.p("projectCode")), "")));
        s.get("/api/tvbox/project/getProjectNoticeListByProjectCodeAndCustGlobalId", r ->
                page(r, marked(st, st.where("projectNotice", "projectCode", r.p("projectCode")), r.p("custGlobalId"))));
        s.post("/api/tvbox/project/savePorjectNoticeBrowse", r ->
                mark(st, "projectNotice", r.p("projectNoticeId"), r.p("custGlobalId"), "1".equals(r.p("type")) ? "1" : "0", ""));
        s.oneRoute("GET", "/api/tvbox/project/getProject", "project", "projectId:id");
        s.oneRoute("GET", "/api/finger/project/getProject", "project", "projectId:id");
        s.oneRoute("GET", "/api/tvbox/project/getProjectByCode", "project", "projectCode", "projectId:id");
        s.get("/api/tvbox/project/listRealSceneByProjectCode", r -> list(s.pictures(s.select(r, "realScene", "projectCode"), "path")));

        // ---- reading marks, praises and votes ----
        s.post("/api/finger/browse/createBrowse", r -> {
            String collection = st.first("affiche", "id", r.p("infoId")) != null ? "affiche"
                    : st.first("information", "id", r.p("infoId")) != null ? "information" : "activity";
            return mark(st, collection, r.p("infoId"), r.p("custGlobalId"), r.p("msgType"), r.p("result"));
        });
        s.get("/api/finger/browse/queryMsgBrowseUser", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.where("browse", "infoId", r.p("infoId"), "msgType", r.p("msgType"))) {
                if (r.p("custGlobalIds").isEmpty() || r.p("custGlobalIds").contains(str(b, "custGlobalId"))) {
                    JsonObject u = st.first("user", "custGlobalId", str(b, "custGlobalId"));
                    JsonObject o = new JsonObject();
                    o.addProperty("userName", u == null ? "" : str(u, "name"));
                    o.addProperty("result", str(b, "result"));
                    o.addProperty("createTime", str(b, "createTime"));
                    out.add(o);
                }
            }
            return page(r, out);
        });
        // The tally of a vote: one entry per option key (from the affiche's voteOptions).
        s.get("/api/tvbox/browse/getUserVotesByBusiCode", r -> {
            JsonObject a = st.first("affiche", "id", r.p("infoId"));
            if (a == null || r.p("infoId").isEmpty()) {
                return fail("信息不存在");
            }
            Map<String, JsonObject> tally = new LinkedHashMap<>();
            if (a.has("voteOptions")) {
                for (JsonElement e : a.getAsJsonArray("voteOptions")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("key", str(e.getAsJsonObject(), "key"));
                    o.addProperty("desc", str(e.getAsJsonObject(), "desc"));
                    o.addProperty("count", 0);
                    tally.put(str(o, "key"), o);
                }
            }
            for (JsonObject b : st.where("browse", "infoId", r.p("infoId"))) {
                JsonObject o = tally.get(str(b, "result"));
                if (o != null && !"0".equals(str(b, "msgType")) && !"1".equals(str(b, "msgType"))) {
                    o.addProperty("count", o.get("count").getAsInt() + 1);
                }
            }
            return list(new ArrayList<>(tally.values()));
        });
        s.get("/api/finger/user/getUserAuth", r -> {
            JsonObject a = st.first("userAuth", "custGlobalId", r.p("custGlobalId"), "projectCode", r.p("projectCode"));
            return ok(a == null ? "0" : str(a, "status"));
        });

        // ---- activities ----
        s.get("/api/tvbox/msg/queryActivityList", r -> page(r, activities(st, st.where("activity", "projectCode", r.p("projectCode"),
                "title", r.p("title"), "groupCode", r.p("groupCode")), r.p("custGlobalId"))));
        s.get("/api/tvbox/msg/getAppointmentDetail", r -> activity(st, "code", r.p("code"), r.p("custGlobalId")));
        s.get("/api/tvbox/msg/loadAppointmentDetail", r -> activity(st, "id", r.p("id"), r.p("custGlobalId")));
        s.get("/api/finger/activity/getActivityByCode", r -> activity(st, "code", r.p("code"), r.p("custGlobalId")));
        s.get("/api/finger/activity/getActivityUserByProject", r -> activity(st, "id", r.p("activityId"), r.p("custGlobalId")));
        s.post("/api/tvbox/msg/addUserAppointment", r -> join(st, r, "personal"));
        s.post("/api/tvbox/msg/addUserTeam", r -> join(st, r, "team"));
        s.post("/api/tvbox/activityTvBox/updateUserActivity", r -> {
            JsonObject u = st.first("activityUser", "activityId", r.p("activityId"), "custGlobalId", r.p("custGlobalId"));
            if (st.first("activity", "id", r.p("activityId")) == null || r.p("activityId").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("活动不存在");
            }
            // The activity screens send it when the user takes part: the first time it joins him.
            if (u == null) {
                u = new JsonObject();
                u.addProperty("kind", "personal");
                st.insert("activityUser", u);
            }
            Store.merge(u, r.params);
            return ok();
        });
        s.listRoute("POST", "/api/tvbox/activityTvBox/getSubjectsAndItems", "activitySubject", "activityId");
        s.post("/api/tvbox/activityTvBox/createVotesByProjectCode", r -> answer(st, r));
        s.get("/api/tvbox/symsgdatconfig/findbuildtypelist", r -> list(st.where("msgDataConfig", "busiType", r.p("busiType"), "code", r.p("code"))));
        s.pageRoute("POST", "/api/tvbox/activityTvBox/getPrize", "prize", "type");
        // The one answer that is not in an envelope: the prize itself.
        s.post("/api/tvbox/activityTvBox/getPrizeByPrizeId", r -> {
            JsonObject p = st.first("prize", "prizeId", r.p("prizeId"));
            return p == null || r.p("prizeId").isEmpty() ? new JsonObject() : p;
        });

        // ---- information (appointments, questionnaires of the new kind) ----
        s.get("/api/tvbox/information/queryDataPageApi", r -> {
            List<JsonObject> found = st.where("information", "columnCode", r.p("columnCode"), "type", r.p("type"),
                    "status", r.p("status"), "code", r.p("code"), "functionType", r.p("functionType"), "businessType", r.p("businessType"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : found) {
                if (inList(r.p("statusList"), str(i, "status")) && inList(r.p("columnCodeList"), str(i, "columnCode"))
                        && (r.p("title").isEmpty() || str(i, "title").contains(r.p("title")))) {
                    out.add(i);
                }
            }
            return page(r, marked(st, out, r.p("operatorCustGlobalId")));
        });
        s.get("/api/tvbox/information/queryById", r -> one(st, "information", "id", r.p("infoId"), r.p("operatorCustGlobalId")));
        s.get("/api/tvbox/information/queryByCode", r -> one(st, "information", "code", r.p("code"), r.p("operatorCustGlobalId")));
        s.listRoute("GET", "/api/tvbox/information/appointment/selectAppointmentPeriodList", "appointmentPeriod",
                "informationId", "cycleStatus:status");
        s.post("/api/tvbox/information/appointment/userAppointment", r -> {
            if (r.body == null || !r.body.isJsonObject()) {
                return fail("预约内容不能为空");
            }
            JsonObject a = r.body.getAsJsonObject().deepCopy();
            JsonObject period = st.first("appointmentPeriod", "id", str(a, "periodId"));
            if (period != null && !str(a, "periodId").isEmpty()) {
                period.addProperty("currentApplicantStatus", "0"); // "1" = the user may still book it
            }
            st.insert("appointment", a);
            return ok();
        });

        // ---- questionnaires ----
        s.get("/api/tvbox/questionnaire/queryQuestionnaires", r -> page(r, questionnaires(st, st.where("questionnaire",
                "projectCode", r.p("projectCode"), "questionnaireType", r.p("questionnaireType"), "status", r.p("status")), r.p("userId"))));
        s.post("/api/tvbox/questionnaire/getQuestionnaireInfo", r -> questionnaire(st, "questionnaireId", r.p("questionnaireId"), r.p("custGlobalId")));
        s.post("/api/tvbox/questionnaire/getQuestionnaireInfoByCode", r -> questionnaire(st, "code", r.p("code"), r.p("custGlobalId")));
        s.listRoute("POST", "/api/tvbox/questionnaire/getSubjectsAndItems", "questionnaireSubject", "questionnaireId");
        s.post("/api/tvbox/questionnaire/createVotesByProjectCode", r -> answer(st, r));
        s.post("/api/tvbox/questionnaire/commitQuestionnaireByProjectCode", r -> commit(st, r));
        s.post("/api/tvbox/questionnaire/commitQuestionnaires", r -> commit(st, r));

        // ---- vote components ----
        s.get("/api/tvbox/componentVote/getVoteList", r -> {
            JsonObject v = st.first("vote", "businessType", r.p("businessType"), "businessCode", r.p("businessCode"));
            return v == null ? data(null) : data(vote(st, v, r.p("custGlobalId")));
        });
        s.get("/api/tvbox/componentVote/getVoteItem", r -> {
            JsonObject v = st.first("vote", "voteId", r.p("voteId"));
            JsonObject item = st.first("voteItem", "voteItemId", r.p("voteItemId"));
            if (v == null || item == null || r.p("voteItemId").isEmpty()) {
                return fail("投票项不存在");
            }
            JsonObject o = vote(st, v, r.p("custGlobalId"));
            for (Map.Entry<String, JsonElement> e : item(st, item, o, r.p("custGlobalId")).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            // Rank among the vote's items by votes, and the votes it lacks to the next one up.
            int votes = intOf(o, "vateTotal", 0);
            int rank = 1;
            int ahead = votes;
            for (JsonElement other : o.getAsJsonArray("voteItemVos")) {
                int n = intOf(other.getAsJsonObject(), "vateTotal", 0);
                if (n > votes) {
                    rank++;
                    ahead = ahead == votes ? n : Math.min(ahead, n);
                }
            }
            o.addProperty("rank", rank);
            o.addProperty("gap", ahead - votes);
            o.remove("voteItemVos");
            return data(o);
        });
        // Each item id once per call; a user has voteMaxAccount votes in all.
        s.post("/api/tvbox/componentVote/userVote", r -> {
            JsonObject v = st.first("vote", "voteId", r.p("voteId"));
            if (v == null || r.p("voteId").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("投票不存在");
            }
            List<String> ids = new ArrayList<>();
            for (String id : r.p("itemIds").split(",")) {
                if (!id.trim().isEmpty() && st.first("voteItem", "voteId", r.p("voteId"), "voteItemId", id.trim()) != null) {
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                return fail("请选择投票项");
            }
            int used = st.where("userVote", "voteId", r.p("voteId"), "custGlobalId", r.p("custGlobalId")).size();
            if (used + ids.size() > intOf(v, "voteMaxAccount", 1)) {
                return fail("投票次数已用完");
            }
            for (String id : ids) {
                JsonObject uv = StandInServer.record(r, "voteId", "custGlobalId", "userName");
                uv.addProperty("voteItemId", id);
                st.insert("userVote", uv);
            }
            return ok();
        });

        // ---- answer contests ----
        s.get("/api/tvbox/componentQuestion/extractQuestions", r -> list(st.where("question", "questionBankId", r.p("questionBankId"))));
        s.post("/api/tvbox/componentQuestion/saveAnswerUser", r -> {
            if (r.p("activityId").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("参数不完整");
            }
            st.insert("answerUser", StandInServer.record(r));
            return ok();
        });
        // Ranking: most right answers first, then the shorter time.
        s.get("/api/tvbox/componentQuestion/selectAnswerUserRanking", r -> {
            List<JsonObject> all = new ArrayList<>(st.where("answerUser", "activityId", r.p("businessCode"), "orgCode", r.p("orgCode")));
            Collections.sort(all, (a, b) -> {
                int c = Integer.compare(intOf(b, "successTotal", 0), intOf(a, "successTotal", 0));
                return c != 0 ? c : Long.compare(longOf(a, "timeTotal"), longOf(b, "timeTotal"));
            });
            List<JsonObject> ranked = new ArrayList<>();
            JsonObject mine = null;
            for (int i = 0; i < all.size(); i++) {
                JsonObject o = all.get(i).deepCopy();
                o.addProperty("userRanking", i + 1);
                ranked.add(o);
                if (mine == null && str(o, "custGlobalId").equals(r.p("custGlobalId"))) {
                    mine = o;
                }
            }
            JsonObject info = new JsonObject();
            info.add("page", page(r, ranked));
            info.addProperty("timeTotal", mine == null ? 0 : longOf(mine, "timeTotal"));
            info.addProperty("userRankingNum", mine == null ? "" : str(mine, "userRanking"));
            return data(info);
        });

        // ---- events, issues, wishes, forms ----
        s.pageRoute("GET", "/api/finger/event/getEventReportListTV", "event", "projectId", "houseNum", "phone");
        s.pageRoute("GET", "/api/finger/event/getReportListTV", "event", "projectId", "status");
        s.oneRoute("GET", "/api/finger/event/getReport", "event", "reportId:id");
        s.oneRoute("GET", "/api/tvbox/event/getEventById", "event", "id");
        s.pageRoute("GET", "/api/tvbox/event/getEventByDateList", "event", "projectId", "phone", "infoType");
        s.get("/api/tvbox/eventIssue/queryEventPage", r -> page(r, "1".equals(r.p("personal"))
                ? st.where("eventIssue", "custGlobalId", r.p("custGlobalId"), "oemCode", r.p("oemCode"))
                : st.where("eventIssue", "communityCode", r.p("communityCode"), "oemCode", r.p("oemCode"))));
        // The wishes of a project (statusList: comma-separated statuses), each with its wisher, the
        // number of helpers (loveCount) and whether the asking user (userId) helps (lovePerson).
        s.get("/api/tvbox/wishHelp/queryWishHelp", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : st.where("wishHelp", "projectId", r.p("projectId"), "wishType", r.p("wishType"),
                    "status", r.p("status"), "custGlobalId", r.p("custGlobalId"))) {
                if (inList(r.p("statusList"), str(w, "status"))) {
                    JsonObject o = w.deepCopy();
                    JsonObject u = st.first("user", "custGlobalId", str(w, "custGlobalId"));
                    JsonObject wisher = new JsonObject();
                    wisher.addProperty("realName", u == null ? "" : str(u, "name"));
                    wisher.addProperty("avatarUrl", "");
                    o.add("wishHelpUserVo", wisher);
                    o.addProperty("loveCount", st.where("wishHelpUser", "wishId", str(w, "id")).size());
                    o.addProperty("lovePerson", !r.p("userId").isEmpty()
                            && st.first("wishHelpUser", "wishId", str(w, "id"), "custGlobalId", r.p("userId")) != null);
                    out.add(o);
                }
            }
            return page(r, out);
        });
        s.post("/api/tvbox/wishHelp/addWishHelpUser", r -> {
            JsonObject w = st.first("wishHelp", "id", r.p("id"));
            if (w == null || r.p("id").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("心愿不存在");
            }
            if (st.first("wishHelpUser", "wishId", r.p("id"), "custGlobalId", r.p("custGlobalId")) != null) {
                return fail("已认领该心愿");
            }
            JsonObject u = st.first("user", "custGlobalId", r.p("custGlobalId"));
            JsonObject helper = StandInServer.record(r, "custGlobalId", "anonymous");
            helper.addProperty("wishId", r.p("id"));
            helper.addProperty("realName", "1".equals(r.p("anonymous")) || u == null ? "匿名" : str(u, "name"));
            st.insert("wishHelpUser", helper);
            if (!w.has("helpUserVos") || !w.get("helpUserVos").isJsonArray()) {
                w.add("helpUserVos", new JsonArray());
            }
            w.getAsJsonArray("helpUserVos").add(helper);
            // A wish waiting for help ("2") is being helped ("3") from its first helper on.
            if ("2".equals(str(w, "status"))) {
                w.addProperty("status", "3");
            }
            return ok();
        });
        s.listRoute("GET", "/api/tvbox/formController/findFormByType", "form", "projectCode", "formType");
        s.post("/api/tvbox/formController/saveFormData", r -> {
            if (st.first("form", "id", r.p("formId")) == null || r.p("formId").isEmpty()) {
                return fail("表单不存在");
            }
            st.insert("formData", StandInServer.record(r));
            return ok();
        });
        // The code that the phone scans to open the mini program at a page.
        s.post("/api/tvbox/wxqr/createWxAppletQr", r -> {
            JsonObject q = new JsonObject();
            q.addProperty("codeUrl", "standin-wxapplet:" + (r.body == null ? "" : r.body.toString()));
            st.insert("wxQr", q);
            return data(q);
        });
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static List<JsonObject> affiches(Store st, StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("affiche", "projectCode", r.p("projectCode"), "type", r.p("type"), "subtype", r.p("subtype"),
                "status", r.p("status"), "recommend", r.p("recommend"), "busiType", r.p("busiType"))) {
            if (inList(r.p("types"), str(a, "type")) && inList(r.p("subtypes"), str(a, "subtype"))
                    && inList(r.p("statusList"), str(a, "status"))
                    && (r.p("title").isEmpty() || str(a, "title").contains(r.p("title")))) {
                out.add(a);
            }
        }
        return out;
    }

    /** Empty list parameter, or one of its comma-separated values. */
    private static boolean inList(String csv, String value) {
        if (csv.isEmpty()) {
            return true;
        }
        for (String v : csv.split(",")) {
            if (v.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Copies of the records with their counts and the user's own marks. */
    static List<JsonObject> marked(Store st, List<JsonObject> records, String custGlobalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            JsonObject o = rec.deepCopy();
            String id = str(rec, "id");
            int reads = st.where("browse", "infoId", id, "msgType", "0").size();
            int praises = st.where("browse", "infoId", id, "msgType", "1").size();
            o.addProperty("browseNum", intOf(rec, "browseNum", 0) + reads);
            o.addProperty("praiseNum", intOf(rec, "praiseNum", 0) + praises);
            JsonObject read = custGlobalId.isEmpty() ? null : st.first("browse", "infoId", id, "custGlobalId", custGlobalId, "msgType", "0");
            JsonObject praise = custGlobalId.isEmpty() ? null : st.first("browse", "infoId", id, "custGlobalId", custGlobalId, "msgType", "1");
            JsonObject vote = null;
            for (JsonObject b : custGlobalId.isEmpty() ? new ArrayList<JsonObject>() : st.where("browse", "infoId", id, "custGlobalId", custGlobalId)) {
                if (!"0".equals(str(b, "msgType")) && !"1".equals(str(b, "msgType"))) {
                    vote = b;
                }
            }
            o.addProperty("personBrowseNum", read == null ? 0 : intOf(read, "count", 1));
            o.addProperty("personPraiseNum", praise == null ? 0 : 1);
            o.addProperty("personVote", vote == null ? 0 : 1);
            o.addProperty("result", vote == null ? str(rec, "result") : str(vote, "result"));
            // The counts the information (activity / survey) lists read: reads, and bookings.
            JsonObject behavior = new JsonObject();
            behavior.addProperty("readNum", o.get("browseNum").getAsInt());
            behavior.addProperty("readMark", read == null ? "0" : "1");
            behavior.addProperty("participationNum", st.where("appointment", "informationId", id).size());
            behavior.addProperty("participationMark", custGlobalId.isEmpty() ? ""
                    : st.first("appointment", "informationId", id, "custGlobalId", custGlobalId) == null ? "0" : "1");
            o.add("behavior", behavior);
            JsonObject progress = custGlobalId.isEmpty() ? null : st.first("afficheProgress", "afficheId", id, "custGlobalId", custGlobalId);
            if (progress != null) {
                o.addProperty("progress", intOf(progress, "progress", 0));
            }
            // A quiz (a notice with an answer rule): how many users have answered it.
            if (rec.has("answer")) {
                Set<String> players = new HashSet<>();
                for (JsonObject a : st.where("answerUser", "activityId", id)) {
                    players.add(str(a, "custGlobalId"));
                }
                o.addProperty("questionUserCount", players.size());
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> notices(Store st, List<JsonObject> records, String custGlobalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : marked(st, records, custGlobalId)) {
            o.addProperty("amount", o.get("browseNum").getAsInt());
            o.addProperty("praise", o.get("praiseNum").getAsInt());
            o.addProperty("perSonPraise", o.get("personPraiseNum").getAsInt());
            o.addProperty("readStatus", o.get("personBrowseNum").getAsInt() > 0 ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static JsonObject one(Store st, String collection, String field, String value, String custGlobalId) {
        JsonObject rec = value.isEmpty() ? null : st.first(collection, field, value);
        if (rec == null) {
            return fail("信息不存在");
        }
        return data(marked(st, Collections.singletonList(rec), custGlobalId).get(0));
    }

    /** Records a read (counted), a praise or a vote of a user on a record of the collection. */
    private static JsonObject mark(Store st, String collection, String infoId, String custGlobalId, String msgType, String result) {
        if (infoId.isEmpty() || custGlobalId.isEmpty() || st.first(collection, "id", infoId) == null) {
            return fail("信息不存在");
        }
        JsonObject b = st.first("browse", "infoId", infoId, "custGlobalId", custGlobalId, "msgType", msgType.isEmpty() ? "0" : msgType);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("infoId", infoId);
            b.addProperty("custGlobalId", custGlobalId);
            b.addProperty("msgType", msgType.isEmpty() ? "0" : msgType);
            b.addProperty("count", 0);
            b.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            st.insert("browse", b);
        } else if (!"0".equals(str(b, "msgType"))) {
            return "1".equals(str(b, "msgType")) ? fail("已点赞") : fail("已投票");
        }
        b.addProperty("count", b.get("count").getAsInt() + 1);
        b.addProperty("result", result);
        return ok();
    }

    private static List<JsonObject> activities(Store st, List<JsonObject> records, String custGlobalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : marked(st, records, custGlobalId)) {
            String id = str(a, "id");
            a.addProperty("readTatol", a.get("browseNum").getAsInt());
            a.addProperty("appointmentNum", st.where("activityUser", "activityId", id, "kind", "personal").size());
            a.addProperty("activityUserNum", st.where("activityUser", "activityId", id).size());
            JsonObject mine = custGlobalId.isEmpty() ? null : st.first("activityUser", "activityId", id, "custGlobalId", custGlobalId);
            a.addProperty("personStatus", mine == null ? "0" : "1");
            a.addProperty("personStaus", mine == null ? 0 : 1);
            a.addProperty("userStatus", mine == null ? "0" : str(mine, "status"));
            a.addProperty("isPersonSub", mine != null && "personal".equals(str(mine, "kind")) ? 1 : 0);
            a.addProperty("isTeamSub", mine != null && "team".equals(str(mine, "kind")) ? 1 : 0);
            out.add(a);
        }
        return out;
    }

    private static JsonObject activity(Store st, String field, String value, String custGlobalId) {
        JsonObject a = value.isEmpty() ? null : st.first("activity", field, value);
        if (a == null) {
            return fail("活动不存在");
        }
        JsonObject o = activities(st, Collections.singletonList(a), custGlobalId).get(0);
        // The one activity (ActivityVo) carries personStaus as a flag, the list rows as a number.
        o.addProperty("personStaus", o.get("personStaus").getAsInt() == 1);
        return data(o);
    }

    private static JsonObject join(Store st, StandInServer.Req r, String kind) {
        JsonObject a = st.first("activity", "id", r.p("activityId"));
        if (a == null || r.p("activityId").isEmpty() || r.p("custGlobalId").isEmpty()) {
            return fail("活动不存在");
        }
        if (st.first("activityUser", "activityId", r.p("activityId"), "custGlobalId", r.p("custGlobalId")) != null) {
            return fail("已报名该活动");
        }
        int max = intOf(a, "peopleNumber", 0);
        if (max > 0 && st.where("activityUser", "activityId", r.p("activityId")).size() >= max) {
            return fail("报名人数已满");
        }
        JsonObject u = StandInServer.record(r);
        u.addProperty("kind", kind);
        if (str(u, "status").isEmpty()) {
            u.addProperty("status", "1");
        }
        st.insert("activityUser", u);
        return data(u);
    }

    /** One answer of a user to one subject of a questionnaire or an activity. */
    private static JsonObject answer(Store st, StandInServer.Req r) {
        if (r.p("subjectId").isEmpty() || r.p("custGlobalId").isEmpty()) {
            return fail("参数不完整");
        }
        st.remove("questionnaireAnswer", "subjectId", r.p("subjectId"), "custGlobalId", r.p("custGlobalId"));
        st.insert("questionnaireAnswer", StandInServer.record(r, "projectCode", "custGlobalId", "subjectId", "subjectItemid", "result"));
        return ok();
    }

    private static JsonObject commit(Store st, StandInServer.Req r) {
        JsonObject q = st.first("questionnaire", "questionnaireId", r.p("questionnaireId"));
        if (q == null || r.p("questionnaireId").isEmpty() || r.p("custGlobalId").isEmpty()) {
            return fail("问卷不存在");
        }
        if (st.first("questionnaireCommit", "questionnaireId", r.p("questionnaireId"), "custGlobalId", r.p("custGlobalId")) != null) {
            return fail("已提交过该问卷");
        }
        st.insert("questionnaireCommit", StandInServer.record(r, "questionnaireId", "custGlobalId"));
        return ok();
    }

    private static List<JsonObject> questionnaires(Store st, List<JsonObject> records, String custGlobalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : marked(st, records, custGlobalId)) {
            String id = str(q, "questionnaireId");
            q.addProperty("questionnaireUserNum", st.where("questionnaireCommit", "questionnaireId", id).size());
            q.addProperty("readNumTotal", q.get("browseNum").getAsInt());
            q.addProperty("personRead", q.get("personBrowseNum").getAsInt() > 0 ? "1" : "0");
            boolean done = !custGlobalId.isEmpty()
                    && st.first("questionnaireCommit", "questionnaireId", id, "custGlobalId", custGlobalId) != null;
            q.addProperty("state", done ? "1" : "0");
            out.add(q);
        }
        return out;
    }

    private static JsonObject questionnaire(Store st, String field, String value, String custGlobalId) {
        JsonObject q = value.isEmpty() ? null : st.first("questionnaire", field, value);
        return q == null ? fail("问卷不存在") : data(questionnaires(st, Collections.singletonList(q), custGlobalId).get(0));
    }

    private static JsonObject vote(Store st, JsonObject v, String custGlobalId) {
        JsonObject o = v.deepCopy();
        String voteId = str(v, "voteId");
        int used = custGlobalId.isEmpty() ? 0 : st.where("userVote", "voteId", voteId, "custGlobalId", custGlobalId).size();
        int max = intOf(v, "voteMaxAccount", 1);
        JsonArray items = new JsonArray();
        for (JsonObject item : st.where("voteItem", "voteId", voteId)) {
            items.add(item(st, item, o, custGlobalId));
        }
        o.add("voteItemVos", items);
        o.addProperty("itemTotal", items.size());
        o.addProperty("voteTotal", st.where("userVote", "voteId", voteId).size());
        o.addProperty("userVoteCount", used);
        o.addProperty("userVoteRemaining", Math.max(0, max - used));
        return o;
    }

    private static JsonObject item(Store st, JsonObject item, JsonObject vote, String custGlobalId) {
        JsonObject o = item.deepCopy();
        String itemId = str(item, "voteItemId");
        o.addProperty("vateTotal", st.where("userVote", "voteItemId", itemId).size());
        boolean mine = !custGlobalId.isEmpty() && st.first("userVote", "voteItemId", itemId, "custGlobalId", custGlobalId) != null;
        int remaining = vote.has("userVoteRemaining") ? vote.get("userVoteRemaining").getAsInt() : 1;
        o.addProperty("voteRemaining", mine ? 0 : remaining);
        return o;
    }

    private static JsonObject first(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    static int intOf(JsonObject o, String field, int def) {
        try {
            return Integer.parseInt(str(o, field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long longOf(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
