/*
 * Backs a course home screen: it keeps fragment and tab-name lists for callers to fill, publishes
 * banner and course-type results as ResultState through LiveData, and pages through the course
 * list. Course-list loads share the private page counter, so a refresh call must come before any
 * load-more for numbering to start at page 1.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService

open class PsychologyCourseHomeVM : BaseViewModel() {

    /**
     * Fragment片段集合
     */
    val fragments: MutableList<Fragment> = arrayListOf()

    /**
     * Tab导航名称
     */
    val tabData: MutableList<String> = arrayListOf()

    /**
     * Observers of these LiveData fields get each request's outcome; the plain lists beside them
     * are not filled by any method of this class.
     */
    val bannerResult = MutableLiveData<ResultState<List<BannerData>>>()
    val bannerData: MutableList<BannerData> = arrayListOf()
    val psychologyCourseTypeResult = MutableLiveData<ResultState<List<FragmentChildPageTabData>>>()
    val mFragmentChildPageTabData: MutableList<FragmentChildPageTabData> = arrayListOf()
    val psychologicalCourseResult = MutableLiveData<ListDataUiState<PsychologyCourseData>>()

    /**
     * 轮播图接口
     */
    fun getBannerData_2() {
        request({ getApiService().banner("4") }, bannerResult)
    }


    /**
     * 课程类型接口
     */
    fun getpsychologyCourseTypeData() {
        request({ getApiService().curricumType() }, psychologyCourseTypeResult)
    }


    /**
     * Starts at 0 and only a refresh sets it to 1, so a load-more issued before any refresh
     * requests page 0.
     */
    private var pageNo = 0


    /**
     * isRefresh: true-下拉刷新 false-上拉加载，加载更多
     */
    fun getPsychologyCourseListData(isRefresh: Boolean, typeId: String = "", keyword: String = "") {
        if (isRefresh) pageNo = 1
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNo
        // Empty filters are left out of the map rather than sent blank, so the default call lists
        // all types and titles.
        if (typeId.isNotEmpty()) map["type_id"] = typeId
        if (keyword.isNotEmpty()) map["title"] = keyword
        // Only success increments pageNo: a refresh fetches page 1 and leaves pageNo at 2 for the
        // next load-more, while a failure keeps it so a retry asks for the same page.
        request({ getApiService().curricumList(map) }, { it ->
            //请求成功
            pageNo++
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
            psychologicalCourseResult.value = listDataUiState
        }, {
            //请求失败
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<PsychologyCourseData>()
                )
            psychologicalCourseResult.value = listDataUiState
        })
    }

}
