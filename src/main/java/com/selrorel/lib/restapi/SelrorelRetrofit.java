/*
 * Builds one shared OkHttp client and, from the static base URLs, one Retrofit service per
 * backend, handed out through getters of a lazily created singleton. Every request made through
 * these services, doPost or downLoad passes the token interceptor. That interceptor adds either a
 * module-specific openId header with connection and version headers, or a Basic Authorization
 * header for the DONGYIQUAN_URL host. The static URL fields are read only inside the constructor,
 * so they must be assigned before the first getInstance() call. Services whose URL is empty stay
 * null, except five that are always created from whichever Retrofit instance was built last.
 */
package com.selrorel.lib.restapi;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.sylavex.utils.AppCacheSettings;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.midelia.base.http.NullOnEmptyConverterFactory;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class SelrorelRetrofit {

    /**
     * Held volatile so the double-checked locking in getInstance() never hands another thread a
     * reference to a half-constructed instance.
     */
    private static volatile SelrorelRetrofit selrorelRetrofit;

    /**
     * Base URLs are read once by the constructor. An empty value leaves that backend's service
     * null, or, for the REST_URL_PROPERTY and REST_URL backends, lets the services reuse the
     * previously built Retrofit. Non-empty values must end in '/' or Retrofit's baseUrl throws
     * IllegalArgumentException.
     */
    public static String REST_URL_OLDPEOPLE = "";
    public static String REST_URL_PROPERTY_TV = "";
    public static String REST_URL_O2O = "";
    public static String PICTURE_URL = "";
    public static String VERSION_NAME = "";
    public static  String REST_URL_PROPERTY = "";
    public static String REST_URL = "";
    public static String REST_URL_PARKINGLOT = "";
    /**
     * Non-empty by default, so weatherApi is built unless the value is cleared before the
     * singleton exists.
     */
    public static String WEATHER_URL = "https://free-api.heweather.com/v5/";

    public static String GATEWAY_URL = "";

    /**
     * TEST_URL and DONGYIQUAN_URL also start non-empty, so testApi and dongyiquanApi are built by
     * default.
     */
    public static String TEST_URL = "http://www.wanandroid.com/";

    /**
     * Also the text the token interceptor searches for with contains(), which switches matching
     * requests to Basic authentication.
     */
    public static String DONGYIQUAN_URL = "http://partner-api.example/";
    public static String THIRD_URL = "";

    /**
     * Application interceptor on the shared client. It picks the openId cache module from
     * substrings of the request URL, adds headers and rebuilds the request before it proceeds.
     */
    public static Interceptor mTokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            String openId = "";
            if (chain.request().url().toString().contains("http://basic") || chain.request().url().toString().contains("https://basic") || chain.request().url().toString().contains("http://gs.basic") || chain.request().url().toString().contains("https://gs.basic")) {
                openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, AppCacheSettings.isLogin());
            } else if (chain.request().url().toString().contains("http://property") || chain.request().url().toString().contains("https://property") || chain.request().url().toString().contains("http://gs.property") || chain.request().url().toString().contains("https://gs.property")) {

                openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.PROPERTY, AppCacheSettings.isLogin());

                LogUtils.d("intercept openid: " + openId);

                // An empty or literal "default" property openId falls back to the IHOME openId;
                // the oldpeople branch repeats the same rule.
                if (TextUtils.isEmpty(openId) || "default".equals(openId)) {

                    openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, AppCacheSettings.isLogin());
                }

            } else if (chain.request().url().toString().contains("http://api.oldpeople") || chain.request().url().toString().contains("https://api.oldpeople") || chain.request().url().toString().contains("http://gs.oldpeople") || chain.request().url().toString().contains("https://gs.oldpeople")) {
                openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.OLDPEOPLE, AppCacheSettings.isLogin());

                LogUtils.d("intercept openid: " + openId);

                if (TextUtils.isEmpty(openId) || "default".equals(openId)) {

                    openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, AppCacheSettings.isLogin());
                }
            } else {
                // Any URL matching none of the prefixes uses the IHOME openId, including the
                // weather and DONGYIQUAN hosts, though the DONGYIQUAN branch below does not send
                // it.
                openId = AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, AppCacheSettings.isLogin());
            }

            LogUtils.i("", chain.request().url()+"okhttp:openId" + openId);
            Response response = null;
            Request.Builder builder = originalRequest
                    .newBuilder();
            // Requests to DONGYIQUAN_URL get Basic Authorization and a JSON Content-Type instead
            // of the openId, Connection and version headers; the two header sets are never
            // combined.
            if (chain.request().url().toString().contains(DONGYIQUAN_URL)) {
                String auth = "USERNAME" + ":" + "PASSWORD";
                // The name and password are joined with a colon and Base64-encoded with NO_WRAP so
                // the header value carries no line break.
                String encodedAuth = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
                String authHeader = "Basic " + encodedAuth;

                Request originalRequest2 = chain.request();

                // addHeader appends rather than replaces, so a header already set on the request
                // is sent twice. method() re-applies the original method and body unchanged.
                builder
                    .addHeader("Authorization", authHeader)
                    .addHeader("Content-Type", "application/json")
                    .method(originalRequest2.method(), originalRequest2.body());
            } else {
                // Connection: close asks the server to drop the socket after each response.
                // version is read from the static VERSION_NAME on every request, so a later change
                // takes effect at once.
                builder.addHeader("openId", openId)
                        .addHeader("Connection", "close")
                        .addHeader("version", VERSION_NAME);
            }


            Request authorised = builder
                    .build();

            LogUtils.i("intercept openId: "+openId + ",Connection:close,version:"+VERSION_NAME);
            // On unknown host, no route or refused connection, the error is logged and a toast is
            // shown. The exception is then rethrown to the caller.
            try {
                response = chain.proceed(authorised);
            } catch (UnknownHostException u) {
                LogUtils.e(u);
                ToastUtil.show("网络不给力，请检查后重试！！！");
                throw u;
            } catch (NoRouteToHostException noRoute) {
                LogUtils.e(noRoute);
                ToastUtil.show("可能设置了代理，请检查后重试！！！");
                throw noRoute;
            } catch (ConnectException c) {
                LogUtils.e(c);
                ToastUtil.show("无法连接网络，请检查后重试！！！");
                throw c;
            }
            // Reached only when proceed returned. Any other IOException, such as a read timeout,
            // has already propagated without a toast.
            return response;
        }
    };

    /**
     * One client is shared by every service, doPost and downLoad, so all of them carry the token
     * interceptor and the same timeouts.
     */
    private final OkHttpClient client;
    /**
     * Service fields stay null when their base URL is empty at construction, and the getters then
     * return null.
     */
    private PropertyApi propertyService = null;
    private OldpeopleApi oldpeopleApi = null;
    private PropertyTvboxApi propertyTvboxApi = null;

    private ShopApi shopApi = null;
    private TvboxApi tvboxApi = null;
    private ElderfingerApi elderfingerApi = null;

    private ParkinglotApi parkinglotApi = null;
    private CommonbApi commonbApi = null;

    private CommonApi commonApi = null;

    private WeatherApi weatherApi = null;

    private GatewayApi gatewayApi = null;

    private TestApi testApi = null;
    private DongyiquanApi dongyiquanApi = null;


    /**
     * Creates the instance on the first call through the no-argument constructor, so its read
     * timeout is 15 seconds. URL fields set after this call do not reach the instance.
     */
    public static SelrorelRetrofit getInstance() {
        if (selrorelRetrofit == null) {
            synchronized (SelrorelRetrofit.class) {
                if (selrorelRetrofit == null) {
                    selrorelRetrofit = new SelrorelRetrofit();
                }
            }
        }
        return selrorelRetrofit;
    }

    private SelrorelRetrofit() {
        this(15);
    }

    /**
     * liteTime is the read timeout in seconds; the connect timeout stays fixed at 15 seconds. This
     * constructor is public, so callers may build extra instances, which do not replace the
     * singleton.
     */
    public SelrorelRetrofit(int liteTime) {
        Retrofit lifeengService;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // BODY level logs full headers and bodies, but the interceptor is attached only in debug
        // builds.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Added before mTokenInterceptor, so the logged request is the one before the openId
            // or Authorization headers are added. Stetho, as a network interceptor, sees the final
            // headers.
            if (ApplicationUtils.isDebug()) {
                builder.addInterceptor(loggingInterceptor);
            }
            // retryOnConnectionFailure(false) stops OkHttp from silently retrying, so a failed
            // connection surfaces from chain.proceed after a single attempt.
            client = builder
                    .retryOnConnectionFailure(false)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(liteTime, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .addInterceptor(mTokenInterceptor)
                    .build();
        }

        // Fallback Retrofit used when REST_URL_PROPERTY is empty. It uses the plain RxJava adapter
        // without the io() scheduler, so its services run on the subscribing thread unless callers
        // pick one. NullOnEmptyConverterFactory is registered before Gson in every builder, so
        // Retrofit asks it first.
        lifeengService = new Retrofit.Builder()
                .baseUrl("http://gank.io/api/")
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .build();
        // This block and the next build identical Retrofits for REST_URL_PROPERTY. propertyService
        // and propertyTvboxApi are created either way, from the fallback when the URL is empty.
        if (!TextUtils.isEmpty(REST_URL_PROPERTY)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_PROPERTY)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        }

        propertyService = lifeengService.create(PropertyApi.class);
        if (!TextUtils.isEmpty(REST_URL_PROPERTY)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_PROPERTY)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        }
        propertyTvboxApi = lifeengService.create(PropertyTvboxApi.class);
        if (!TextUtils.isEmpty(REST_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        }
        tvboxApi = lifeengService.create(TvboxApi.class);
        mGsTvboxApi = lifeengService.create(GsTvboxApi.class);
        if (!TextUtils.isEmpty(REST_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        }
        commonbApi = lifeengService.create(CommonbApi.class);
        // From here on, each service is created inside its own block, so an empty URL leaves
        // exactly that field null.
        if (!TextUtils.isEmpty(REST_URL_OLDPEOPLE)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_OLDPEOPLE)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();

            oldpeopleApi = lifeengService.create(OldpeopleApi.class);

        }

        if (!TextUtils.isEmpty(REST_URL_PROPERTY)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_PROPERTY)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            commonApi = lifeengService.create(CommonApi.class);

        }

        if (!TextUtils.isEmpty(REST_URL_OLDPEOPLE)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_OLDPEOPLE)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();

            elderfingerApi = lifeengService.create(ElderfingerApi.class);

        }

        // parkinglotApi stays null when REST_URL_PARKINGLOT is empty, so callers of
        // getParkinglotApi() need a null check.
        if (!TextUtils.isEmpty(REST_URL_PARKINGLOT)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_PARKINGLOT)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            parkinglotApi = lifeengService.create(ParkinglotApi.class);

        }

        if (!TextUtils.isEmpty(REST_URL_O2O)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(REST_URL_O2O)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            shopApi = lifeengService.create(ShopApi.class);

        }


        if (!TextUtils.isEmpty(GATEWAY_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(GATEWAY_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            gatewayApi = lifeengService.create(GatewayApi.class);

        }

        if (!TextUtils.isEmpty(WEATHER_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(WEATHER_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            weatherApi = lifeengService.create(WeatherApi.class);

        }
        if (!TextUtils.isEmpty(TEST_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(TEST_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            testApi = lifeengService.create(TestApi.class);
        }

        // THIRD_URL starts empty, so thirdApi is null unless the field is set before construction.
        if (!TextUtils.isEmpty(THIRD_URL)) {
            lifeengService = new Retrofit.Builder()
                .baseUrl(THIRD_URL)
                .client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
            thirdApi = lifeengService.create(ThirdApi.class);
        }

        // Built on the same client, so calls here get the Basic header chosen by the interceptor's
        // DONGYIQUAN_URL check.
        if (!TextUtils.isEmpty(DONGYIQUAN_URL)) {
            lifeengService = new Retrofit.Builder()
                    .baseUrl(DONGYIQUAN_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
            dongyiquanApi = lifeengService.create(DongyiquanApi.class);
        }
    }

    /**
     * The getters return the instances built in the constructor without rebuilding; a null result
     * means the matching URL was empty at that time.
     */
    public OldpeopleApi getOldPeople() {
        return oldpeopleApi;
    }

    public PropertyTvboxApi getPropertyTvboxApi() {
        return propertyTvboxApi;
    }

    public TvboxApi getTvBox() {
        return tvboxApi;
    }

    public PropertyApi getPropertyService() {
        return propertyService;
    }

    public CommonbApi getCommonbService() {
        return commonbApi;
    }

    public ShopApi getShopApi() {
        return shopApi;
    }

    public ElderfingerApi getElderfingerApi() {
        return elderfingerApi;
    }

    public ParkinglotApi getParkinglotApi() {
        return parkinglotApi;
    }

    public CommonApi getCommonApi() {
        return commonApi;
    }

    public WeatherApi getWeatherApi() {
        return weatherApi;
    }

    public GatewayApi getGatewayApi() {
        return gatewayApi;
    }

    public TestApi getTestApi() {
        return testApi;
    }

    /**
     * mGsTvboxApi is created from the same Retrofit as tvboxApi and so shares its base URL.
     */
    private GsTvboxApi mGsTvboxApi;
    private ThirdApi thirdApi;

    public GsTvboxApi getGsTvboxApi() {
        return mGsTvboxApi;
    }

    public DongyiquanApi getDongyiquanApi() {
        return dongyiquanApi;
    }

    public ThirdApi getThirdApi() {
        return thirdApi;
    }

    /**
     * 以表单形式异步 POST，失败时通过 EventBus 通知
     */
    public void doPost(String url,Map<String, String> params) {
        // Each map entry becomes one form field. A null params map throws NullPointerException
        // here, before any request is made.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()){
            builder.add(entry.getKey(),entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        // enqueue returns at once; the callbacks run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posts the string onFailure under the tag "VIEWLOG ", trailing space included, so
                // subscribers must use that exact tag. The exception is not passed on.
                EventBus.getDefault().post("onFailure","VIEWLOG ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is closed unread so the connection is released; the server's reply and
                // status are ignored.
                response.body().close();
            }
        });
    }

    /**
     * 异步下载文件到外部存储，并通过 Handler 发送进度
     * @param mHandler
     */
    public void downLoad(final Handler mHandler) {

        // The fixed URL is fetched and written to test.log at the external storage root, whatever
        // the remote file name.
        Request request=new Request.Builder().url("http://downloads.example:14572/androiddownloadfile/111.pdf").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Delegates to the one-argument overload below, which does the streaming.
                onResponse(response);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are dropped here, and the handler gets no message.
                ;
            }

            public void onResponse(Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The body stream is opened before the status check, so the finally block closes
                // it even on the early return for a non-2xx response.
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        LogUtils.d("dl_tag", "文件下载失败");
                        return;
                    }
                    // contentLength() is -1 when the server sends no length. No progress is
                    // then sent.
                    long total = response.body().contentLength();
                    // An existing test.log is overwritten from the start because FileOutputStream
                    // is opened without append.
                    File file=new File(savePath, "test.log");    //设置路径

                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total <= 0) {
                            continue;
                        }
                        // Percent of bytes written so far. With total 10000 and a first read of
                        // 2048 bytes, 2048/10000*100 = 20.48, which is truncated to 20.
                        int progress = (int) ((sum*1.0f/total)*100);
                        //下载中更新进度条
                        LogUtils.d("dl_tag","progress="+progress);
                        // what 1 marks a progress update with the percent in arg1. sendMessage
                        // queues it for the Handler's looper thread, since this code runs on an
                        // OkHttp thread.
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = progress;
                        mHandler.sendMessage(msg);
                    }
                    fos.flush();
                    //下载完成
                    LogUtils.d("dl_tag", "文件下载成功");
                } catch (Exception e) {
                    // Any failure, including one when opening the file, is only logged, and a
                    // partly written file is left in place.
                    LogUtils.d("dl_tag", "文件下载失败");
                } finally {
                    // Close errors are ignored so the second stream is still closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            public void onFailure(Request request, IOException e) {
                // 下载失败
                LogUtils.d("dl_tag","onFailure");
            }
        });

    }

}
