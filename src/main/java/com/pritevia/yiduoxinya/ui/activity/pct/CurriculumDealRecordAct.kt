/*
 * Lists course transaction records page by page. The adapter starts empty. The first load and
 * pull-to-refresh call vm.getRecord(true), while reaching the list end calls vm.getRecord(false).
 * Every result from curriculumDealRecordResult is passed to loadListData together with the adapter
 * and the refresh view, which is the only path by which records reach the list.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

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
import com.pritevia.yiduoxinya.ui.adapter.PctCurriculumListAdp
import com.pritevia.yiduoxinya.viewmodel.CurriculumDealRecordVM

/**
 *
 * describe:  P端课程交易记录页
 *
 */
class CurriculumDealRecordAct :
    BaseActivity<CurriculumDealRecordVM, ActivityTitleRecycleviewBinding>() {

    /**
     * Lazy, so the adapter is built on first use in initView and the same instance serves the
     * RecyclerView, load-more and result handling.
     */
    private val mPctCurriculumListAdp:PctCurriculumListAdp by lazy {
        PctCurriculumListAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text="课程订单"
        //退出
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.refresh.init { vm.getRecord(true) }
        vb.rv.init(LinearLayoutManager(this), mPctCurriculumListAdp)
        mPctCurriculumListAdp.loadMore {
            vm.getRecord(false)
        }
    }

    override fun createObserver() {
        // Observes with this activity as owner; refresh and load-more results both arrive here,
        // told apart only by how loadListData treats them.
        vm.curriculumDealRecordResult.observe(this, Observer {
            loadListData(it, mPctCurriculumListAdp, vb.refresh)
        })
    }

    override fun loadData() {
        vm.getRecord(true)
    }
    companion object{
        /**
         * Same 500 ms debounce on the shared lastNavTime: a call within 500 ms of the last
         * accepted navigation does nothing.
         */
        fun start(context: Context){
            val intent=Intent(context,CurriculumDealRecordAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }

        }
    }
}
