/*
 * Builds login requests for a phone number (with SMS code or password), for WeChat sign-in and for
 * automatic login. All three post their results to the single loginResult, so one observer handles
 * every path.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

open class LoginVM : SendSmsVM() {

    //默认区域码(320500-苏州市)
    var areaCode = "320500"

    //登录方式，1-短信验证码登录，其他-密码登录
    var pwdLoginPageType = 1

    //登录返回
    val loginResult = UnPeekLiveData<ResultState<LoginData>>()

    //手机号登录（验证码或密码）
    fun login(phone: String, params2: String) {

        val params: MutableMap<String, String> = mutableMapOf()
        // The area code goes into the request only when loginIdentityType, inherited from
        // SendSmsVM, is 1.
        if (loginIdentityType == 1) {
            params["area"] = areaCode
        }
        params["phone"] = phone
        params["type"] = "Android"
        // params2 is sent as the SMS code when pwdLoginPageType is 1 and as the password
        // otherwise, so the page type must be set before calling.
        if (pwdLoginPageType == 1) {
            params["smscode"] = params2
        } else {
            params["password"] = params2
        }
        request({ apiService.login(params) }, loginResult, true, "登录中...")
    }
    /**微信登录 */
    fun wxlogin(code:String){
        val params: MutableMap<String, String> = mutableMapOf()
        if (loginIdentityType == 1) {
            params["area"] = areaCode
        }
        params["code"] = code
        params["type"] = "Android"
        request({apiService.wxlogin(params)},loginResult,true)
    }

    //自动登录
    fun autoLogin() {
        request({ apiService.autoLogin() }, loginResult, false)
    }

}
