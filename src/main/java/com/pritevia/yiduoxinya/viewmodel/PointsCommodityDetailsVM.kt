/*
 * Loads a points product's details and the user's points summary into two separate LiveData
 * streams, each fetched by its own independent call.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.IntegralHomeData
import com.pritevia.yiduoxinya.data.user.PointsProductInfoData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class PointsCommodityDetailsVM : BaseViewModel() {
    /**
     * Both start at 0 and this class never updates them; callers store the values here.
     */
    var stock: Int=0
    var integral: Int=0

    /**
     * Stays null until a caller assigns it; the fetch only posts to pointsProductInfoResult.
     */
    var mPointsProductInfoData: PointsProductInfoData? =null
    //产品信息
    val pointsProductInfoResult = MutableLiveData<ResultState<PointsProductInfoData>>()

    //用户信息
    val integralHomeResult = MutableLiveData<ResultState<IntegralHomeData>>()

    fun getIntegralHomeData() {
        request({ apiService.integral() }, integralHomeResult, true)
    }

    fun getPointsProductInfo(id:Int) {
        // Unlike getIntegralHomeData, this passes no third argument to request.
        request({ apiService.pointsProductInfo(id) }, pointsProductInfoResult)
    }
}
