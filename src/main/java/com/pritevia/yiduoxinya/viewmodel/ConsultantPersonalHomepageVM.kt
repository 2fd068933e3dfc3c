/*
 * Holds the state for a consultant's homepage: three tab titles paired by index with three
 * fragments, and two paged lists, one of courses and one of articles, each posted to its own
 * LiveData. Both fetch methods share the single pageNo counter, so a refresh or a successful load
 * in one moves the page that the other requests next. Each fetch builds a params map, calls
 * request, and on success or failure posts a ListDataUiState that carries isRefresh and isSuccess
 * along with the rows.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding

import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.getApiService
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPostedArticleFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPostedCourseFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPostedServiceFm

class ConsultantPersonalHomepageVM :BaseViewModel() {

    /**
     * Starts at 0. A refresh resets it to 1 and each successful response adds one, so after a
     * refresh succeeds the next non-refresh call asks for page 2. A failed request leaves it
     * unchanged, so a retry asks for the same page again.
     */
    private var pageNo = 0

    /**
     * The titles match the fragments by index: 0 with PctPostedServiceFm, 1 with
     * PctPostedCourseFm, 2 with PctPostedArticleFm.
     */
    val tabData = arrayListOf("咨询", "课程", "文章")

    var fragments = arrayListOf<BaseFragment<out BaseViewModel, out ViewBinding>>(
        PctPostedServiceFm(),
        PctPostedCourseFm(),
        PctPostedArticleFm()
    )

    val postedCourseListData = MutableLiveData<ListDataUiState<CurriculumRecordData>>()

    fun getPostedCourseListData(isRefresh: Boolean) {
        // A non-refresh call sends whatever pageNo holds now, which may have been moved by
        // getPostedArticleListData.
        if (isRefresh) {
            pageNo = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = pageNo
        // courseStatus is read when the call is made, so set it before calling to change the
        // status sent.
        params["status"] = courseStatus
        request(
            { getApiService().curriculumRecord(params) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
                // isFirstEmpty is true only when a refresh returns no rows. An empty append sets
                // only isEmpty.
                postedCourseListData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<CurriculumRecordData>()
                )
                // On failure the posted list is empty and pageNo is not advanced.
                postedCourseListData.value = listDataUiState
            }
        )
    }


    val postedAriticleListData = MutableLiveData<ListDataUiState<NewsDynamicListData>>()

    fun getPostedArticleListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = pageNo
        request(
            { getApiService().pctArticleList(params) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
                postedAriticleListData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<NewsDynamicListData>()
                )
                postedAriticleListData.value = listDataUiState
            }
        )
    }

    /**
     * 课程列表请求的 status 参数
     */

    var courseStatus:Int = 1

}
