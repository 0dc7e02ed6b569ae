package com.priteren.daemon.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.priteren.daemon.core";
  public static final String PACKAGENAME = "com.video.qukan";
  public static final String APP_IDENTIFICATION = "qukan";
  public static final String BASE_MAIN_URL = "https://commercial-products-b-dev.xg.backend.example/";
  public static final String BASE_RULE_URL = "-dev";
  public static final String AD_CONFIG = "qukan-adConfig-V2" + BuildConfig.BASE_RULE_URL;
  public static final String BASE_CONFIG_URL = "https://monetization.dev.backend.example/rule/v1/calculate/";
  public static final String TASK_URL = "https://xtasks.dev.backend.example/xtasks/";
  public static final String LOGIN_URL = "https://monetization.dev.backend.example/";
  public static final boolean HTTP_DEBUG = true;
  public static final String HTTP_QU_KAN = "https://qukan-dev.xg.backend.example";
  public static final String HTTP_AWARD = "https://award.dev.backend.example/";
   public static final String HTTP_LUCK_GOLD="https://luck-score.dev.backend.example/luck/";
  // 提现我的奖励地址
  public static final String HTTP_H5 = "https://recharge-web.dev.backend.example/qukan/index.html#/";
  // 游戏充值地址
  public static final String HTTP_GAME_URL = "https://recharge.dev.xg.backend.example/qukan/index.html";
  // 注册协议地址
  public static final String HTTP_H5_SLAS = "https://ad-static-xg.backend.example/ad-material/file/cfcb343ff75a000999bf72d98c4053a9.html";
  // 隐私协议地址
  public static final String HTTP_H5_PRIVACY = "https://ad-static-xg.backend.example/ad-material/file/2ed0bbd33bbe78d327cd7bba9a8dc4f7.html";
  public static final String HTTP_TOM = "https://tom.dev.backend.example";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18000;
  public static final String VERSION_NAME = "1.8.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.priteren.daemon.core";
}
