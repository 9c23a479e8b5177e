package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Store.str;

/**
 * Stand-in endpoints of the map search service that the Baidu search stand-in calls (see
 * com.baidu.mapapi.search.core.LbsServer): places near a point or in a city, and public-transport
 * routes between two places. Collections: lbsPlace (name, tag, address, city, telephone, uid, lat,
 * lng) and lbsTransit (origin, destination, region, distance, duration, steps). Answers have the
 * search service's own shape ({"status":0,...}), not the app backends' envelope.
 */
public class MerchantsEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        // A place matches when its name or tag holds the keyword; with a location, only places
        // within radius metres, nearest first; with a region, only places of that city.
        s.get("/place/v2/search", r -> {
            String query = r.p("query");
            String region = r.p("region");
            double[] centre = point(r.p("location"));
            int radius = r.i("radius", 1000);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.all("lbsPlace")) {
                if (!query.isEmpty() && !str(p, "name").contains(query) && !str(p, "tag").contains(query)) {
                    continue;
                }
                if (!region.isEmpty() && !region.equals(str(p, "city"))) {
                    continue;
                }
                if (centre != null && distance(centre, p) > radius) {
                    continue;
                }
                found.add(p);
            }
            if (centre != null) {
                found.sort((a, b) -> Double.compare(distance(centre, a), distance(centre, b)));
            }
            int size = Math.max(1, r.i("page_size", 10));
            int from = Math.max(0, r.i("page_num", 0)) * size;
            JsonArray results = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                JsonObject p = found.get(i);
                JsonObject o = new JsonObject();
                for (String f : new String[]{"uid", "name", "address", "city", "telephone"}) {
                    o.addProperty(f, str(p, f));
                }
                o.add("location", location(p.get("lat").getAsDouble(), p.get("lng").getAsDouble()));
                results.add(o);
            }
            JsonObject answer = status(0, "ok");
            answer.addProperty("total", found.size());
            answer.add("results", results);
            return answer;
        });

        // Routes stored for the origin and destination, in the given region.
        s.get("/direction/v2/transit", r -> {
            JsonObject result = new JsonObject();
            JsonArray routes = new JsonArray();
            List<JsonObject> stored = r.p("origin").isEmpty() || r.p("destination").isEmpty() ? new ArrayList<>()
                    : st.where("lbsTransit", "origin", r.p("origin"), "destination", r.p("destination"), "region", r.p("region"));
            for (JsonObject t : stored) {
                JsonObject route = new JsonObject();
                route.add("distance", t.get("distance"));
                route.add("duration", t.get("duration"));
                route.add("steps", t.get("steps"));
                routes.add(route);
                result.add("origin", t.get("origin_location"));
                result.add("destination", t.get("destination_location"));
            }
            result.add("routes", routes);
            JsonObject answer = status(0, "ok");
            answer.add("result", result);
            return answer;
        });
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject location(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    /** "lat,lng", or null when absent or not two numbers. */
    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between the point and a place, on a sphere of the earth's mean radius. */
    private static double distance(double[] from, JsonObject place) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(place.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("lng").getAsDouble() - from[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
