/*
 * Gives callers one shared Retrofit-backed client per API interface, with the same double-checked
 * steps in every getter: test the field, lock monitor, test again, then ask SelrorelRetrofit for
 * the object. All getters lock the single monitor, so while one API is being created for the first
 * time, first-time creation of every other API waits. getCommonbSingleton and getCommonBasicApi
 * fill one field and hand back the same object.
 */
package com.selrorel.lib.restapi;

/**
 * Hands out one instance per API interface, built on first request by
 * SelrorelRetrofit.getInstance() and cached in a static field. Later calls return the cached object
 * without locking.
 */
public class SelrorelFactory {
    /**
     * Filled by both getCommonbSingleton and getCommonBasicApi; whichever runs first creates the
     * instance that the other then returns.
     */
    private static CommonbApi sCommonbSingleton = null;
    private static CommonApi commonApi;
    private static ShopApi shopApi;

    /**
     * These private fields can only be set by the getters below, and each holds null until its
     * getter first gets a non-null result.
     */
    private static WeatherApi weatherApi;
    private static TestApi testApi;
    private static GatewayApi gatewayApi;
    private static GsTvboxApi gsTvboxApi;
    private static DongyiquanApi dongyiquanApi;
    private static ThirdApi thirdApi;

    /**
     * One lock shared by every getter; being protected, subclasses and package code can
     * synchronize on the same object.
     */
    protected final static Object monitor = new Object();
    /**
     * Protected fields can be assigned by subclasses or same-package code. A non-null value set
     * before the first call is returned as is, and SelrorelRetrofit is then never asked for that
     * API.
     */
    protected static PropertyApi sPropertySingleton = null;
    protected static CrashApi sCrashSingleton = null;
    protected static TvboxApi tvboxApi = null;
    protected static PropertyTvboxApi propertyTvboxApi = null;
    protected static OldpeopleApi oldpeopleApi = null;

    public static final int meizhiSize = 10;
    public static final int gankSize = 5;

    /**
     * The outer null test lets later calls return without locking; the inner test, repeated under
     * the lock, stops a thread that waited behind the creating thread from building a second
     * instance.
     */
    public static OldpeopleApi getOldPeopleSinleton() {
        if (oldpeopleApi == null) {
            synchronized (monitor) {
                if (oldpeopleApi == null) {
                    // If getOldPeople() yields null the field stays null, so the next call takes
                    // the lock and asks again.
                    oldpeopleApi = SelrorelRetrofit.getInstance().getOldPeople();
                }
            }
        }
        return oldpeopleApi;
    }

    public static TvboxApi getTvBoxSinleton() {
        if (tvboxApi == null) {
            synchronized (monitor) {
                if (tvboxApi == null) {
                    tvboxApi = SelrorelRetrofit.getInstance().getTvBox();
                }
            }
        }
        return tvboxApi;
    }

    public static PropertyTvboxApi getPropertyTvBoxSinleton() {
        if (propertyTvboxApi == null) {
            synchronized (monitor) {
                if (propertyTvboxApi == null) {
                    propertyTvboxApi = SelrorelRetrofit.getInstance().getPropertyTvboxApi();
                }
            }
        }
        return propertyTvboxApi;
    }

    public static PropertyApi getPropertySingleton() {
        if (sPropertySingleton == null) {
            synchronized (monitor) {
                if (sPropertySingleton == null) {
                    sPropertySingleton = SelrorelRetrofit.getInstance().getPropertyService();
                }
            }
        }
        return sPropertySingleton;
    }

    public static CommonbApi getCommonbSingleton() {
        if (sCommonbSingleton == null) {
            synchronized (monitor) {
                if (sCommonbSingleton == null) {
                    sCommonbSingleton = SelrorelRetrofit.getInstance().getCommonbService();
                }
            }
        }
        return sCommonbSingleton;
    }

    public static ShopApi getShopApi() {
        if (shopApi == null) {
            synchronized (monitor) {
                if (shopApi == null) {
                    shopApi = SelrorelRetrofit.getInstance().getShopApi();
                }
            }
        }
        return shopApi;
    }

    public static CommonApi getCommonApi() {
        if (commonApi == null) {
            synchronized (monitor) {
                if (commonApi == null) {
                    commonApi = SelrorelRetrofit.getInstance().getCommonApi();
                }
            }
        }
        return commonApi;
    }

    /**
     * Same field and same factory call as getCommonbSingleton, so both names give back one shared
     * CommonbApi.
     */
    public static CommonbApi getCommonBasicApi() {
        if (sCommonbSingleton == null) {
            synchronized (monitor) {
                if (sCommonbSingleton == null) {
                    sCommonbSingleton = SelrorelRetrofit.getInstance().getCommonbService();
                }
            }
        }
        return sCommonbSingleton;
    }

    public static WeatherApi getWeatherApi() {
        if (weatherApi == null) {
            synchronized (monitor) {
                if (weatherApi == null) {
                    weatherApi = SelrorelRetrofit.getInstance().getWeatherApi();
                }
            }
        }
        return weatherApi;
    }
    /**
     * Supplies the GatewayApi whose shop endpoints return rx Observables; the object is built once
     * and reused by every caller after that.
     */
    public static GatewayApi getGatewayApi() {
        if (gatewayApi == null) {
            synchronized (monitor) {
                if (gatewayApi == null) {
                    gatewayApi = SelrorelRetrofit.getInstance().getGatewayApi();
                }
            }
        }
        return gatewayApi;
    }

    public static TestApi getTestApi() {
        if (testApi == null) {
            synchronized (monitor) {
                if (testApi == null) {
                    testApi = SelrorelRetrofit.getInstance().getTestApi();
                }
            }
        }
        return testApi;
    }

    /**
     * Supplies GsTvboxApi for the family room and device lookups, created on the first call and
     * then shared.
     */
    public static GsTvboxApi getGsTvBoxApi() {
        if (gsTvboxApi == null) {
            synchronized (monitor) {
                if (gsTvboxApi == null) {
                    gsTvboxApi = SelrorelRetrofit.getInstance().getGsTvboxApi();
                }
            }
        }
        return gsTvboxApi;
    }

    public static DongyiquanApi getDongyiquanApi() {
        if (dongyiquanApi == null) {
            synchronized (monitor) {
                if (dongyiquanApi == null) {
                    dongyiquanApi = SelrorelRetrofit.getInstance().getDongyiquanApi();
                }
            }
        }
        return dongyiquanApi;
    }

    /**
     * Follows the same steps: the first non-null result of SelrorelRetrofit.getThirdApi() becomes
     * the object that every later caller receives.
     */
    public static ThirdApi getThirdApi() {
        if (thirdApi == null) {
            synchronized (monitor) {
                if (thirdApi == null) {
                    thirdApi = SelrorelRetrofit.getInstance().getThirdApi();
                }
            }
        }
        return thirdApi;
    }

}
