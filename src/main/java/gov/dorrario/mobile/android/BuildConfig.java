package gov.dorrario.mobile.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "gov.dorrario.mobile.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2023051701;
  public static final String VERSION_NAME = "3.0.12";
}
