/*
 * Deserializes the city search answer into nested static classes, one for each JSON object level.
 */
package com.selrorel.lib.restapi.vo.weather;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the weather service's city search: {"HeWeather5":[{"status":"ok","basic":{...}}]}.
 */
@Getter
@Setter
public class HeCityIdVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * Named exactly like the JSON key, capitals included. A null or empty list means there is no
     * entry to read.
     */
    protected List<HeWeather5Bean> HeWeather5;

    @Getter
    @Setter
    public static class HeWeather5Bean {
        protected String status;
        protected BasicBean basic;

        @Getter
        @Setter
        public static class BasicBean {
            protected String city;
            protected String id;
        }
    }
}
