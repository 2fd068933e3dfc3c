/*
 * Receives WeChat SDK callbacks through App.WXAPI and turns a successful login authorization into
 * a code, which it posts on the LiveEventBus key "wx_code". The activity finishes after every
 * request and every response.
 */
package com.pritevia.yiduoxinya.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.WXAPI.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast fails for responses that are not a SendAuth.Resp. runCatching swallows
                // that failure, so nothing is posted, but the activity still finishes.
                runCatching { (baseResp as SendAuth.Resp).code }
                    .onSuccess {
                        LiveEventBus.get<String>("wx_code").post(it)
                    }
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                showToast("服务器拒绝登录")
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent consistent with the intent being handled.
        setIntent(intent)
        App.WXAPI.handleIntent(intent, this)
    }

}
