package mx.garsanex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "mx.garsanex.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 160305;

  public static final String VERSION_NAME = "16.3.5";

  public static final String GOOGLE_PLACES_KEY = "YOUR_GOOGLE_PLACES_KEY";

  public static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";
}
