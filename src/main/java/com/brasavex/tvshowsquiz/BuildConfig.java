package com.brasavex.tvshowsquiz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brasavex.swquiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "starquiz";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
  public static final String menuSuggest = "share";
  public static final boolean isSingle = false;
  public static final int prodId = 0;
  public static final String prodHash = "";
  public static final boolean useSortIndex = true;
  public static final boolean showLikeButton = false;
  public static final boolean showConsents = true;
  public static final boolean showNewQuestionsInfo = false;
}
