/*
 * Extends the course evaluation model with a course's chapters, its purchase flag and details, and
 * counters for video watching and tasks. Only two requests are made here: the chapters for the
 * inherited courseId, and the video task points for a given course id. Each result is posted to
 * its own ResultState LiveData. The other fields are plain mutable state that this class never
 * changes.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.data.user.TaskIntegralData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**
 * Inherits courseId, paging and the evaluation list, so one instance serves both the chapters and
 * the reviews of a course.
 */
class CourseChaptersDetailsVM : CourseMoreEvaluationVM(){
    /**
     * 课程是否购买
     */
    var isBuy:Boolean=false

    /**
     * 课程详情
     */
    var mCourseDetailsData:CourseDetailsData?=null

    /**
     * 课程章节
     */
    val curriculumChapterDataResult = MutableLiveData<ResultState<List<CurriculumChapterData>>>()
    /**
     * A plain list kept beside the chapter LiveData; nothing in this class fills it.
     */
    val curriculumChapterData = mutableListOf<CurriculumChapterData>()

    /**
     * 获取课时ID
     */
    var chaid=0

    /**
     * 获取视频任务学习积分
     */
    val taskIntegralResult = MutableLiveData<ResultState<TaskIntegralData>>()

    /**
     * 视频最大时长
     */
    var duration = 0

    /**
     * 学习时长
     */
    var see_time: Long=0

    /**
     * 当前时长
     */
    var currentDuration = 0.toLong()

    /**
     * 总任务数
     */
    var task_sum = 0

    /**
     * 可完成任务数
     */
    var task_num = 0

    /**
     * 视频任务积分上传频率(秒)
     */
    var videoUploadTime=240

    /**
     * 是否已上传至完成任务标识，避免重复上传
     */
    var videoIfUpload = false

    /**
     * 课程价格
     */
    var coursePrice = 0.toFloat()

    /**
     * 本次看到了几秒
     */
    var watchPosition=0


    /**
     * 获取课程章节
     */
    fun getCurriculumChapter(){
        // Uses the inherited courseId, which stays 0 unless a caller sets it before this call.
        request({apiService.curriculumChapter(courseId)},curriculumChapterDataResult)
    }

    /**
     * 获取视频任务学习积分
     * @param cid 课程ID
     */
    fun getVideoTaskIntegral(cid: Int){
        request({apiService.getVideoTaskIntegral(104,cid)},taskIntegralResult)
    }

}
