/*
 * Shows the points history as a paged list with pull-to-refresh. loadData and a refresh both call
 * getPointsRecordData(true), and load-more calls it with false. The observer passes every result
 * posted to mPointsRecordData to loadListData, together with the adapter and the refresh layout.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.PointsRecordAdp
import com.pritevia.yiduoxinya.viewmodel.PointsRecordVM

// 积分明细页
class PointsRecordAct(

) : BaseActivity<PointsRecordVM, ActivityTitleRecycleviewBinding>() {
    /**
     * Created lazily with an empty list, so the same adapter instance is used when initView
     * attaches it to the list and when the observer passes it on.
     */
    private val mPointsRecordAdp: PointsRecordAdp by lazy {
        PointsRecordAdp(arrayListOf())
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PointsRecordAct::class.java)
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun createObserver() {
        vm.mPointsRecordData.observe(context as LifecycleOwner, Observer {
            loadListData(it, mPointsRecordAdp, vb.refresh)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "积分明细"
        }
        vb.rv.init(LinearLayoutManager(context), mPointsRecordAdp)
        vb.refresh.init {
            // Refresh and the first load pass true, and load-more passes false. That flag is the
            // only difference between the requests.
            vm.getPointsRecordData(true)
        }
        this@PointsRecordAct.mPointsRecordAdp.loadMore {
            vm.getPointsRecordData(false)
        }
    }

    override fun loadData() {
        vm.getPointsRecordData(true)
    }
}
