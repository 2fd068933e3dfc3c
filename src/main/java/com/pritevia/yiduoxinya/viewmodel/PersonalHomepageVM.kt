/*
 * Backs the homepage with three tab titles, three fragment instances in the same order as the
 * titles, and a service list fetched into a ResultState LiveData. The fragments are built when the
 * view model is constructed. The rating fragment therefore receives the stored consultant id as it
 * stands at that moment.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.fragment.pct.PctIntroductionFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPostedServiceFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctHomepageServiceRatingListFm
import com.pritevia.yiduoxinya.util.storage.PctInforStorageUtils

/**
 * @Description 客户端 个人主页vm
 */
open class PersonalHomepageVM : BaseViewModel() {
    val serviceListResult = MutableLiveData<ResultState<List<PctServiceListData>>>()
    val tabData = arrayListOf("服务项目", "服务评价", "个人介绍")
    var fragments: ArrayList<BaseFragment<out BaseViewModel, out ViewBinding>> = arrayListOf(
        PctPostedServiceFm(),
        UserSeePctHomepageServiceRatingListFm(PctInforStorageUtils.pctInfoStorageBean.id),
        PctIntroductionFm()
    )

    fun getServiceList() {
        request({
            val map = mutableMapOf<String, Any>()
            // The map is sent empty, so the request carries no filter or page parameters.
            apiService.serviceList(map)
        }, serviceListResult, isShowDialog = true)
    }
}
