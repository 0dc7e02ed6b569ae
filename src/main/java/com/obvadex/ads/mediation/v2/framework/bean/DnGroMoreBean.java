/*
 * Carries one mediation result as ecpm text, an app id, a position id and an int platFrom code,
 * with plain getters and setters and a toString for logging.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

public class DnGroMoreBean {
  /**
   * ecpm is a String, so any numeric comparison has to parse it first.
   */
  public String ecpm;
  public String appId;
  public String positionId;
  public int platFrom;

  public String getAppId() {
    return appId;
  }

  public String getEcpm() {
    return ecpm;
  }

  public int getPlatFrom() {
    return platFrom;
  }

  public String getPositionId() {
    return positionId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setEcpm(String ecpm) {
    this.ecpm = ecpm;
  }

  public void setPlatFrom(int platFrom) {
    this.platFrom = platFrom;
  }

  public void setPositionId(String positionId) {
    this.positionId = positionId;
  }

  @Override
  public String toString() {
    return "DnGroMoreBean{"
        + "ecpm='"
        + ecpm
        + '\''
        + ", appId='"
        + appId
        + '\''
        + ", positionId='"
        + positionId
        + '\''
        + ", platFrom="
        + platFrom
        + '}';
  }
}
