package br.eti.rav;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "br.eti.rav.agrolite";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 231;

  public static final String VERSION_NAME = "1.14.6";

  public static final String CORE_URL = "https://core.api.example/prod/";

  public static final String MACHINES_URL = "https://machines.api.example/dev/empresas";

  public static final String RANCHING_URL = "https://ranching.api.example/prod/empresas";
}
