/*
 * Creates one AdSettings and passes that same instance to a new ExposureCollector, so both share
 * it.
 */
package com.media.optimize;

public class AdContainer {

  public final AdSettings settings;
  public final ExposureCollector controller;

  public AdContainer() {
    this.settings = new AdSettings();
    this.controller = new ExposureCollector(settings);
  }

}
