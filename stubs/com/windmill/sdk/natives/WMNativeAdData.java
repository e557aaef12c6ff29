/*
 * Stand-in for the WindMill ad SDK (see com.windmill.sdk.WindMillAd): one loaded native image ad,
 * either a template, whose view is a plain grey box, or self-rendered through the app's render.
 */
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    /** The pattern type of an image ad, the only kind loaded here. */
    private static final int IMAGE_AD = 2;
    private final Context context;
    private final AdInfo adInfo;
    private final int number;
    private final boolean express;
    private View expressAdView;
    private NativeAdInteractionListener interactionListener;

    WMNativeAdData(Context context, String placementId, int number, boolean express) {
        this.context = context;
        this.adInfo = new AdInfo(placementId);
        this.number = number;
        this.express = express;
    }

    public boolean isExpressAd() {
        return express;
    }

    public int getAdPatternType() {
        return IMAGE_AD;
    }

    /** Not a download ad. */
    public int getInteractionType() {
        return 0;
    }

    /**
     * Made-up text from the ad's number, unlike the real SDK, whose title, description and button
     * text come with the served ad.
     */
    public String getTitle() {
        return "Ad " + number;
    }

    public String getDesc() {
        return "Native ad " + number + " of " + adInfo.getPlacementId();
    }

    public String getCTAText() {
        return "Open";
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** Image ads only here: no video events. */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    /** No download ads here: no download events. */
    public void setDownloadListener(AppDownloadListener listener) {
    }

    /**
     * Reports a plain grey view as rendered at once, unlike the real SDK, which renders the served
     * ad's template.
     */
    public void render() {
        expressAdView = new View(context);
        expressAdView.setBackgroundColor(Color.GRAY);
        expressAdView.setMinimumHeight(300);
        interactionListener.onADRenderSuccess(adInfo, expressAdView, -1, -2);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.addView(view);
        interactionListener.onADRenderSuccess(adInfo, view, -1, -2);
    }

    public void destroy() {
        Log.i("WindMill", "destroy native ad " + number);
        expressAdView = null;
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }
}
