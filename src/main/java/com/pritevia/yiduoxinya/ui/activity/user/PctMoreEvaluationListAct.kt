/*
 * Shows a pull-to-refresh, load-more list of evaluations for the "cid" passed in through the
 * launch bundle that start builds. loadData stores cid on the view model and calls
 * getEvaluate(true, false). A pull-to-refresh repeats that same call, and the adapter's load-more
 * hook calls getEvaluate(false, false). Every result arrives through evaluationListResult and is
 * handed to loadListData, together with the adapter and the refresh layout.
 */
package com.pritevia.yiduoxinya.ui.activity.user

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
import com.pritevia.yiduoxinya.ui.adapter.PctHomeServiceEvaluationListAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.PctEvaluationVM

/**
 * @Desc: 更多评价
 */
class PctMoreEvaluationListAct : BaseActivity<PctEvaluationVM, ActivityTitleRecycleviewBinding>() {

    /**
     * 评价适配器
     */
    private val mPctHomeServiceEvaluationListAdp: PctHomeServiceEvaluationListAdp by lazy { PctHomeServiceEvaluationListAdp(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "更多评价"
        // Refresh sends exactly the request that loadData sends, so it re-fetches using whatever
        // cid is already stored on the view model.
        vb.refresh.init { vm.getEvaluate(true, false) }
        //评价列表
        vb.rv.init(LinearLayoutManager(context), mPctHomeServiceEvaluationListAdp)
        mPctHomeServiceEvaluationListAdp.loadMore {
            //加载更多
            vm.getEvaluate(false, false)
        }
    }

    override fun createObserver() {
        //评价列表返回
        vm.evaluationListResult.observe(context as LifecycleOwner) {
            // The refresh layout goes in with the adapter, so one helper handles each list result
            // for both the refresh and the load-more path.
            loadListData(it, mPctHomeServiceEvaluationListAdp, vb.refresh)
        }
    }

    override fun loadData() {
        // Without extras nothing is requested at all; with extras but no "cid" key, getInt returns
        // 0 and that is sent.
        bundle?.let {
            vm.cid = it.getInt("cid")
            vm.getEvaluate(true, false)
        }
    }

    companion object {
        fun start(context: Context, cid: Int) {
            Intent(context, PctMoreEvaluationListAct::class.java).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf(Pair("cid", cid))))
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The lastNavTime throttle is also used by PointsCommodityDetailsAct.start, so
                // launches from either helper within 500 ms are dropped silently. For example,
                // with lastNavTime 10000, a call at 10300 does nothing and a call at 10500 opens
                // the screen.
                if (elapsedRealtime >= lastNavTime + 500) {
                    lastNavTime = elapsedRealtime
                    context.startActivity(this)
                }
            }
        }
    }
}
