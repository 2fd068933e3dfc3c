/*
 * Shows the current user's unpaid psychological-test orders as a pull-to-refresh list that can
 * also load more. A refresh request runs on every pull-down and on every onResume. Scrolling to
 * the end asks for the next page instead. Every result from the view model's
 * testQuestionRecordResult goes through loadListData, which fills the adapter and updates the
 * refresh layout. Tapping a row opens the order details only while the order is still within its
 * payment window.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionRecordAdp
import com.pritevia.yiduoxinya.viewmodel.TestQuestionsRecordVM

/**
 * 心理测试待支付订单界面
 **/
class UserPsychologicalTestTobePaidAct :
    BaseActivity<TestQuestionsRecordVM, ActivityTitleRecycleviewBinding>() {

    /**
     * Built on first use with an empty list. Rows arrive only through loadListData in the observer
     * below.
     */
    private val mTobePaidPsychologicalTestListAdp: TestQuestionRecordAdp by lazy {
        TestQuestionRecordAdp(mutableListOf(), "UserPsychologicalTestTobePaidAct")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "待支付"
        // Pull-down always asks for a refresh rather than a further page.
        vb.refresh.init {
            requestPageData(true)
        }
        vb.rv.init(
            layoutManger = LinearLayoutManager(context),
            bindAdapter = mTobePaidPsychologicalTestListAdp,
        )
        mTobePaidPsychologicalTestListAdp.loadMore {
            requestPageData(false)
        }
        mTobePaidPsychologicalTestListAdp.setOnItemClickListener { _, _, position ->
            // Unpaid orders expire 20 minutes after creation
            if ((mTobePaidPsychologicalTestListAdp.data[position].create_time.plus(20 * 60 * 1000L)) >= currentTime) {
                UserPsychologicalTestTobePaidOrderDetailsAct.start(context, mTobePaidPsychologicalTestListAdp.data[position].oid)
            } else {
                showToast("当前订单已过期")
            }
        }
    }

    override fun createObserver() {
        vm.testQuestionRecordResult.observe(this, Observer {
            loadListData(it, mTobePaidPsychologicalTestListAdp, vb.refresh)
        })
    }

    override fun onResume() {
        super.onResume()
        // loadData is empty, so this is what fills the list on first display. It also reloads the
        // list every time the screen comes back to the foreground, such as after returning from
        // the details page.
        requestPageData(true)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserPsychologicalTestTobePaidAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared, so any start within 500 ms of the last allowed navigation is
            // silently dropped. With lastNavTime 10,000, a call at 10,300 does nothing and a call
            // at 10,500 opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime =
                    elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    private fun requestPageData(isRefresh: Boolean) {
        val params = mutableMapOf<String, Any>().apply {
            // Refresh and load-more send the same filter. Only isRefresh differs, and the view
            // model uses it to decide the paging.
            put("type", 1)
            put("status", 0)
        }
        vm.getTestQuestionRecord(isRefresh, params)
    }

    override fun loadData() {

    }
}
