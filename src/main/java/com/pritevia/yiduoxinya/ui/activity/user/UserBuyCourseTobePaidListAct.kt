/*
 * Lists the user's course orders still awaiting payment, and opens an order's payment details only
 * within a fixed window after the order was created. It uses the same layout, adapter class and
 * UserCourseListVM as the bought-course list, but requests status "0" and adds the time check on
 * click. Results flow from getCourseList through the observed LiveData into loadListData. onResume
 * and pull-to-refresh reload the first page, and the adapter's loadMore requests the next one.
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
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.UserCourseListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCourseListVM

/**   待支付  */
class UserBuyCourseTobePaidListAct :
    BaseActivity<UserCourseListVM, ActivityTitleRecycleviewBinding>() {
    override fun createObserver() {
        vm.getCourseListResult().observe(context, Observer {
            loadListData(it, mUserCourseListAdp, vb.refresh)
        })
    }

    /**
     * The name passed here differs from the one the bought-course list passes to the same adapter
     * class.
     */
    private val mUserCourseListAdp: UserCourseListAdp by lazy { UserCourseListAdp(ArrayList(),"UserBuyCourseTobePaidListAct") }

    override fun loadData() {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserBuyCourseTobePaidListAct::class.java)
            // Ignore navigation requests arriving within 500 ms of the last one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with the other start methods, so opening this screen within
            // 500 ms of another screen's start is also dropped.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // loadData is empty, so this call gives the first load, and the list is reloaded each time
        // the screen comes back to the foreground.
        requestCourstList()
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "待支付"

        vb.rv.init(LinearLayoutManager(context), mUserCourseListAdp)
        vb.refresh.init {
            requestCourstList()
        }
        mUserCourseListAdp.loadMore {
            vm.getCourseList(isRefresh = false, status = "0")
        }
        mUserCourseListAdp.setOnItemClickListener { _, _, position ->
            val data = mUserCourseListAdp.data[position]
            // The window is 20*60*1000 = 1,200,000, which is twenty minutes when create_time and
            // currentTime are in milliseconds. With create_time 1,000,000 the order opens while
            // currentTime is at most 2,200,000. After that only the toast shows.
            if (data.create_time+20*60*1000>=currentTime){
                //有效期包含了
                UserBuyCourseTobePaidOrderDetailsAct.start(context, data.oid)
            }else{
                showToast("当前订单已过期")
            }
        }
    }
    private fun requestCourstList() {
        vm.getCourseList(isRefresh = true, status = "0")
    }

}
