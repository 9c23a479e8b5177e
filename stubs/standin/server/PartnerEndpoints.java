package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.HealthEndpoints.must;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the outside services under their own prefixes: the weather service
 * (weather/v5/search and weather/v5/weather, answering {"HeWeather5":[...]} from "weatherCity"
 * records) and the Dongyiquan bed monitor (dongyiquan/brp/front/lf/*.do, {code:0,msg,data} from
 * "bedMonitor" records by MAC address).
 */
public class PartnerEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        s.get("/weather/v5/search", r -> {
            JsonObject city = city(st, r.p("city"));
            JsonObject item = new JsonObject();
            item.addProperty("status", city == null ? "unknown city" : "ok");
            if (city != null) {
                JsonObject basic = new JsonObject();
                basic.addProperty("city", str(city, "city"));
                basic.addProperty("id", str(city, "id"));
                item.add("basic", basic);
            }
            return weather(item);
        });
        s.get("/weather/v5/weather", r -> {
            JsonObject city = city(st, r.p("city"));
            if (city == null) {
                JsonObject item = new JsonObject();
                item.addProperty("status", "unknown city");
                return weather(item);
            }
            JsonObject item = city.getAsJsonObject("weather").deepCopy();
            item.addProperty("status", "ok");
            return weather(item);
        });

        s.post("/dongyiquan/brp/front/lf/realtime.do", r -> {
            JsonObject m = st.first("bedMonitor", "mac", must(r.p("mac")));
            return m == null ? StandInServer.dongyiquan(1, "设备无数据", null)
                    : StandInServer.dongyiquan(0, "success", m.getAsJsonObject("realtime"));
        });
        // The history between startTime and endTime (epoch milliseconds; empty means no bound).
        s.post("/dongyiquan/brp/front/lf/history.do", r -> {
            JsonObject m = st.first("bedMonitor", "mac", must(r.p("mac")));
            if (m == null) {
                return StandInServer.dongyiquan(1, "设备无数据", null);
            }
            long from = r.p("startTime").isEmpty() ? Long.MIN_VALUE : ContentEndpoints.longOf(StandInServer.record(r, "startTime"), "startTime");
            long to = r.p("endTime").isEmpty() ? Long.MAX_VALUE : ContentEndpoints.longOf(StandInServer.record(r, "endTime"), "endTime");
            JsonObject out = new JsonObject();
            JsonObject history = m.getAsJsonObject("history");
            for (String key : history.keySet()) {
                List<Object> points = new ArrayList<>();
                JsonArray series = history.getAsJsonArray(key);
                for (int i = 0; i < series.size(); i++) {
                    JsonObject p = series.get(i).getAsJsonObject();
                    long t = ContentEndpoints.longOf(p, "time");
                    if (t >= from && t <= to) {
                        points.add(p);
                    }
                }
                out.add(key, StandInServer.GSON.toJsonTree(points));
            }
            return StandInServer.dongyiquan(0, "success", out);
        });
    }

    private static JsonObject city(Store st, String name) {
        for (JsonObject c : st.all("weatherCity")) {
            if (!name.isEmpty() && (name.equals(str(c, "city")) || name.equals(str(c, "id")))) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject weather(JsonObject item) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(item);
        o.add("HeWeather5", a);
        return o;
    }
}
