/*
 * Receives WeChat SDK callbacks through App.WXAPI and reports payment outcomes as Boolean events
 * on LiveEventBus. It posts "wx_pay_successful" on success and "wx_pay_cancel" when the user
 * cancels.
 */
package com.pritevia.yiduoxinya.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.WXAPI.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        // Only payment responses are acted on. A null response or any other response type skips
        // every branch below.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    LiveEventBus.get<Boolean>("wx_pay_successful").post(true)
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LiveEventBus.get<Boolean>("wx_pay_cancel").post(true)
                    finish()
                }
                else -> {
                    // Any other error code ends with a toast that carries the SDK's errStr text.
                    showToast("微信支付失败：" + resp.errStr)
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent consistent with the intent being handled
        // again.
        setIntent(intent)
        App.WXAPI.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }
}
