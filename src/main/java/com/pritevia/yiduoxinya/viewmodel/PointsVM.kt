/*
 * Loads the points home data and sends the sign-in request, each result going straight into its
 * own LiveData for the page to observe.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.IntegralHomeData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/*
 * 积分页面视图模型
 * */
class PointsVM : BaseViewModel() {
    /**
     * These three are plain fields, not LiveData, so writes to them notify no observer.
     */
    val mBadgeData= mutableListOf<BadgeData>()//徽章数据
    var todayIsSign =false
    var pointBadgeId= mutableListOf<Int>()

    val integralHomeResult = MutableLiveData<ResultState<IntegralHomeData>>()//积分首页数据，包括签到，徽章，本月累计积分
    val signResult = MutableLiveData<ResultState<Any>>()//签到

    fun getIntegralHomeData(){
        request({apiService.integral()},integralHomeResult,true)
    }
    fun sign(){
        request({apiService.sign()},signResult,true)
    }

}
