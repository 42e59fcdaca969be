package mx.garsanex.toggle;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "mx.garsanex.toggle";
  public static final String GROWTHBOOK_ENVIRONMENT = "prod";
  public static final String GROWTH_BOOK_HOST_URL = "https://cdn.growthbook.io/";
  public static final String GROWTH_BOOK_API_KEY = "YOUR_GROWTHBOOK_CLIENT_KEY";
}
