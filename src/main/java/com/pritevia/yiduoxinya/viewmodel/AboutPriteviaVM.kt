/*
 * Requests the about-page data through apiService.aboutPritevia and publishes the ResultState in
 * aboutPriteviaResult for observers. mAboutPriteviaData is a plain field that callers fill from
 * that result.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

open class AboutPriteviaVM : BaseViewModel() {


    val aboutPriteviaResult = MutableLiveData<ResultState<AboutPriteviaData>>()
    var mAboutPriteviaData: AboutPriteviaData? = null

    /**
     * The outcome arrives only through aboutPriteviaResult; this call does not fill mAboutPriteviaData.
     */
    fun getAboutPriteviaData() {
        request({ apiService.aboutPritevia() }, aboutPriteviaResult, true)
    }

}
