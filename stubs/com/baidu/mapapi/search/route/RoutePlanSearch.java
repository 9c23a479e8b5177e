/*
 * Stand-in for the Baidu LBS SDK (search): route search; public-transport routes are answered by the transit endpoint of the stand-in server (see LbsServer).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.LbsServer;
import com.baidu.mapapi.search.core.RouteNode;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("origin", option.from.name);
        query.put("destination", option.to.name);
        query.put("region", option.city);
        LbsServer.get("/direction/v2/transit", query, answer -> {
            TransitRouteResult result = new TransitRouteResult();
            JsonObject body = answer == null || !answer.has("result") ? new JsonObject() : answer.getAsJsonObject("result");
            JsonArray routes = body.has("routes") ? body.getAsJsonArray("routes") : new JsonArray();
            for (JsonElement r : routes) {
                JsonObject route = r.getAsJsonObject();
                TransitRouteLine line = new TransitRouteLine();
                line.setStarting(new RouteNode(option.from.name, LbsServer.point(body, "origin")));
                line.setTerminal(new RouteNode(option.to.name, LbsServer.point(body, "destination")));
                line.setDistance(LbsServer.integer(route, "distance"));
                line.setDuration(LbsServer.integer(route, "duration"));
                line.setSteps(new ArrayList<>());
                for (JsonElement s : route.getAsJsonArray("steps")) {
                    JsonObject o = s.getAsJsonObject();
                    TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
                    step.instructions = LbsServer.string(o, "instructions");
                    step.entrance = new RouteNode(step.instructions, LbsServer.point(o, "start_location"));
                    step.exit = new RouteNode(step.instructions, LbsServer.point(o, "end_location"));
                    line.getAllStep().add(step);
                }
                result.routeLines.add(line);
            }
            result.error = LbsServer.error(answer, result.routeLines.isEmpty());
            if (listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
