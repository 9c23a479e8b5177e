/*
 * Hospital registration screen. onCreate wires the hospital list and the change-city button, then
 * starts loadCitys, which fills the public static citys map. The button starts ChangeCity for
 * REQUEST_CITY. Its "city" extra is looked up among the cities of every province to find the
 * city's ID, and loadHospitals then fetches that city's hospitals and replaces the list. A failed
 * request only logs and shows a toast.
 */
package com.selrorel.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.selrorel.guahao.activity.ChangeCity;
import com.selrorel.guahao.entity.Area;
import com.selrorel.guahao.entity.Hospital;
import com.sylavex.tv.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Hospital registration home (tile REGISTRATION): loads the provinces and their cities into
 * {@link #citys} for the city picker, and lists the hospitals of the chosen city.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "guahao.MainActivity";
    private static final int REQUEST_CITY = 1;
    private static final String CID = "";
    private static final String TOKEN = "";
    /** Province name -> its cities, in the server's order. */
    public static Map<String, ArrayList<Area>> citys = new LinkedHashMap<>();

    private TextView tvCity;
    private ListView lvHospital;
    /**
     * Backs adapter: it is changed in place and then followed by notifyDataSetChanged.
     */
    private final List<String> hospitalNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_guahao_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCity = (TextView) findViewById(R.id.tv_city);
        lvHospital = (ListView) findViewById(R.id.lv_hospital);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, hospitalNames);
        lvHospital.setAdapter(adapter);
        Button btnChangeCity = (Button) findViewById(R.id.btn_change_city);
        btnChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainActivity.this, ChangeCity.class), REQUEST_CITY);
            }
        });
        loadCitys();
    }

    /** Provinces (parent 0), then the cities of each. */
    private void loadCitys() {
        // Fetches the provinces (parent "0") and flattens them to single provinces, then fetches
        // each province's cities. A null data list counts as empty at both levels.
        Selrorel.API.getArea(CID, TOKEN, "0")
                .flatMap(provinces -> Observable.from(provinces.data == null ? new ArrayList<Area>() : provinces.data))
                .concatMap(province -> Selrorel.API.getArea(CID, TOKEN, province.getID())
                        .map(cities -> {
                            // Pairs the province name with a copy of its city list.
                            Map.Entry<String, ArrayList<Area>> entry = new java.util.AbstractMap.SimpleEntry<>(
                                    province.getAREA_NAME(), cities.data == null ? new ArrayList<Area>() : new ArrayList<>(cities.data));
                            return entry;
                        }))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    // toList emits only when every request has completed, so the map is replaced
                    // only on full success. Any failure goes to the error handler and leaves the
                    // previous map unchanged. observeOn puts this on the main thread.
                    citys.clear();
                    for (Map.Entry<String, ArrayList<Area>> entry : entries) {
                        citys.put(entry.getKey(), entry.getValue());
                    }
                }, e -> {
                    LogUtils.e(TAG, "getArea failed: " + e);
                    ToastUtil.show("获取城市失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and a missing intent.
        if (requestCode != REQUEST_CITY || resultCode != RESULT_OK || data == null) return;
        String cityName = data.getStringExtra("city");
        // Linear search over every province's cities. The first name match wins, so a city name
        // repeated across provinces resolves to the earliest province. A null or unknown name
        // matches nothing, and the screen stays unchanged.
        for (ArrayList<Area> cities : citys.values()) {
            for (Area city : cities) {
                if (city.getAREA_NAME().equals(cityName)) {
                    tvCity.setText(cityName);
                    loadHospitals(city.getID());
                    return;
                }
            }
        }
    }

    private void loadHospitals(String cityId) {
        Selrorel.API.getHospital(CID, TOKEN, cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Replaces the list rather than appending to it; null data leaves it empty.
                    hospitalNames.clear();
                    if (list.data != null) {
                        for (Hospital hospital : list.data) {
                            hospitalNames.add(hospital.getUNIT_NAME());
                        }
                    }
                    // Called on the main thread because of observeOn above.
                    adapter.notifyDataSetChanged();
                }, e -> {
                    LogUtils.e(TAG, "getHospital failed: " + e);
                    ToastUtil.show("获取医院失败");
                });
    }
}
