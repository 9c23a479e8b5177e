/*
 * Provides one shared executor for version-upload tasks. With core size 1 and an unbounded
 * LinkedBlockingQueue, ThreadPoolExecutor never starts more than one thread, because extra threads
 * are made only when the queue refuses a task. Tasks given to send therefore run one at a time, in
 * submission order.
 */
package com.selrorel.singleusb.mvp.presenter.versionupload;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceVersionUploadExecutor {

    private final ThreadPoolExecutor singlePoolExecutor;
    private static DeviceVersionUploadExecutor uploadModel;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, so the first thread is named "DeviceVersionUpload #1".
            return new Thread(r, "DeviceVersionUpload #" + mCount.getAndIncrement());
        }
    };

    public static DeviceVersionUploadExecutor getInstance() {
        return DeviceVersionUploadModelHolder.INSTANCE;
    }

    private DeviceVersionUploadExecutor() {
        singlePoolExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 60
                , TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), sThreadFactory);
    }

    private static class DeviceVersionUploadModelHolder {
        private static DeviceVersionUploadExecutor INSTANCE = new DeviceVersionUploadExecutor();
    }

    public void send(Runnable runnable) {
        singlePoolExecutor.execute(runnable);
    }

}
