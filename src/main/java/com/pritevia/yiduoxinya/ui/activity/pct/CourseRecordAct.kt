/*
 * Shows a paged list of course records, and tapping a row opens that course's details by its id.
 * The debounced start() writes the lastNavTime value imported from ext. initView wires
 * pull-to-refresh and load-more to requestPageData. requestPageData forwards a refresh flag to
 * vm.getRecord. Each curriculumRecordResult state is handed to loadListData together with the
 * adapter and the refresh layout.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.PctCurriculumListAdp
import com.pritevia.yiduoxinya.viewmodel.CourseRecordVM

class CourseRecordAct : BaseActivity<CourseRecordVM, ActivityTitleRecycleviewBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CourseRecordAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore navigation requests that follow the previous one within 500 ms
            if (elapsedRealtime >= lastNavTime + 500L) {
                // The time is stored only when a launch goes ahead. So a tap 300 ms after an
                // accepted one is dropped, but a tap 600 ms after it still launches.
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    private val mPctCurriculumListAdp by lazy {
        PctCurriculumListAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            tvTitle.text = "课程记录"
            ivBack.setOnClickListener { finish() }
        }

        // Pull-to-refresh passes true, while load-more below passes false.
        vb.refresh.init { requestPageData(true) }
        vb.rv.init(LinearLayoutManager(context), mPctCurriculumListAdp)
        mPctCurriculumListAdp.run {
            loadMore {
                requestPageData(false)
            }

            setOnItemClickListener { _, _, position ->
                PctCourseDetailsAct.start(this@CourseRecordAct.context, data[position].id)
            }
        }
    }

    override fun loadData() {
        requestPageData(true)
    }

    /**
     * Both the first load and a pull-to-refresh pass true, and only load-more passes false.
     */
    private fun requestPageData(ifRefresh: Boolean) {
        vm.getRecord(ifRefresh)
    }

    override fun createObserver() {
        vm.curriculumRecordResult.observe(context as LifecycleOwner) { state ->
            loadListData(state, mPctCurriculumListAdp, vb.refresh)
        }
    }
}
