/*
 * Submits a new phone number with its SMS code. Sending the code comes from SendSmsVM, and the
 * server's reply is posted to modifyMobileNumResult.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

//修改用户手机号
class ModifyPhoneVM : SendSmsVM() {
    val modifyMobileNumResult = MutableLiveData<ResultState<Any>>()
    //验证手机号
    fun verifyMobileNum(phone:String,smsCode:String){
        val map = mutableMapOf<String,String>().apply {
            put("phone",phone)
            put("code",smsCode)
        }
        // Identity type 1 uses modifyMobileNumU; any other type uses modifyMobileNum with the same
        // map.
        request({ if (getLoginIdentityType()==1) apiService.modifyMobileNumU(map) else apiService.modifyMobileNum(map) },modifyMobileNumResult,true,"修改中...")
    }

}
