/*
 * Receives WeChat's answers in an activity that only passes each one on and then finishes. Both
 * onCreate and onNewIntent hand the intent to WXManager.wx_api, which calls back onReq or onResp.
 * A login answer reaches JS as its error code and auth code, and a share answer as its error code
 * alone. WXManager.wx_api must already be set, as AppActivity's start does.
 */
package com.cocos.game.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cocos.game.Utils;
import com.cocos.game.WXManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this activity with its answer to a login or a share; the answer goes to JS.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer when the running activity is
        // reused.
        setIntent(intent);
        WXManager.wx_api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // Only the answer to wxLogin's request, which sent the state "cly".
            if ("cly".equals(authResp.state)) {
                Utils.callJsFunction("WXManager.onLoginResp(" + authResp.errCode + ", \"" + authResp.code + "\");");
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            Utils.callJsFunction("WXManager.onShareResp(" + resp.errCode + ");");
        }
        finish();
    }
}
