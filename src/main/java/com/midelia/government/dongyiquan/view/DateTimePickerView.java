/*
 * A compound view that steps a date up or down by year, month or day with six buttons. The
 * Calendar cal holds the date, and every change goes through it. After each change, currentDate is
 * taken from cal and bindDate writes year, month and day to the three labels. It starts on the
 * current date.
 */
package com.midelia.government.dongyiquan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.databinding.ViewDateSelectBinding;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerView extends LinearLayout implements View.OnClickListener {

    private ViewDateSelectBinding binding;

    private Button btn_year_plus, btn_year_minus, btn_month_plus, btn_month_minus, btn_day_plus, btn_day_minus;
    private TextView tv_year, tv_month, tv_day;

    /**
     * Kept equal to cal's time after setCurrentDate or any step.
     */
    private Date currentDate = new Date();
    private Calendar cal = Calendar.getInstance();

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Order matters: the views must be inflated before listeners are attached and before
        // bindDate writes to the labels.
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
        bindDate();
    }


    /**
     * Keeps the given Date object itself. A later step replaces currentDate with a new Date rather
     * than changing the one passed in.
     */
    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
        cal.setTime(this.currentDate);
        bindDate();
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_date_select, this, true);
        btn_year_plus = (Button) findViewById(R.id.btn_year_plus);
        btn_year_minus = (Button) findViewById(R.id.btn_year_minus);
        btn_month_plus = (Button) findViewById(R.id.btn_month_plus);
        btn_month_minus = (Button) findViewById(R.id.btn_month_minus);
        btn_day_plus = (Button) findViewById(R.id.btn_day_plus);
        btn_day_minus = (Button) findViewById(R.id.btn_day_minus);
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_day = (TextView) findViewById(R.id.tv_day);
    }

    private void initListener() {
        btn_year_plus.setOnClickListener(this);
        btn_year_minus.setOnClickListener(this);
        btn_month_plus.setOnClickListener(this);
        btn_month_minus.setOnClickListener(this);
        btn_day_plus.setOnClickListener(this);
        btn_day_minus.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void bindDate() {
        tv_year.setText(String.valueOf(cal.get(Calendar.YEAR)) + "年");
        // Calendar.MONTH counts from 0, hence the +1. The day is zero-padded but the month is not,
        // so 5 March shows 3月 and 05日.
        tv_month.setText(String.valueOf(cal.get(Calendar.MONTH) + 1) + "月");
        String dayNum = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
            dayNum = "0" + dayNum;
        }
        tv_day.setText(dayNum + "日");
    }

    @Override
    public void onClick(View v) {
        // Each of the six buttons maps to a field (0 year, 1 month, 2 day) and a direction.
        int type = 0;
        boolean add = true;
        if (v.getId() == R.id.btn_year_plus) {
            type = 0;
            add = true;
        } else if (v.getId() == R.id.btn_year_minus) {
            type = 0;
            add = false;
        } else if (v.getId() == R.id.btn_month_plus) {
            type = 1;
            add = true;
        } else if (v.getId() == R.id.btn_month_minus) {
            type = 1;
            add = false;
        } else if (v.getId() == R.id.btn_day_plus) {
            type = 2;
            add = true;
        } else if (v.getId() == R.id.btn_day_minus) {
            type = 2;
            add = false;
        }
        changeTime(type, add);
    }

    /**
     * 根据类型（年、月、日）进行步进加减
     *
     * @param type 类型 0表示年，1表示月，2表示日
     * @param add  表示加或者减
     */
    public void changeTime(int type, boolean add) {
        // Steps by exactly one unit. Calendar.add carries into larger fields and clamps smaller
        // ones: a day step from 31 January gives 1 February, and a month step from 31 January
        // gives the last day of February.
        int value = 1;
        if (!add) {
            value = -value;
        }

        if (type == 0) {
            cal.add(Calendar.YEAR, value);
        } else if (type == 1) {
            cal.add(Calendar.MONTH, value);
        } else {
            cal.add(Calendar.DAY_OF_MONTH, value);
        }
        currentDate = cal.getTime();
        bindDate();
    }
}
