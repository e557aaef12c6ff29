/*
 * Tests WXManager's refresh, login and share paths without the WeChat app. Requests sent to WeChat
 * are read from the recorded sendReq calls, and what reaches JS is read from the CocosJS log.
 * WeChat's answers are imitated by calling onResp on a WXEntryActivity that Robolectric creates.
 * Native graphics mode gives real bitmaps, so decoded pixels can be checked.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.cocos.game.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The WeChat app is not here: a recording IWXAPI stands in WXManager.wx_api after the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WXManagerTest {
    private final List<Object[]> calls = new ArrayList<>();
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The proxy is set after the start, so calls made during the start are not recorded and
        // the list holds only this test's calls.
        WXManager.wx_api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Only the first argument is kept, which is enough for registerApp's id and
                    // sendReq's request.
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    // Boolean methods answer false and all others get null, so a method with
                    // another primitive return type would throw NullPointerException.
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    private List<String> js() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CocosJS")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private List<Object> sent() {
        List<Object> requests = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals("sendReq")) {
                requests.add(call[1]);
            }
        }
        return requests;
    }

    @Test
    public void refreshBroadcastRegistersTheAppAgain() {
        // WeChat's refresh action is expected to make the app call registerApp exactly once, with
        // its WeChat id.
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Registered receivers get broadcasts on the main looper, so the looper is run until idle
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, calls.size());
        assertEquals("registerApp", calls.get(0)[0]);
        assertEquals(Constants.WXAppId, calls.get(0)[1]);
    }

    @Test
    public void loginSendsAuthRequestAndOnlyItsResponseReachesJs() {
        WXManager.wxLogin();

        // The request asks for the snsapi_userinfo scope and carries the state that
        // WXEntryActivity checks for.
        assertEquals(1, sent().size());
        SendAuth.Req req = (SendAuth.Req) sent().get(0);
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("cly", req.state);

        // A login answer with any other state is dropped, and nothing reaches JS.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp other = new SendAuth.Resp();
        other.state = "other";
        other.code = "stale";
        entry.onResp(other);
        assertEquals(List.of(), js());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = "cly";
        resp.code = "abc";
        entry.onResp(resp);
        // errCode was never set, so it keeps its default of 0.
        assertEquals(List.of("WXManager.onLoginResp(0, \"abc\");"), js());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void shareSendsImageOverWhiteWithSmallThumbToEachScene() throws Exception {
        File file = new File(activity.getCacheDir(), "shot.png");
        // The image is fully transparent except for one red corner pixel, and saving it as PNG
        // keeps the transparency in the file.
        Bitmap png = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.TRANSPARENT);
        png.setPixel(399, 299, Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Scenes 1 and 2 are expected to map to timeline and session, and a path with no file to
        // send nothing, which leaves two requests.
        WXManager.shareImageWx(file.getPath(), 1);
        WXManager.shareImageWx(file.getPath(), 2);
        WXManager.shareImageWx(file.getPath() + ".missing", 1);

        assertEquals(2, sent().size());
        int[] scenes = {SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req.WXSceneSession};
        for (int i = 0; i < 2; i++) {
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent().get(i);
            assertEquals(scenes[i], req.scene);
            assertTrue(req.transaction.startsWith("img"));
            // The thumbnail must hold at least one byte and less than 64 * 1024 = 65536 bytes.
            assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length < 64 * 1024);
            byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
            Bitmap sentImage = BitmapFactory.decodeByteArray(image, 0, image.length);
            // The image goes out at its full 400 px width.
            assertEquals(400, sentImage.getWidth());
            // The transparent part comes out white, not black.
            assertTrue(Color.red(sentImage.getPixel(10, 10)) > 240 && Color.blue(sentImage.getPixel(10, 10)) > 240);
        }

        // The share answer's error code, here -2, reaches JS unchanged.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals(List.of("WXManager.onShareResp(-2);"), js());
    }
}
