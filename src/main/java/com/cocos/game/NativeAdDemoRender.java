/*
 * Builds and fills the view for a self-rendered native ad. createView ignores adPatternType,
 * stacks a title, a description and a button in a vertical column, and keeps the three in fields.
 * renderAdView then writes the ad's title, description and call-to-action text into those fields
 * and does not use its view argument, so it must follow createView on the same instance.
 */
package com.cocos.game;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

/**
 * Renders a self-rendered native ad: its title, description and call-to-action button.
 */
public class NativeAdDemoRender implements WMNativeAdRender<WMNativeAdData> {
    private TextView title;
    private TextView desc;
    private Button cta;

    @Override
    public View createView(Context context, int adPatternType) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        desc = new TextView(context);
        cta = new Button(context);
        view.addView(title);
        view.addView(desc);
        view.addView(cta);
        return view;
    }

    @Override
    public void renderAdView(View view, WMNativeAdData adData) {
        title.setText(adData.getTitle());
        desc.setText(adData.getDesc());
        cta.setText(adData.getCTAText());
    }
}
