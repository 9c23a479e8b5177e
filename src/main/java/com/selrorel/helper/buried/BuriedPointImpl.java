/*
 * Sends two kinds of usage reports to the TV-box REST service on the io scheduler: network-type
 * changes, and a device profile with CPU, GPU, OS version, screen size and an online or offline
 * time. A device report passes through three steps. The public uploadDevices drops a repeated
 * online call. getGPU attaches a 1x1 GLSurfaceView to the current activity on the main thread so
 * that GpuRendererUtil can read the GPU name. The private overload then gathers the other values
 * and posts them. An online report saves the returned record id in BuriedPointCacheSettings, and
 * that id is sent with the next report. An offline report clears it. Failures are only logged.
 */
package com.selrorel.helper.buried;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.UserBehaviorTypeVo;
import com.selrorel.lib.restapi.vo.tvbox.UserBehaviorVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Describe: 埋点上报封装
 * <p/>
 */
/* package */ class BuriedPointImpl implements IBuriedPoint {

    /**
     * Holds the isSaveId of the last call that the public uploadDevices accepted, so a second
     * online report in a row can be dropped.
     */
    private volatile boolean mIsSaveId;

    /**
     * 上报的网络类型
     * 0有线
     * 1wifi
     * 2移动网络
     *
     * @param type 网络类型
     */
    @Override
    public void uploadInternetType(String type) {
        Observable.just(type)
                .flatMap(new Func1<String, Observable<DataValue<UserBehaviorTypeVo>>>() {
                    @Override
                    public Observable<DataValue<UserBehaviorTypeVo>> call(String networkType) {
                        // Any name other than MOBILE, WIFI or ETHERNET, including null, keeps the
                        // default "0", the same code as wired.
                        String type = "0";
                        if ("MOBILE".equals(networkType)) {
                            type = "2";
                        } else if ("WIFI".equals(networkType)) {
                            type = "1";
                        } else if ("ETHERNET".equals(networkType)) {
                            type = "0";
                        }
                        // The request is built inside flatMap, so the user and box global ids are
                        // read from AppCacheSettings on the io thread when the call runs, not when
                        // uploadInternetType is called.
                        return SelrorelFactory.getTvBoxSinleton().saveOrUpdateUserBehaviorType("",
                                AppCacheSettings.getUser().getCustGlobalId(),
                                AppCacheSettings.getBoxDetail().getGlobalId(), "0", type);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<DataValue<UserBehaviorTypeVo>>() {
                    // A successful response is only logged. Its content is not read or stored.
                    @Override
                    public void call(DataValue<UserBehaviorTypeVo> userBehaviorTypeVoDataValue) {
                        LogUtils.e("网络切换上报成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });

    }

    /**
     * 上报 盒子  GPU,CPU,系统版本,上线时间,下线时间,屏幕尺寸
     */
    @Override
    public void uploadDevices(String appCode, boolean isSaveId) {
        LogUtils.e("uploadDevices");
        // Only consecutive online reports are skipped. For example, true then true skips the
        // second call, and true, false, true sends all three. An offline call is never skipped.
        if (mIsSaveId == isSaveId && isSaveId) {
            return;
        }
        // The flag is set before the asynchronous GPU query finishes, so a repeated online call
        // that arrives while the query runs is already dropped.
        mIsSaveId = isSaveId;
        getGPU(appCode, isSaveId);
    }

    /**
     * Called from the callback that getGPU posts, with the GPU renderer string that has been read
     * by then.
     */
    private void uploadDevices(String appCode, boolean isSaveId, String gpu) {
        LogUtils.e("uploadDevices2");
        Observable.just(gpu)
                .flatMap(new Func1<String, Observable<DataValue<UserBehaviorVo>>>() {
                    @Override
                    public Observable<DataValue<UserBehaviorVo>> call(String gpu) {
                        // The stored id is "" if no online report has succeeded yet or if the last
                        // report was offline.
                        String updateId = BuriedPointCacheSettings.getUpdateId();

                        String cup = getCpuName();

                        String screenSize = getScreenInches();

                        String systemVersion = Build.VERSION.RELEASE;

                        // Exactly one of the two times is filled in. An online report sends only
                        // the start time, and an offline report sends only the end time.
                        String startOnlineTime = isSaveId ? getTime() : "";

                        String endOnlineTime = isSaveId ? "" : getTime();

                        LogUtils.e("isSaveId==" + isSaveId);
                        LogUtils.e("updateId==" + updateId);
                        LogUtils.e("cup==" + cup);
                        LogUtils.e("gpu==" + gpu);
                        LogUtils.e("screenSize==" + screenSize);
                        LogUtils.e("systemVersion==" + systemVersion);
                        LogUtils.e("startOnlineTime==" + startOnlineTime);
                        LogUtils.e("endOnlineTime==" + endOnlineTime);
                        return SelrorelFactory.getTvBoxSinleton().saveOrUpdateUserBehavior(updateId,
                                AppCacheSettings.getUser().getCustGlobalId(),
                                AppCacheSettings.getBoxDetail().getGlobalId(),
                                cup, gpu, appCode, screenSize, systemVersion, "0",
                                "", startOnlineTime, endOnlineTime);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<DataValue<UserBehaviorVo>>() {
                    @Override
                    public void call(DataValue<UserBehaviorVo> userBehaviorTypeVoDataValue) {
                        LogUtils.e("userBehaviorTypeVoDataValue.getData()==" +
                                String.valueOf(userBehaviorTypeVoDataValue.getData()));
                        // On success, an online report saves the returned record id so the next
                        // report updates that record. An offline report resets the id to "", so
                        // the next online report starts without an id.
                        BuriedPointCacheSettings.setUpdateId(isSaveId ? userBehaviorTypeVoDataValue.getData().getId() : "");
                        LogUtils.e("埋点-设备上报成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    private String getTime() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.CHINA fixes how the date is formatted, whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    /**
     * Emits one dummy item, then moves to the main thread, since views can only be created and
     * attached there. The returned string is always empty. The GPU name reaches the upload only
     * through the posted callback.
     */
    private String getGPU(final String appCode, final boolean isSaveId) {
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The probe view is attached to the content of whatever activity is
                        // current at this moment.
                        final Activity context = ApplicationUtils.getInstance().getCurrentActivity();
                        final GpuRendererUtil rendererUtil = new GpuRendererUtil();
                        final GLSurfaceView glSurfaceView = new GLSurfaceView(context);
                        // Requests an OpenGL ES 1 context, which matches the GL10 calls in
                        // GpuRendererUtil. The next line asks for RGBA 8888 with no depth or
                        // stencil buffer.
                        glSurfaceView.setEGLContextClientVersion(1);
                        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
                        glSurfaceView.setRenderer(rendererUtil);
                        // The Runnable is posted before the view is attached, so it runs after
                        // attachment. It detaches the probe view and passes on the renderer string
                        // as read at that moment.
                        glSurfaceView.post(new Runnable() {
                            @Override
                            public void run() {
                                ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
                                uploadDevices(appCode, isSaveId, rendererUtil.getGlRenderer());
                            }
                        });

                        // Attaching the view is what creates the GL surface and starts the
                        // renderer. The 1x1 size keeps the probe view practically invisible.
                        context.addContentView(glSurfaceView, new ViewGroup.LayoutParams(1, 1));
                    }
                }, new Action1<Throwable>() {
                    // A failure here, such as having no current activity, is logged and shown as a
                    // toast, and no device report is sent.
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        ToastUtil.show(throwable.getMessage());
                    }
                });
        return "";
    }

    /**
     * 读取/proc/cpuinfo获取硬件信息
     *
     * @return
     */
    private String getCpuName() {
        // Returns the text after the first colon of the first line that contains "Hardware", with
        // its leading whitespace kept. For example, "Hardware : abc" gives " abc". Returns null if
        // no line matches or if reading fails.
        String path = "/proc/cpuinfo";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader);
            String text = null;
            while ((text = bufferedReader.readLine()) != null) {
                if (text.contains("Hardware")) {
                    String[] strArray = text.split(":");
                    return strArray[1];
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            try {
                // Closing the BufferedReader also closes the FileReader it wraps. The second close
                // is then a harmless repeat.
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return null;
    }

    /**
     * 获取屏幕尺寸
     *
     * @return
     */
    private String getScreenInches() {
        Activity mAty = ApplicationUtils.getInstance().getCurrentActivity();
        DisplayMetrics dm = mAty.getResources().getDisplayMetrics();
        // Gives the number of pixels in one inch. With COMPLEX_UNIT_IN this is the horizontal dpi,
        // and it is used for both axes.
        float denisty = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 1.0f, dm);

        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        double x = Math.pow(mScreenWidth / denisty, 2);
        double y = Math.pow(mScreenHeight / denisty, 2);
        // The diagonal is sqrt((w/dpi)² + (h/dpi)²). For example, 1920x1080 at 100 px/in gives
        // 19.2 and 10.8, and sqrt(368.64 + 116.64) ≈ 22.03 becomes "22.0". The decimal separator
        // follows the default locale.
        String screenInches = String.format("%.1f", Math.sqrt(x + y));
        LogUtils.e("The screenInches " + screenInches);
        return screenInches + " inches";
    }


}
