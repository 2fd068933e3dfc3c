/*
 * Runs a question-by-question test. loadData reads the launch extras and requests the question
 * list for the given identity. createObserver fills vm.questionData, restores stored answers and
 * resumes at an index equal to the number of stored records. vm.currentProgress is the shared
 * cursor that every step reads and moves. Picking an option saves it locally and advances, while
 * the previous button removes the current answer and steps back. After the last answer the report
 * is requested; on success an event is posted, the stored records are deleted and the result
 * screen opens.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean
import com.pritevia.yiduoxinya.databinding.ActStartPsychologicaltestingBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.setNoDoubleOnItemClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.QuestionOptionsAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.StartPsychologicalTestVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 开始做心理测试页面
 */
class StartPsychologicalTestingAct :
    BaseActivity<StartPsychologicalTestVM, ActStartPsychologicaltestingBinding>() {
    //答案适配器
    private val mQuestionOptionsAdp: QuestionOptionsAdp by lazy { QuestionOptionsAdp(mutableListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "开始测评"
        }
        vb.rvTopic.init(LinearLayoutManager(context), mQuestionOptionsAdp)
        vb.tvPrevious.setNoDoubleClick {
            removeLocalQuestion()
        }
        // Keeps one selection per question: the old selection is cleared and refreshed before the
        // tapped option is marked, so addQuestionToLocal's indexOfFirst finds the new choice.
        mQuestionOptionsAdp.setNoDoubleOnItemClick(700L) { _, _, position ->
            mQuestionOptionsAdp.data.indexOfFirst {
                it.optionsifSelected
            }.takeIf { it > -1 }?.let {
                mQuestionOptionsAdp.data[it].optionsifSelected = false
                mQuestionOptionsAdp.notifyItemChanged(it)
            }
            mQuestionOptionsAdp.data[position].optionsifSelected = true
            mQuestionOptionsAdp.notifyItemChanged(position)
            addQuestionToLocal()
        }
    }

    override fun createObserver() {
        vm.testQuestionsListResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                if (data.isNotEmpty()) {
                    vm.questionData.addAll(data)
                    vm.questionTotal = data.size
                    vm.getLocalQuestionRecord {
                        // The resume index is the record count; for example, 3 stored records out
                        // of 10 questions shows index 3, the fourth question. Each record's
                        // subject_position and item_position must still index into the freshly
                        // fetched list.
                        vm.currentProgress = if (it.isEmpty()) 0 else it.size
                        it.forEach { recode ->
                            vm.questionData[recode.subject_position].items[recode.item_position].optionsifSelected =
                                true
                        }
                        obtionQuestions()
                    }
                }
            })

        }
        vm.envalusReportResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                LiveEventBus.get<Boolean>("testquestion_test_successful").post(true)
                // The result screen is started only from inside the deletion callback, after the
                // stored records are removed.
                vm.deleteRecode {
                    AnswerQuestionSuccessAct.start(context, data)
                }
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }

    }


    //加载数据
    override fun loadData() {
        bundle?.let {
            vm.apply {
                userIdentity = it.getInt("userIdentity")
                userId = it.getInt("userId")
                surveyCode = it.getString("survey_code") ?: ""
                // Any identity other than 0 or 1 requests no questions.
                when (userIdentity) {
                    0 -> {
                        // oid is read only for identity 0; mechanismUserStart never puts it in the
                        // extras.
                        it.getInt("oid").let { oid ->
                            this@apply.oid = oid
                        }
                        getTestQuestionsList(surveyCode)
                    }
                    1 -> {
                        sadid = it.getInt("sadid")
                        getMechanismTestQuestionsList(sadid, userId)
                    }
                    else -> {}
                }
            }
        }

    }

    //获取题目
    private fun obtionQuestions() {
        // Clamps the cursor to the last index: with 10 questions and 10 stored records, progress
        // 10 becomes 9, so the last question is shown instead of reading past the end.
        if (vm.currentProgress == vm.questionTotal) vm.currentProgress -= 1
        vm.questionData[vm.currentProgress].apply {
            setQuestionData(content, weight)
            mQuestionOptionsAdp.setList(items)
        }
    }

    //设置题目信息
    private fun setQuestionData(questionName: String, weight: Int) {
        // weight is shown as the question number in both labels, not the cursor position.
        vb.tvTopicname.text = "$weight. $questionName"
        vb.tvTopicnum.text = "$weight/${vm.questionTotal}"
        // The previous button is hidden on the first question, which keeps upQuestion from moving
        // the cursor below 0.
        vb.tvPrevious.visib(vm.currentProgress > 0)
    }

    //下一题
    fun nextQuestion() {
        vm.currentProgress += 1
        // For 10 questions, answering index 9 makes the cursor 10 and requests the report. The
        // cursor then drops back to 9, so the last question stays shown and a new pick sends the
        // report request again.
        if (vm.currentProgress == vm.questionTotal) {
            vm.getEnvalusReport()
            vm.currentProgress -= 1
        } else {
            lifecycleScope.launch {
                // The newly marked option stays visible for 600 ms before the next question
                // replaces the list.
                delay(600L)
                obtionQuestions()
                cancel()
            }
        }
    }

    //上一题
    fun upQuestion() {
        // The current question's selection is cleared in memory before the cursor moves back,
        // matching the record that removeLocalQuestion deletes.
        vm.questionData[vm.currentProgress].items.forEach {
            it.optionsifSelected = false
        }
        vm.currentProgress -= 1
        obtionQuestions()
    }

    //将作答的题答案储存到数据库
    private fun addQuestionToLocal() {
        // item_position comes from the option just marked by the click handler. subject_position
        // is the cursor before nextQuestion moves it.
        val bean =
            QuestionRecordsBean(
                user_id = vm.userId,
                user_identity = vm.userIdentity,
                survey_code = vm.surveyCode,
                subject_position = vm.currentProgress,
                item_position = vm.questionData[vm.currentProgress].items.indexOfFirst {
                    it.optionsifSelected
                },
            )
        // If the lookup returns nothing, the whole bean is inserted; otherwise only the new
        // item_position is passed to the update. Both paths advance only after the store callback
        // runs.
        vm.getSingleRecode {
            if (it.isEmpty()) {
                //此题未作答过，直接添加
                vm.addRecord(bean) {
                    nextQuestion()
                }
            } else {
                //此题已经作答过，重新修改答案
                vm.updateRecord(bean.item_position) {
                    nextQuestion()
                }
            }
        }
    }

    //删除本地数据库数据
    private fun removeLocalQuestion() {
        // A stored answer is deleted only when the current question has a selection. In either
        // case the step back happens after that check.
        if (vm.questionData[vm.currentProgress].items.any { it.optionsifSelected }) {
            //移除当前已作答题目的答案
            //本地数据库
            vm.deleteSingleRecode {
                upQuestion()
            }
        } else {
            upQuestion()
        }
    }



    companion object {
        /**
         * Launches with identity 0 and the logged-in user's id. oid defaults to 0 when the caller
         * omits it.
         */
        fun start(context: Context, survey_code: String, oid: Int = 0) {
            val intent = Intent(context, StartPsychologicalTestingAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(), arrayOf(
                        Pair("survey_code", survey_code),
                        Pair("userIdentity", 0),
                        Pair("userId", LoginUtils.getUserId()),
                        Pair("oid", oid),
                    )
                )
            )
            //防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Uses the shared lastNavTime to drop repeated launches: if the last launch was at
            // 10000 ms, a call at 10300 ms is ignored because it is before 10500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }

        }
        /**
         * Launches with identity 1 for a caller-supplied user id and sadid. It shares the same 500
         * ms guard with start.
         */
        fun mechanismUserStart(context: Context, survey_code: String, userId: Int, sadid: Int) {
            val intent = Intent(context, StartPsychologicalTestingAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(), arrayOf(
                        Pair("survey_code", survey_code),
                        Pair("userIdentity", 1),
                        Pair("userId", userId),
                        Pair("sadid", sadid),
                    )
                )
            )
            //防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
