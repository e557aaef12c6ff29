package com.cocos.game;

/**
 * The app's WeChat and ad ids. The values here are placeholders: the real ones are the app's own.
 */
public class Constants {
    public static final String WXAppId = "placeholder-wx-app-id";
    public static final String TBAppId = "placeholder-tb-app-id";
    public static final String TBVideoId0 = "placeholder-video-0";
    public static final String TBVideoId1 = "placeholder-video-1";
    public static final String TBVideoId2 = "placeholder-video-2";
    public static final String TBVideoId3 = "placeholder-video-3";
    public static final String TBVideoId4 = "placeholder-video-4";
    public static final String TBNativeId = "placeholder-native";
    public static final String TBInterstitialId = "placeholder-interstitial";
    public static final String TBBannerId = "placeholder-banner";
    public static final String TBSplashId = "placeholder-splash";
}
