/*
 * Loads the user's collected tests, courses and articles one page at a time, and sends each
 * outcome to the screen through LiveData. Each list call wraps the response in a ListDataUiState
 * that says whether it was a refresh, whether it was empty, and any error. The three list loaders
 * share one page counter, so loading one list moves the page the others will request next.
 * editCollection, collection and cacheCollection pass their requests through request and post the
 * ResultState it produces.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.fragment.user.UserCollectCourseFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserCollectNewsDynamicsFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserCollectTestQuestionsFm
import com.google.gson.Gson

class UserCollectVM : BaseViewModel() {
  /**
   * Starts at 0 and becomes 1 only on a refresh, so the first load of any list should pass
   * isRefresh = true.
   */
  private var pageNo = 0
  var allDelete = false

  /**
   * The tab titles and the fragments match by index, so reorder both lists together.
   */
  val tabData = arrayListOf("测题", "课程", "动态")
  val fragments = arrayListOf<Fragment>(
    UserCollectTestQuestionsFm(),
    UserCollectCourseFm(),
    UserCollectNewsDynamicsFm()
  )

  //课程收藏
  val userCollectionCourseResult = MutableLiveData<ListDataUiState<PsychologyCourseData>>()
  //文章收藏
  val userCollectionArticleResult = MutableLiveData<ListDataUiState<NewsDynamicListData>>()
  //测试收藏
  val userCollectionTestResult = MutableLiveData<ListDataUiState<EvaluationListData>>()
  //编辑收藏
  val editCollectionResult = MutableLiveData<ResultState<Any>>()
  //收藏或取消收藏返回
  val collectionOrCacheResult = MutableLiveData<ResultState<Any>>()

  /**
   * A refresh resets the page to 1. Each success then moves it forward. For example, a refresh
   * requests page 1 and sets pageNo to 2, and the next load-more requests page 2.
   */
  fun getUserCollectionCourse(isRefresh: Boolean) {
    if(isRefresh) {
      pageNo = 1
    }
    val map = mutableMapOf<String,Any>()
    map["page"] = pageNo
    map["type"] = "curriculum"
    request(
      { apiService.userCollectionCourse(map) }, {
        // The counter moves only on success, so a failed load-more retries the same page.
        pageNo++
        val listDataUiState = ListDataUiState(
          isSuccess = true,
          isRefresh = isRefresh,
          isEmpty = it.isEmpty(),
          isFirstEmpty = isRefresh && it.isEmpty(),
          listData = it.toMutableList()
        )
        // isFirstEmpty is true only when a refresh comes back with no items, so the screen can
        // tell "nothing collected" apart from "no more pages".
        userCollectionCourseResult.value = listDataUiState
      }, {
        // The failure state carries an empty list and the server error message.
        val listDataUiState = ListDataUiState<PsychologyCourseData>(
          isSuccess = false,
          errMessage = it.errorMsg,
          isRefresh = isRefresh,
          listData = ArrayList()
        )
        userCollectionCourseResult.value = listDataUiState
      }
    )
  }

  /**
   * Works the same way as the course loader, but sends type "article".
   */
  fun getUserCollectionArticle(isRefresh: Boolean) {
    if(isRefresh) {
      pageNo = 1
    }
    val map = mutableMapOf<String,Any>()
    map["page"] = pageNo
    map["type"] = "article"
    request(
      { apiService.userCollectionArticle(map) }, {
        pageNo++
        val listDataUiState = ListDataUiState(
          isSuccess = true,
          isRefresh = isRefresh,
          isEmpty = it.isEmpty(),
          isFirstEmpty = isRefresh && it.isEmpty(),
          listData = it.toMutableList()
        )
        userCollectionArticleResult.value = listDataUiState
      }, {
        val listDataUiState = ListDataUiState<NewsDynamicListData>(
          isSuccess = false,
          errMessage = it.errorMsg,
          isRefresh = isRefresh,
          listData = ArrayList()
        )
        userCollectionArticleResult.value = listDataUiState
      }
    )
  }

  /**
   * Works the same way as the course loader, but sends type "evaluate".
   */
  fun getUserCollectionTest(isRefresh: Boolean) {
    if(isRefresh) {
      pageNo = 1
    }
    val map = mutableMapOf<String,Any>()
    map["page"] = pageNo
    map["type"] = "evaluate"
    request(
      { apiService.userCollectionTest(map) }, {
        pageNo++
        val listDataUiState = ListDataUiState(
          isSuccess = true,
          isRefresh = isRefresh,
          isEmpty = it.isEmpty(),
          isFirstEmpty = isRefresh && it.isEmpty(),
          listData = it.toMutableList()
        )
        userCollectionTestResult.value = listDataUiState
      }, {
        val listDataUiState = ListDataUiState<EvaluationListData>(
          isSuccess = false,
          errMessage = it.errorMsg,
          isRefresh = isRefresh,
          listData = ArrayList()
        )
        userCollectionTestResult.value = listDataUiState
      }
    )
  }

  /**
   * @describe 编辑收藏
   * @param type String
   * @param colid List<Int>
   */
  fun editCollection(type: String,colid:List<Int>) {
    val map = mutableMapOf<String,Any>()

    map["type"] = type
    // The ids travel as one JSON array string, for example listOf(3, 7) becomes "[3,7]".
    val s = Gson().toJson(colid)
    map["colid"] = s

    request(
      { apiService.editUserCollection(map) }, editCollectionResult, true
    )
  }

  /**
   * 收藏
   * @param gid Int
   * @param type String
   */
  fun collection(gid: Int,type: String){
    // Collecting and cancelling both post to collectionOrCacheResult, so an observer cannot tell
    // from the state alone which call produced it.
    request({apiService.collection(gid,type)},collectionOrCacheResult,true)
  }

  /**
   * 取消收藏
   * @param gid Int
   * @param type String
   */
  fun cacheCollection(gid: Int,type: String){
    request({apiService.cancelCollection(gid,type)},collectionOrCacheResult,true)
  }
}
