/*
 * Builds a city picker at runtime from MainActivity.citys, a map from each province name to its
 * list of Area records. onCreate finds the citypanel container, and setCityPanel adds one row per
 * province: a blue label, then a five-column grid of city names, sized to fit. Tapping a city
 * returns its name to the caller with RESULT_OK and closes the activity.
 */
package com.selrorel.guahao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.guahao.MainActivity;
import com.selrorel.guahao.R;
import com.selrorel.guahao.entity.Area;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangeCity extends BaseActivity {
	private TextView cityname;
	private LinearLayout citypanel;
	private static final String TAG = "ChangeCity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout from setContentView() must already be in place here, because citypanel is
		// looked up in it.
		citypanel = (LinearLayout) findViewById(R.id.citypanel);
		setCityPanel();
	}
	private int[] loc = new int[2];

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_change_city);
	}
	private void setCityPanel() {
		LogUtils.i(TAG, "setCityPanel");
		// Rows follow the map's iteration order. Each call appends rows to citypanel, so calling
		// it twice would list every province twice.
		for (Map.Entry<String, ArrayList<Area>> entry : MainActivity.citys
				.entrySet()) {
			LogUtils.i(TAG, entry.getKey());
			GridView citygrid = new GridView(this);
			LinearLayout linearlayout = new LinearLayout(this);
			// Heights here start as raw pixels: 100, or more for the provinces named below. Then
			// the row is made tall enough for all of its grid lines.
			LinearLayout.LayoutParams llpa = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 100);
			// some provinces have more cities and need a taller row
			if (entry.getKey().equals("广东")) {
				llpa.height = 180;
			} else if (entry.getKey().equals("内蒙古")) {
				llpa.height = 240;
			} else if (entry.getKey().equals("江苏")) {
				llpa.height = 180;
			} else if (entry.getKey().equals("安徽")) {
				llpa.height = 240;
			}
			// A grid line is a city (24sp text with 8dp padding above and below, within 60dp) and
			// the 20 px vertical spacing between lines.
			int lines = (entry.getValue().size() + 4) / 5;
			// lines is the city count divided by five, rounded up. For example, 12 cities give
			// (12+4)/5 = 3, for 3 × dpToPx(60) + 2 × 20 px, and the larger of that and the preset
			// height wins. An empty province gives 0 lines and −20, so the preset height stays.
			llpa.height = Math.max(llpa.height, lines * (int) ScreenUtils.dpToPx(60) + (lines - 1) * 20);

			linearlayout.setOrientation(LinearLayout.HORIZONTAL);

			TextView province = new TextView(this);
			province.setText(entry.getKey() + " > ");
			province.setTextColor(Color.BLUE);
			province.setTextSize(30);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins((int) ScreenUtils.dpToPx(20), (int) ScreenUtils.dpToPx(13), 0, 0);
			linearlayout.addView(province, lp);
			citygrid.setVerticalSpacing(20);
			citygrid.setHorizontalSpacing(20);
			// This 5 must match the divisor in the line count above, or rows are sized for the
			// wrong number of grid lines.
			citygrid.setNumColumns(5);

			ArrayList<Area> citylist = entry.getValue();
			ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
			// Each city becomes a one-entry map under "city", the key the adapter binds to
			// R.id.cityname in each cityitem cell.
			for (int i = 0; i < citylist.size(); i++) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("city", citylist.get(i).getAREA_NAME());
				list.add(map);
			}

			final SimpleAdapter adapter = new SimpleAdapter(this, list,
					R.layout.cityitem, new String[] { "city" },
					new int[] { R.id.cityname });
			citygrid.setAdapter(adapter);
			citygrid.setFocusable(true);

			linearlayout.addView(citygrid);
			citygrid.setOnItemClickListener(new ItemClickListener());
			citypanel.addView(linearlayout, llpa);
			LogUtils.i(TAG, list.toString());
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Logs the focused view on each key press, then leaves the key to the default handling.
		LogUtils.e("", "onKeyDown" + getCurrentFocus());
		return super.onKeyDown(keyCode, event);
	}

	private class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			// item is a map whose toString is "{city=NAME}"
			String city = parent.getItemAtPosition(position).toString();
			// "{city=" is six characters, so substring(6, length - 1) drops it and the closing
			// brace: "{city=Foo}" gives "Foo".
			LogUtils.i(TAG, "clickcity is "+city.substring(6, city.length() - 1));
			Intent intent = new Intent();
			intent.putExtra("city", city.substring(6, city.length() - 1));
			// The caller gets the name under "city" and a fixed state of 1. setResult comes before
			// finish so the result is delivered.
			intent.putExtra("state", 1);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
