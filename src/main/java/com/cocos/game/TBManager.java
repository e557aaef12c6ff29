/*
 * Wraps the WindMill ad SDK: init starts the SDK, setOptions fills the user id and extra map that
 * later requests carry, and the init*Ad methods build the reward, native and interstitial ad
 * objects that the show, load and close methods then reach through static fields. Outcomes go to
 * the JavaScript side through Utils.callJsFunction, and to HGManager as adShow and adShowEnd pairs
 * tagged with the ad type and the position last set by setAdPosition. Reward ads sit in a list
 * indexed by the caller, and native ads in a queue whose head is the item on screen. Banner and
 * splash objects are rebuilt on every show call.
 */
package com.cocos.game;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBManager {
    private static String TAG = "TBManager";
    private static WMNativeAd nativeAd;
    private static WMInterstitialAd interstitialAd;
    /**
     * Reward ads in the order initVideoAd adds them (TBVideoId0 to TBVideoId4), so caller indexes
     * 0 to 4 pick the matching placement; get() throws for any index outside the list, including
     * before initVideoAd has run.
     */
    private static List<WMRewardAd> rewardVideoAdList = new ArrayList<>();
    private static WMSplashAd splashAd;


    private static FrameLayout mSplashViewContainer;
    private static WMBannerView mBannerView;
    private static String userID = "";
    private static Map<String, Object> options = null;
    /**
     * Loaded native items waiting to be shown; item 0 is the one showNativeAd displays and
     * closeNativeAd removes, and the field stays null until the first load succeeds.
     */
    private static List<WMNativeAdData> nativeAdDataList;
    /**
     * Keeps loadNativeAd to one load in flight; the error and success callbacks both clear it.
     */
    private static boolean isLoadingNativeAd = false;
    // 广告位置信息
    public static String bannerPosition = "";
    public static String interstitialPosition = "";
    public static String nativePosition = "";
    public static String videoPosition = "";
    /**
     * Outcome of the current reward video show: -1 while it is running, then 1 if the reward came
     * first or 0 if the close came first; showVideoAd resets it so each show sends one adShowEnd
     * report.
     */
    private static int videoReward = -1;

    /**
     * Sets the position that the reports of one ad type carry: banner, interstitial, native or video.
     */
    public static void setAdPosition(String adType, String position) {
        // Any other ad type is ignored and no position changes.
        switch (adType) {
            case "banner":
                bannerPosition = position;
                break;
            case "interstitial":
                interstitialPosition = position;
                break;
            case "native":
                nativePosition = position;
                break;
            case "video":
                videoPosition = position;
                break;
        }
    }

    public static void init() {
        Log.d(TAG, "init");
        final WindMillAd windMillAd = WindMillAd.sharedAds();
        // 用户是否成年，成年为true，未成年为false
        windMillAd.setAdult(true);
        // 是否开启个性化推荐
        windMillAd.setPersonalizedAdvertisingOn(true);
        // 是否Debug，上线前需要关闭该Debug模式，true为打开，false为关闭
        windMillAd.setDebugEnable(false);
        // The adult, personalization and debug settings above are applied to the shared instance
        // before it is started with the app id.
        windMillAd.startWithAppId(AppActivity.app, Constants.TBAppId);//填入appid
    }

    public static boolean isVideoLoaded(int index) {
        // Only the ready state is checked; nothing is loaded here, and an index outside the list
        // built by initVideoAd throws.
        WMRewardAd rewardAd = rewardVideoAdList.get(index);
        boolean isLoaded = false;
        if (rewardAd != null && rewardAd.isReady()) {
            isLoaded = true;
        }
        Log.d(TAG, "isVideoLoaded: " + index + " " + isLoaded);
        return isLoaded;
    }

    /**
     * Must run before the init*Ad and show methods: each request is built from userID and the
     * options map as they are at that moment, so a later call only affects requests built
     * afterwards.
     */
    public static void setOptions(String userId, String pagePath, String ip, String model, String brand) {
        userID = userId;
        // A new map replaces the field, so requests already built keep the map they were given.
        options = new HashMap<>();
        options.put("user_id", userID);
        options.put("user_custom_data", pagePath);
        options.put("deviceBrand", brand);
        options.put("deviceModel", model);
        options.put("deviceIp", ip);
        options.put("appId", pagePath);
    }

    public static void initVideoAd() {
        List<String> adIdList = new ArrayList<>();
        adIdList.add(Constants.TBVideoId0);
        adIdList.add(Constants.TBVideoId1);
        adIdList.add(Constants.TBVideoId2);
        adIdList.add(Constants.TBVideoId3);
        adIdList.add(Constants.TBVideoId4);
        int i = 0;
        while (i < adIdList.size()) {
            // Each placement gets its own ad object and listener, but all of them share
            // videoReward and videoPosition, so one reward video at a time keeps the reports
            // correct.
            final WMRewardAd rewardAd = new WMRewardAd(AppActivity.app, new WMRewardAdRequest(adIdList.get(i), userID, options));
            rewardAd.setRewardedAdListener(new WMRewardAdListener() {
                @Override
                public void onVideoAdLoadSuccess(String placementId) {
                    Log.d(TAG, "----------onVideoAdLoadSuccess----------");
                }

                @Override
                public void onVideoAdPlayStart(AdInfo adInfo) {
                    Log.d(TAG, "----------onVideoAdPlayStart----------");

                }

                @Override
                public void onVideoAdPlayEnd(AdInfo adInfo) {
                    Log.d(TAG, "----------onVideoAdPlayEnd----------");
                }

                @Override
                public void onVideoAdClicked(AdInfo adInfo) {
                    Log.d(TAG, "----------onVideoAdClicked----------");
                }

                @Override
                public void onVideoRewarded(AdInfo adInfo, WMRewardInfo info) {
                    Log.d(TAG, "----------onVideoRewarded----------" + info.toString());
                    // JS is told about the reward before the report; the report fires only if
                    // onVideoAdClosed has not already settled this show.
                    Utils.callJsFunction("ADManager.onVideoRewarded();");
                    // Example: reward then close sets videoReward to 1 and reports true once; the
                    // later close sees 1 and skips its report.
                    if (videoReward == -1) {
                        videoReward = 1;
                        //广告结束上报
                        HGManager.adShowEnd("video", videoPosition, "true");
                    }
                }

                @Override
                public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                    Log.d(TAG, "----------onVideoAdPlayError----------" + windMillError.toString());
                }

                @Override
                public void onVideoAdClosed(AdInfo adInfo) {
                    Log.d(TAG, "----------onVideoAdClosed----------");
                    // JS hears every close; the report is sent only when no reward came first,
                    // recording the show as ended without reward.
                    Utils.callJsFunction("ADManager.onVideoAdClosed();");
                    if (videoReward == -1) {
                        videoReward = 0;
                        //广告结束上报
                        HGManager.adShowEnd("video", videoPosition, "false");
                    }
                }

                @Override
                public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                    Log.d(TAG, "----------onVideoAdLoadError----------" + windMillError.toString());
                }
            });
            // Loading starts at once so each placement can be ready before the game first asks; a
            // failed load only logs, and loadVideoAd or showVideoAd start a new one.
            rewardAd.loadAd();
            rewardVideoAdList.add(rewardAd);
            i++;
        }
    }

    public static void initNativeAd() {
        // This local map shadows the options field, so native requests carry only the template
        // size, not the user data from setOptions.
        Map<String, Object> options = new HashMap<>();
        // 模板广告需要的宽高值，宽为屏幕宽度的dp，高度为0
        float adWidth = getScreenWidthDp(AppActivity.app);
        options.put("ad_key_width", adWidth);
        options.put("ad_key_height", 0);
        WMNativeAdRequest wmNativeAdRequest = new WMNativeAdRequest(Constants.TBNativeId, userID, 3, options);
        nativeAd = new WMNativeAd(AppActivity.app, wmNativeAdRequest);
        loadNativeAd();
    }

    public static void loadNativeAd() {
        Log.e(TAG, "loadNativeAd");
        // A call while a load is pending returns without asking for more.
        if (isLoadingNativeAd) {
            return;
        }
        isLoadingNativeAd = true;
        // Both callbacks clear the flag, so after an error the next show or close can start a new
        // load.
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            //加载失败的回调
            @Override
            public void onError(WindMillError windMillError, String placementId) {
                Log.d(TAG, "onError:" + windMillError.toString() + ":" + placementId);
                isLoadingNativeAd = false;
            }

            //广告加载成功的回调
            @Override
            public void onFeedAdLoad(String placementId) {
                Log.d(TAG, "onFeedAdLoad");
                isLoadingNativeAd = false;
                // The first batch becomes the queue itself; later batches are appended, so unshown
                // items from earlier loads stay in front.
                if (nativeAdDataList == null) {
                    nativeAdDataList = nativeAd.getNativeADDataList();
                } else {
                    nativeAdDataList.addAll(nativeAd.getNativeADDataList());
                }
                Log.e(TAG, "nativeAdDataList size:" + nativeAdDataList.size());
            }
        });
    }

    public static boolean hasNativeAd() {
        // True when at least one loaded item is queued, whether or not it is already on screen.
        if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Guards the division below against zero or negative density by treating the screen as one
        // pixel per dp.
        if (density <= 0) {
            density = 1;
        }
        float screenWidthDp = context.getResources().getDisplayMetrics().widthPixels / density;
        // Rounded to whole dp. Example: 1080 px at density 3.0 gives 360 dp, returned as 360.
        return (int) (screenWidthDp + 0.5f);
    }

    public static void showNativeAd() {
        boolean adShown = false;
        // With nothing queued the method still calls JS with false and, if the queue exists, asks
        // for more.
        if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
            //广告展示上报
            HGManager.adShow("native", nativePosition);
            LinearLayout nativeContainer = AdManager.getNativeContainer();
            // The head item is shown but not removed; it stays queued until closeNativeAd, so
            // showing twice without a close displays the same item again.
            final WMNativeAdData wfNativeAdData = nativeAdDataList.get(0);
            //自渲染广告的监听器
            bindListener(wfNativeAdData);


            // 判断是否为模版广告，true为模版，false为自渲染
            if (wfNativeAdData.isExpressAd()) {
                Log.d(TAG, "模版广告");
                // Template items render themselves and supply a finished view, which replaces
                // whatever the container held.
                wfNativeAdData.render();
                View expressView = wfNativeAdData.getExpressAdView();
                nativeContainer.removeAllViews();
                nativeContainer.addView(expressView);
                nativeContainer.setVisibility(View.VISIBLE);
                // JS gets true once an ad is attached, and false when the queue is empty.
                adShown = true;
            } else {
                Log.d(TAG, "自渲染广告");
                //创建NativeAdContainer实例，通过NativeAdDemoRender渲染
                WMNativeAdContainer container = new WMNativeAdContainer(AppActivity.app);
                NativeAdDemoRender render = new NativeAdDemoRender();
                //绑定view
                wfNativeAdData.connectAdToView(AppActivity.app, container, render);
                if (nativeContainer != null) {
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(container);
                    nativeContainer.setVisibility(View.VISIBLE);
                    adShown = true;
                }
            }
        }
        Utils.callJsFunction("ADManager.onNativeAdShowSuccess(" + adShown + ");");
        // Refills when fewer than two items remain, keeping one spare behind the shown item; a
        // null queue asks for no load here.
        if (nativeAdDataList != null && nativeAdDataList.size() < 2) {
            loadNativeAd();
        }
    }

    public static void closeNativeAd() {
        Log.e(TAG, "closeNativeAd");
        LinearLayout nativeContainer = AdManager.getNativeContainer();
        // The container is hidden even when it was already empty.
        nativeContainer.setVisibility(View.GONE);//隐藏原生广告容器
        // Only an item that was on screen is dropped: child views mean showNativeAd placed the
        // head item, so it is removed and destroyed. Example: a queue of 3 with one shown leaves 2
        // and no reload; a queue of 2 leaves 1 and starts a load.
        if (nativeContainer.getChildCount() > 0) {
            nativeContainer.removeAllViews();
            if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
                Log.e(TAG, "nativeAdDataList size:" + nativeAdDataList.size());
                WMNativeAdData wfNativeAdData = nativeAdDataList.get(0);
                nativeAdDataList.remove(0);
                Log.e(TAG, "nativeAdDataList size:" + nativeAdDataList.size());
                if (wfNativeAdData != null) {
                    wfNativeAdData.destroy();
                }
            }
        }
        // Unlike showNativeAd, a null queue also starts a load here.
        if (nativeAdDataList == null || nativeAdDataList.size() < 2) {
            loadNativeAd();
        }
    }

    //设置自渲染广告的监听器
    private static void bindListener(WMNativeAdData wfNativeAdData) {
        //设置交互监听器
        wfNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                Log.d(TAG, "----------onADExposed----------");
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                Log.d(TAG, "----------onADClicked----------");
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                Log.d(TAG, "----------onADError----------:" + windMillError.toString());
                // Render error and render success each close the native show report opened in
                // showNativeAd, with false or true.
                HGManager.adShowEnd("native", nativePosition, "false");
            }

            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                Log.d(TAG, "----------onRenderSuccess----------:" + width + ":" + height);
                HGManager.adShowEnd("native", nativePosition, "true");
            }
        });
        //视频类广告设置媒体监听
        if (wfNativeAdData.getAdPatternType() == 4) {
            // Only items whose pattern type is 4 get a media listener; its video load and video
            // error callbacks also send the native adShowEnd report.
            wfNativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                    Log.d(TAG, "----------onVideoLoad----------");
                    HGManager.adShowEnd("native", nativePosition, "true");
                }

                @Override
                public void onVideoError(WindMillError windMillError) {
                    Log.d(TAG, "----------onVideoError----------:" + windMillError.toString());
                    HGManager.adShowEnd("native", nativePosition, "false");
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "----------onVideoStart----------");
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "----------onVideoPause----------");
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "----------onVideoResume----------");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "----------onVideoCompleted----------");
                }
            });

        }

        //下载类广告设置下载监听
        if (wfNativeAdData.getInteractionType() == 1) {
            // The download listener is attached only for interaction type 1, and its callbacks
            // only log.
            wfNativeAdData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {
                    Log.d(TAG, "----------onIdle----------");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "----------onADExposed----------");
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "----------onDownloadActive----------");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "----------onDownloadFailed----------");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d(TAG, "----------onDownloadFinished----------");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d(TAG, "----------onInstalled----------");
                }
            });
        }
    }


    public static void initInterstitialAd() {
        // One interstitial object is built and reused; it is loaded again after every close.
        WMInterstitialAdRequest interstitialAdRequest = new WMInterstitialAdRequest(Constants.TBInterstitialId, userID, options);
        interstitialAd = new WMInterstitialAd(AppActivity.app, interstitialAdRequest);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                Log.d(TAG, "----------onInterstitialAdLoadSuccess----------");
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                Log.d(TAG, "----------onInterstitialAdPlayStart----------");
                //广告开始上报
                HGManager.adShowEnd("interstitial", interstitialPosition, "true");
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                Log.d(TAG, "----------onInterstitialAdPlayEnd----------");
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                Log.d(TAG, "----------onInterstitialAdClicked----------");
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                Log.d(TAG, "----------onInterstitialAdPlayError----------");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                Log.d(TAG, "----------onInterstitialAdClosed----------");
                Utils.callJsFunction("ADManager.onInterstitialAdClosed();");
                // Reloads right after close so the next showInterstitialAd can find it ready.
                interstitialAd.loadAd();
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                Log.d(TAG, "----------onInterstitialAdLoadError----------");
                //广告加载失败上报
                HGManager.adShowEnd("interstitial", interstitialPosition, "false");
            }
        });
        interstitialAd.loadAd();
    }

    public static void closeBannerAd() {
        FrameLayout bannerContainer = AdManager.getBannerContainer();
        // The old view is destroyed before the container is cleared and hidden; mBannerView keeps
        // the destroyed object until the next showBannerAd replaces it.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
        }
    }

    public static void loadVideoAd(int videoIndex) {
        // A load is asked only when the ad is not ready, so a ready ad is not reloaded; the index
        // has the same bounds as isVideoLoaded.
        WMRewardAd rewardAd = rewardVideoAdList.get(videoIndex);
        if (rewardAd != null && !rewardAd.isReady()) {
            rewardAd.loadAd();
        }
    }

    public static void showVideoAd(int videoIndex) {
        Log.d(TAG, "showVideoAd: " + videoIndex);
        WMRewardAd rewardAd = rewardVideoAdList.get(videoIndex);
        if (rewardAd != null) {
            // When not ready, nothing is reported and no JS callback fires; a load starts so a
            // later call can succeed.
            if (rewardAd.isReady()) {
                //广告开始上报
                HGManager.adShow("video", videoPosition);
                // Reset before showing so the reward or close callback of this show makes the
                // single adShowEnd report.
                videoReward = -1;
                //展示广告对象
                rewardAd.show(AppActivity.app, null);
            } else {
                rewardAd.loadAd();
            }
        }
    }

    public static void showBannerAd() {
        // Reported on every call before the load result is known; onAdShown or onAdLoadError later
        // closes the report.
        HGManager.adShow("banner", bannerPosition);
        // Creates a new banner view on every call, destroying the previous one first.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        mBannerView = new WMBannerView(AppActivity.app);
        final FrameLayout bannerContainer = AdManager.getBannerContainer();
        mBannerView.setAdListener(new WMBannerAdListener() {
            @Override
            public void onAdClicked(AdInfo adInfo) {
                Log.d(TAG, "------onAdClicked------" + adInfo.getPlacementId());
            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {
                Log.d(TAG, "------onAdAutoRefreshed------" + adInfo.getPlacementId());
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                Log.d(TAG, "------onAdShown------" + adInfo.getPlacementId());
                //广告展示成功上报
                HGManager.adShowEnd("banner", bannerPosition, "true");
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String placementId) {
                Log.d(TAG, "------onAdLoadError------" + windMillError.toString() + ":" + placementId);
                //广告加载失败上报
                HGManager.adShowEnd("banner", bannerPosition, "false");
            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
                Log.d(TAG, "------onAdAutoRefreshFail------" + windMillError.toString() + ":" + placementId);
            }

            @Override
            public void onAdLoadSuccess(String placementId) {
                Log.d(TAG, "------onAdLoadSuccess------" + placementId);
                //先removeAllViews，再addView
                if (bannerContainer != null && mBannerView != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(mBannerView);
                }
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                Log.d(TAG, "------onAdClosed------" + adInfo.getPlacementId());
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        });
        // 设置广告自动动画，true为开启，false为不开启
        mBannerView.setAutoAnimation(true);
        // 封装请求参数
        WMBannerAdRequest bannerAdRequest = new WMBannerAdRequest(Constants.TBBannerId, userID, options);
        // 加载广告
        mBannerView.loadAd(bannerAdRequest);
        // The container is made visible at once and stays empty until onAdLoadSuccess adds the
        // view.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);//展示Banner容器
        }
    }

    public static boolean showInterstitialAd() {
        // Returns true only when a ready ad was shown.
        if (interstitialAd != null && interstitialAd.isReady()) {
            //广告开始上报
            HGManager.adShow("interstitial", interstitialPosition);
            interstitialAd.show(AppActivity.app, null);
            return true;
        } else {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
                // When not ready, JS gets the close callback at once so the game goes on as if the
                // ad had closed, while a new load starts.
                Utils.callJsFunction("ADManager.onInterstitialAdClosed();");
            }
        }
        return false;
    }

    public static void showSplashAd()
    {
        // Reported before the request is built; its end is reported on load success or failure,
        // not on presentation.
        HGManager.adShow("splash", "开屏");
        WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(Constants.TBSplashId, userID, options);
        wmSplashAdRequest.setDisableAutoHideAd(false);
        splashAd = new WMSplashAd(AppActivity.app, wmSplashAdRequest, new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.d(TAG, "------onSplashAdSuccessPresent------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                Log.d(TAG, "------onSplashAdFailToLoad------" + error.toString() + ":" + placementId);
                Utils.callJsFunction("ADManager.onSplashAdFailToLoad();");
                //广告加载失败上报
                HGManager.adShowEnd("splash", "开屏", "false");
            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                // Load success is reported as the show ending in success.
                Log.d(TAG, "------onSplashAdSuccessLoad------" + splashAd.isReady() + ":" + placementId);
                //广告加载成功上报
                HGManager.adShowEnd("splash", "开屏", "true");
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                Log.d(TAG, "------onSplashAdClicked------" + adInfo.getPlacementId());
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                Log.d(TAG, "------onSplashClosed------" + adInfo.getPlacementId());
                if (splashAd != null) {
                    // The splash object is destroyed on close and then JS is told, so the game can
                    // go on past the splash.
                    splashAd.destroy();
                }
                Utils.callJsFunction("ADManager.onSplashClosed();");
            }

        });

        // Loading and showing happen in one call; the listener above receives each outcome.
        splashAd.loadAdAndShow(null);

        if (mSplashViewContainer != null) {
            mSplashViewContainer.setVisibility(View.GONE);
        }

    }


}
