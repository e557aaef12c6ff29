/*
 * Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): a splash ad that is shown
 * as soon as it loads and closes when it has played.
 */
package com.windmill.sdk.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.windmill.sdk.WMAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd extends WMAd {
    private final WMSplashAdListener listener;

    public WMSplashAd(Context context, WMSplashAdRequest request, WMSplashAdListener listener) {
        super(request);
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        loadAd();
        if (isReady()) {
            show(null, null);
        }
    }

    public void destroy() {
    }

    @Override
    protected void loaded(String placementId) {
        listener.onSplashAdSuccessLoad(placementId);
    }

    @Override
    protected void failed(WindMillError error, String placementId) {
        listener.onSplashAdFailToLoad(error, placementId);
    }

    @Override
    protected void played(AdInfo adInfo) {
        listener.onSplashAdSuccessPresent(adInfo);
        listener.onSplashClosed(adInfo, null);
    }
}
