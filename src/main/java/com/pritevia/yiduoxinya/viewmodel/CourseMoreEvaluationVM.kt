/*
 * Loads a course's evaluations page by page for the id in courseId. pageNo is shared across calls:
 * a refresh resets it to 1, and each successful reply advances it by one. Both results and errors
 * reach observers through courseEvaluateDataResule, tagged with the isRefresh flag that was passed
 * in.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.CurriculumEvaluateListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

open class CourseMoreEvaluationVM : BaseViewModel(){

    /**
     * 课程id
     */
    var courseId=0

    /**
     * 页码
     */
    private var pageNo=0

    /**
     * 课程评价列表
     */
    val courseEvaluateDataResule= MutableLiveData<ListDataUiState<CurriculumEvaluateListData>>()

    /**
     * 获取课程评价列表
     * @param isRefresh 是否刷新
     */
    fun getCourseEvaluateData(isRefresh:Boolean){
        if (isRefresh) {
            pageNo = 1
        }
        request({apiService.curriculumEvaluate(courseId,pageNo)},{
            // pageNo advances only on success, so a failed load asks for the same page again. For
            // example, a refresh loads page 1 and a following non-refresh call fetches page 2.
            ++pageNo
            courseEvaluateDataResule.value= ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.size==0,
                hasMore = isRefresh&&it.size==0,
                listData = it.toMutableList()
            )
        },{
            // A failure still reports isRefresh, so observers can tell a failed refresh from a
            // failed further page.
            courseEvaluateDataResule.value= ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }
}
