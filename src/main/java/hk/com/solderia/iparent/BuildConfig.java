package hk.com.solderia.iparent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hk.com.solderia.istudent.ifencing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ifencing";
  public static final int VERSION_CODE = 476;
  public static final String VERSION_NAME = "1.0.19";
  public static final String WEB_BUILD_TYPE = "prod";
}
