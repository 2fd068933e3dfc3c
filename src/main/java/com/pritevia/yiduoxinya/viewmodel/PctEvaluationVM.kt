/*
 * Loads one consultant's reviews page by page, plus an overall score, and publishes each to the UI
 * as LiveData. getEvaluate builds its query from cid and a page counter. On success it advances
 * the counter, so the next call without refresh fetches the following page. cid must be set before
 * getEvaluate is called.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.data.pct.PctTotalScore
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class PctEvaluationVM: BaseViewModel() {

    //咨询师cid
    var cid = 0

    /**
     * Only a refresh resets this to 1, and only a successful load advances it by one. A first call
     * without refresh therefore sends page 0.
     */
    private var pageNo = 0

    //评价列表数据
    val evaluationListResult = MutableLiveData<ListDataUiState<PctEvaluateListData>>()

    //综合评分
    val pctTotalScoreResult = MutableLiveData<ResultState<PctTotalScore>>()
    fun getPctTotalScore() = request({ apiService.pctTotalScore() }, pctTotalScoreResult)

    //获取评价列表数据
    fun getEvaluate(isRefresh: Boolean, ifPctHomePageDetails:Boolean = false) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNo
        map["cid"] = cid
        // The home page details view asks for 3 reviews per page and every other view asks for 10.
        if (ifPctHomePageDetails){
            map["num"] = 3
        }else{
            map["num"] = 10
        }

        request(
            { apiService.pctEvaluateList(map)  },
            {
                // The counter advances only in the success branch, so a failed load leaves it
                // unchanged and a retry asks for the same page again.
                pageNo++
                evaluationListResult.value = ListDataUiState(//刷新isRefresh是否加载更多的时候   isRefresh 刷新  需要根据评论的数量返回
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    isFirstEmpty = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
            },
            {//请求错误

                // On failure an empty list with the error message is posted, and the refresh flag
                // is kept so the UI knows which kind of load failed.
                evaluationListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }
}
