/*
 * Stand-in for the Baidu LBS SDK (search): not part of the SDK. Searches go to the place and transit endpoints of the server named by the system property "baidu.lbs.url" (the stand-in server); the answer is handed to the main thread. Without the setting a search fails with NETWORK_ERROR.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LbsServer {
    public interface Callback {
        /** answer is null when the server could not be reached. */
        void onAnswer(JsonObject answer);
    }

    public static void get(final String path, final Map<String, String> query, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JsonObject answer = request(path, query);
            main.post(() -> callback.onAnswer(answer));
        }, "lbs-search").start();
    }

    private static JsonObject request(String path, Map<String, String> query) {
        String base = System.getProperty("baidu.lbs.url");
        if (base == null || base.isEmpty()) {
            return null;
        }
        try {
            StringBuilder url = new StringBuilder(base.endsWith("/") ? base.substring(0, base.length() - 1) : base).append(path);
            char sep = '?';
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A point written as {"lat": .., "lng": ..}. */
    public static LatLng point(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        JsonObject p = e.getAsJsonObject();
        return new LatLng(p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
    }

    /** The error of an answer: none, no result, or the server not reached. */
    public static SearchResult.ERRORNO error(JsonObject answer, boolean empty) {
        if (answer == null) {
            return SearchResult.ERRORNO.NETWORK_ERROR;
        }
        if (integer(answer, "status") != 0) {
            return SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
        }
        return empty ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
    }
}
