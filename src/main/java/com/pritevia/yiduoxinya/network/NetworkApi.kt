/*
 * Configures the shared OkHttp client and Retrofit builder: requests are logged with full bodies,
 * rewritten to the host for the login type and given auth headers, with 30-second timeouts and
 * Gson conversion. One lazily created instance is shared.
 */
package com.pritevia.yiduoxinya.network

import com.pritevia.yiduoxinya.core.network.BaseNetworkApi
import com.pritevia.yiduoxinya.util.debugLog
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    private val loggingInterceptor = HttpLoggingInterceptor {
        debugLog(it)
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            // Added first, so it logs each request before the later interceptors rewrite the URL
            // and add headers.
            addInterceptor(loggingInterceptor)
            //切换域名并添加头信息
            addInterceptor(BaseUrlManagerInterceptor())
            addInterceptor(HeadInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
