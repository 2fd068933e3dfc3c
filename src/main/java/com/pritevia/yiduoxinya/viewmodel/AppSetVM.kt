/*
 * Sends the bind and unbind Wx requests through apiService, each showing a dialog while it runs
 * and posting its ResultState to its own LiveData, so the screen can observe the two outcomes
 * separately.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class AppSetVM : BaseViewModel() {

    val bindWxResult = MutableLiveData<ResultState<Any>>()
    val unBindWxResult = MutableLiveData<ResultState<Any>>()


    fun bindWx(code: String) {
        request({ apiService.bindWx(code)}, resultState = bindWxResult, isShowDialog = true)
    }

    fun unBindWx() {
        request({ apiService.unBindWx()}, resultState = unBindWxResult, isShowDialog = true)
    }
}
