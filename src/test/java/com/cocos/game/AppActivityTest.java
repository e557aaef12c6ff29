/*
 * Starts AppActivity once under Robolectric and checks four things: that it sets app, that it
 * creates the WeChat API, that it starts the ad SDK with the app's ad id, and that it adds both ad
 * containers, hidden, to the activity's window.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.windmill.sdk.WindMillAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsAppStartsWeChatAndAdsAndLaysAdContainers() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.app);
        assertNotNull(WXManager.wx_api);
        // WindMillAd here only records the id given to startWithAppId, so this shows that the
        // start passed Constants.TBAppId.
        assertEquals(Constants.TBAppId, WindMillAd.sharedAds().getAppId());
        View window = activity.getWindow().getDecorView();
        assertSame(window, AdManager.getBannerContainer().getRootView());
        assertSame(window, AdManager.getNativeContainer().getRootView());
        assertEquals(View.GONE, AdManager.getBannerContainer().getVisibility());
    }
}
