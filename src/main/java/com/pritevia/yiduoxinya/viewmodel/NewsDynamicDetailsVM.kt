/*
 * Loads an article's details, collects or cancels collecting it, fetches a task-integral value and
 * posts comments. Each method hands an apiService call to request and publishes the outcome as a
 * ResultState on its own LiveData. The screen must set artid (and pcid/comid for comments) before
 * calling. Collecting and cancelling both report through articleCollectionOrCacheResult, so that
 * LiveData alone does not show which action produced a result.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ArticleDetailsData
import com.pritevia.yiduoxinya.data.user.TaskIntegralData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import java.util.LinkedHashMap

class NewsDynamicDetailsVM : BaseViewModel() {
    var artid: Int = 0
    var pcid = 0
    var comid = 0
    var collectionState = false
    var mArticleDetailsData: ArticleDetailsData? = null
    val articleDetailsDataResult: MutableLiveData<ResultState<ArticleDetailsData>> = MutableLiveData()
    val articleCollectionOrCacheResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    val articleCommentResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    val taskIntegralResult: MutableLiveData<ResultState<TaskIntegralData>> = MutableLiveData()

    fun getArticleDetails() {
        request({ apiService.articleDetails(artid) }, articleDetailsDataResult, true)
    }
    fun collection() {
        request({ apiService.collection(artid, "article") }, articleCollectionOrCacheResult, true)
    }
    fun cacheCollection() {
        request({ apiService.cancelCollection(artid,"article") }, articleCollectionOrCacheResult, true)
    }

    fun getTaskIntegral(aid:Int){
        // Unlike the other methods, this omits request's third argument and sends the fixed value
        // 103 together with the given aid rather than artid.
        request({apiService.getNewsTaskIntegral(103,aid)},taskIntegralResult)
    }
    /**
     * 发表评论
     */
    fun comment(content: String){
        // LinkedHashMap keeps the keys in insertion order: aid, content, pcid, comid. pcid and
        // comid are sent as whatever the screen last set, 0 by default.
        val map = LinkedHashMap<String, Any>().apply {
            put("aid",artid)
            put("content",content)
            put("pcid",pcid)
            put("comid",comid)
        }
        request({ apiService.commentArticle(map) }, articleCommentResult, true)
    }
}
