/*
 * Decides whether the set-top box may reboot now and performs the reboot through PowerManager. One
 * shared instance keeps the flags: checkIsFreeTime sets them from the current time. doReboot
 * reboots only if the last check passed and init has supplied a context.
 */
package com.midelia.zhidiantv.presenter;

import android.content.Context;
import android.os.PowerManager;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.base.utils.LogUtils;
import com.midelia.zhidiantv.bean.RebootInfo;

import java.util.Calendar;
import java.util.Date;

public class RebootUtil {
    private String TAG = RebootUtil.class.getSimpleName();
    private static RebootUtil mRebootUtil;
    private Context mContext;
    private static boolean isXunmaAppCode;
    private boolean mCanReboot;
    private final RebootInfo mRebootInfo = new RebootInfo();

    private RebootUtil() {
    }

    public static RebootUtil newInstance() {
        if (mRebootUtil == null) {
            mRebootUtil = new RebootUtil();
        }
        return mRebootUtil;
    }

    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * 检查当前时间是否可以重启机顶盒(目前只能xunma和光晟)
     * @return
     */
    public boolean checkIsFreeTime() {
        // Only builds whose FLAVOR contains one of the two substrings can pass; any other build
        // returns false and leaves the flags unchanged.
        if (!TVActivityHelper2.FLAVOR.contains("xunma") && !TVActivityHelper2.FLAVOR.contains("guangSheng")) {
            LogUtils.e(TAG, "checkIsFreeTime: 暂时只能xunma和光晟");
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY 是0-23的24小时制，所以这里的3是凌晨3点
        int minute = calendar.get(Calendar.MINUTE);
        // Only 03:00 to 03:00:59 local time qualifies, so 03:01 or 15:00 gives false.
        // mRebootInfo's flag is set here but never cleared in this class, so mCanReboot is the
        // flag that resets.
        if (hour == 3 && minute == 0) {
            mCanReboot = true;
            mRebootInfo.setCanReboot(mCanReboot);
        } else {
            mCanReboot = false;
        }
        LogUtils.e("time", "hour:" + hour + ",minute:" + minute + " " + mCanReboot);
        return mCanReboot;
    }

    /**
     * 重启机顶盒
     */
    public void doReboot() {
        // Both flags must be true, so a check outside the window made after a passing one blocks
        // the reboot. Exceptions from the system call are printed and ignored.
        if (mCanReboot && mRebootInfo.isCanReboot()) {
            if (mContext != null) {
                try {
                    PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                    if (powerManager != null) {
                        powerManager.reboot("123");//底层提供的重启指令
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
