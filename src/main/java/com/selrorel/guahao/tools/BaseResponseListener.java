/*
 * A generic callback pair: response receives a parsed result, and error receives a Volley failure.
 */
package com.selrorel.guahao.tools;

import com.android.volley.VolleyError;

public interface BaseResponseListener<T> {
    void response(T data);

    void error(VolleyError error);
}
