package com.pritevia.yiduoxinya.core.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建基类：子类配置 OkHttp（拦截器、超时）和 Retrofit（转换器）。
 */
abstract class BaseNetworkApi {

    /**
     * The client is built here, not in the constructor, so the subclass's own fields (its
     * interceptors) are already set when setHttpClientBuilder runs.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
