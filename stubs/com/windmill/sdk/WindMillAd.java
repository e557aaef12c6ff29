/*
 * Stand-in for the WindMill ad SDK, which is not served: no ad network is reached. Every load
 * request is logged under the tag "WindMill" with the SDK's settings, and every ad fills at once
 * and plays through, calling its listener directly. Only a test's own call to setLoadError or
 * setSelfRenderedNative changes that.
 */
package com.windmill.sdk;

import android.content.Context;
import android.util.Log;

public class WindMillAd {
    private static final WindMillAd shared = new WindMillAd();
    private static WindMillError loadError;
    private static boolean selfRenderedNative;
    private boolean adult;
    private boolean personalized;
    private boolean debug;
    private String appId;

    public static WindMillAd sharedAds() {
        return shared;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean personalized) {
        this.personalized = personalized;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    /** For tests: from now on loads fail with this error, or fill again when it is null. */
    public static void setLoadError(WindMillError error) {
        loadError = error;
    }

    /** For tests: native ads load self-rendered (true) or as templates (false). */
    public static void setSelfRenderedNative(boolean selfRendered) {
        selfRenderedNative = selfRendered;
    }

    public static boolean isSelfRenderedNative() {
        return selfRenderedNative;
    }

    /** Takes a load request as the ad network would: the error it fails with, or null when it fills. */
    public static WindMillError load(WMAdRequest request) {
        Log.i("WindMill", "load app=" + shared.appId + " adult=" + shared.adult + " personalized="
                + shared.personalized + " debug=" + shared.debug + " " + request);
        return loadError;
    }
}
