/*
 * Lazily builds the app's ApiService once from the shared NetworkApi and a base URL.
 */
@file:JvmName("NetworkApiKt")

package com.pritevia.yiduoxinya.network

val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://toc.api.sbox.example/")
}
