package standin.server;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of part windows: the hospital registration server's area and hospital lists
 * ("index.php?c=sch&a=getArea" / "a=getHospital"), answered as {state, data} from the "guahaoArea"
 * (PARENT_ID) and "guahaoHospital" (AREA_ID) collections; state 1 is success. The file of each
 * seeded app release ("appRelease", at its apkPath) answers that release's record as stored now.
 */
public class WindowsEndpoints {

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
        for (JsonObject release : st.all("appRelease")) {
            String path = Store.str(release, "apkPath");
            s.get("/" + path, r -> st.first("appRelease", "apkPath", path));
        }
    }
}
