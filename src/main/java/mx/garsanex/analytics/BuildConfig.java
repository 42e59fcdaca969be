package mx.garsanex.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "mx.garsanex.analytics";

  public static final String BUILD_TYPE = "release";

  public static final Boolean ENABLE_INSTABUG = false;

  public static final String SIFT_BEACON_KEY = "YOUR_SIFT_BEACON_KEY";

  public static final String SIFT_ACCOUNT_ID = "YOUR_SIFT_ACCOUNT_ID";

  public static final String ANDROID_INSTABUG_APP_KEY = "YOUR_INSTABUG_APP_KEY";

  public static final String MX_SEGMENT_WRITE_KEY = "YOUR_MX_SEGMENT_WRITE_KEY";

  public static final String PE_SEGMENT_WRITE_KEY = "YOUR_PE_SEGMENT_WRITE_KEY";

  public static final String BR_SEGMENT_WRITE_KEY = "YOUR_BR_SEGMENT_WRITE_KEY";

  public static final String MX_BRAZE_API_KEY = "YOUR_MX_BRAZE_API_KEY";

  public static final String PE_BRAZE_API_KEY = "YOUR_PE_BRAZE_API_KEY";

  public static final String BR_BRAZE_API_KEY = "YOUR_BR_BRAZE_API_KEY";

  public static final String BRAZE_CLUSTER = "sdk.iad-06.braze.com";

  public static final String SINGULAR_APP_KEY = "YOUR_SINGULAR_APP_KEY";

  public static final String SINGULAR_SECRET_KEY = "YOUR_SINGULAR_SECRET_KEY";

  public static final String ANDROID_APPSFLYER_APP_KEY = "YOUR_APPSFLYER_APP_KEY";

  public static final String FIREBASE_SENDER_ID = "YOUR_FIREBASE_SENDER_ID";
}
