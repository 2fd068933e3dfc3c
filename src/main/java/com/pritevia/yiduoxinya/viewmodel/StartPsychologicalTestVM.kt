/*
 * Runs one questionnaire session. It loads the questions from the server into LiveData, submits
 * the selected answers for a report, and stores per-question answers in the local database. The
 * fields userId, userIdentity and surveyCode key every local record call, and currentProgress also
 * keys the single-question ones, so they must be set before those calls. Database results come
 * back through the callbacks passed in.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean
import com.pritevia.yiduoxinya.data.request.RequestEnvalusReportData
import com.pritevia.yiduoxinya.data.user.EnvalusReportData
import com.pritevia.yiduoxinya.data.user.TestQuestionsData
import com.pritevia.yiduoxinya.ext.launch
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.erroLog

class StartPsychologicalTestVM : BaseViewModel() {

    /**
     * Both question loaders post into this one LiveData, so an observer cannot tell which endpoint
     * produced a result.
     */
    val testQuestionsListResult = MutableLiveData<ResultState<List<TestQuestionsData>>>()

    var surveyCode: String = ""

    var userId: Int = 0

    var userIdentity: Int = 0

    /**
     * Index of the current question; getSingleRecode, updateRecord and deleteSingleRecode use it
     * to pick the record.
     */
    var currentProgress: Int = 0

    var questionTotal: Int = 0

    /**
     * Nothing here fills this list. getEnvalusReport reads it and sends only items whose
     * optionsifSelected is true.
     */
    val questionData = mutableListOf<TestQuestionsData>()

    val envalusReportResult = MutableLiveData<ResultState<EnvalusReportData>>()

    var oid: Int = 0

    var sadid: Int = 0





    fun getTestQuestionsList(surveyCode: String) {
        request({ apiService.testQuestionsList(surveyCode) }, testQuestionsListResult, true)
    }

    fun getMechanismTestQuestionsList(
        sadid: Int,
        departuid: Int

    ) {
        request({
            apiService.mechanismTestQuestionsList(
                sadid, departuid)
                },
            testQuestionsListResult,
            true
        )
    }


    fun getEnvalusReport() {
        val questionList = mutableListOf<RequestEnvalusReportData>()
        // Each selected item becomes one entry. For example, a question with four items, two of
        // them selected, adds two entries that share its subject_code.
        questionData.forEach { testQuestionsData ->
            testQuestionsData.items.filter { it.optionsifSelected }.forEach { itemsIt ->
                questionList.add(
                    RequestEnvalusReportData(
                        subject_code = testQuestionsData.subject_code,
                        item_code = itemsIt.item_code,
                        item_number = itemsIt.number,
                        score = itemsIt.score
                    )
                )
            }
        }
        // identity 1 sends sadid and departuid, any other identity sends only oid
        val map = mapOf<String, Any>(
            "type" to if (userIdentity == 0) 1 else 2,
            "survey_code" to surveyCode,
            if (userIdentity == 1) "sadid" to sadid else "oid" to oid,
            if (userIdentity == 1) "departuid" to userId else "oid" to oid,
            "answer" to GsonUtils.toJsonString(questionList)
        )
        // Identity 0 sends type 1 and any other identity sends type 2. Identity 1 sends departuid
        // taken from userId. For other identities both conditional pairs are "oid" to oid, so the
        // duplicate key leaves a single oid entry.
        request({ apiService.envalusReport(map) }, envalusReportResult, true, "报告生成中...")
    }

    /**
     * 获取某人的历史答题记录（用户id，用户身份，当前是哪张量表）
     * @param selectorSuccessful 一个成功回调，用以判断当前是否已经存在上一次的答题记录
     */
    fun getLocalQuestionRecord(selectorSuccessful: (List<QuestionRecordsBean>) -> Unit) {
        launch({
            App.db.questionRecordsDao()
                .getQuestionRecord(userId, userIdentity, surveyCode)
        }, {
            // The record count is used as the number of questions answered last time.
            erroLog("上次做到第多少题：${it.size}")
            // An empty list means no earlier answers exist for this user, identity and survey.
            selectorSuccessful(it)
        })
    }

    /**
     * 获取本地是否存在当前题目编号的答题记录
     */
    fun getSingleRecode(selectorSuccessful: (List<QuestionRecordsBean>) -> Unit) {
        launch({
            App.db.questionRecordsDao()
                .getSingleRecode(userId, userIdentity, surveyCode, currentProgress)
        }, {
            // Because the query also filters by currentProgress, the list holds only records for
            // the current question.
            erroLog("获取单个题目的个数：${it.size}")
            selectorSuccessful(it)
        })
    }

    /**
     * 添加一条记录，记录当前某个人在某个量表某个题目的答案
     */
    fun addRecord(data: QuestionRecordsBean, operationSuccessful: () -> Unit) {
        launch({
            App.db.questionRecordsDao()
                .addRecord(data)
        }, {
            // The callback runs before the log line, after the DAO call has returned.
            operationSuccessful()
            erroLog("插入题目成功：$it")
        })
    }

    /**
     * 更新题目的答案
     */
    fun updateRecord(itemPosition: Int, operationSuccessful: () -> Unit) {
        launch({
            // Only itemPosition comes from the caller. The rest of the key comes from the view
            // model's fields, so currentProgress must point at the question being changed.
            App.db.questionRecordsDao()
                .updateRecord(userId, userIdentity, surveyCode, currentProgress, itemPosition)
        }, {
            operationSuccessful()
            erroLog("更新题目答案成功：$it")
        })
    }

    /**
     * 删除当前某个人在某个量表某个题目的答案
     */
    fun deleteSingleRecode(operationSuccessful: () -> Unit) {
        launch({
            App.db.questionRecordsDao()
                .deleteSingleRecode(userId, userIdentity, surveyCode, currentProgress)
        }, {
            operationSuccessful()
            erroLog("删除单个题目成功：$it")
        })
    }

    /**
     * 删除当前某个人在某个量表的所有答案
     */
    fun deleteRecode(operationSuccessful: () -> Unit) {
        launch({
            // The query has no question index, so it removes every stored answer for this survey.
            App.db.questionRecordsDao()
                .deleteRecode(userId, userIdentity, surveyCode)
        }, {
            operationSuccessful()
            erroLog("删除量表所有题目成功：$it")
        })
    }

}
