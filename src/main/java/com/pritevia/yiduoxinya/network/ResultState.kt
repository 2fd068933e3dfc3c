/*
 * Models one request outcome as a closed set of three states that parseState switches on.
 */
package com.pritevia.yiduoxinya.network

/**
 * 一次网络请求的状态：加载中、成功（带数据）、失败（带异常），页面用 parseState 分别处理。
 */
sealed class ResultState<out T> {

    companion object {
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Loading and Error extend ResultState<Nothing>; because of out T, they fit any
     * ResultState<T>, which lets the factories return them for any T.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
