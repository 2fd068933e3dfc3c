/*
 * Loads one pct's profile and the first page of its service list through apiService, so the
 * homepage screen can observe both results. getPctInfo passes its result straight to
 * pctInforResult, while getServiceList builds its own ListDataUiState for both success and
 * failure.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.PctInfoData
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class UserSeePersonalHomepageVM : UserFocusPctListVM() {
    val tabData = arrayListOf("服务项目", "服务评价", "个人介绍")
    var pctPhoto: String = ""
    var pctName: String = ""
    val pctInforResult = MutableLiveData<ResultState<PctInfoData>>()
    var is_follow=false
    val serviceListResult = MutableLiveData<ListDataUiState<PctServiceListData>>()
    var cid:String=""
    var imcid:String=""
    fun getPctInfo(cid: Int) {
        request({ apiService.pctInfo(mutableMapOf("cid" to cid)) }, pctInforResult, true)
    }
    fun getServiceList(cid: Int) {
        request({ apiService.serviceList(mutableMapOf("page" to 1,"cid" to cid)) },
            {
                // Only page 1 is ever requested, so every result is marked as a refresh. isEmpty
                // is true when the returned list has zero items.
                serviceListResult.value=ListDataUiState(true, isRefresh = true, isEmpty = it.size == 0, listData = it.toMutableList())
            },{
                // On failure an empty list is posted along with errorMsg, so observers can clear
                // the list and show the error.
                serviceListResult.value=ListDataUiState(false,it.errorMsg,isRefresh=true, listData = arrayListOf())
            })
    }
}
