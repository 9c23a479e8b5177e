/*
 * Keeps a SeekBar, counted in seconds, in step with playback of a recorded time range.
 * initTimeLine stores the range in a SeekTimeBean and arms a one-shot calibration.
 * checkActualTimeLine spends that calibration to replace the start with the time actually played.
 * computeSeekCalendar turns a bar position back into a start time, and startToSeek runs a
 * one-second ticker that stop cancels. setSeekBar and initTimeLine must come before the other
 * methods, which read the bar and the stored range.
 */
package com.selrorel.camera.fragment.helper;

import android.widget.SeekBar;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class VideoSeekHelper {

    private SeekTimeBean orginTimeBean;
    private Subscription timeSubscribe;
    private SeekBar seekBar;
    //等待录播核对时间
    private boolean isWait;

    void setSeekBar(SeekBar seekBar) {
        // Halves the step used by arrow keys, so 10 becomes 5; integer division turns a step of 1
        // into 0.
        seekBar.setKeyProgressIncrement(seekBar.getKeyProgressIncrement() / 2);
        this.seekBar = seekBar;
    }

    void initTimeLine(Calendar start, Calendar end) {
        SeekTimeBean timeBean = new SeekTimeBean();
        timeBean.setStartCalendar(start);
        timeBean.setEndCalendar(end);

        Date startTime = start.getTime();
        Date endTime = end.getTime();

        // Length in milliseconds; 10:00 to 10:30 gives 1,800,000.
        long totalTime = endTime.getTime() - startTime.getTime();

        timeBean.setmTotalTime(totalTime);
        orginTimeBean = timeBean;

        waitToCheckActualTimeLine();
    }

    //开启等待时间校准
    private void waitToCheckActualTimeLine() {
        isWait = true;
    }

    //校准时间
    void checkActualTimeLine(Calendar actualTime) {
        // Only the first non-null call after initTimeLine applies; later calls return until the
        // range is set again.
        if (actualTime == null) {
            return;
        }
        if (!isWait) {
            return;
        }
        isWait = false;

        Calendar orginCalendar = orginTimeBean.getStartCalendar();

        //实际时间有滞后
        int i = orginCalendar.compareTo(actualTime);
        // Any difference, earlier or later, replaces the start, and the total and bar maximum are
        // recomputed against the unchanged end.
        if (i != 0) {
            //修改实际时间
            orginTimeBean.setStartCalendar(actualTime);
            orginTimeBean.computeTotal();
            seekBar.setMax((int) (orginTimeBean.getmTotalTime() / 1000));
        }
    }

    /**
     * 根据进度计算发送的时间
     */
    SeekTimeBean computeSeekCalendar(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        long totalTime = orginTimeBean.mTotalTime;

        Calendar startCalendar = orginTimeBean.startCalendar;
        Calendar endCalendar = orginTimeBean.endCalendar;

        if (progress > totalTime) {
            progress = (int) totalTime;
        }

        if (startCalendar != null) {
            long startTime = startCalendar.getTime().getTime();
            // Progress counts seconds from the range start: with a start of 10:00:00, progress 90
            // gives 10:01:30.
            long seekTime = startTime + progress * 1000;

            Calendar seekCalendar = Calendar.getInstance();
            seekCalendar.setTime(new Date(seekTime));

            // A position at or past the end yields null, as does a missing start.
            if (seekTime >= endCalendar.getTime().getTime()) {
                return null;
            }

            // The returned bean keeps the original end and full total, not the time remaining.
            SeekTimeBean seekTimeBean = new SeekTimeBean();
            seekTimeBean.setStartCalendar(seekCalendar);
            seekTimeBean.setEndCalendar(endCalendar);
            seekTimeBean.setmTotalTime(totalTime);
            return seekTimeBean;
        }
        return null;
    }

    //开始正常播放
    void startToSeek() {
        // A live ticker is reused, so repeated calls do not speed up the bar; after stop a new one
        // is created.
        if (timeSubscribe == null || timeSubscribe.isUnsubscribed()) {
            seekBar.setMax((int) orginTimeBean.mTotalTime / 1000);
            timeSubscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (seekBar == null) return;

                            // SeekBar clamps progress at its maximum, so the bar stops at the end
                            // while ticks continue.
                            seekBar.setProgress(seekBar.getProgress() + 1);
                        }
                    });
        }
    }


    /**
     * 重置进度和播放时间
     */
    void resetTimeAndProgress(Calendar start, Calendar end) {
        // Also re-arms calibration, so the next checkActualTimeLine can correct the new start; a
        // running ticker keeps counting from 0.
        initTimeLine(start, end);
        //设置播放时长
        seekBar.setMax((int) (orginTimeBean.mTotalTime / 1000));
        //重置进度条
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
    }

    /**
     * 刷新播放进度
     */
    void refreshProgress(Calendar realStartTime) {
        if (seekBar != null && realStartTime != null) {
            //和初始化时间对比
            long total = realStartTime.getTime().getTime() - orginTimeBean.getStartCalendar()
                    .getTime().getTime();
            if (total > 0) {
                int second = (int) (total / 1000);
                seekBar.setProgress(second);
            }
        }
    }


    SeekTimeBean getOrginTimeBean() {
        return orginTimeBean;
    }

    void stop() {
        if (timeSubscribe != null && !timeSubscribe.isUnsubscribed()) {
            timeSubscribe.unsubscribe();
        }
    }

    public class SeekTimeBean {
        private Calendar startCalendar;
        private Calendar endCalendar;
        private long mTotalTime;

        public Calendar getStartCalendar() {
            return startCalendar;
        }

        public void setStartCalendar(Calendar startCalendar) {
            this.startCalendar = startCalendar;
        }

        public Calendar getEndCalendar() {
            return endCalendar;
        }

        public void setEndCalendar(Calendar endCalendar) {
            this.endCalendar = endCalendar;
        }

        public long getmTotalTime() {
            return mTotalTime;
        }

        public void setmTotalTime(long mTotalTime) {
            this.mTotalTime = mTotalTime;
        }

        public void computeTotal() {
            // Needs both calendars set; the result is in milliseconds.
            mTotalTime = endCalendar.getTime().getTime() - startCalendar.getTime().getTime();
        }
    }
}
