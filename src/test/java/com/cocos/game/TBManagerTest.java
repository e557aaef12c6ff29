/*
 * Drives TBManager's ad flows against WindMillAd classes that fill each load at once, and reads
 * the results back from the logs. The CocosJS tag holds the scripts sent to the game's JS, and the
 * WindMill tag holds the load requests. Before each test, TBManager's static fields and positions
 * are reset by reflection and the load switches are cleared. AppActivity is then started, so the
 * containers and the SDK start exist before any TBManager call. Once failLoads is called, every
 * later load fails until the error is set back to null.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TBManagerTest {
    /**
     * The four scripts one full showing of a video at an unset position is expected to send, in
     * order: the show report, the reward, an end report of true, and the close.
     */
    private static final List<String> VIDEO_SHOWING = List.of("HGManager.adShow(\"video\", \"\");",
            "ADManager.onVideoRewarded();", "HGManager.adShowEnd(\"video\", \"\", \"true\");", "ADManager.onVideoAdClosed();");

    /** TBManager's state is static and outlives a test: each test starts from the app's first start. */
    @Before
    public void start() throws Exception {
        // Each pair is a private field name and its value on first start: an empty video list, no
        // native ad list, no native load in flight, and no interstitial. If a field is renamed,
        // getDeclaredField throws and every test here fails.
        for (Object[] field : new Object[][]{{"rewardVideoAdList", new ArrayList<>()}, {"nativeAdDataList", null},
                {"isLoadingNativeAd", false}, {"interstitialAd", null}}) {
            Field f = TBManager.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(null, field[1]);
        }
        // Empty positions are why the expected reports carry "" as their second argument.
        TBManager.bannerPosition = TBManager.interstitialPosition = TBManager.nativePosition = TBManager.videoPosition = "";
        WindMillAd.setLoadError(null);
        WindMillAd.setSelfRenderedNative(false);
        // The start comes after the reset, so TBManager.init runs against the cleared state.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * These are the messages logged under the tag, oldest first, since the last ShadowLog.clear.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> js() {
        return log("CocosJS");
    }

    /**
     * Only messages starting with load are counted, so the destroy notes that share the WindMill
     * tag are left out.
     */
    private static int loads() {
        return (int) log("WindMill").stream().filter(m -> m.startsWith("load")).count();
    }

    private static void failLoads() {
        // Any non-null error makes loads fail; the code and text only appear in the error's
        // toString.
        WindMillAd.setLoadError(new WindMillError(5004, "no fill"));
    }

    @Test
    public void requestsCarryAppIdUserAndOptions() {
        TBManager.setOptions("u1", "pages/home", "10.0.0.1", "Pixel", "Google");
        TBManager.initInterstitialAd();

        // The first load line holds the SDK settings after app= and then the request's toString:
        // placement, user and the options map. The options map is where setOptions' user id and IP
        // are expected to appear as user_id and deviceIp.
        String request = log("WindMill").get(0);
        assertTrue(request, request.startsWith("load app=" + Constants.TBAppId + " "));
        assertTrue(request, request.contains("placement=" + Constants.TBInterstitialId + " user=u1 "));
        assertTrue(request, request.contains("user_id=u1") && request.contains("deviceIp=10.0.0.1"));
    }

    @Test
    public void videoRewardsClosesAndReportsOncePerShowing() {
        // initVideoAd is expected to load every slot; the checks cover the first slot and the
        // last, 0 and 4.
        TBManager.initVideoAd();
        assertTrue(TBManager.isVideoLoaded(0));
        assertTrue(TBManager.isVideoLoaded(4));

        TBManager.showVideoAd(0);
        assertEquals(VIDEO_SHOWING, js());
        // A shown ad is no longer ready, so the slot reads as unloaded until it loads again.
        assertFalse(TBManager.isVideoLoaded(0));

        ShadowLog.clear();
        // Showing an unloaded slot sends nothing to JS, not even a failed end report.
        TBManager.showVideoAd(0);
        assertEquals(List.of(), js());
        TBManager.loadVideoAd(0);
        assertEquals(1, loads());
        assertTrue(TBManager.isVideoLoaded(0));
        TBManager.showVideoAd(0);
        assertEquals(VIDEO_SHOWING, js());

        // The reload above made one request, and these two calls add only one more. So a load on a
        // slot that is already loaded is expected to send no request.
        TBManager.loadVideoAd(0);
        TBManager.loadVideoAd(0);
        assertEquals(2, loads());
    }

    @Test
    public void nativeTemplateAdShowsAndCloseDestroysHeadAndRefillsBelowTwo() {
        TBManager.initNativeAd();
        // The counts below include the load made here by initNativeAd.
        assertTrue(TBManager.hasNativeAd());

        TBManager.showNativeAd();
        LinearLayout container = AdManager.getNativeContainer();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("HGManager.adShow(\"native\", \"\");", "HGManager.adShowEnd(\"native\", \"\", \"true\");",
                "ADManager.onNativeAdShowSuccess(true);"), js());

        // Closing hides and empties the container and destroys the ad that was shown, ad 1.
        TBManager.closeNativeAd();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertTrue(log("WindMill").contains("destroy native ad 1"));
        // A second close in a row destroys nothing more and makes no new load.
        TBManager.closeNativeAd();
        assertFalse(log("WindMill").contains("destroy native ad 2"));
        assertEquals(1, loads());

        // Only after another show does a close destroy the next ad, ad 2, and by then a second
        // load has been made.
        TBManager.showNativeAd();
        TBManager.closeNativeAd();
        assertTrue(log("WindMill").contains("destroy native ad 2"));
        assertEquals(2, loads());
    }

    @Test
    public void nativeSelfRenderedAdIsRenderedIntoTheContainer() {
        WindMillAd.setSelfRenderedNative(true);
        TBManager.initNativeAd();
        TBManager.showNativeAd();

        assertEquals(View.VISIBLE, AdManager.getNativeContainer().getVisibility());
        // The container's first child wraps the view NativeAdDemoRender built, and that view's
        // first child is its title.
        ViewGroup adView = (ViewGroup) ((ViewGroup) AdManager.getNativeContainer().getChildAt(0)).getChildAt(0);
        assertEquals("Ad 1", ((TextView) adView.getChildAt(0)).getText().toString());
        assertEquals(List.of("HGManager.adShow(\"native\", \"\");", "HGManager.adShowEnd(\"native\", \"\", \"true\");",
                "ADManager.onNativeAdShowSuccess(true);"), js());

        // After a close, the next show still fills the container and reports success.
        TBManager.closeNativeAd();
        ShadowLog.clear();
        TBManager.showNativeAd();
        assertEquals(View.VISIBLE, AdManager.getNativeContainer().getVisibility());
        assertTrue(js().contains("ADManager.onNativeAdShowSuccess(true);"));
    }

    @Test
    public void nativeFailedLoadLeavesQueueEmptyAndAllowsTheNextLoad() {
        failLoads();
        TBManager.initNativeAd();
        assertFalse(TBManager.hasNativeAd());
        // With nothing loaded, a show sends only the failure callback, with no show report before
        // it.
        TBManager.showNativeAd();
        assertEquals(List.of("ADManager.onNativeAdShowSuccess(false);"), js());

        // The next load is expected to go through, so the failed load must not leave the native
        // load marked as in flight.
        WindMillAd.setLoadError(null);
        TBManager.loadNativeAd();
        assertTrue(TBManager.hasNativeAd());
    }

    @Test
    public void interstitialShowsWhenReadyElseLoadsAndStillCloses() {
        // Before any load there is no ad, so show returns false and reports nothing.
        assertFalse(TBManager.showInterstitialAd());
        assertEquals(List.of(), js());

        TBManager.initInterstitialAd();
        assertTrue(TBManager.showInterstitialAd());
        assertEquals(List.of("HGManager.adShow(\"interstitial\", \"\");", "HGManager.adShowEnd(\"interstitial\", \"\", \"true\");",
                "ADManager.onInterstitialAdClosed();"), js());
        // The count covers the init's load and one more after the showing, so a used ad is
        // expected to be replaced by a new load.
        assertEquals(2, loads());

        // With loads failing, this show still uses the ad loaded after the last showing, and its
        // reload fails. The next show then finds nothing ready: it returns false, makes one load
        // attempt, and still sends an end of false and the close, with no show report.
        failLoads();
        TBManager.showInterstitialAd();
        ShadowLog.clear();
        assertFalse(TBManager.showInterstitialAd());
        assertEquals(1, loads());
        assertEquals(List.of("HGManager.adShowEnd(\"interstitial\", \"\", \"false\");", "ADManager.onInterstitialAdClosed();"), js());
    }

    @Test
    public void bannerShowsInContainerAndCloses() {
        TBManager.showBannerAd();
        FrameLayout container = AdManager.getBannerContainer();
        assertEquals(View.VISIBLE, container.getVisibility());
        // The banner view itself goes into the container.
        assertTrue(container.getChildAt(0) instanceof WMBannerView);
        assertEquals(List.of("HGManager.adShow(\"banner\", \"\");", "HGManager.adShowEnd(\"banner\", \"\", \"true\");"), js());

        TBManager.closeBannerAd();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        ShadowLog.clear();
        // A failed banner load still sends the show report, followed by an end of false.
        failLoads();
        TBManager.showBannerAd();
        assertEquals(List.of("HGManager.adShow(\"banner\", \"\");", "HGManager.adShowEnd(\"banner\", \"\", \"false\");"), js());
    }

    @Test
    public void splashClosesOrFailsToLoad() {
        TBManager.showSplashAd();
        assertEquals(List.of("HGManager.adShow(\"splash\", \"开屏\");", "HGManager.adShowEnd(\"splash\", \"开屏\", \"true\");",
                "ADManager.onSplashClosed();"), js());

        ShadowLog.clear();
        failLoads();
        TBManager.showSplashAd();
        // On failure the fail callback comes before the end report. This is the reverse of a
        // close, where the end report comes before the close callback.
        assertEquals(List.of("HGManager.adShow(\"splash\", \"开屏\");", "ADManager.onSplashAdFailToLoad();",
                "HGManager.adShowEnd(\"splash\", \"开屏\", \"false\");"), js());
    }

    @Test
    public void positionsSetByJsAppearInEachTypesReports() {
        // Each type keeps its own position, and each end report below carries the position set for
        // its type.
        TBManager.setAdPosition("banner", "home");
        TBManager.setAdPosition("interstitial", "pause");
        TBManager.setAdPosition("native", "shop");
        TBManager.setAdPosition("video", "revive");

        TBManager.showBannerAd();
        TBManager.initInterstitialAd();
        TBManager.showInterstitialAd();
        TBManager.initNativeAd();
        TBManager.showNativeAd();
        TBManager.initVideoAd();
        TBManager.showVideoAd(0);

        assertTrue(js().containsAll(List.of("HGManager.adShowEnd(\"banner\", \"home\", \"true\");",
                "HGManager.adShowEnd(\"interstitial\", \"pause\", \"true\");", "HGManager.adShowEnd(\"native\", \"shop\", \"true\");",
                "HGManager.adShowEnd(\"video\", \"revive\", \"true\");")));
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void screenWidthIsRoundedToWholeDp() {
        // At 360 dp wide and xxhdpi, a density of 3, the screen is 1080 px, and 1080 / 3 gives
        // back exactly 360 dp.
        assertEquals(360f, TBManager.getScreenWidthDp(AppActivity.app), 0.001f);
    }
}
