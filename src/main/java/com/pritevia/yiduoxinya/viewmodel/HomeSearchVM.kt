/*
 * Backs a home search screen by building its tab titles and result fragments and by exposing a
 * keyword, local search history and hot searches as LiveData. History is read from and written to
 * the app database through launch. After a successful insert or clear, getHistoryRecord_2 reloads
 * the list so observers see the new state. Hot searches come from apiService.hotSearch through
 * request and arrive as a ResultState.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean
import com.pritevia.yiduoxinya.ext.launch
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultConsultantFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultCourseFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultInformationFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultTestQuestionsFm
import com.pritevia.yiduoxinya.util.CacheUtils

class HomeSearchVM : BaseViewModel() {

    /**
     * These titles must stay index-aligned with fragments. Both lists add their fourth entry only
     * when CacheUtils.putshelStatus is nonzero at construction, so a status of 0 gives three tabs
     * and three fragments.
     */
    val tabData = arrayListOf("课程", "评测", "资讯").apply {
        if (CacheUtils.putshelStatus != 0) add("咨询师")
    }


    val fragments = ArrayList<Fragment>().apply {
        add(HomeSearchResultCourseFm())
        add(HomeSearchResultTestQuestionsFm())
        add(HomeSearchResultInformationFm())
        if (CacheUtils.putshelStatus != 0) add(HomeSearchResultConsultantFm())
    }

    val  keyword= MutableLiveData<String>()

    //历史记录
    val historyRecord = MutableLiveData<List<SearchHistoryBean>>()
    //热门搜索
    val  hotsearchRecord =MutableLiveData<ResultState<List<SearchHistoryBean>>>()

    //获取热门搜索
    fun getHotSearchRecord(){
        request({ apiService.hotSearch() },hotsearchRecord,true )
    }

    //获取历史记录
    fun getHistoryRecord_2() {
        launch({
            App.db.searchHistoryDao().getHistoryRecord()
        }, {
            historyRecord.value = it
        }, {
            // On failure observers receive an empty list instead of keeping stale history.
            historyRecord.value = arrayListOf()
        })
    }

    //插入历史记录
    fun insertHistoryRecord(keyword: String) {
        launch({
            App.db.searchHistoryDao()
                .addRecord(SearchHistoryBean(title = keyword))
        }, {
            getHistoryRecord_2()
        })
    }

    //删除所有历史记录
    fun deleteHistoryRecord() {
        launch({ App.db.searchHistoryDao().deleteRecode() }, {
            getHistoryRecord_2()
        })
    }


}
