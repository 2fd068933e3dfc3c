/*
 * Receives the push SDK's callbacks and only writes them to the log through erroLog. It logs text
 * messages, successful registration, account bind and unbind results, and notifications that are
 * shown or clicked. The tag, attribute, unregister and tag-query callbacks have empty bodies, so
 * those results are dropped.
 */
package com.pritevia.yiduoxinya.receiver

import android.content.Context

import com.pritevia.yiduoxinya.util.erroLog
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class MessageReceiver : XGPushBaseReceiver() {
    override fun onTextMessage(context: Context?, p1: XGPushTextMessage?) {
        erroLog("onTextMessage：$p1")
    }

    /**
     * Only errorCode 0 produces a log line; any other code returns without output.
     */
    override fun onRegisterResult(context: Context?, errorCode: Int, data: XGPushRegisterResult?) {
        // 0 表示注册成功
        if (errorCode == 0) {
            // data is nullable, so toJson is reached through a safe call and the log reads null
            // when no result is passed.
            erroLog("Tpns注册成功：${data?.toJson()}")
        }
    }

    override fun onUnregisterResult(p0: Context?, p1: Int) {
    }

    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {
    }

    /**
     * The code is logged as received without being checked, so success and failure produce the
     * same kind of line.
     */
    override fun onSetAccountResult(context: Context?, code: Int, account: String?) {
        erroLog("推送绑定账户：$code === $account")
        // 绑定账号回调
    }

    override fun onDeleteAccountResult(context: Context?, code: Int, account: String?) {
        erroLog("推送解绑绑定账户：$code === $account")
        // 解绑账号回调
    }

    override fun onSetAttributeResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onQueryTagsResult(p0: Context?, p1: Int, p2: String?, p3: String?) {
    }

    override fun onDeleteAttributeResult(p0: Context?, p1: Int, p2: String?) {
    }

    /**
     * The message is logged through its string form; nothing is opened or forwarded from a click.
     */
    override fun onNotificationClickedResult(context: Context?, message: XGPushClickedResult?) {
        erroLog("onNotificationClickedResult推送消息：$message")
    }

    override fun onNotificationShowedResult(context: Context?, message: XGPushShowedResult?) {
        erroLog("onNotificationShowedResult：$message")
    }
}
