package com.cytanor.blossomword;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cytanor.blossomword";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 178370659;
  public static final String VERSION_NAME = "1.7.3";
}
