package com.pritevia.yiduoxinya.network

/**
 * The same service as the top-level apiService, for callers that ask for it as a function.
 * (A fun beside apiService in NetworkApiKt.kt would clash with its JVM getter.)
 */
fun getApiService(): ApiService = apiService
