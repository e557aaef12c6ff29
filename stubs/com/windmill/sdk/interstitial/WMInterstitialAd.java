/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): an interstitial. */
package com.windmill.sdk.interstitial;

import android.content.Context;

import com.windmill.sdk.WMAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMInterstitialAd extends WMAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Context context, WMInterstitialAdRequest request) {
        super(request);
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onInterstitialAdLoadSuccess(placementId);
    }

    @Override
    protected void failed(WindMillError error, String placementId) {
        listener.onInterstitialAdLoadError(error, placementId);
    }

    /**
     * On show, this stub fires start, end and close at once, in that order. The real SDK calls
     * close only when the user dismisses the ad.
     */
    @Override
    protected void played(AdInfo adInfo) {
        listener.onInterstitialAdPlayStart(adInfo);
        listener.onInterstitialAdPlayEnd(adInfo);
        listener.onInterstitialAdClosed(adInfo);
    }
}
