package com.cocos.game;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The banner and native ad containers, laid over the game view at the bottom of the screen and
 * hidden until an ad shows in them.
 */
public class AdManager {
    private static FrameLayout bannerContainer;
    private static LinearLayout nativeContainer;

    public static void init(Activity activity) {
        nativeContainer = new LinearLayout(activity);
        nativeContainer.setOrientation(LinearLayout.VERTICAL);
        bannerContainer = new FrameLayout(activity);
        for (View container : new View[]{nativeContainer, bannerContainer}) {
            container.setVisibility(View.GONE);
            activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public static FrameLayout getBannerContainer() {
        return bannerContainer;
    }

    public static LinearLayout getNativeContainer() {
        return nativeContainer;
    }
}
