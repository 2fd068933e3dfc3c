/*
 * Links view models to pages for network calls and background work. Both request overloads launch
 * in viewModelScope and catch any Throwable from the call. The first publishes Loading and the
 * outcome through a MutableLiveData that a page observes and passes to parseState, which shows or
 * dismisses the dialog and calls back. The second calls onSuccess or onError directly and drives
 * the dialog through loadingChange. Each returned response passes through checkLoginInvalid before
 * it is handed on.
 */
package com.pritevia.yiduoxinya.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.network.ApiResponse
import com.pritevia.yiduoxinya.core.network.BaseResponse
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.network.AppException
import com.pritevia.yiduoxinya.network.ExceptionHandle
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.paresException
import com.pritevia.yiduoxinya.network.paresResult
import com.pritevia.yiduoxinya.util.login.LoginUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

/**
 * 取 obj 所在类的第一个泛型参数（BaseActivity<VM, VB> / BaseFragment<VM, VB> 的 VM）。
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    // This reads only the direct superclass, so it works when obj's own class supplies the type
    // arguments: a class extending Base<A, B> yields A's Class. A subclass of that class without
    // type arguments makes the ParameterizedType cast throw ClassCastException, and so does a
    // first argument that is itself generic.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}

/**
 * 请求网络，结果（加载中/成功/失败）写入 resultState，页面用 parseState 处理。
 * isShowDialog 为 true 时先发出 Loading，页面据此显示 loadingMessage 加载框。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Assigning value directly works because viewModelScope runs on the main thread. Doing
            // it inside runCatching publishes Loading before block starts and routes any failure
            // to paresException.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            // This runs before paresResult, so the login check has already happened when observers
            // receive the result.
            checkLoginInvalid(it)
            resultState.paresResult(it)
        }.onFailure {
            resultState.paresException(it)
        }
    }
}

/**
 * 请求网络，成功时把 data 交给 onSuccess，失败（服务器返回失败或异常）时交给 onError。
 * isShowDialog 为 true 时通过 loadingChange 显示/关闭加载框。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // postValue queues the change for the main thread, so observers get the show request
        // asynchronously.
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        runCatching { block() }
            .onSuccess {
                // Dismissal is posted on both outcomes, before any callback, so the dialog is
                // closed whether block returns or throws.
                if (isShowDialog) loadingChange.dismissDialog.postValue(true)
                checkLoginInvalid(it)
                // An exception thrown by the callback is reported through onError as well.
                runCatching {
                    if (it.isSucces()) onSuccess(it.responseData)
                    else onError(AppException(it.responseCode, it.responseMsg))
                }.onFailure { e -> onError(ExceptionHandle.handleException(e)) }
            }.onFailure {
                if (isShowDialog) loadingChange.dismissDialog.postValue(true)
                onError(ExceptionHandle.handleException(it))
            }
    }
}

/** 服务器返回登录失效（token 过期）时，清除登录信息并回到登录页 */
private fun checkLoginInvalid(response: BaseResponse<*>) {
    // Both conditions are required: loginInvalidation runs only for the login-invalid code and
    // only while LoginUtils still reports a login.
    if (response.responseCode == ApiResponse.CODE_LOGIN_INVALID && LoginUtils.isLogin()) {
        LoginUtils.loginInvalidation()
    }
}

/**
 * 在子线程执行 block（如 Room 数据库操作），结果回到主线程交给 success，异常交给 error。
 */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job {
    return viewModelScope.launch {
        // Only block moves to Dispatchers.IO; withContext returns to the scope's dispatcher, where
        // success or error then runs. success is called outside runCatching, so an exception it
        // throws is not passed to error and propagates in the coroutine instead.
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess(success)
            .onFailure(error)
    }
}

/**
 * 处理 request 的结果：Loading 显示加载框，Success/Error 关闭加载框后回调。
 */
fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Success and Error both dismiss the dialog even when none was shown. A null onError leaves an
    // error with only that dismissal.
    when (resultState) {
        is ResultState.Loading -> {
            showLoadingExt(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoadingExt()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoadingExt()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Same handling as the BaseActivity overload, using the showLoadingExt and dismissLoadingExt that
 * resolve for BaseFragment.
 */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoadingExt(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoadingExt()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoadingExt()
            onError?.invoke(resultState.error)
        }
    }
}
