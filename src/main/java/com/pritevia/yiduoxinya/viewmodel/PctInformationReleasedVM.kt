/*
 * Loads the consultant's own published articles page by page and deletes the chosen ones,
 * reporting each outcome through LiveData. A refresh resets the page counter to 1, and each
 * successful load moves it forward. Each result, success or failure, is wrapped in a
 * ListDataUiState marked with whether it came from a refresh. delArticle sends the ids as one JSON
 * array string.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.google.gson.Gson

/**
 * @Description 我发布的资讯页面vm
 */
class PctInformationReleasedVM : BaseViewModel() {

    /**
     * This starts at 0, so a load-more call made before any refresh asks for page 0. A refresh
     * sets it to 1.
     */
    private var pageNo = 0
    val ariticleListResult = MutableLiveData<ListDataUiState<NewsDynamicListData>>()
    val delAriticleResult = MutableLiveData<ResultState<Any>>()

    var allDelete = false

    /**
     * 获取列表数据
     * @param isRefresh 是否为刷新 如果设置为true会更新pageNo
     * */
    fun getArticleListData(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1

        val map = mutableMapOf<String, Any>()
        map["page"] = pageNo
        request({ apiService.pctArticleList(map) }, {
            // The counter only moves forward on success, so after a failure the next load-more
            // call asks for the same page again.
            pageNo++
            val listState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.toMutableList()
            )
            ariticleListResult.value = listState
        }, {
            val listState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<NewsDynamicListData>()
            )
            ariticleListResult.value = listState
        })
    }

    /**
     * 删除资讯
     * @param aid  idList
     * */
    fun delArticle(aid: List<Int>) {
        request({
            // For example, ids 3 and 7 become the string [3,7].
            val idListJson = Gson().toJson(aid)
            apiService.pctDelArticle(idListJson)
        }, delAriticleResult, isShowDialog = true, loadingMessage = "删除中请稍后...")
    }
}
