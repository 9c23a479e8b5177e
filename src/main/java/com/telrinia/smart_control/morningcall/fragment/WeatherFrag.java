/*
 * Shows the family's city with its current weather, the day's temperature range and three advice
 * texts. onCreateView inflates the layout, binds the text views in initView, then calls
 * getCityAndWeather. getCityAndWeather takes the city from the cached family info; if that city is
 * empty, it reads it from the project fetched by project code, and then passes it to getWeather.
 * getWeather chains two requests on the IO scheduler: a city lookup that yields an id, then a
 * weather request for that id, whose result is written to the views on the main thread. Failures,
 * empty lists and non-"ok" statuses are only logged, so the affected views keep their layout text.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectVo;
import com.selrorel.lib.restapi.vo.weather.HeCityIdVo;
import com.selrorel.lib.restapi.vo.weather.HeWeatherVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeatherFrag extends Fragment {

    private static final String TAG = "WeatherFrag";
    private View mainView;
    /**
     * Set in getCityAndWeather from the family info, and overwritten in the project callback when
     * that value was empty.
     */
    private String city;
    TextView dataAdd, dataweather, dataTem, dataTemOut, dataTemIn, text1, text2, text3;
    /**
     * Sent unchanged with both the city lookup and the weather request.
     */
    final String key = "YOUR_WEATHER_API_KEY";

    /**
     * The argument Bundle is empty, and nothing in this class reads arguments.
     */
    public static WeatherFrag newInstance() {
        WeatherFrag fragment = new WeatherFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mainView = inflater.inflate(R.layout.lay_morningcall_weather, container, false);

        // Must run before getCityAndWeather, whose non-empty-city branch sets text on dataAdd
        // straight away.
        initView();

        getCityAndWeather();

        return mainView;
    }

    /**
     * Relies on mainView already being inflated; each view is found by id in that tree.
     */
    void initView() {

        dataAdd = mainView.findViewById(R.id.data_add);
        dataweather = mainView.findViewById(R.id.data_weather);
        dataTem = mainView.findViewById(R.id.data_tem);
        dataTemOut = mainView.findViewById(R.id.data_tem_out);
        dataTemIn = mainView.findViewById(R.id.data_tem_in);
        text1 = mainView.findViewById(R.id.weather_text1);
        text2 = mainView.findViewById(R.id.weather_text2);
        text3 = mainView.findViewById(R.id.weather_text3);
    }


    private void getCityAndWeather() {

        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // With no cached family info nothing is requested, and every text view keeps its layout
        // default.
        if (familyInfo == null) {
            LogUtils.i(TAG, "familyInfo is null!");
            return;
        }
        String projectCode = familyInfo.getProjectCode();
        city = familyInfo.getCity();
        String community = familyInfo.getCommunity();
        LogUtils.i(TAG, "projectCode:" + projectCode + ",city" + city + ",community:" + community);

        //判断city参数值是否为空
        if (TextUtils.isEmpty(city)) {

            // Only reached when the cached city is empty; the project is looked up by its code,
            // with an empty string as the second argument.
            Observable<DataValue<ProjectVo>> projectByCode = SelrorelFactory.getPropertyTvBoxSinleton()
                    .getProjectByCode(projectCode, "");

            // The request runs on an IO thread, but onNext writes to dataAdd, so results are
            // observed on the main thread.
            projectByCode.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataValue<ProjectVo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(TAG, "onError: " + e.toString());
                        }

                        @Override
                        public void onNext(DataValue<ProjectVo> projectVoDataValue) {
                            // Whatever city the project holds is used as is; if it is also empty,
                            // getWeather falls back to its default name.
                            ProjectVo data = projectVoDataValue.getData();
                            city = data.getCity();
                            dataAdd.setText(city);
                            getWeather(city);
                        }
                    });
        } else {
            dataAdd.setText(city);
            getWeather(city);
        }

    }

    /**
     * The parameter shadows the city field; only the parameter is read here.
     */
    private void getWeather(String city) {

        String cityName = "";

        //判断city是否为空，如果为空网络城市参数为广州
        if (TextUtils.isEmpty(city)) {
            // An empty or null city is replaced by this fixed name, so the lookup always sends a
            // non-empty city.
            cityName = "广州";
        } else {
            cityName = city;
        }

        //网络请求城市的ID
        SelrorelFactory.getWeatherApi().getHeCity(cityName, key)
                .subscribeOn(Schedulers.io())
                .subscribe(heCityIdVo -> {

                    // This first stage has no observeOn, so the lambda runs on the IO thread; it
                    // only checks data and starts the second request and touches no views.
                    if (null == heCityIdVo) {
                        LogUtils.i(TAG, "heCityIdVo is null! ");
                        return;
                    }
                    if (null == heCityIdVo.getHeWeather5() || heCityIdVo.getHeWeather5().isEmpty()) {
                        LogUtils.i(TAG, "HeWeather5 is null! ");
                        return;
                    }

                    // Only the first HeWeather5 entry is looked at, and its status must equal "ok"
                    // exactly, case included, to continue.
                    String status = heCityIdVo.getHeWeather5().get(0).getStatus();
                    //status为ok表示网络请求成功
                    if (!"ok".equals(status)) {
                        LogUtils.i(TAG, "status: " + status);
                        return;
                    }

                    // The basic block supplies the id that the weather request needs; the city
                    // name is only logged.
                    HeCityIdVo.HeWeather5Bean.BasicBean basic = heCityIdVo.getHeWeather5().get(0).getBasic();
                    String id = basic.getId();
                    String basicCity = basic.getCity();
                    LogUtils.i("RetrofitActivity", "status: " + status + "::" + id + "::" + basicCity);

                    // Unlike the lookup, this stage observes on the main thread because its lambda
                    // sets text views.
                    SelrorelFactory.getWeatherApi().getHeWeather(id, key)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(heWeatherVo -> {

                                if (null == heWeatherVo) {
                                    LogUtils.i(TAG, "heWeatherVo is null! ");
                                    return;
                                }
                                if (null == heWeatherVo.getHeWeather5() || heWeatherVo.getHeWeather5().isEmpty()) {
                                    LogUtils.i(TAG, "HeWeather5 is null! ");
                                    return;
                                }

                                String status2 = heWeatherVo.getHeWeather5().get(0).getStatus();
                                if (!"ok".equals(status2)) {
                                    LogUtils.i(TAG, "status2: " + status2);
                                    return;
                                }

                                // Guards against a null first element even after the list is known
                                // to be non-empty.
                                HeWeatherVo.HeWeather5Bean heWeather5Bean = heWeatherVo.getHeWeather5().get(0);
                                if (null == heWeather5Bean) {
                                    LogUtils.i(TAG, "heWeather5Bean is null!");
                                    return;
                                }

                                //实时天气情况
                                HeWeatherVo.HeWeather5Bean.NowBean nowWeather = heWeather5Bean.getNow();
                                String txt = nowWeather.getCond().getTxt();
                                dataweather.setText(txt);
                                // dataTemOut shows tmp and dataTemIn shows fl, each with a degree
                                // suffix appended by string concatenation.
                                dataTemOut.setText(String.valueOf(nowWeather.getTmp() + "℃"));
                                dataTemIn.setText(String.valueOf(nowWeather.getFl() + "℃"));

                                // Only the first daily forecast entry is used; a min of 18 and a
                                // max of 26 display as "18~26℃".
                                String max = heWeather5Bean.getDaily_forecast().get(0).getTmp().getMax();
                                String min = heWeather5Bean.getDaily_forecast().get(0).getTmp().getMin();
                                dataTem.setText(String.valueOf(min + "~" + max + "℃"));

                                //穿衣建议
                                String brf1 = heWeather5Bean.getSuggestion().getDrsg().getBrf();
                                String txt1 = heWeather5Bean.getSuggestion().getDrsg().getTxt();
                                // Each advice line is the brief and the full text joined by a
                                // comma, so "a" and "b" show as "a,b"; the two blocks below do the
                                // same.
                                String text1Str = brf1 + "," + txt1;
                                text1.setText(text1Str);

                                //流感建议
                                String brf2 = heWeather5Bean.getSuggestion().getFlu().getBrf();
                                String txt2 = heWeather5Bean.getSuggestion().getFlu().getTxt();
                                String text2Str = brf2 + "," + txt2;
                                text2.setText(text2Str);

                                //运动建议
                                String brf3 = heWeather5Bean.getSuggestion().getSport().getBrf();
                                String txt3 = heWeather5Bean.getSuggestion().getSport().getTxt();
                                String text3Str = brf3 + "," + txt3;
                                text3.setText(text3Str);
                            }, throwable -> {
                                // Errors from the weather request are only logged; the views keep
                                // their previous text.
                                LogUtils.e(TAG, "getHeWeather: " + throwable.toString());
                            });
                }, throwable -> {
                    // Covers failures of the city lookup and any exception thrown inside the first
                    // lambda before the second request starts.
                    LogUtils.e(TAG, "getHeCity: " + throwable.toString());
                });
    }
}
