/*
 * Supplies the browsing-history screen with its tab titles and pages, and loads four kinds of
 * locally stored browsing records into LiveData. Titles and fragments are built in the same order
 * under the same putshelStatus check, so they line up by index. getHistoryData starts one launch
 * per record type. Each launch reads one DAO from App.db and assigns the list to that type's own
 * LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.ext.launch
import com.pritevia.yiduoxinya.ui.fragment.UserHistoryConsultantFm
import com.pritevia.yiduoxinya.ui.fragment.UserHistoryCourseFm
import com.pritevia.yiduoxinya.ui.fragment.UserHistoryEvaluationFm
import com.pritevia.yiduoxinya.ui.fragment.UserHistoryNewsFm
import com.pritevia.yiduoxinya.util.CacheUtils

/**
 * @Description 用户 浏览历史
 */
class UserBrowsingHistoryVM: BaseViewModel() {

    /**
     * Built once when the view model is created, so a later change to putshelStatus does not add
     * or remove the consultant tab.
     */
    val tabData = arrayListOf<String>().apply {
        add("测题")
        add("课程")
        if (CacheUtils.putshelStatus == 1) {
            add("咨询师")
        }
        add("动态")
    }

    /**
     * Must match tabData entry for entry. With putshelStatus 1, index 2 is the consultant page;
     * otherwise index 2 is the news page.
     */
    val fragments = arrayListOf<Fragment>().apply {
        add(UserHistoryEvaluationFm())
        add(UserHistoryCourseFm())
        if (CacheUtils.putshelStatus == 1) {
            add(UserHistoryConsultantFm())
        }
        add(UserHistoryNewsFm())
    }
    val historyNewsData = MutableLiveData<List<NewsDynamicListData>>()
    val historyCourseData = MutableLiveData<List<PsychologyCourseData>>()
    val historyEvanationData = MutableLiveData<List<EvaluationListData>>()
    val historyConsultantData = MutableLiveData<List<ConsultantListData>>()


    fun getHistoryData() {
        getHistoryNewsData_2()
        getHistoryCourseData_2()
        getHistoryEvanationData_2()
        getHistoryConsultantData_2()
    }

    fun getHistoryNewsData_2(){
        // The first block reads the records, and the second receives that list and publishes it.
        launch({
            App.db.newsDynamicBrowsingRecordDao().getAllNewsDynamicBrowsingRecord()
        },{
            historyNewsData.value = it
        })
    }

    fun getHistoryCourseData_2(){
        launch({
            App.db.psychologyCourseBrowsingRecordDao().getAllCourseBrowsingRecord()
        },{
            historyCourseData.value = it
        })
    }

    fun getHistoryEvanationData_2(){
        launch({
            App.db.evaluationBrowsingRecordsDao().getAllEvaluationBrowsingRecord()
        },{
            historyEvanationData.value = it
        })
    }

    fun getHistoryConsultantData_2(){
        launch({
            App.db.consultantListBrowsingRecordsDao().getAllConsultantBrowsingRecord()
        },{
            historyConsultantData.value = it
        })
    }
}
