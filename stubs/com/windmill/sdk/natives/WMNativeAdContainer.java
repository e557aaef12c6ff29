/* Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): holds a self-rendered ad's view. */
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
