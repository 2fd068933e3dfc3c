package com.pritevia.yiduoxinya.network

import com.pritevia.yiduoxinya.util.login.LoginUtils
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlManagerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var oldUrl = originRequest.url().toString()
        //去掉29个字符长的域名前缀
        if(oldUrl.contains("https://toc.api.sbox.example/")){
            // Both prefixes are 29 characters long, so this leaves only the path and query.
            oldUrl = oldUrl.substring(29)
        }
        if(oldUrl.contains("https://tob.api.sbox.example/")){
            oldUrl = oldUrl.substring(29)
        }
        // The host is chosen on every request from the current login type, so it replaces whatever
        // base URL Retrofit was built with.
        val newUrl = if (LoginUtils.ifPctLogin())
            "https://tob.api.sbox.example/" + oldUrl
        else
            "https://toc.api.sbox.example/" + oldUrl

        val newRequest = originRequest.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
