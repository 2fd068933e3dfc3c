/*
 * Changes the account password. modifyPwd puts the phone, both password entries and the SMS code
 * into one map and posts the server's reply to modifyPwdResult. Sending the SMS code is inherited
 * from SendSmsVM.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

//修改密码
class ModifyPwdVM : SendSmsVM() {
    val modifyPwdResult = UnPeekLiveData<ResultState<Any>>()

    /**
     * 修改密码
     * @param phone:String, password:String, repassword:String, smsCode:String
     */
    fun modifyPwd(phone:String, password:String, repassword:String, smsCode:String){
        val map = mutableMapOf<String,String>().apply {
            put("phone",phone)
            put("password",password)
            put("repassword",repassword)
            // The server key is smscode, all lower case, which differs from the parameter name.
            put("smscode",smsCode)
        }
        request({apiService.modifyPwd(map)},modifyPwdResult,true,"修改中...")
    }

}
