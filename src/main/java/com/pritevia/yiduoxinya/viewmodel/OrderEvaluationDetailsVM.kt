/*
 * Fetches evaluation details for one order from two endpoints, a user view and a pct view, and
 * posts each result to its own LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.data.user.EvaluateDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService

class OrderEvaluationDetailsVM : BaseViewModel() {

    /**
     * Defaults to 0 and is sent as a string, so callers set it before calling either fetch.
     */
    var orderId = 0

    val userSeeEvaluateDetailsResult = MutableLiveData<ResultState<EvaluateDetailsData>>()
    val pctSeeEvaluateDetailsResult = MutableLiveData<ResultState<List<PctEvaluateListData>>>()

    fun getUserSeeEvaluateDetails() {
        request({ getApiService().userSeeEvaluateDetails(orderId.toString()) }, userSeeEvaluateDetailsResult)
    }

    fun getPctSeeEvaluateDetails() {
        request({ getApiService().pctSeeEvaluateDetails(orderId.toString()) }, pctSeeEvaluateDetailsResult)
    }

}
