/*
 * Connects the game to the IWXAPI open SDK: init creates the API with Constants.WXAppId, registers
 * it, and keeps a broadcast receiver that registers it again on refresh. wxLogin and shareImageWx
 * both post their requests to the UI thread through the shared wx_api, so init must run before
 * either of them.
 */
package com.cocos.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class WXManager {
    public static IWXAPI wx_api;
    public static BroadcastReceiver wx_receiver;
    private static String TAG = "WXManager";
    /**
     * Edge length in pixels of the square thumbnail sent with shared images.
     */
    private static final int THUMB_SIZE = 120;

    public static void init() {
        wx_api = WXAPIFactory.createWXAPI(AppActivity.app, Constants.WXAppId, true);
        wx_api.registerApp(Constants.WXAppId);
        final IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");

        // The receiver is kept in the public wx_receiver field; on each matching broadcast it
        // registers the app id again.
        AppActivity.app.registerReceiver(wx_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, "onReceive");
                wx_api.registerApp(Constants.WXAppId);
            }
        }, filter);
    }

    public static void wxLogin() {
        Log.e(TAG, "wxLogin");
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "wxLogin");
                final SendAuth.Req loginReq = new SendAuth.Req();
                // The state value travels with the request and comes back with the auth response.
                loginReq.scope = "snsapi_userinfo";
                loginReq.state = "cly";
                System.out.println("req is " + loginReq);
                wx_api.sendReq(loginReq);
            }
        });
    }

    private static String buildTransaction(final String type) {
        // Example: type "img" gives "img" followed by the current milliseconds; a null type gives
        // the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void shareImageWx(final String path, final int share_type) {
        Log.e(TAG, "shareImageWx:" + path + share_type);

        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                // A missing file only logs and returns, so no share request is sent.
                if (!file.exists()) {
                    Log.d(TAG, "reqShare file not exists:" + path);
                    return;
                }
                Bitmap bmp = Utils.convertBitmap(BitmapFactory.decodeFile(path));
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The thumbnail is cut from bmp before bmp is recycled, so these two steps must
                // stay in this order.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                bmp.recycle();
                msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;

                // 1 shares to the timeline scene and 2 to a session; any other value leaves scene
                // at the request's default.
                if (share_type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                } else if (share_type == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                wx_api.sendReq(req);
                Log.d(TAG, "reqShare Ok:" + path);
            }
        });

    }
}
