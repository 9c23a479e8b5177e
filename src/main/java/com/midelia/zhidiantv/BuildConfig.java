package com.midelia.zhidiantv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midelia.tv.launcher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "suiyue";
  public static final int VERSION_CODE = 410;
  public static final String VERSION_NAME = "4.1.0";
  // Fields from build type: release
  public static final String APP_SECRECY_PROTOCOL = "https://www.vendor.example/suiyu_registration_privacy.html";
  public static final String REST_URL = "https://basic.prod.vendor.example/";
  public static final String REST_URL_BASIC_COMMON = "https://basic.prod.vendor.example/";
  public static final String REST_URL_OLDPEOPLE = "https://api.oldpeople.prod.vendor.example/";
  public static final String REST_URL_PROPERTY = "https://property.prod.vendor.example/";
  public static final String REST_URL_PROPERTY_TV = "https://property.prod.vendor.example/";
  public static final String USER_AGREEMENT = "https://www.vendor.example/suiyu_registration_protocol.html";
}
