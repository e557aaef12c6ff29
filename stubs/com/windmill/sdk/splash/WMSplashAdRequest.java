/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd). */
package com.windmill.sdk.splash;

import com.windmill.sdk.WMAdRequest;

import java.util.Map;

public class WMSplashAdRequest extends WMAdRequest {
    private boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    @Override
    public String toString() {
        return super.toString() + " disableAutoHideAd=" + disableAutoHideAd;
    }
}
