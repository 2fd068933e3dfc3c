package com.pritevia.yiduoxinya.network

import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.util.login.LoginUtils
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlManagerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var oldUrl = originRequest.url.toString()
        //去掉域名前缀
        // Whichever host the request was built with (the code's own or the configured one) is cut
        // off by its own length, leaving only the path and query.
        for (host in listOf(AppConfig.USER_URL, AppConfig.PCT_URL, AppConfig.DEFAULT_USER_URL, AppConfig.DEFAULT_PCT_URL)) {
            if (oldUrl.startsWith(host)) {
                oldUrl = oldUrl.substring(host.length)
                break
            }
        }
        // The host is chosen on every request from the current login type, so it replaces whatever
        // base URL Retrofit was built with.
        val newUrl = if (LoginUtils.ifPctLogin())
            AppConfig.PCT_URL + oldUrl
        else
            AppConfig.USER_URL + oldUrl

        val newRequest = originRequest.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
