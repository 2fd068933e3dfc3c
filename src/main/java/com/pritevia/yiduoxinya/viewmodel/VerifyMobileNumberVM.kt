/*
 * Checks an SMS code against the phone number held by LoginUtils and posts the outcome to
 * verifyMobileNumResult. The endpoint is chosen by loginIdentityType, which comes from SendSmsVM.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.login.LoginUtils

class VerifyMobileNumberVM :SendSmsVM(){
    /**
     * 校验手机号
     */
    val verifyMobileNumResult = UnPeekLiveData<ResultState<Any>>()
    fun verifyMobileNum(smsCode:String) {
        val params = mutableMapOf<String, String>("phone" to LoginUtils.getPhone(), "code" to smsCode)
        request({
            // A loginIdentityType of 1 uses verifyMobileNumU, and any other value uses
            // verifyMobileNum.
            if (loginIdentityType == 1){
                apiService.verifyMobileNumU(params)
            }else{
                apiService.verifyMobileNum(params)
            }
        }, verifyMobileNumResult, true,"验证中...")
    }
}
