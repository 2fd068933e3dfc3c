/*
 * Holds region data for a screen: getAreaData_2 sends apiService.areaData() through request, and
 * the outcome is posted into areaDataResult.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

open class AreaVM : BaseViewModel() {
    val areaDataResult = MutableLiveData<ResultState<List<AreaData>>>()

    /**
     * This list is separate from areaDataResult, and getAreaData_2 never writes to it.
     */
    val areaData = mutableListOf<AreaData>()

    fun getAreaData_2() {
        request({ apiService.areaData() }, areaDataResult, isShowDialog = true)
    }

}
