/*
 * Static, mutable map from API group name to its Swagger docs URL, filled with one entry when the
 * class loads.
 */
package com.selrorel.lib.restapi.swagger;

import java.util.HashMap;
import java.util.Map;

public class ApiConstant {
    public static final Map<String,String> API_MAPPING = new HashMap<>();
    static {
        API_MAPPING.put("Tvbox","http://basic.test.example/v2/api-docs?group=tvbox");
    }
}
