package com.cocos.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import java.io.ByteArrayOutputStream;

public class Utils {
    /**
     * Runs the script in the game's JS, on the game thread.
     */
    public static void callJsFunction(final String script) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString(script);
            }
        });
    }

    /**
     * An opaque copy of the bitmap, drawn over white, so that transparent parts do not turn black
     * in a JPEG. The source is recycled.
     */
    public static Bitmap convertBitmap(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
        return result;
    }

    /**
     * The bitmap as JPEG bytes; recycles it when needRecycle.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
