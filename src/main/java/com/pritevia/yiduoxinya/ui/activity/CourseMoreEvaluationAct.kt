/*
 * Shows a paged list of evaluations for one course. start puts the course id into the intent
 * extras, and loadData copies it into the view model before asking for the first page.
 * Pull-to-refresh asks for the first page again with true, and reaching the end of the list asks
 * for the next page with false. Every result from courseEvaluateDataResule goes to loadListData
 * together with the adapter and the refresh layout.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.CourseMoreEvaluationVM
import com.pritevia.yiduoxinya.ui.adapter.CourseEvaluationListAdp

/**
 * 更多评价列表页
 */
class CourseMoreEvaluationAct : BaseActivity<CourseMoreEvaluationVM, ActivityTitleRecycleviewBinding>(){

    companion object {
        fun start(context: Context, id:Int) {
            val bundle = Bundle()
            val fillIntentArguments = IntentUtils.fillIntentArguments(
                bundle, arrayOf(
                    "id" to id
                )
            )
            val intent = Intent(context, CourseMoreEvaluationAct::class.java)
            intent.putExtras(fillIntentArguments)
            val nowTime = SystemClock.elapsedRealtime()
            // Skips the call if less than 500 ms have passed since the lastNavTime shared by the
            // start methods. For example, a last navigation at 10000 and a call at 10300 returns
            // without opening anything.
            if (nowTime < (lastNavTime + 500L)) {
                return
            }
            lastNavTime = nowTime
            context.startActivity(intent)
        }
    }

    /**
     * Starts empty and gets rows only through loadListData in createObserver.
     */
    private val mCourseEvaluationListAdp by lazy { CourseEvaluationListAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            tvTitle.text = "更多评价"
            ivBack.setOnClickListener {
                finish()
            }
        }
        vb.refresh.init {
            vm.getCourseEvaluateData(true)
        }
        vb.rv
            .setBackgroundColor(this.covertColor(R.color.white))
        vb.rv.init(
            LinearLayoutManager(this),
            mCourseEvaluationListAdp
        )
        mCourseEvaluationListAdp.loadMore {
            vm.getCourseEvaluateData(false)
        }
    }

    override fun createObserver() {
        vm.courseEvaluateDataResule.observe(this) {
            it.loadListData(
                mCourseEvaluationListAdp,
                vb.refresh
            )
        }
    }

    override fun loadData() {
        // With no bundle, or no id in it, the course id becomes 0.
        vm.courseId = bundle?.getInt("id") ?: 0
        vm.getCourseEvaluateData(true)
    }

}
