package riu.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.riu.rpc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 13100;
  public static final String VERSION_NAME = "1.3.1";
  public static final boolean ENABLE_CRASHLYTICS = true;
  public static final String BASE_URL = "https://www.booking-portal.example/rpc/servicios/";
  public static final boolean ENABLE_MOCK = false;
}
