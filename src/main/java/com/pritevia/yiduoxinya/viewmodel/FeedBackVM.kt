/*
 * Submits feedback text while a loading dialog shows 提交中..., choosing the endpoint by
 * loginIdentityType and delivering the ResultState to feedBackResult for observers.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class FeedBackVM:BaseViewModel() {

    val feedBackResult = MutableLiveData<ResultState<Any>>()



    fun submitFeedBack(content: String) {
        // Identity type 1 goes to userFeedBack; every other value uses feedBack, with the same
        // dialog settings.
        if (loginIdentityType==1){
            request (
                { apiService.userFeedBack(content) },
                feedBackResult,
                isShowDialog = true,
                loadingMessage = "提交中..."
            )

        }else{
            request (
                { apiService.feedBack(content) },
                feedBackResult,
                isShowDialog = true,
                loadingMessage = "提交中..."
            )
        }



    }

}
