/*
 * Handles the ad-switch config response. On success with data, it calls Bootstrap.init, stores the
 * DTO in the shared AdSwitchHolder singleton, and persists the channel and the open and splash
 * flags through SpUtils. Null data or a failure stores a default AdSwitchDto in the holder
 * instead.
 */
package com.media.optimize;

import com.obvadex.network.exception.ApiException;
import com.helper.adhelper.config.adswitch.AdSwitchDto;

public class AdSwitchRequestCallback extends ApiCallback<AdSwitchDto> {
    public AdSwitchRequestCallback(AdSwitchLoader loader) {
    }

    @Override
    public void onSuccess(AdSwitchDto data) {
        if (data != null) {
            data.toString();
            Bootstrap.init();
            AdSwitchHolder.SingletonHolder.INSTANCE.switchDto = data;
            SpUtils.put("ad_switch_channel", data.channel);
            SpUtils.put("open_ad_switch", Boolean.valueOf(data.openAD));
            SpUtils.put("splash_ad_switch", Boolean.valueOf(data.splashADSwitch));

        } else {
            AdSwitchHolder.SingletonHolder.INSTANCE.switchDto = new AdSwitchDto();
        }
    }

    @Override
    public void onFailure(ApiException e) {
        AdSwitchHolder.SingletonHolder.INSTANCE.switchDto = new AdSwitchDto();
    }
}
