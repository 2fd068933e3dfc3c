/*
 * Asks the server to send a verification code to a phone, passing verification data, and posts the
 * outcome to smsResult with a loading message shown during the call.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.TxVerifyData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService

open class SendSmsVM : BaseViewModel() {
    val smsResult = UnPeekLiveData<ResultState<Any?>>()

    /**
     * 发送验证码接口
     */
    fun sendSms(phone: String, txVerifyData: TxVerifyData?,type: String="") {
        val map = mutableMapOf<String, Any>()
        if (type.isNotEmpty())
            map["type"] = type
        map["phone"] = phone
        // Without verification data, Ticket and Randstr are still sent as empty strings, whereas
        // an empty type is omitted.
        val ticket: String = txVerifyData?.ticket ?: ""
        map["Ticket"] = ticket
        val randstr: String = txVerifyData?.randstr ?: ""
        map["Randstr"] = randstr
        request({ getApiService().sms(map) }, smsResult, true, "获取中...")
    }
}
