/*
 * Adds the SIM card's country ISO code, as reported by the TelephonyManager system service, to the
 * collected JSON under the "sim_region" key; collect returns true whatever value is found.
 */
package com.media.optimize;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public
class SimCountryInfo extends BaseInfoProvider {
  public final Context context;
  public SimCountryInfo(Context context) {
    super(true, false);
    this.context = context;
  }

  @Override
  public boolean collect(JSONObject json) {
    TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    InfoSink.put(json, "sim_region", telephonyManager.getSimCountryIso());
    return true;
  }
}
