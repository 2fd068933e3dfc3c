/*
 * Extends PayVM with VIP state. getVipInfo posts the fetched VipInfoData to
 * mVipInfoDataResultData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.user.VipInfoData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class BuyVipVM : PayVM() {

    /**
     * Both fields are plain holders that screens can set. No method in this class reads them.
     */
    var vid = ""
    var anmationIfShow = false
    val mVipInfoDataResultData = MutableLiveData<ResultState<VipInfoData>>()

    fun getVipInfo() {
        request({ apiService.vipInfo() }, mVipInfoDataResultData, isShowDialog = true)
    }
}
