/*
 * Lets the user write a review of one course and submit it. start puts the course id into the
 * intent extras under "id", and loadData copies it into vm.courseId. Tapping the title bar's right
 * button reads the review box and, if it is not empty, calls vm.evaluateCurriculum. createObserver
 * watches evaluateCourseResult and either reports success to other screens and closes, or shows
 * the error text.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActEvaluationCourseBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.UserCourseDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *@describe： 课程评价
 */
class EvaluationCourseAct :
    BaseActivity<UserCourseDetailsVM, ActEvaluationCourseBinding>() {


    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, EvaluationCourseAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("id" to id)))
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is the same shared value that FillIdentityAct.start checks, so a launch
            // from either one within 500 ms of the last accepted launch is dropped. For example,
            // if the last launch was at 10 000 ms, a call at 10 400 ms is ignored and a call at 10
            // 500 ms goes through.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "课程评价"
            tvRight.text = "完成"
            tvRight.visib(true)
            tvRight.setOnClickListener {
                // The text is trimmed before the empty check, so a review made only of spaces is
                // rejected the same as a blank one.
                val evaluate = vb.layoutEvluatedView.etEvaluate.text
                    .trim().toString()

                if (evaluate.isEmpty()) {
                    showToast("请输入评论内容")
                    return@setOnClickListener
                }
                vm.evaluateCurriculum(evaluate)
            }
        }

        vb.layoutEvluatedView.etEvaluate.setMax(context, 200, vb.layoutEvluatedView.tvNum)
    }

    override fun createObserver() {
        vm.evaluateCourseResult.observe(context as LifecycleOwner) { resultState ->
            parseState(resultState, {
                showToast("评论成功")
                // Listeners on "evaluated_course_successful" learn that a review was posted. The
                // post is sent before finish, so it goes out while this screen is still open.
                LiveEventBus.get<Boolean>("evaluated_course_successful").post(true)
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        // If the "id" extra is missing, courseId falls back to 0.
        vm.courseId = bundle?.getInt("id") ?: 0
    }


}
