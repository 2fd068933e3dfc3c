/*
 * Extends LoginVM with two startup requests, the about data and the putshel version data, and
 * posts each ResultState to its own LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.data.PutshelData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class WelecomeVM : LoginVM(){
    val aboutPriteviaResult=MutableLiveData<ResultState<AboutPriteviaData>>()
    /**
     * 版本更新
     */
    val putshelResult=MutableLiveData<ResultState<PutshelData>>()
    var versionCode=0
    var appDownloadPath=""
    fun getAboutPriteviaData() {
        request({apiService.aboutPritevia()}, aboutPriteviaResult)
    }
    /**
     * JvmName gives this method a different JVM name, so it does not clash with the getter
     * generated for the putshelResult property.
     */
    @JvmName("requestPutshelResult")
    fun getPutshelResult() {
        request({apiService.putshel()}, putshelResult)
    }

}
