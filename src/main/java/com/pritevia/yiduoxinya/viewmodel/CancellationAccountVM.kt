/*
 * Builds on SendSmsVM for the SMS step. cancelAccount then sends the entered code and posts the
 * result.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class CancellationAccountVM : SendSmsVM() {

    val cancelAccountResult = MutableLiveData<ResultState<Any>>()

    /**
     * code is passed through unchecked, so an empty value still reaches the request.
     */
    fun cancelAccount(code: String) {
        request({ apiService.cancelAccount(code) }, cancelAccountResult, isShowDialog = true)
    }
}
