/*
 * Sorts any Throwable into an AppException by matching its type against the Error kinds.
 */
package com.pritevia.yiduoxinya.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 把请求中抛出的异常统一转成 AppException，errorMsg 可直接提示给用户。
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // A null input becomes a bare Throwable, which falls through to UNKNOWN.
        val ex = e ?: Throwable()
        // when takes the first matching branch. An AppException is returned unchanged so it is not
        // wrapped twice, and a Retrofit HttpException for an error status counts as NETWORK_ERROR.
        return when (ex) {
            is AppException -> ex
            is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, ex)
            is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, ex)
            is SSLException -> AppException(Error.SSL_ERROR, ex)
            // SocketTimeoutException is an InterruptedIOException too.
            is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, ex)
            else -> AppException(Error.UNKNOWN, ex)
        }
    }
}
