/*
 * Shows a logged-in user's health measurement history for the device type chosen in MainActivity,
 * either as a paged table or as a line chart. getInfo fetches one page of seven records from the
 * TV box API for that type, maps each server record to a Detec that holds one reading in a set,
 * and passes the list to the observer. The observer appends the list to detecs for the same user
 * or replaces detecs for a new one, then redraws. The up and down buttons move currentPage through
 * pages already held in detecs, and a fetch happens only when the newest fetched page is on
 * screen. The adapter and getCruve both read the slice of detecs for currentPage, while
 * MainActivity.selectedDeviceIndex and selectedDeviceType pick the arrays and switch branches
 * used.
 */
package com.telrinia.health.fragment;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.BloodPressure;
import com.sylavex.mybean.BloodSugar;
import com.sylavex.mybean.Bloodo2;
import com.sylavex.mybean.Detec;
import com.sylavex.mybean.Fat;
import com.sylavex.mybean.HeartRate;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.mybean.Temperature;
import com.sylavex.mybean.Weight;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.health.MainActivity;
import com.telrinia.health.commen.DeviceEnum;
import com.telrinia.health.commen.HealthResultCalcul;
import com.telrinia.health.commen.PageInfo;
import com.telrinia.health.commen.UnitEnum;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.TvboxApi;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBo2Vo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBpVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBsVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBtVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnFatVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnHrVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnWgtVo;
import com.selrorel.lib.restapi.vo.tvbox.UserVo;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Fetched records and the paging position live in fields, so every click, focus change and network
 * callback redraws from the same detecs, currentPage and pageInfo2. All of these run on the main
 * thread except the map functions in getInfo, which write pageInfo2 on the thread the API emits
 * on.
 */
@SuppressLint({"InflateParams"})
public class HistoryRecordFragment extends AbstractBaseFragment {
    // These are the two values of currenModel. turnMode switches between them, and every redraw
    // checks them to pick showTable or showBiaodan.
    public static final int TABLE_MODE = 0;
    public static final int CURVE_MODE = 1;
    private static final String TAG = "com.dhec.fargment.HistoryRecordFragment";

    private LinearLayout curvelayout;
    private ImageButton gototable;
    private ImageButton gotocurve;
    private TextView itemtitle;
    private ListView listview;
    LinearLayout biaodan;
    private Button returnbtn;

    private ImageButton dataup;

    private ImageButton datadown;
    // Starts in table mode, so the first response fills the list view. turnMode changes this value
    // only after the new view is drawn.
    private int currenModel = TABLE_MODE;

    // Id of the user whose records are in detecs, first read in onCreate. checkUserId compares the
    // cached user's id against it to decide whether a response is appended or replaces the list.
    private String currentIHomeUserId;

    private LinearLayout emptyItem;
    // Chart item labels per device, indexed by MainActivity.selectedDeviceIndex. A label's
    // position in its row is the currenCruve value that getCruve uses to pick which reading to
    // plot. showItem builds buttons only for rows with more than one entry.
    private String[][] items = {{UnitEnum.ZUnitZhiFangLu.getName(), UnitEnum.ZUnitShuiFenLu.getName(), UnitEnum.ZUnitNeiZhangZhiFangDengJi.getName(), UnitEnum.ZUnitJiRouLiang.getName()},
            {UnitEnum.XUnitShouSuoYa.getName(), UnitEnum.XUnitShuZhangYa.getName(), UnitEnum.XUnitMaiBo.getName()},
            {UnitEnum.UnitTiZhong.getName()},
            {UnitEnum.UnitTiWen.getName()},
            {UnitEnum.UnitXueTang.getName()},
            {UnitEnum.SUnitPinJun.getName(), UnitEnum.SUnitZuiDa.getName()},
            {UnitEnum.XUnitBaoHeDu.getName(), UnitEnum.XUnitMaiLv.getName()}};
    private String[] oxygenArray = {"pr", "spo2"};
    private String[] heartRateArray = {"average", "maximum"};
    private String[] prearray = {"高压", "低压", "脉搏"};
    private Button[] curevebtnarray;
    private String[] fatitemunit = {"%", "%", "", "kg"};
    private String[] oxygenItemunit = {"次", "%"};
    private String[] heartRateItemunit = {"次", "次"};

    // Title backgrounds and title strings, indexed by the same selectedDeviceIndex as items. The
    // three arrays must keep one entry per device in the same order.
    private int[] titleimage = {R.drawable.fattabletitle, R.drawable.pressuretabletitle, R.drawable.weighttabletitle, R.drawable.temperturetabletitle, R.drawable.bloodtabletitle, R.drawable.img_heart_rate, R.drawable.img_oxygen};
    private int[] itemarray = {R.string.fatrecord, R.string.prerecord, R.string.weirecord, R.string.temprecord, R.string.blorecord, R.string.xinglu, R.string.xueyang};
    // Device id of each entry as a string, built once from DeviceEnum in the same seven-entry
    // order.
    private static String[] devicearray = {DeviceEnum.FAT.getDeviceID() + "",
            DeviceEnum.SPHYGMOMANOMETER.getDeviceID() + "",
            DeviceEnum.WEIGHTSCALE.getDeviceID() + "",
            DeviceEnum.TEMPERTURE.getDeviceID() + "",
            DeviceEnum.BLOODGLUCOSEMETER.getDeviceID() + "",
            DeviceEnum.XINGLU.getDeviceID() + "",
            DeviceEnum.XUEYANG.getDeviceID() + ""};

    // In-animation played each time showBiaodan adds a chart; loaded once in onViewCreated.
    private Animation mAnimation;
    private Animation mAnimation2;

    // Index of the chart button focused last. showItem requests focus on it, so returning to curve
    // mode reopens the same item.
    private int lastcurveitem;
    // Selects which reading of a record getCruve plots, matching a position in the items row. A
    // value with no matching case in getCruve leaves each plotted y at 0.
    int currenCruve = 0;

    // All records fetched for the current user, in response order. Page n (1-based) occupies
    // indexes (n-1)*7 to n*7-1, so page 3 starts at index 14.
    List<Detec> detecs = new ArrayList<>();
    // Set by checkUserId before each request. The observer appends a response when this is true
    // and replaces detecs when it is false.
    private boolean isSameUser;
    // Receives each mapped page on the main thread, because every request in getInfo applies
    // observeOn(mainThread) before subscribing this single instance.
    Observer<List<Detec>> observable = new Observer<List<Detec>>() {
        @Override
        public void onCompleted() {

        }
        @Override
        public void onError(Throwable e) {
            // An error re-enables the down button so a later press can try again. It leaves detecs
            // and currentPage as they were.
            datadown.setEnabled(true);
            ToastUtil.show("暂无数据");
        }

        @Override
        public void onNext(List<Detec> t) {
            // Down presses are disabled in getInfo while a request is in flight and enabled again
            // here or in onError.
            datadown.setEnabled(true);
            // A same-user response is one more page after those already held, so it is appended. A
            // different user's first page replaces the whole list.
            if (isSameUser) {
                detecs.addAll(t);
            } else {
                detecs = t;
            }
            if (t == null || t.isEmpty()) {
                if (isSameUser) {
                    // The map step has already stored the server's page number in
                    // pageInfo2.currentPage. Putting the shown page back keeps currentPage equal
                    // to it, so the next down press asks the server again instead of stepping past
                    // the data. Example: page 3 is shown, page 4 comes back empty, and
                    // pageInfo2.currentPage returns to 3.
                    pageInfo2.currentPage = currentPage;
                } else {
                    // 将pageInfo置空
                    pageInfo2 = new PageInfo();
                    // For a new user with no records, currentPage 0 marks that no page is shown.
                    // getCruve and the index checks then skip every slot.
                    currentPage = 0;
                }
                ToastUtil.show("没有记录");
            } else {
                // pageSize becomes the count actually received, such as 3 on a short last page.
                // The shown page then jumps to the page just fetched, for example from 2 to 3.
                pageInfo2.pageSize = t.size();
                currentPage = pageInfo2.currentPage;
            }
            // Redraws whichever view is active from the updated list.
            if (currenModel == CURVE_MODE) {
                showBiaodan();
            } else if (currenModel == TABLE_MODE) {
                showTable();
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TVActivityHelper2.IS_HEALTH_MAIN = true;
        curvelayout = (LinearLayout) view.findViewById(R.id.curveitem);

        gototable = (ImageButton) view.findViewById(R.id.gototablebtn);
        // Both mode buttons call turnMode. turnMode makes only the button leading to the other
        // mode visible, so each press toggles the mode.
        gototable.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                turnMode();
            }
        });

        gotocurve = (ImageButton) view.findViewById(R.id.gotofigure);
        gotocurve.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                turnMode();
            }
        });

        itemtitle = (TextView) view.findViewById(R.id.tabletitle);

        // The list and the chart container share the same space. showTable and showBiaodan each
        // show one and hide the other.
        listview = (ListView) view.findViewById(R.id.listview);
        biaodan = (LinearLayout) view.findViewById(R.id.tablelayout2);

        returnbtn = (Button) view.findViewById(R.id.returnrecord);
        // Focus starts on the return button, so key navigation begins from it.
        returnbtn.requestFocus();
        returnbtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pops the top back-stack entry to leave the history screen.
                getFragmentManager().popBackStack();
            }
        });

        dataup = (ImageButton) view.findViewById(R.id.tablenextarrowup);
        dataup.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pages are 1-based, so page 1, or page 0 before any data, has nothing above it.
                // Going up never fetches, because pages are loaded in order and earlier pages are
                // already in detecs.
                if (currentPage <= 1) {
                    return;
                }
                currentPage--;
                if (currenModel == CURVE_MODE) {
                    showBiaodan();
                } else if (currenModel == TABLE_MODE) {
                    showTable();
                }
            }
        });

        datadown = (ImageButton) view.findViewById(R.id.tablenextarrowdown);
        datadown.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 如果点击时的页数等于pageInfo的页数则说明还有记录，其他情况为在本地加载记录
                if (currentPage == pageInfo2.currentPage) {
                    // The newest fetched page is on screen, so the next page is fetched; for
                    // example, with page 2 of 2 loaded, page 3 is requested. getInfo disables this
                    // button until the response arrives, so a second press cannot request the same
                    // page again.
                    getInfo(currentPage + 1);
                } else {
                    // The next page is already in detecs because the user went up earlier, so only
                    // the local page number moves.
                    currentPage++;
                    if (currenModel == CURVE_MODE) {
                        showBiaodan();
                    } else if (currenModel == TABLE_MODE) {
                        showTable();
                    }
                }
            }
        });

        emptyItem = (LinearLayout) view.findViewById(R.id.empty_item);
        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom);
        mAnimation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_top);
    }

    @Override
    public void lazyLoad() {
        // Loads page 1 when the base fragment triggers its lazy load.
        getInfo(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached before any request. The first checkUserId then sees the same id and treats the
        // first response as same-user, which appends it to the empty list.
        currentIHomeUserId = AppCacheSettings.getIhomeUser().getId();
    }

    // Clears or builds the chart buttons and swaps which mode button shows before redrawing.
    // currenModel is set last, after the redraw has run.
    private void turnMode() {
        if (currenModel == CURVE_MODE) {
            curvelayout.removeAllViews();
            gototable.setVisibility(View.GONE);
            gotocurve.setVisibility(View.VISIBLE);
            showTable();
            currenModel = TABLE_MODE;
        } else if (currenModel == TABLE_MODE) {
            // Chart buttons are built before the chart, so the focused item's index is already in
            // currenCruve when showBiaodan draws.
            showItem();
            gototable.setVisibility(View.VISIBLE);
            gotocurve.setVisibility(View.GONE);
            showBiaodan();
            currenModel = CURVE_MODE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }


    public void showItem() {
        // Single-value devices get no buttons. Their chart uses whatever currenCruve already
        // holds.
        if (items[MainActivity.selectedDeviceIndex].length <= 1) {
            return;
        }
        // Creates one button per label, with ids 0 to n-1 equal to their index.
        curevebtnarray = new Button[items[MainActivity.selectedDeviceIndex].length];

        for (int i = 0; i < items[MainActivity.selectedDeviceIndex].length; i++) {
            String array_item = items[MainActivity.selectedDeviceIndex][i];
            curevebtnarray[i] = new Button(getActivity());
            curevebtnarray[i].setLayoutParams(new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 40));
            curevebtnarray[i].setText(array_item);
            curevebtnarray[i].setId(i);
            curevebtnarray[i].setTextColor(Color.WHITE);
            curevebtnarray[i].setTextSize(18);
            curevebtnarray[i].setBackgroundResource(R.drawable.recordbuttonselector);
            // Final copy of the loop index for use in the listener.
            final int j = i;
            curevebtnarray[i].setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus, not a click, picks the chart item. Moving focus onto a button stores
                    // its index and redraws straight away.
                    if (hasFocus) {
                        currenCruve = j;
                        lastcurveitem = j;
                        showBiaodan();
                    }
                }
            });
            curvelayout.addView(curevebtnarray[i]);
        }
        // Restores focus to the item chosen last time. lastcurveitem must be a valid index in this
        // row.
        curevebtnarray[lastcurveitem].requestFocus();
    }

    private void showBiaodan() {
        // Removes the table title background, which showTable sets on the same layout.
        curvelayout.setBackgroundResource(0);
        // Clears the previous chart first, so the container holds at most one chart view.
        biaodan.removeAllViews();
        // With no records, the empty placeholder is shown and no chart is built.
        if (showEmptyItem()) {
            return;
        }
        biaodan.addView(getCruve());
        biaodan.startAnimation(mAnimation);
        biaodan.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
    }

    private void showTable() {
        // Removes chart buttons left from curve mode. The title image set below takes their place
        // on the same layout.
        curvelayout.removeAllViews();
        if (showEmptyItem()) {
            curvelayout.setBackgroundResource(0);
            return;
        }
        curvelayout.setBackgroundResource(titleimage[MainActivity.selectedDeviceIndex]);

        biaodan.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        // The adapter is attached once and afterwards only notified. It reads detecs and
        // currentPage directly, so no data is handed to it.
        if (listview.getAdapter() == null) {
            listview.setAdapter(adapter);
        }
        List<Detec> detecs = this.detecs;
        adapter.notifyDataSetChanged();
    }

    private boolean showEmptyItem() {
        // Shared empty check for both views. When it returns true, the chart and list are hidden
        // and the placeholder is shown. When it returns false, the placeholder is hidden and the
        // caller shows its own view.
        if (detecs == null || detecs.isEmpty()) {
            biaodan.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            emptyItem.setVisibility(View.VISIBLE);
            return true;
        } else {
            emptyItem.setVisibility(View.GONE);
            return false;
        }
    }

    // Fills curvelayout with two fixed chart buttons and gives focus to the first. Their focus
    // listeners do nothing, so focusing them changes neither currenCruve nor the chart.
    private void turntoblo_test2Item(int currentItem, int right2) {
        String[] fatarrayName = {"脉搏频率", "血氧饱和度"};
        curvelayout.setVisibility(View.VISIBLE);
        curevebtnarray = new Button[2];
        for (int i = 0; i < 2; i++) {
            curevebtnarray[i] = new Button(getActivity());
            curevebtnarray[i].setLayoutParams(new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 40));
            curevebtnarray[i].setText(fatarrayName[i]);
            curevebtnarray[i].setId(i);
            curevebtnarray[i].setTextColor(Color.WHITE);
            curevebtnarray[i].setTextSize(18);
            curevebtnarray[i].setBackgroundColor(Color.TRANSPARENT);
            curevebtnarray[i].setBackgroundResource(R.drawable.recordbuttonselector);
            curevebtnarray[i].setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });
            curvelayout.addView(curevebtnarray[i]);
        }
        curevebtnarray[0].requestFocus();
    }

    //获取step的值，只要modify这个值，适配器就可以变成相应显示几条记录
    private int step = 7;
    // Paging as last reported by the server, written by the map steps in getInfo and adjusted by
    // the observer. Its currentPage is the newest page fetched, which the down button and getCruve
    // compare with the local currentPage.
    PageInfo pageInfo2 = new PageInfo();
    // Month/day hour:minute format, used for both table dates and chart axis labels; all
    // formatting with it runs on the main thread.
    SimpleDateFormat dateformat2 = new SimpleDateFormat("MM/dd HH:mm");
    // The 1-based page now on screen, or 0 before any data arrives.
    int currentPage = 0;
    // Shows at most step rows, taken from the slice of detecs that belongs to currentPage. getItem
    // and getItemId return fixed values.
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row keeps its looked-up TextViews in its tag, so each row view looks them
            // up only once.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.item_table_fat, null);
                viewHolder.data = (TextView) convertView.findViewById(R.id.fatdate);
                viewHolder.result = (TextView) convertView.findViewById(R.id.fatresult);
                viewHolder.data1 = (TextView) convertView.findViewById(R.id.data1);
                viewHolder.data2 = (TextView) convertView.findViewById(R.id.data2);
                viewHolder.data3 = (TextView) convertView.findViewById(R.id.data3);
                viewHolder.data4 = (TextView) convertView.findViewById(R.id.data4);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Maps the row to its place in the full list; for example, page 2, position 3 gives
            // index 10.
            Detec record = detecs.get((currentPage - 1) * step + position);
            viewHolder.data.setText(dateformat2.format(record.getDetectime()));
            viewHolder.result.setText("" + record.getResult());
            try {
                // Each device type fills the columns it has and hides the rest. The reading is the
                // first element of the record's one-element set, taken with toArray()[0].
                switch (MainActivity.selectedDeviceType) {
                    case "1": {
                        BloodPressure press = (BloodPressure) record.getBloodPressures().toArray()[0];
                        viewHolder.data1.setText("" + press.getSystolic());
                        viewHolder.data2.setText("" + press.getDistolic());
                        viewHolder.data3.setText("" + press.getPulse());
                        viewHolder.data4.setVisibility(View.GONE);
                    }
                    break;
                    case "4": {
                        Fat fat = (Fat) record.getFats().toArray()[0];
                        viewHolder.data1.setText("" + fat.getFat());
                        viewHolder.data2.setText("" + fat.getWater());
                        viewHolder.data3.setText("" + fat.getViscusfat());
                        viewHolder.data4.setText("" + fat.getMuscle());
                    }
                    break;
                    case "6": {
                        Weight weight = (Weight) record.getWeights().toArray()[0];
                        viewHolder.data1.setText("" + weight.getWeight());
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);

                    }
                    break;
                    case "3": {
                        Temperature temperature = (Temperature) record.getTemperatures().toArray()[0];
                        viewHolder.data1.setText("" + temperature.getTemperature());
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);

                    }
                    break;
                    case "2":
                        BloodSugar bloodsugar = (BloodSugar) record.getBloodSugars().toArray()[0];
                        viewHolder.data1.setText("" + bloodsugar.getBloodsugar());
                        viewHolder.data2.setVisibility(View.GONE);
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);
                        break;
                    case "5": {
                        HeartRate heartrate = (HeartRate) record.getHeartRates().toArray()[0];
                        viewHolder.data1.setText("" + heartrate.getAverage());
                        viewHolder.data2.setText("" + heartrate.getMaximum());
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);

                    }
                    break;
                    case "0": {
                        Bloodo2 bloodo2 = (Bloodo2) record.getBloodo2s().toArray()[0];
                        viewHolder.data1.setText("" + bloodo2.getPr());
                        viewHolder.data2.setText("" + bloodo2.getSpo2());
                        viewHolder.data3.setVisibility(View.GONE);
                        viewHolder.data4.setVisibility(View.GONE);

                    }
                    break;
                    default:
                        break;

                }
            } catch (Exception e) {
                // Any failure while filling a row, such as a record without a reading, is logged.
                // The row is then returned as far as it was filled.
                LogUtils.e(e);
            }

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            if (pageInfo2 == null) {
                return 0;
            }

            // A different user's empty list shows no rows.
            if (!isSameUser) {
                if (detecs != null) {
                    if (detecs.isEmpty()) {
                        return 0;
                    }
                }

            }

            // Only the last server page may be short. For example, 17 records with totalPage 3
            // give 17 % 7 = 3 rows on page 3, while an exact multiple such as 14 gives 0 and so a
            // full 7.
            if (currentPage == pageInfo2.totalPage) {
                int count = detecs.size() % step;
                return count == 0 ? step : count;
            } else {
                return step;
            }
        }

        // Holds the six TextViews of item_table_fat for one row view.
        class ViewHolder {
            TextView data;
            TextView data1;
            TextView data2;
            TextView data3;
            TextView data4;
            TextView result;
        }
    };


    // Builds a one-series line chart of the current page. X positions 1 to 7 carry the measurement
    // time as text labels, and y is the reading picked by device type and currenCruve.
    private View getCruve() {
        XYMultipleSeriesRenderer mRenderer = null;
        XYSeriesRenderer rTwo = new XYSeriesRenderer();
        rTwo.setColor(Color.GREEN);
        rTwo.setPointStyle(PointStyle.CIRCLE);
        rTwo.setFillPoints(true);
        rTwo.setDisplayChartValues(true);
        rTwo.setChartValuesSpacing(10);
        rTwo.setChartValuesTextSize(20);
        rTwo.setLineWidth(2f);

        mRenderer = new XYMultipleSeriesRenderer();
        mRenderer.setApplyBackgroundColor(false);
        // Alpha 0 makes the margins fully transparent, so the layout behind the chart shows
        // through.
        mRenderer.setMarginsColor(Color.argb(0, 0, 255, 0));
        mRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
        mRenderer.setAxisTitleTextSize(20);
        mRenderer.setLabelsTextSize(18);
        mRenderer.setLegendTextSize(20);
        mRenderer.setPointSize(8);
        mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
        // An x range of 0 to 8 leaves a gap on each side of points 1 to 7.
        mRenderer.setXAxisMax(8);
        mRenderer.setXAxisMin(0);
        mRenderer.setYLabels(10);
        mRenderer.setXLabelsPadding(8f);
        mRenderer.setXTitle("测量时间（月/日 时/分）");
        // Hides the numeric x labels, because the text labels added per point replace them.
        mRenderer.setXLabels(0);
        // Margins are in achartengine's top, left, bottom, right order. The 60 on the left leaves
        // room for the right-aligned y labels.
        mRenderer.setMargins(new int[]{0, 60, 30, 10});
        mRenderer.addSeriesRenderer(rTwo);
        XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();

        XYSeries seriesFat = new XYSeries("");
        Detec record;
        for (int i = 0; i < step; i++) {


            // Slots past the end of detecs are skipped, and so are slots before its start when
            // currentPage is 0. For example, page 2 with 10 records skips i = 3 to 6.
            if (((currentPage - 1) * step + i) >= detecs.size() || ((currentPage - 1) * step + i) < 0) {
                continue;
            }

            // Number of records the shown page holds, used to read that page back to front.
            int currentPageItemCount;
            if (currentPage == pageInfo2.currentPage) {
                // 说明是最新页,根据detec的个数来，来判断是否显示那么多个
                // 总记录小于2页的情况
                if (pageInfo2.currentPage == 1) {
                    currentPageItemCount = detecs.size();
                } else {
                    // 正常情况,说明是你翻页的时候最新的页面
                    currentPageItemCount = detecs.size() - ((currentPage - 1) * step);
                }
            } else {
                // An older page held locally is treated as a full page of step records.
                currentPageItemCount = step;
            }
            // Reads the page in reverse, so point 1 is the page's last record. Example: page 2
            // with 10 records gives a count of 3, and i = 0, 1, 2 read indexes 9, 8, 7.
            record = detecs.get((currentPage - 1) * step + (currentPageItemCount - i - 1));
            mRenderer.addXTextLabel(i + 1, dateformat2.format(record.getDetectime()));
            double y = 0;
            Fat fat;
            BloodPressure press;
            Weight weight;
            Temperature temperature;
            BloodSugar bloodsugar;
            HeartRate heartrate;
            Bloodo2 bloodo2;
            // Each branch also sets the y range for the chosen reading. Every iteration sets the
            // same range, and a currenCruve with no matching case leaves y at 0.
            switch (MainActivity.selectedDeviceType) {
                case "4": {
                    fat = (Fat) record.getFats().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = fat.getFat();
                            mRenderer.setYAxisMin(10);
                            mRenderer.setYAxisMax(60);
                            break;
                        case 1:
                            y = fat.getWater();
                            mRenderer.setYAxisMin(20);
                            mRenderer.setYAxisMax(70);
                            break;
                        case 2:
                            y = fat.getViscusfat();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(10);
                            break;
                        case 3:
                            y = fat.getMuscle();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(100);
                            break;
                        default:
                            break;
                    }
                }

                break;
                case "2":
                    bloodsugar = (BloodSugar) record.getBloodSugars().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = bloodsugar.getBloodsugar();
                            mRenderer.setYAxisMin(3);
                            mRenderer.setYAxisMax(20);
                            break;
                        default:
                            break;
                    }
                    break;
                case "1": {
                    press = (BloodPressure) record.getBloodPressures().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = press.getSystolic();
                            mRenderer.setYAxisMin(70);
                            mRenderer.setYAxisMax(200);
                            break;
                        case 1:
                            y = press.getDistolic();
                            mRenderer.setYAxisMin(40);
                            mRenderer.setYAxisMax(150);
                            break;
                        case 2:
                            y = press.getPulse();
                            mRenderer.setYAxisMin(30);
                            mRenderer.setYAxisMax(150);
                            break;
                        default:
                            break;
                    }
                }

                break;
                case "3": {
                    temperature = (Temperature) record.getTemperatures().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = temperature.getTemperature();
                            mRenderer.setYAxisMin(30);
                            mRenderer.setYAxisMax(45);
                            break;
                        default:
                            break;
                    }
                }
                break;
                case "6": {
                    weight = (Weight) record.getWeights().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = weight.getWeight();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(150);
                            break;
                        default:
                            break;
                    }
                }

                break;
                case "5": {
                    heartrate = (HeartRate) record.getHeartRates().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = heartrate.getAverage();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(100);
                            break;
                        case 1:
                            y = heartrate.getMaximum();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(100);
                            break;

                        default:
                            break;
                    }
                }
                break;
                case "0": {
                    bloodo2 = (Bloodo2) record.getBloodo2s().toArray()[0];
                    switch (currenCruve) {
                        case 0:
                            y = bloodo2.getSpo2();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(140);
                            break;
                        case 1:
                            y = bloodo2.getPr();
                            mRenderer.setYAxisMin(0);
                            mRenderer.setYAxisMax(140);
                            break;
                        default:
                            break;
                    }
                }

                break;
                default:
                    break;
            }
            // x is the slot number, matching the text label added above.
            seriesFat.add(i + 1, y);

        }
        mDataset.addSeries(seriesFat);
        return ChartFactory.getLineChartView(getActivity(), mDataset, mRenderer);

    }


    // isSameUser changes only when the current id is non-null; otherwise it keeps its last value,
    // which starts as false. On a change, or when no id was cached yet, the new id is stored so
    // the next call counts as the same user.
    private void checkUserId() {
        UserModel loginUserModel = AppCacheSettings.getIhomeUser();
        String newIHomeUserId = loginUserModel.getId();
        if (newIHomeUserId != null) {
            if (currentIHomeUserId != null) {

                if (currentIHomeUserId.equals(newIHomeUserId)) {
                    isSameUser = true;
                } else {
                    isSameUser = false;
                    currentIHomeUserId = newIHomeUserId;
                }
            } else {
                isSameUser = false;
                currentIHomeUserId = newIHomeUserId;
            }
        }
    }

    // Runs on a USER_CHANGE event bus post. It empties the list and reloads page 1, where
    // checkUserId decides whether the response is appended to the emptied list or replaces it.
    @Subscriber(tag = "USER_CHANGE")
    public void iHomeUesrChange(MyTvBoxUserVo myTvBoxUserVo) {
        LogUtils.d("historyRecord", "eventBus post");
        if (detecs != null) {
            detecs.clear();
        }
        getInfo(1);
    }

    private void getInfo(int pageIndex) {
        UserModel loginUserModel = AppCacheSettings.getIhomeUser();
        // Without a customer global id, no request is made, and detecs and the down button stay as
        // they were.
        if (TextUtils.isEmpty(loginUserModel.getCustGlobalId())) {
            ToastUtil.show("请先登陆账号");
            return;
        }
        // Converts the cached user model to the API's UserVo through JSON to get the id used in
        // every query.
        UserVo userVo = JsonUtils.fromJson(loginUserModel, UserVo.class);

        // Must run before the request, so the observer sees the right isSameUser when the response
        // arrives.
        checkUserId();

        // Stays disabled until onNext or onError enables it again.
        datadown.setEnabled(false);

        TvboxApi tvBoxSinleton = SelrorelFactory.getTvBoxSinleton();

        switch (MainActivity.selectedDeviceType) {
            case "4":// 脂肪仪
                // Each branch requests page pageIndex with a page size of 7, the same value as
                // step, which the index math in getView and getCruve relies on. The map runs
                // before observeOn, so pageInfo2 is written on the thread the API emits on, ahead
                // of onNext reading it.
                tvBoxSinleton.queryFats(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnFatVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnFatVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<Fat> www = null;
                        Detec detec = null;
                        for (HealthDetectOnFatVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // Result and status come from HealthResultCalcul, using the
                            // whole-number fat percent and the customer's sex, or "0" when sex is
                            // empty.
                            detec.setResult(HealthResultCalcul.fat(heal.getFatPercent().intValue(), TextUtils.isEmpty(AppCacheSettings.getIhomeUser().getCustomer().getSex()) ? "0" : AppCacheSettings.getIhomeUser().getCustomer().getSex()));
                            detec.setStatus(HealthResultCalcul.fatstatus(heal.getFatPercent().intValue(), TextUtils.isEmpty(AppCacheSettings.getIhomeUser().getCustomer().getSex()) ? "0" : AppCacheSettings.getIhomeUser().getCustomer().getSex()));
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            // Each record wraps exactly one reading in a new set, which the views
                            // read back with toArray()[0].
                            Fat fat = new Fat(heal.getId(), heal.getFatPercent().doubleValue(), heal.getWaterPercent().doubleValue(), heal.getMusclePercent().doubleValue(), Double.valueOf(heal.getViscusFatLevel().intValue()));
                            www.add(fat);
                            detec.setFats(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "1":// 血压计
                tvBoxSinleton.queryBloodPressures(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnBpVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnBpVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<BloodPressure> www = null;
                        Detec detec = null;
                        for (HealthDetectOnBpVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // Classification uses the whole-number systolic and diastolic values.
                            detec.setResult(HealthResultCalcul.pressure(heal.getSystolicPress().intValue(), heal.getDiastolicPress().intValue()));
                            detec.setStatus(HealthResultCalcul.pressurestatus(heal.getSystolicPress().intValue(), heal.getDiastolicPress().intValue()));
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            BloodPressure press = new BloodPressure(heal.getId(), heal.getDiastolicPress().intValue(), heal.getSystolicPress().intValue(), heal.getPulse().intValue());
                            www.add(press);
                            detec.setBloodPressures(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "6":// 体重计
                tvBoxSinleton.queryWeights(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnWgtVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnWgtVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<Weight> www = null;
                        Detec detec = null;
                        for (HealthDetectOnWgtVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // A height of zero or less falls back to 170 for both result and
                            // status.
                            detec.setResult(HealthResultCalcul.weight(heal.getWeight().intValue(), AppCacheSettings.getIhomeUser().getCustomer().getHeight() <= 0 ? 170 : AppCacheSettings.getIhomeUser().getCustomer().getHeight().intValue()));
                            detec.setStatus(HealthResultCalcul.weightstatus(heal.getWeight().intValue(), (int) (AppCacheSettings.getIhomeUser().getCustomer().getHeight() <= 0 ? 170 : AppCacheSettings.getIhomeUser().getCustomer().getHeight())));
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            Weight press = new Weight(heal.getId(), heal.getWeight().doubleValue());
                            www.add(press);
                            detec.setWeights(www);
                            list.add(detec);
                        }

                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "3":// 体温计
                tvBoxSinleton.queryBodyTemps(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnBtVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnBtVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<Temperature> www = null;
                        Detec detec = null;
                        for (HealthDetectOnBtVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // Temperature is classified with a fixed second argument of 0.
                            detec.setResult(HealthResultCalcul.temperture(heal.getTemperature(), 0));
                            detec.setStatus(HealthResultCalcul.temperturestatus(heal.getTemperature().intValue(), 0));
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            Temperature press = new Temperature(heal.getId(), heal.getTemperature().doubleValue());
                            www.add(press);
                            detec.setTemperatures(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "2":// 血糖仪
                tvBoxSinleton.queryBloodSugars(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnBsVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnBsVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<BloodSugar> www = null;
                        Detec detec = null;
                        for (HealthDetectOnBsVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // Only an after-meal flag of exactly "1" selects the after-meal
                            // calculations. Any other value, null included, uses the before-meal
                            // ones.
                            if ("1".equals(heal.getIsAfterMeal())) {
                                detec.setResult(HealthResultCalcul.bloodafter(heal.getBloodSugar().intValue()));
                                detec.setStatus(HealthResultCalcul.bloodstatusafter(heal.getBloodSugar().intValue()));
                            } else {
                                detec.setResult(HealthResultCalcul.bloodbefore(heal.getBloodSugar().intValue()));
                                detec.setStatus(HealthResultCalcul.bloodstatusbefore(heal.getBloodSugar().intValue()));
                            }
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            BloodSugar bloodSugar = new BloodSugar(heal.getId(), heal.getBloodSugar().doubleValue());
                            www.add(bloodSugar);
                            detec.setBloodSugars(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "5":// 心率仪
                tvBoxSinleton.queryHeartRates(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnHrVo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnHrVo> healthDetectOnBpVoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBpVoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBpVoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBpVoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<HeartRate> www = null;
                        Detec detec = null;
                        for (HealthDetectOnHrVo heal : healthDetectOnBpVoDataPageValue.getDataList()) {
                            detec = new Detec();
                            // Heart rate readings get a fixed result text and status 0 instead of
                            // a calculation.
                            detec.setResult("未计算");
                            detec.setStatus(0);
                            detec.setDetectime(heal.getDetectTime());
                            www = new HashSet<>();
                            HeartRate press = new HeartRate(heal.getMaxHeartRate().intValue(), heal.getAvgHeartRate().intValue(), heal.getRealHeartRate().intValue());
                            www.add(press);
                            detec.setHeartRates(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
            case "0":// 血氧仪
                tvBoxSinleton.queryBloodOxygens(userVo.getCustGlobalId(), pageIndex, 7).map(new Func1<DataPageValue<HealthDetectOnBo2Vo>, List<Detec>>() {
                    @Override
                    public List<Detec> call(DataPageValue<HealthDetectOnBo2Vo> healthDetectOnBo2VoDataPageValue) {
                        pageInfo2.pageSize = healthDetectOnBo2VoDataPageValue.getPageSize();
                        pageInfo2.currentPage = healthDetectOnBo2VoDataPageValue.getCurrentPage();
                        pageInfo2.totalPage = healthDetectOnBo2VoDataPageValue.getMaxPage();
                        List<Detec> list = new ArrayList<>();
                        Set<Bloodo2> www = null;
                        Detec detec = null;
                        for (HealthDetectOnBo2Vo heal : healthDetectOnBo2VoDataPageValue.getDataList()) {
                            detec = new Detec();
                            detec.setDetectime(heal.getDetectTime());
                            // Blood oxygen readings also get a fixed result text and status 0.
                            detec.setResult("正常");
                            detec.setStatus(0);
                            www = new HashSet<>();
                            Bloodo2 press = new Bloodo2(heal.getId(), heal.getOxygenSaturation(), heal.getPulseRate().intValue());
                            www.add(press);
                            detec.setBloodo2s(www);
                            list.add(detec);
                        }
                        return list;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observable);
                break;
        }

        Set<Detec> detecs2 = new HashSet<>();
        switch (MainActivity.selectedDeviceType) {
            case "4":
            case "2":
            case "1":
            case "3":
            case "6":
            case "5":
            case "0":
            default:
                break;
        }
        // The title is set from the device index when the request is made, before the response
        // comes back.
        itemtitle.setText(itemarray[MainActivity.selectedDeviceIndex]);
    }
}
