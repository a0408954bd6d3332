package com.brilalin.bizplay.collabo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "team.flow.flowEnt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "enterprise";
  public static final int VERSION_CODE = 526;
  public static final String VERSION_NAME = "4.6.0";
  // Field from product flavor: enterprise
  public static final String SERVER_URL = "https://chat.service.example:7820";
  public static final String APP_GUID = "YOUR_APP_GUID";
  public static final String HOME_URL = "https://service.example";
}
