/*
 * Exposes one process-wide wake-up engine through the IWakeUp interface. The lazily created
 * singleton holds the IWakeUp obtained from RecognizerFactory and forwards every call to it
 * unchanged, including the daemon controls and the wake-up activity name and extra key. The name
 * and key set through setWakeUpActivity are what WakeUpAndUnlockService reads when a wake word is
 * heard.
 */
package com.midelia.speech.recognizer;

import android.content.Context;

import com.midelia.speech.recognizer.domain.WakeUpResult;
import com.midelia.speech.recognizer.interfaces.IWakeUp;
import com.midelia.speech.recognizer.interfaces.IWakeUpListener;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * WakeUpHelper helper类(单例化)
 * <p>
 * 供其他层使用的接口
 */
public class WakeUpHelper implements IWakeUp<WakeUpResult>, Serializable {

    private IWakeUp<WakeUpResult> iWakeup;

    private WakeUpHelper() {
        iWakeup = RecognizerFactory.getWakeup();
    }

    private static volatile WakeUpHelper wakeupHelper;

    /**
     * Double-checked locking on the volatile field creates at most one helper even when several
     * threads call this at once.
     */
    public static WakeUpHelper getInstance() {
        if (wakeupHelper == null) {
            synchronized (WakeUpHelper.class) {
                if (wakeupHelper == null) {
                    wakeupHelper = new WakeUpHelper();
                }
            }
        }
        return wakeupHelper;
    }

    @Override
    public void init(Context context, IWakeUpListener<WakeUpResult> iWakeUpListener) {
        iWakeup.init(context, iWakeUpListener);
    }

    @Override
    public void start() {
        iWakeup.start();
    }

    @Override
    public void stop() {
        iWakeup.stop();
    }

    @Override
    public void release() {
        iWakeup.release();
    }

    /**
     * 启动守护进程
     *
     * @param daemonPackageName
     */
    @Override
    public void startDaemon(String daemonPackageName) {
        iWakeup.startDaemon(daemonPackageName);
    }

    @Override
    public void stopDaemon() {
        iWakeup.stopDaemon();
    }

    @Override
    public void setWakeUpActivity(String className, String extData) {
        iWakeup.setWakeUpActivity(className, extData);
    }

    @Override
    public String getWakeUpActivityName() {
        return iWakeup.getWakeUpActivityName();
    }

    @Override
    public String getWakeUpActivityExtraData() {
        return iWakeup.getWakeUpActivityExtraData();
    }

    /**
     * Deserialization returns the existing singleton instead of a second helper.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }
}
