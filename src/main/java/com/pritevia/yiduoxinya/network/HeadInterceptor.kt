/*
 * Adds the login token and uid as headers to each outgoing request while a user is logged in,
 * logging the uid first; logged-out requests pass through unchanged.
 */
package com.pritevia.yiduoxinya.network

import com.pritevia.yiduoxinya.util.debugLog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
            if (LoginUtils.isLogin()){
                debugLog("UID:" + LoginUtils.getUid())
                builder.addHeader("token", LoginUtils.getToken())
                builder.addHeader("uid", LoginUtils.getUid())
            }
        val request = builder.build()
        return chain.proceed(request)
    }
}
