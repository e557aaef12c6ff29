/*
 * Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): the app's render of a
 * self-rendered ad, which creates the ad's view and fills it from the ad data.
 */
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T> {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, T adData);
}
