/*
 * Holds the state of the consultation booking screen on top of PayVM: the time range, tab titles
 * and fragments, the selected hour and the phone number. It also loads the consultant's available
 * time configuration.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.listener.UserSelectorHourData
import com.pritevia.yiduoxinya.data.pct.PctServiceConfigData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService

/**
 *描述 预约咨询
 */
class AppointmentConsultationVM : PayVM() {
    var endTime = 0L
    var startTime = 0L
    val timeTabs = arrayListOf<String>()
    var fragments = arrayListOf<Fragment>()
    val appointmentResult = MutableLiveData<ResultState<PctServiceConfigData>>()
    var mPctServiceConfigData = PctServiceConfigData()
    val userSelectorHourListener = MutableLiveData<UserSelectorHourData>()
    var userPhone = ""


    /**
     * 预约咨询-获取预约时间
     * @param cid 咨询师ID
     */
    fun getAppointment(cid: String) {
        // The cid is passed through unchanged, and the loading state and the result arrive in
        // appointmentResult.
        request({ getApiService().getTime(cid) }, appointmentResult, true)
    }

}
