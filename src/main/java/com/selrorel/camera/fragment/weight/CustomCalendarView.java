/*
 * Day stepper: a text view shows one date as a four-digit year, two-digit month and two-digit day,
 * and two buttons shift it one day forward or back. One Calendar holds the shown date. Each click
 * mutates it in place, refreshes the text, then notifies the optional listener with the new date
 * and a second date.
 */
package com.selrorel.camera.fragment.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrorel.camera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomCalendarView extends FrameLayout {

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.CHINA);
    private TextView tvCalender;

    //日期加一天
    private Button btnAdd;

    //日期减一天
    private Button btnNext;

    //当前时间
    private Calendar currentCalendar;
    private OnCalendarChangeListener onCalendarChangeListener;

    public CustomCalendarView(Context context) {
        super(context);
        init();
    }

    public CustomCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * Views are looked up first because initData writes the text view and initListener sets
     * handlers on both buttons.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.layout_calendar_view, this);
        btnAdd = view.findViewById(R.id.btn_add);
        btnNext = view.findViewById(R.id.btn_next);
        tvCalender = view.findViewById(R.id.tv_calendar);
        initData();
        initListener();
    }

    private void initData() {
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        // Sets midnight of the day before today. The lenient Calendar turns day 0 into the
        // previous month's last day, so on the first of a month it shows the end of the month
        // before.
        currentCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DATE) - 1, 0, 0, 0);
        // Recomputes the fields from the values just set; the returned Date is discarded.
        currentCalendar.getTime();
        setCalendarToText(currentCalendar);
    }

    /**
     * The object is kept, not copied, so button clicks also change the caller's Calendar; a null
     * argument fails inside setCalendarToText.
     */
    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
        setCalendarToText(currentCalendar);
    }

    private void initListener() {
        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code steps first, then copies and adds another day: shown day N becomes N+1,
                // and the second argument is N+2.
                currentCalendar.add(Calendar.DATE, 1);
                Calendar oldCalendar = Calendar.getInstance();
                oldCalendar.setTime(currentCalendar.getTime());
                oldCalendar.add(Calendar.DATE, 1);
                setCalendarToText(currentCalendar);
                if (onCalendarChangeListener != null) {
                    onCalendarChangeListener.onLast(currentCalendar, oldCalendar);
                }
            }
        });

        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is taken before the step, so the second argument is the prior date:
                // shown day N becomes N-1, and N is passed along with it.
                Calendar oldCalendar = Calendar.getInstance();
                oldCalendar.setTime(currentCalendar.getTime());
                currentCalendar.add(Calendar.DATE, -1);
                setCalendarToText(currentCalendar);
                if (onCalendarChangeListener != null) {
                    onCalendarChangeListener.onNext(currentCalendar, oldCalendar);
                }
            }
        });

    }
    /**
     * Returns the live object; a change made by a caller becomes the base for the next click, but
     * the text does not show it until then.
     */
    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    private void setCalendarToText(Calendar calendar) {
        String calendarStr = simpleDateFormat.format(calendar.getTime());
        tvCalender.setText(calendarStr);
    }

    public void setOnCalendarChange(OnCalendarChangeListener onCalendarChangeListener) {
        this.onCalendarChangeListener = onCalendarChangeListener;
    }

    public interface OnCalendarChangeListener {
        void onLast(Calendar currentCalendar, Calendar oldCalender);

        void onNext(Calendar currentCalendar, Calendar oldCalender);
    }
}
