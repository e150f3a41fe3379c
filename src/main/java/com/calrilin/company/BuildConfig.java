package com.calrilin.company;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calrilin.company";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.1.3";
  public static final String URL = "https://app.sample-host.example/app/";
  public static final String URL_H5 = "https://app.sample-host.example/html/";
}
