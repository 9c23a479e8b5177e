/*
 * Restarts the device or the app through a chain of fallbacks run on an RxJava io thread. doReboot
 * tries one method; if it reports failure, a private Throwable whose type names that step is
 * emitted, and the error handler maps that type to the next step. The order is system-signature
 * reboot, then su reboot, then relaunch with the process killed, then relaunch without killing.
 * When the last step fails, or any other error arrives, its message is shown as a toast. The class
 * is a lazily created singleton that holds no state, and readResolve returns that same instance
 * after deserialisation.
 */
package com.midelia.base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.annotation.IntDef;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RebootUtil implements Serializable {

    private RebootUtil() {
    }

    /**
     * Each of these four Throwable subclasses marks which step failed. doReboot's error handler
     * tells them apart with instanceof, and their message is what gets logged.
     */
    private static class SignatureRebootException extends Throwable {
        private SignatureRebootException() {
            super("系统签名重启盒子方法：重启失败！！");
        }
    }

    private static class AdbRebootException extends Throwable {
        private AdbRebootException() {
            super("adb重启盒子方法：重启失败！！");
        }
    }

    private static class AppKillProcessRebootException extends Throwable {
        private AppKillProcessRebootException() {
            super("重启app之杀死进程:重启失败！！");
        }
    }

    private static class AppNotKillProcessRebootException extends Throwable {
        private AppNotKillProcessRebootException() {
            super("重启app之不杀死进程:重启失败！！");
        }
    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and JVM
     * class initialisation makes it single without explicit locking.
     */
    public static final RebootUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final RebootUtil INSTANCE = new RebootUtil();
    }

    //readResolve to prevent another instance of Singleton
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }

    /**
     * Source-retention IntDef: lint limits doReboot's argument to these four constants, but at run
     * time any int passes, and an unlisted value falls through the if-chain as a success.
     */
    @IntDef({RebootType.REBOOT_SIGNATURE, RebootType.REBOOT_ADB, RebootType.REBOOT_APP_KILL_PROCESS, RebootType
            .REBOOT_APP_NOT_KILL_PROCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RebootType {
        int REBOOT_SIGNATURE = 0;
        int REBOOT_ADB = 1;
        int REBOOT_APP_KILL_PROCESS = 2;
        int REBOOT_APP_NOT_KILL_PROCESS = 3;
    }


    /**
     * True only during the single minute from 03:00 to 03:00:59 local device time, so a caller
     * polling less often than once a minute can miss it.
     */
    public boolean checkIsFreeTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        boolean canReboot= hour == 3 && minute == 0;
        LogUtils.e("hour:"+hour+",minute:"+minute+" canReboot:"+canReboot);
        return canReboot;
    }

    public void doReboot(@RebootType final int type) {
        LogUtils.e("type:" + type);
        // Each doReboot call builds a fresh Observable. A failing step starts a new call from
        // inside the error handler, so the fallback chain is a series of separate subscriptions
        // rather than one stream.
        Observable.just(type)
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer mType) {

                        if (mType == RebootType.REBOOT_SIGNATURE) {
                            if (!signatureReboot()) {
                                return Observable.error(new SignatureRebootException());
                            }
                        } else if (mType == RebootType.REBOOT_ADB) {
                            if (!adbReboot()) {
                                return Observable.error(new AdbRebootException());
                            }
                        } else if (mType == RebootType.REBOOT_APP_KILL_PROCESS) {
                            if (!restartApp()) {
                                return Observable.error(new AppKillProcessRebootException());
                            }
                        } else if (mType == RebootType.REBOOT_APP_NOT_KILL_PROCESS) {
                            if (!restartApp2()) {
                                return Observable.error(new AppNotKillProcessRebootException());
                            }
                        }

                        // Reaching here means the chosen step reported success, or the type
                        // matched none of the branches.
                        return Observable.just(mType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        // Fallback order: signature to su, su to restart with process kill, then
                        // to restart without kill. A failure of the last step reaches the else
                        // branch and only shows a toast.
                        if (throwable instanceof SignatureRebootException) {
                            RebootUtil.getInstance().doReboot(RebootType.REBOOT_ADB);
                        } else if (throwable instanceof AdbRebootException) {
                            RebootUtil.getInstance().doReboot(RebootType.REBOOT_APP_KILL_PROCESS);
                        } else if (throwable instanceof AppKillProcessRebootException) {
                            RebootUtil.getInstance().doReboot(RebootType.REBOOT_APP_NOT_KILL_PROCESS);
                        } else {
                            ToastUtil.show(throwable.getMessage());
                        }
                    }
                });
    }

    //通过系统签名重启
    private boolean signatureReboot() {
        // Success means no exception was thrown; reboot throws a SecurityException when the app
        // lacks the reboot permission, which sends the chain on to the su step.
        try {
            PowerManager powerManager = (PowerManager) ApplicationUtils.getApplication().getSystemService
                    (Context
                            .POWER_SERVICE);
            if (powerManager != null) {
                powerManager.reboot("123");
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //通过adb重启
    private boolean adbReboot() {
        try {
            // waitFor blocks the io thread until su exits. An exception from starting or
            // waiting, or a non-zero exit status, counts as failure.
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "reboot "});

            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    //重启app之不杀死进程
    private boolean restartApp2() {
        // Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP from the application
        // context and leaves the process alive. If no launch intent exists, addFlags throws, which
        // is caught and reported as failure.
        try {
            Intent intent =
                    ApplicationUtils.getApplication().getPackageManager()
                            .getLaunchIntentForPackage(ApplicationUtils.getApplication().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ApplicationUtils.getApplication().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;

        }
    }

    //重启app之杀死进程
    private boolean restartApp() {
        try {

            // The start activity is loaded by class name through reflection, so a missing class
            // throws ClassNotFoundException and counts as failure.
            Intent intent = new Intent(ApplicationUtils.getApplication(), Class.forName("com.midelia.zhidiantv" +
                    ".activity.StartActivity3"));

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationUtils.getApplication().startActivity(intent);

            // The activity is started in a new task before the kill so the system can bring it up
            // in a fresh process once this one dies.
            android.os.Process.killProcess(android.os.Process.myPid());
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        }
    }
}
