/*
 * Shows the user's evaluations as a list topped by a header of four average scores. The list has
 * no pull-to-refresh and grows through load-more. loadData starts two requests: the first
 * evaluation page and the total score. Their LiveData results are observed separately. List states
 * go to the adapter, and a successful score fills the header through setSoucre. headViewVB is
 * assigned in initView, so score updates depend on initView having already run.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.data.pct.PctTotalScore
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.databinding.LayoutPctAppralseHeadBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.startAct
import com.pritevia.yiduoxinya.ui.adapter.AllEvaluationListAdp
import com.pritevia.yiduoxinya.viewmodel.PctEvaluationVM

class PctAllEvaluationListAct : BaseActivity<PctEvaluationVM, ActivityTitleRecycleviewBinding>() {

    /**
     * This is lateinit, so setSoucre throws if a score arrives before initView assigns it.
     */
    private lateinit var headViewVB: LayoutPctAppralseHeadBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctAllEvaluationListAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore navigation requests that follow the previous one within 500 ms
            if (elapsedRealtime >= lastNavTime + 500L) {
                // lastNavTime is the same ext value used by CourseRecordAct. A launch of either
                // screen therefore blocks the other for 500 ms.
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    private val mAllEvaluationListAdp: AllEvaluationListAdp by lazy {
        AllEvaluationListAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            tvTitle.text = "我的评价"
            ivBack.setOnClickListener { finish() }
        }

        // With refresh disabled, list data comes only from loadData's first request and later
        // load-more calls.
        vb.refresh.isEnabled = false
        vb.rv.init(LinearLayoutManager(this), mAllEvaluationListAdp)

        headViewVB = LayoutPctAppralseHeadBinding.inflate(LayoutInflater.from(vb.rv.context))

        mAllEvaluationListAdp.run {
            loadMore {
                // This is the same call loadData makes, except that its first argument is false.
                vm.getEvaluate(false, false)
            }

            // Clearing before adding leaves exactly one header view in the adapter.
            removeAllHeaderView()
            addHeaderView(headViewVB.root)

            setOnItemClickListener{adapter, _, position ->
                this@PctAllEvaluationListAct.startAct<PctEvaluationDetailsAct>("data" to adapter.data[position] as PctEvaluateListData)
            }
        }
    }

    override fun createObserver() {
        vm.run {
            evaluationListResult.observe(this@PctAllEvaluationListAct) { state ->
                loadListData(state,mAllEvaluationListAdp)
            }
            pctTotalScoreResult.observe(this@PctAllEvaluationListAct){
                // Only the success lambda is given, so the header is updated only when the state
                // parses to a PctTotalScore.
                this@PctAllEvaluationListAct.parseState(it, {pctTotalScore->
                    setSoucre(pctTotalScore)
                })
            }
        }
    }

    override fun loadData() {
        vm.run {
            getEvaluate(true, false)
            getPctTotalScore()
        }
    }

    /**
     * Each average is written both as a bar rating and as text. For example, a comprehensiveavg of
     * 4.5 sets mrbZonghe to 4.5 and tvZonghe to "4.5".
     */
    fun setSoucre(pctTotalScore: PctTotalScore){
        pctTotalScore.run {
            headViewVB.mrbZonghe.rating=comprehensiveavg
            headViewVB.tvZonghe.text=comprehensiveavg.toString()
            headViewVB.mrbZhuanye.rating=majoravg
            headViewVB.tvZhuangye.text=majoravg.toString()
            headViewVB.mrbXiangying.rating=speedavg
            headViewVB.tvXiangying.text=speedavg.toString()
            headViewVB.mrbTaidu.rating=attitudeavg
            headViewVB.tvTaidu.text=attitudeavg.toString()
        }
    }
}
