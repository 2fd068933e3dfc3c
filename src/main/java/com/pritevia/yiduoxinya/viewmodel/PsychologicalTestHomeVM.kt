/*
 * Holds the data for the psychological test home screen. Each method hands an apiService call to
 * the shared request helper, and the result is posted into a LiveData that the screen observes.
 * Banner, test type, question detail and collect results go straight into ResultState holders. The
 * test list is instead wrapped by hand in a ListDataUiState so that paging can be tracked. The
 * page counter is the only request state kept between calls.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.TestQuestionDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

//心理测评首页
class PsychologicalTestHomeVM : BaseViewModel() {

    /**
     * 页码
     */
    private var pageNo: Int = 0


    /**
     * Fragment页面集合
     * */
    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * tab数据
     * */
    val tabData: MutableList<String> = arrayListOf()

    //region   远程请求

    /**
     * banner数据请求结果
     * */
    val bannerResult = MutableLiveData<ResultState<List<BannerData>>>()
    val bannerData: MutableList<BannerData> = arrayListOf()

    /**
     * 请求Banner
     * */
    fun getBannerData_2() {
        request({ apiService.banner("5") }, bannerResult)
    }

    /**
     * 心理测评类型数据请求结果，和获取方法
     * */
    val evaluationTypeResult =
        MutableLiveData<ResultState<List<FragmentChildPageTabData>>>()
    val mFragmentChildPageTabData:
            MutableList<FragmentChildPageTabData> = arrayListOf()

    /**
     * 请求心理测评类型数据
     * */
    fun getEvaluationTypeResultData() {
        request({ apiService.evaluationType() }, evaluationTypeResult)
    }

    /**
     * 心理测评列表数据获取方法以及响应
     * */
    val evaluationListDataResult =
        MutableLiveData<ListDataUiState<EvaluationListData>>()

    fun getEvaluationListData(
        isRefresh: Boolean,
        typeId: String = "",
        keyword: String = ""
    ) {
        if (isRefresh) {
            pageNo = 1
        }
        val params = mutableMapOf<String, Any>()
        // The counter is sent as-is. For example, a refresh sends page 1 and a success moves it to
        // 2, so the next load-more sends page 2.
        params["page"] = pageNo
        // An empty typeId or keyword is left out of the map, so the empty defaults mean no filter.
        if (typeId.isNotEmpty()) {
            params["type"] = typeId
        }
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        request({ apiService.evaluationList(params) }, {
            // The counter advances only on success, so after a failure the next call asks for the
            // same page again.
            pageNo++
            val listDataUIState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.size == 0,
                isFirstEmpty = isRefresh && it.size == 0,
                listData = it.toMutableList()
            )
            evaluationListDataResult.value = listDataUIState
        }, {
            // A failure still posts an empty list and keeps isRefresh, so the observer knows which
            // kind of load failed.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<EvaluationListData>()
            )
            evaluationListDataResult.value = listDataUiState
        })
    }

    /**
     *   具体的测评题目数据请求和响应
     * */
    val testQuestionDataResult = MutableLiveData<ResultState<TestQuestionDetailsData>>()

    fun getTestQuestionData(survCode: String) {
        request(
            { apiService.testQuestionDetails(survCode) }
            , testQuestionDataResult, true
        )
    }

    /**
     * 测评收藏和取消收藏的请求结果
     * */
    val psytestCollectionOrCacheResult =
        MutableLiveData<ResultState<Any>>()

    /**
     * 测评收藏和取消收藏
     * */
    fun collection(gid: Int) { //type	对应collect接口type参数
        // Collect and cancel both post to the same holder, so an observer cannot tell from it
        // alone which action produced a result.
        request({ apiService.collection(gid, "evaluate") }
            , psytestCollectionOrCacheResult, true)
    }

    fun cacheCollection(gid: Int) { //type	对应collect接口type参数
        request({ apiService.cancelCollection(gid, "evaluate") }
            , psytestCollectionOrCacheResult, true)
    }


    //endregion
}
