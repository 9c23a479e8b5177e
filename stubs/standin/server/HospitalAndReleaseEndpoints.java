package standin.server;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the hospital registration server's area and hospital lists
 * ("index.php?c=sch&a=getArea" / "a=getHospital"), answered as {state, data} from the "guahaoArea"
 * (PARENT_ID) and "guahaoHospital" (AREA_ID) collections; state 1 is success. The file of each
 * app release ("appRelease", at its apkPath, looked up per request) answers its record as stored now.
 */
public class HospitalAndReleaseEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;
        s.post("/index.php", r -> {
            JsonObject o = new JsonObject();
            if ("getArea".equals(r.p("a"))) {
                o.add("data", Store.array(st.where("guahaoArea", "PARENT_ID", r.p("parent_id"))));
            } else if ("getHospital".equals(r.p("a"))) {
                o.add("data", Store.array(st.where("guahaoHospital", "AREA_ID", r.p("city_id"))));
            } else {
                o.addProperty("state", 0);
                return o;
            }
            o.addProperty("state", 1);
            return o;
        });
        // Looked up when asked, so a release published later is served too.
        s.get("*", r -> st.first("appRelease", "apkPath", r.path.substring(1)));
    }
}
