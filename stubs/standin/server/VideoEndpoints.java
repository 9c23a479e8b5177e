package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

import static standin.server.HealthEndpoints.must;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the video calls between families: a call is a record of "videoRecord"
 * (videoRecordId, sender and recipient families and mobiles, status "1" while open, "2" when
 * ended). Other collections: videoOperation (the call list shown per user), ezvizParam.
 */
public class VideoEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        s.get("/api/tvbox/video/sendRemoteVideo", r -> {
            JsonObject call = open(st, r);
            return call == null ? fail("对方家庭不存在") : data(call);
        });
        s.post("/api/tvbox/video/sendTvRemoteVideo", r -> {
            JsonObject call = open(st, r);
            return call == null ? fail("对方家庭不存在") : data(call);
        });
        s.post("/api/tvbox/video/updateEndRemoteVideo", r -> end(st, r.p("videoRecordId")));
        s.post("/api/tvbox/video/updateEndTvVideo", r -> end(st, r.p("videoRecordId")));
        // Whether the recipient family is in a call already.
        s.post("/api/tvbox/video/requestFamilyId", r -> {
            JsonObject status = new JsonObject();
            boolean busy = !st.where("videoRecord", "recipientsFamilyId", must(r.p("recipientsFamilyId")), "status", "1").isEmpty()
                    || !st.where("videoRecord", "sendFamilyId", must(r.p("recipientsFamilyId")), "status", "1").isEmpty();
            status.addProperty("status", busy ? "EXIST_VIDEO" : "NO_VIDEO");
            return data(status);
        });
        s.post("/api/tvbox/video/connect", r -> {
            JsonObject call = st.first("videoRecord", "sendFamilyId", must(r.p("sendFamilyId")),
                    "recipientsFamilyId", must(r.p("recipientsFamilyId")), "status", "1");
            if (call == null) {
                return fail("通话不存在");
            }
            call.addProperty("connected", "1");
            return ok();
        });
        s.post("/api/tvbox/video/end", r -> {
            int n = 0;
            for (JsonObject call : st.where("videoRecord", "sendFamilyId", must(r.p("sendFamilyId")),
                    "recipientsFamilyId", r.p("recipientsFamilyId"), "status", "1")) {
                call.addProperty("status", "2");
                n++;
            }
            return n > 0 ? ok() : fail("通话不存在");
        });
        s.listRoute("POST", "/api/tvbox/video/getLastSendVideoRecord", "videoRecord", "sendFamilyId");
        s.get("/api/tvbox/video/queryVideoOperationList", r -> StandInServer.page(r, st.where("videoOperation",
                "custGlobalId", must(r.p("custGlobalId")))));
        s.oneRoute("GET", "/api/tvbox/video/getYingShiParm", "ezvizParam", "deviceGlobalId");
    }

    private static JsonObject open(Store st, StandInServer.Req r) {
        String to = r.p("recipientsFamilyId");
        // A phone call names no family ("-1"): the callee is whoever has that mobile.
        if (to.isEmpty() || "-1".equals(to)) {
            List<JsonObject> members = st.where("member", "mobile", must(r.p("recipientsMobile")));
            to = members.isEmpty() ? "" : str(members.get(0), "familyId");
        }
        if (to.isEmpty() || st.first("family", "id", to) == null) {
            return null;
        }
        JsonObject call = StandInServer.record(r);
        String id = st.newId();
        call.addProperty("recipientsFamilyId", to);
        call.addProperty("videoRecordId", id);
        call.addProperty("status", "1");
        call.addProperty("url", "standin-video:" + id);
        call.addProperty("address", "standin-video:" + id);
        call.addProperty("gmtCreate", String.valueOf(System.currentTimeMillis()));
        st.insert("videoRecord", call);
        return call;
    }

    private static JsonObject end(Store st, String videoRecordId) {
        JsonObject call = st.first("videoRecord", "videoRecordId", must(videoRecordId));
        if (call == null) {
            return fail("通话不存在");
        }
        call.addProperty("status", "2");
        return data(call);
    }
}
