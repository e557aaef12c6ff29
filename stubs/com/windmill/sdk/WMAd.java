/*
 * Stand-in for the WindMill ad SDK (see WindMillAd): an ad that loads, is ready until it is
 * shown, and plays through when shown.
 */
package com.windmill.sdk;

import android.app.Activity;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public abstract class WMAd {
    protected final WMAdRequest request;
    private boolean ready;

    protected WMAd(WMAdRequest request) {
        this.request = request;
    }

    public void loadAd() {
        WindMillError error = WindMillAd.load(request);
        ready = error == null;
        if (ready) {
            loaded(request.getPlacementId());
        } else {
            failed(error, request.getPlacementId());
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, Map<String, Object> options) {
        ready = false;
        played(new AdInfo(request.getPlacementId()));
    }

    protected abstract void loaded(String placementId);

    protected abstract void failed(WindMillError error, String placementId);

    protected abstract void played(AdInfo adInfo);
}
