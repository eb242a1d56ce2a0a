package com.talrevan.truckproject.data.responsitory;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.talrevan.truckproject";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "daniulive";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "1.0.2 Debug";
  public static final String PUBLISH_BASE_URL = "rtmp://daniulive.com:1935/hls/stream";
  public static final String PLAYER_BASE_URL = "rtmp://daniulive.com:1935/hls/stream";
}
