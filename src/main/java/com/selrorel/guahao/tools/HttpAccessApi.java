/*
 * Base for HTTP API clients. Subclasses implement the request methods, which take a success
 * listener, a fallback listener for raw text, and a Gson Type, and they can pass the body to
 * decode. Subclasses also supply version, package and action values, and can read the showLoading
 * flag, which defaults to true.
 */
package com.selrorel.guahao.tools;

import com.sylavex.helper.TVActivityHelper2;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class HttpAccessApi {
    protected boolean showLoading = true;

    /**
     * Parses response into type with the shared Gson. Any exception sends the unparsed text to
     * excepteListener instead, including one thrown by listener.response itself, because that call
     * runs inside the try.
     */
    protected <T> void decode(String response, BaseResponseListener<T> listener, BaseResponseListener<String> excepteListener, Type type) {
        try {
            T t = TVActivityHelper2.GSON.fromJson(response, type);
            listener.response(t);
        } catch (Exception e) {
            e.printStackTrace();
            excepteListener.response(response);
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }



    public abstract <T> void accessApi(BaseResponseListener<T> listener, BaseResponseListener<String> excepteListener, int methodType, String method, String version, Map<String, String> params, Type type);

    public abstract <T> void accessApiCode(BaseResponseListener<T> listener, BaseResponseListener<String> excepteListener, int methodType, String method, String version, Map<String, String> params, String code, Type type);

    public abstract String getIgrnoVersion();

    public abstract String getVersion();

    public abstract String getPackage();

    public abstract CommonAction getBaseAction();
}
