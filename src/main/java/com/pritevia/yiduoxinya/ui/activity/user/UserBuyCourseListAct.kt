/*
 * Shows the user's bought courses as a paged RecyclerView with pull-to-refresh. initView wires the
 * title bar, the refresh layout and the adapter. Every data request goes through
 * UserCourseListVM.getCourseList with status "1". Results arrive through the LiveData observed in
 * createObserver and are handed to loadListData along with the adapter and the refresh layout. The
 * first page is reloaded from onResume and from pull-to-refresh, and later pages are requested
 * from the adapter's loadMore callback.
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
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.UserCourseListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCourseListVM

class UserBuyCourseListAct :
    BaseActivity<UserCourseListVM, ActivityTitleRecycleviewBinding>() {
    override fun createObserver() {
        vm.getCourseListResult().observe(context, Observer {
            loadListData(it, mUserCourseListAdp, vb.refresh)
        })
    }

    /**
     * Lazy, so createObserver and initView share one adapter instance whichever of them touches it
     * first; the second argument passes this screen's name to the adapter.
     */
    private val mUserCourseListAdp: UserCourseListAdp by lazy { UserCourseListAdp(ArrayList(),"UserBuyCourseListAct") }

    override fun loadData() {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserBuyCourseListAct::class.java)
            // Ignore navigation requests arriving within 500 ms of the last one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The check uses >=, so with lastNavTime at 10,000 a call at 10,300 is dropped and one
            // at 10,500 opens the screen. lastNavTime is shared with the other start methods that
            // import it.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadData is empty, so this call gives the first load. It also reloads the list each time
        // the screen returns to the foreground, for example back from the pending list or a course
        // detail.
        requestCourstList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "我的课程"
        vb.layoutTitle.tvRight.text = "待支付"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener {
            //待支付页面
            UserBuyCourseTobePaidListAct.start(this)
        }
        vb.refresh.init {
            requestCourstList()
        }
        vb.rv.init(LinearLayoutManager(context), mUserCourseListAdp)
        mUserCourseListAdp.loadMore {
            // isRefresh = false asks for the next page, while requestCourstList asks with
            // isRefresh = true to start over.
            vm.getCourseList(isRefresh = false, status = "1")
        }
        mUserCourseListAdp.setOnItemClickListener { _, _, position ->
            val data = mUserCourseListAdp.data[position]
            //课程详情
            UserCourseDetailsAct.start(context, data.id)
        }
    }

    private fun requestCourstList() {
        vm.getCourseList(isRefresh = true, status = "1")
    }
}
