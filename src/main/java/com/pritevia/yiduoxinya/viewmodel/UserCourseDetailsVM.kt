/*
 * Holds the network calls for a course detail view. Each method passes courseId to one apiService
 * call and hands it to request, which posts the outcome into the matching ResultState LiveData.
 * Set courseId before calling any method, because it starts at 0.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class UserCourseDetailsVM : BaseViewModel() {

    val courseDetailsDataResult: MutableLiveData<ResultState<CourseDetailsData>> = MutableLiveData()
    /**
     * Both collectionCourse and cacheCollectionCourse post here, so an observer can't tell from
     * the result alone which of the two calls finished.
     */
    val courseCollectionOrCacheResult: MutableLiveData<ResultState<Any >> = MutableLiveData()
    val evaluateCourseResult: MutableLiveData<ResultState<Any >> = MutableLiveData()
    val curriculumChapterDataResult:
            MutableLiveData<ResultState<List<CurriculumChapterData>>> = MutableLiveData()

    var collectionState = false

    var courseId = 0

    var mCourseDetailsData : CourseDetailsData? = null

    fun getCourseDetailsData() {
        request(
            {
                apiService.curriculumInfo(courseId)
            },
            courseDetailsDataResult,
            true
        )
    }

    fun collectionCourse() {
        request(
            {
                apiService.collection(courseId,"curriculum")
            },
            courseCollectionOrCacheResult,
            true
        )
    }

    fun cacheCollectionCourse() {
        request(
            {
                apiService.cancelCollection(courseId,"curriculum")
            },
            courseCollectionOrCacheResult,
            true
        )
    }

    /**
     * The content is sent as given. Nothing here checks whether it is empty or how long it is.
     */
    fun evaluateCurriculum(content: String) {
        request(
            {
                apiService.evaluateCurriculum(courseId,content)
            },
            evaluateCourseResult,
            true
        )
    }

    fun getCurriculumChapter() {
        request(
            {
                apiService.curriculumChapter(courseId)
            },
            curriculumChapterDataResult
        )
    }

}
