/*
 * Saves browsed news, course, evaluation and consultant items to their history tables through the
 * DAOs on App.db. Each extension starts a coroutine in GlobalScope on the IO dispatcher, so the
 * caller returns at once and the write is not tied to any screen.
 */
package com.pritevia.yiduoxinya.ext

import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 添加新闻动态历史浏览记录
 */
fun NewsDynamicListData.addNewsDynamicHisRecord() {
    GlobalScope.launch(Dispatchers.IO) {
        // runCatching catches any insert exception, so failures are neither rethrown nor reported
        // to the caller.
        runCatching {
            App.db.newsDynamicBrowsingRecordDao().insertRecord(this@addNewsDynamicHisRecord)
        }.onSuccess {
            // Both outcomes cancel the launched coroutine's own job once the insert attempt ends.
            cancel()
        }.onFailure {
            cancel()
        }
    }
}

/**
 * Records a browsed psychology course, following the same pattern as the news record.
 */
fun PsychologyCourseData.addCourseRecord() {
    GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            App.db.psychologyCourseBrowsingRecordDao().insertRecord(this@addCourseRecord)
        }.onSuccess {
            cancel()
        }.onFailure {
            cancel()
        }
    }
}

/**
 * 添加历史心理测评浏览记录
 */
fun EvaluationListData.addEvaluationRecord() {
    GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            App.db.evaluationBrowsingRecordsDao().insertRecord(this@addEvaluationRecord)
        }.onSuccess {
            cancel()
        }.onFailure {
            cancel()
        }
    }
}

/**
 * 添加历史心理咨询师浏览记录
 */
fun ConsultantListData.addConsultantRecord() {
    GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            App.db.consultantListBrowsingRecordsDao().insertRecord(this@addConsultantRecord)
        }.onSuccess {
            cancel()
        }.onFailure {
            cancel()
        }
    }
}
