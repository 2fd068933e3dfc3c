/*
 * Requests the article type list and the banner list for a tabbed news home screen, publishing the
 * results on articleTypeResult and bannerResult. fragments, tabName, bannerData, articleTypeData
 * and tabData are holders that this class never writes. chidPageRefresh and childPageRequestFinish
 * are UnPeekLiveData channels carrying string signals between the home screen and its child pages.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class NewsDynamicHomeVM : BaseViewModel() {
    val fragments = arrayListOf<Fragment>()
    val tabName = arrayListOf<String>()
    val bannerResult: MutableLiveData<ResultState<List<BannerData>>> = MutableLiveData()
    val bannerData:MutableList<BannerData> = arrayListOf()
    val articleTypeResult: MutableLiveData<ResultState<List<FragmentChildPageTabData>>> = MutableLiveData()
    val tabData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val articleTypeData: MutableList<FragmentChildPageTabData> = arrayListOf()
    /**
     * 刷新
     */
    val chidPageRefresh: UnPeekLiveData<String> = UnPeekLiveData()
    /**
     * 子页面请求结束
     */
    val childPageRequestFinish: UnPeekLiveData<String> = UnPeekLiveData()

    /**
     * 获取各个title
     */
    fun getTabData_2(){
        request({apiService.articleType()},articleTypeResult,true)
    }

    /**
     * 获取banner
     */
    fun getBannerData_2(){
        // Requests banners with the fixed argument "1" and, unlike getTabData_2, without request's
        // third argument.
        request({apiService.banner("1")},bannerResult)
    }
}
