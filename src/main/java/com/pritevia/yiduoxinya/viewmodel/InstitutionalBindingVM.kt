/*
 * Fetches institution binding data through the shared request helper and publishes each call's
 * outcome as a ResultState in its own LiveData, so observers see the four responses separately.
 * The plain vars are caller-held state that no method in this class reads.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BindAccentConfirmInformationData
import com.pritevia.yiduoxinya.data.user.AgencyInforData
import com.pritevia.yiduoxinya.data.user.BindAgencyData
import com.pritevia.yiduoxinya.data.user.EnvalusBindAccentData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class InstitutionalBindingVM : BaseViewModel() {
    /**
     * No method here reads or writes this or the other vars, so they keep 0, null and empty
     * strings until set from outside.
     */
    var bunmenId: Int = 0
    var mAgencyInforData: AgencyInforData? = null
    val envalusBindAccentResult = MutableLiveData<ResultState<List<EnvalusBindAccentData>?>>()
    val agencyResult = MutableLiveData<ResultState<AgencyInforData>>()
    val bindAccentConfirmInformationResult = MutableLiveData<ResultState<BindAccentConfirmInformationData>>()
    val bindAgencyUserResult = MutableLiveData<ResultState<BindAgencyData>>()
   var bumenName:String = ""
    var name:String = ""
    fun getEnvalusBindAccent(){
        request({apiService.getEnvalusBindAccent()},envalusBindAccentResult,true)
    }
    fun getAgency(code:String){
        // The code is passed to the API unchanged; its result goes only to agencyResult.
        request({apiService.getAgency(code)},agencyResult,true)
    }
    fun bindAgencyUser(map: Map<String,Any>){
      // The map is forwarded as given; its keys and values are not checked here.
      request({apiService.bindAgencyUser(map)},bindAgencyUserResult,true,"绑定中...")
    }
    fun getBindAccentConfirmInformation(map: Map<String,Any>){
        request({apiService.getBindAccentConfirmInformation(map)},bindAccentConfirmInformationResult,true,"查询中...")
    }
}
