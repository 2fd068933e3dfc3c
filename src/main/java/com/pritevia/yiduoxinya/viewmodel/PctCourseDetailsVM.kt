/*
 * Extends CourseMoreEvaluationVM with two requests keyed by the inherited courseId, so courseId
 * must be set before either call. Details go to courseDetailsDataResult and chapters go to
 * curriculumChapterDataResult. Neither request fills curriculumChapterData or mCourseDetailsData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class PctCourseDetailsVM : CourseMoreEvaluationVM() {

    val courseDetailsDataResult = MutableLiveData<ResultState<CourseDetailsData>>()
    val curriculumChapterDataResult = MutableLiveData<ResultState<List<CurriculumChapterData>>>()
    val curriculumChapterData: MutableList<CurriculumChapterData> = arrayListOf()
    var mCourseDetailsData: CourseDetailsData? = null

    var chaid = 0
    var watchPosition: Int = 0

    fun getCourseDetailsData() {
        // Details and chapters both use the inherited courseId.
        request({ apiService.curriculumInfo(courseId) }, courseDetailsDataResult, true)
    }

    fun getCurriculumChapter() {
        // No third argument is passed here, unlike the details call, so the default of request
        // applies.
        request(
            { apiService.curriculumChapter(courseId) },
            curriculumChapterDataResult
        )
    }


}
