/*
 * Constant ids passed to a binding's variable setters and change notices. Nothing here computes
 * them, so every value must match the bindings built against it. The sort is by raw character
 * code, not by case-folded spelling.
 */
package com.valrotia.mhtousuimp;

/**
 * Ids that data binding uses to name observable properties, numbered densely from 0 to 79 in
 * alphabetical order of the field names. Id 0 (_all) tells a binding that every property changed.
 * A property is matched by its number, so renumbering changes which property a given id refreshes.
 */
public class BR {
  /**
   * Reserved for "all properties"; every other id here is positive.
   */
  public static final int _all = 0;

  /**
   * The lowest real id. The numbering has no gaps up to vm at 79, so there are 80 ids counting
   * _all.
   */
  public static final int activeAppUseAvailable = 1;

  public static final int activeAppUseTimeNum = 2;

  public static final int activeExchangeNum = 3;

  public static final int activeReward = 4;

  public static final int activeShareAvailable = 5;

  public static final int activeShareNum = 6;

  public static final int activeSignInAvailable = 7;

  public static final int activeSignInNum = 8;

  public static final int activeVideoAvailable = 9;

  public static final int activeVideoNum = 10;

  /**
   * anBean, anBean1 and anBean2 take 11 to 13 because a name that is a prefix of another sorts
   * before it.
   */
  public static final int anBean = 11;

  public static final int anBean1 = 12;

  public static final int anBean2 = 13;

  public static final int apk_url = 14;

  public static final int appUseTime = 15;

  public static final int award = 16;

  public static final int awardScore = 17;

  public static final int bean = 18;

  public static final int cacheBean = 19;

  public static final int cacheValue = 20;

  public static final int cashBean = 21;

  public static final int cashInfoBean = 22;

  public static final int cdkeyurl = 23;

  public static final int channel = 24;

  public static final int checkBarrage = 25;

  public static final int clickProxy = 26;

  public static final int clockInPlayVideoLimit = 27;

  public static final int customerServiceQQ = 28;

  public static final int doing = 29;

  public static final int done = 30;

  public static final int feedbackhistory = 31;

  public static final int force_upgrade = 32;

  public static final int goldCurrent = 33;

  public static final int headImg = 34;

  public static final int historyDto = 35;

  public static final int instalTotalMoney = 36;

  public static final int inviteCode = 37;

  public static final int inviteNum = 38;

  public static final int invitePercentage = 39;

  public static final int invitePlayVideoNum = 40;

  public static final int inviteRewardMax = 41;

  public static final int inviteRewardMin = 42;

  public static final int isAuth = 43;

  public static final int isOk = 44;

  public static final int isSelected = 45;

  public static final int itemBean = 46;

  public static final int itemBeanBao = 47;

  public static final int itemBeanDataBao = 48;

  public static final int itemBeanDataRed = 49;

  public static final int itemBeanRed = 50;

  public static final int listener = 51;

  public static final int mobile = 52;

  public static final int openId = 53;

  public static final int package_name = 54;

  public static final int progress = 55;

  public static final int progressIntNumb = 56;

  public static final int prosTitle = 57;

  public static final int prosTitleHint = 58;

  public static final int query = 59;

  public static final int queryBean = 60;

  public static final int redCurrent = 61;

  public static final int redNumbRound = 62;

  public static final int scoreExActiveLimit = 63;

  public static final int selected = 64;

  public static final int showCurrent = 65;

  public static final int taskBean = 66;

  public static final int taskVm = 67;

  /**
   * Comes before times (69) because uppercase S has a lower character code than lowercase s.
   */
  public static final int timeStr = 68;

  public static final int times = 69;

  public static final int type = 70;

  public static final int updataBean = 71;

  public static final int upgrade_info = 72;

  public static final int url = 73;

  public static final int user = 74;

  public static final int userInfoBean = 75;

  public static final int userName = 76;

  public static final int version_code = 77;

  /**
   * viewModel (78) and vm (79) are separate ids. A layout bound to one is not refreshed by a
   * notice on the other.
   */
  public static final int viewModel = 78;

  /**
   * The highest id, paired with ItemTousuHistoryBinding's mVm. A new property that sorts earlier
   * would shift this value.
   */
  public static final int vm = 79;
}
