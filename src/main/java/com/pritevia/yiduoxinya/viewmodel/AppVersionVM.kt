package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class AppVersionVM : BaseViewModel() {

    //关于蝶语心雅 请求结果
    val aboutPriteviaResult = MutableLiveData<ResultState<AboutPriteviaData>>()

    //关于蝶语心雅 数据
    var mAboutPriteviaData: AboutPriteviaData? = null

    //下载地址
    var appDownloadPath:String = ""

    //获取关于蝶语心雅 数据
    fun getAboutPriteviaData() {
        // Only aboutPriteviaResult is posted here; mAboutPriteviaData and appDownloadPath are left
        // unchanged by this call.
        request( { apiService.aboutPritevia() }, aboutPriteviaResult, isShowDialog = true)
    }
}
