/*
 * Loads a paged article list, optionally filtered by type and title, and posts every outcome to
 * ariticleListResult as a ListDataUiState. pageNo is kept between calls: a refresh resets it to 1,
 * and each successful response advances it, so later non-refresh calls fetch the following page.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.AppException
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.getApiService

class NewsDynamicSubpageVM : BaseViewModel() {

    /**
     * Page to request next. It changes only on refresh or in the success callback, so after a
     * failed request the same page is requested again.
     */
    private var pageNo = 0
    val ariticleListResult = MutableLiveData<ListDataUiState<NewsDynamicListData>>()
    /**
     * 获取文章资讯列表
     * @param isRefresh 是否刷新
     * @param typeId 文字标签id
     */
    fun getArticleListData(isRefresh: Boolean, typeId: String = "", keyword: String = "") {
        // Example: a refresh sends page 1 and leaves pageNo at 2, so the next load-more sends page
        // 2.
        if (isRefresh) {
            pageNo = 1
        }
        val param = mutableMapOf<String, Any>()
        param["page"] = pageNo
        // Filters are added only when non-empty, so the default empty arguments request the
        // unfiltered list.
        if (typeId.isNotEmpty()) {
            param["type_id"] = typeId
        }
        if (keyword.isNotEmpty()) {
            param["title"] = keyword
        }
        request({ getApiService().articleList(param) }, {
            // 设置是否还有下一页
            pageNo++
            ariticleListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.size == 0,
                isFirstEmpty = isRefresh && it.size == 0,
                listData = it.toMutableList()
            )
        }, { it: AppException ->
            // 请求异常时
            ariticleListResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                isEmpty = false,
                isFirstEmpty = false,
                listData = arrayListOf()
            )
        })
    }

}
