/*
 * Maps the per-city weather answer onto nested static classes, one for each JSON object level.
 * Each field name matches its JSON key, which is why daily_forecast keeps its underscore and
 * HeWeather5 its capitals.
 */
package com.selrorel.lib.restapi.vo.weather;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the weather service for one city: the current weather, the daily forecasts and the
 * advice texts, under {"HeWeather5":[...]}.
 */
@Getter
@Setter
public class HeWeatherVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected List<HeWeather5Bean> HeWeather5;

    @Getter
    @Setter
    public static class HeWeather5Bean {
        protected String status;
        protected NowBean now;
        /**
         * One entry per forecast day, each holding only a max and a min temperature as text.
         */
        protected List<DailyForecastBean> daily_forecast;
        protected SuggestionBean suggestion;

        @Getter
        @Setter
        public static class NowBean {
            protected CondBean cond;
            /**
             * Like every value here, this stays a String as sent, so numeric use needs parsing.
             */
            protected String tmp;
            protected String fl;
            protected WindBean wind;
        }

        @Getter
        @Setter
        public static class CondBean {
            protected String txt;
        }

        @Getter
        @Setter
        public static class WindBean {
            protected String sc;
        }

        @Getter
        @Setter
        public static class DailyForecastBean {
            protected TmpBean tmp;
        }

        @Getter
        @Setter
        public static class TmpBean {
            protected String max;
            protected String min;
        }

        @Getter
        @Setter
        public static class SuggestionBean {
            /**
             * The three advice blocks share one AdviceBean shape of two strings, brf and txt.
             */
            protected AdviceBean drsg;
            protected AdviceBean flu;
            protected AdviceBean sport;
        }

        @Getter
        @Setter
        public static class AdviceBean {
            protected String brf;
            protected String txt;
        }
    }
}
