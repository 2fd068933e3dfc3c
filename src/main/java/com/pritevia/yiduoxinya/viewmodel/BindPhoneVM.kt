/*
 * Adds phone binding to the SMS flow from SendSmsVM: bindPhone builds a form map and posts the
 * server's LoginData outcome to bindPhoneDataResult.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class BindPhoneVM : SendSmsVM() {
    val bindPhoneDataResult = MutableLiveData<ResultState<LoginData>>()

    /**
     * Assign this before calling bindPhone, or the empty default is sent as wxinfo.
     */
    var json: String = ""

    fun bindPhone(phone: String, smsCode: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The type key is always the fixed value "Android", whatever the caller passes.
        map["type"] = "Android"
        map["phone"] = phone
        map["smscode"] = smsCode
        map["wxinfo"] = json
        request({ apiService.bindPhone(map) }, bindPhoneDataResult, isShowDialog = true)
    }
}
