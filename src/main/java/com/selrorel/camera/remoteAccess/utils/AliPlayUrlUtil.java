package com.selrorel.camera.remoteAccess.utils;

import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.lib.base.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * ali直播播放地址加密
 */

public class AliPlayUrlUtil {
    public static final String TAG="AliPlayUrlUtil";
    private static final String GS_KEY="YOUR_GS_AUTH_KEY";//ali鉴权key-定制版
    private static final String KEY="YOUR_AUTH_KEY";//ali鉴权key
    private static final String GS_APPNAME="/AppName/";//ali appName-定制版
    private static final String FINGER_APPNAME = "/finger/";//ali appName

    /**
     * 加密算法
     * @param pullUrl 播放地址
     *   pcUrl流名称
     *   authtimestamp时间戳
     *    prvikey密钥：lntisovraw
     *   uri参数的值：/live/abc
     * 1. sstring = "/live/abc-1489725276-0-0-lntisovraw"
     * 2. md5hash = md5sum(sstring) = 23d8fd1639fad50e8edbea843979be20
     * 3. 带鉴权key的流名称= /live/abc?auth_key=1489725276-0-0-23d8fd1639fad50e8edbea843979be20 得到带鉴权key的pcUrl流名称
     * 4. 最终pcRtmpurl = "rtmp://127.0.0.1/"带鉴权key的pcUrl流名称
     * "rtmp://127.0.0.1/live/abc?auth_key=1489725276-0-0-23d8fd1639fad50e8edbea843979be20"
     * @return 加密后的地址
     */
    public static String authKey(String pullUrl) {
        LogUtils.d(TAG,"authKey: pullurl:"+pullUrl);
        String pcUrl=getStreamName(pullUrl);
        String prvikey=getKey();
        String uri=getAppName();
        String sstring=uri+pcUrl;
        String authtimestamp=String.valueOf(System.currentTimeMillis()/1000);
        String sstring2=sstring+"-"+authtimestamp+"-0-0-"+prvikey;
        LogUtils.d(TAG,"authKey: "+sstring+"-"+authtimestamp);
        String md5us=md5(sstring2);
        pcUrl=pullUrl+"?auth_key="+authtimestamp+"-0-0-"+md5us;
        return pcUrl;
    }

    private static String getAppName() {
        String app;
        if("guangSheng".equals(TVActivityHelper2.FLAVOR2)){
            app=GS_APPNAME;
            LogUtils.d(TAG,"getAppName: 定制版app:"+app);
        }else{
            app=FINGER_APPNAME;
        }
        return app;
    }

    private static String getKey() {
        String key;
        if("guangSheng".equals(TVActivityHelper2.FLAVOR2)){
            key=GS_KEY;
            LogUtils.d(TAG,"authKey: 定制版版本key");
        }else {
            key =KEY;
        }
        return key;
    }

    private static String getStreamName(String pullUrl) {
       return TextUtils.isEmpty(pullUrl)?"":pullUrl.substring(pullUrl.lastIndexOf("/")+1);
    }

    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(e);
        }
        return "";
    }
}
