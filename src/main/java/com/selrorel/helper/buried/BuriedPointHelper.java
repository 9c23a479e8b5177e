/*
 * Lazily created singleton that forwards each report call unchanged to one package-private
 * BuriedPointImpl. Callers outside the package reach the implementation only through getInstance,
 * and all of them share the single mIsSaveId state.
 */
package com.selrorel.helper.buried;

/**
 * Describe: 统计上报
 * <p/>
 */
public class BuriedPointHelper implements IBuriedPoint {

    private IBuriedPoint mBuriedPoint = new BuriedPointImpl();

    private BuriedPointHelper() {
    }

    public static final BuriedPointHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }


    @Override
    public void uploadInternetType(String type) {

        mBuriedPoint.uploadInternetType(type);
    }

    @Override
    public void uploadDevices(String appCode, boolean isSaveId) {
        mBuriedPoint.uploadDevices(appCode, isSaveId);
    }

    /**
     * The holder class is loaded on the first getInstance call, and the JVM's class initialization
     * makes the creation thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final BuriedPointHelper INSTANCE = new BuriedPointHelper();
    }
}
