/*
 * Exception with an error code and message, given directly (a null message gets a default) or read
 * from an Error's key and value.
 */
package com.pritevia.yiduoxinya.network

class AppException: Exception {

    var errorMsg: String
    var errCode: Int

    constructor(errCode: Int, error: String?) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
    }

    constructor(error: Error, e: Throwable) {
        errCode = error.key
        errorMsg = error.value
    }

}
