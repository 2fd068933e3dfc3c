/*
 * Extension functions that set a MutableLiveData's value to a ResultState: either the response
 * data or an AppException built from a failed response or a thrown error.
 */
package com.pritevia.yiduoxinya.network

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.network.BaseResponse

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // Assigning value instead of calling postValue requires the main thread; a failed response
    // carries its responseCode and responseMsg into the AppException.
    value =
            if (result.isSucces()) ResultState.onAppSuccess(result.responseData)
            else ResultState.onAppError(
                error = AppException(
                    errCode = result.responseCode,
                    error = result.responseMsg
                )
            )
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(error = ExceptionHandle.handleException(e))
}
