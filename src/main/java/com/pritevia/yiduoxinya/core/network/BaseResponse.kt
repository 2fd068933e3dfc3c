/*
 * Declares the success check, payload, numeric code and optional message that each server reply
 * supplies.
 */
package com.pritevia.yiduoxinya.core.network

/**
 * 服务器返回数据的基类，request() 靠它判断成功与否、取出数据和错误信息。
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract val responseData: T

    abstract val responseCode: Int

    abstract val responseMsg: String?
}
