package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
        // The history between startTime and endTime ("yyyy-MM-dd HH:mm:ss"; empty means no bound):
        // the heart rates in range with their times, and the breath rate stored beside each.
        s.post("/dongyiquan/brp/front/lf/history.do", r -> {
            JsonObject m = st.first("bedMonitor", "mac", must(r.p("mac")));
            if (m == null) {
                return StandInServer.dongyiquan(1, "设备无数据", null);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long from;
            long to;
            try {
                from = r.p("startTime").isEmpty() ? Long.MIN_VALUE : format.parse(r.p("startTime")).getTime();
                to = r.p("endTime").isEmpty() ? Long.MAX_VALUE : format.parse(r.p("endTime")).getTime();
            } catch (ParseException e) {
                return StandInServer.dongyiquan(1, "时间格式错误", null);
            }
            JsonObject history = m.getAsJsonObject("history");
            JsonArray heart = history.getAsJsonArray("heartRate");
            JsonArray breath = history.getAsJsonArray("respiratoryRate");
            JsonArray heartRates = new JsonArray();
            JsonArray breathRates = new JsonArray();
            JsonArray dates = new JsonArray();
            for (int i = 0; i < heart.size(); i++) {
                JsonObject p = heart.get(i).getAsJsonObject();
                long t = ContentEndpoints.longOf(p, "time");
                if (t >= from && t <= to) {
                    heartRates.add(p.get("value"));
                    breathRates.add(i < breath.size() ? breath.get(i).getAsJsonObject().get("value") : JsonNull.INSTANCE);
                    dates.add(format.format(new Date(t)));
                }
            }
            JsonObject out = new JsonObject();
            out.add("heartRateList", heartRates);
            out.add("respiratoryRateList", breathRates);
            out.add("dateList", dates);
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
