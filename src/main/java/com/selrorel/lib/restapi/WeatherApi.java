package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.weather.HeCityIdVo;
import com.selrorel.lib.restapi.vo.weather.HeWeatherVo;
import com.selrorel.lib.restapi.vo.weather.WeatherVo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 获取城市天气接口
 *
 */

public interface WeatherApi {

    /**
     * 获取城市的天气
     * @return
     */
    @GET("all")
    Observable<WeatherVo> getWeather(@Query("city") String city);

    /**
     * 获取城市的id
     * @param city
     * @return
     */
    @GET("search")
    Observable<HeCityIdVo> getHeCity(@Query("city") String city, @Query("key") String key);

    /**
     * 获取指定城市天气
     * @param city
     * @return
     */
    @GET("weather")
    Observable<HeWeatherVo> getHeWeather(@Query("city") String city, @Query("key") String key);

}
