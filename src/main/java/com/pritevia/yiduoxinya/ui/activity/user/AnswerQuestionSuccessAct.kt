/*
 * Shows the result screen after a questionnaire is finished, driven by the EnvalusReportData that
 * start() packs into the extras under "data". createObserver() reads it back into data and sets
 * the button and hint by report_type. The button handler set in initView() reads data only at tap
 * time, so it routes to the matching result screen whichever method runs first.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.EnvalusReportData
import com.pritevia.yiduoxinya.databinding.ActPaySuccessfulBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils

/**
 * 描述　: 答题成功以后的页面
 */
class AnswerQuestionSuccessAct : BaseActivity<BaseViewModel, ActPaySuccessfulBinding>() {

    /**
     * Null until createObserver() restores it from the extras; while it is null, a tap on the
     * button does nothing.
     */
    var data:EnvalusReportData?=null
    companion object {
        fun start(context: Context,data: EnvalusReportData) {
            val intent = Intent(context, AnswerQuestionSuccessAct::class.java)
            val bundle = android.os.Bundle()
            val bundle1=IntentUtils.fillIntentArguments(bundle, arrayOf<Pair<String, Any?>>("data" to data))
            intent.putExtras(bundle1)
            // ignore navigation requests fired within 500 ms of the previous one
            val now = SystemClock.elapsedRealtime()
            // lastNavTime is the shared ext value also used by the other start() methods, so a
            // call at 1400 ms after one at 1000 ms is dropped, while a call at 1500 ms goes
            // through.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "答题结果"
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.tvTips.text='答'+"题成功"
        vb.tvGotoxx.setOnClickListener {
            // finish() runs for any non-null data, even when report_type matches neither route.
            data?.run {
                when(report_type){
                   1 ->PsychologicalTestingResultAct.start(context,path,sur_name+create_time.longToString())
                   2 ->UserPsychologicalTestResultsAct.start(context)
                }
                finish()
            }
        }

    }

    override fun createObserver() {
        bundle?.let { bundle ->
            (bundle.getSerializable("data") as EnvalusReportData ).run {
                data=this
                when(report_type){
                   1 ->{
                       vb.tvGotoxx.text="查看结果"
                       vb.tvTipsxx.text="结果已生成，点击查看报告结果"
                   }
                   2 ->{
                       vb.tvGotoxx.text="去我的评测"
                       // For example, report_time 3 with user_type 1 reads "3分钟", and any other
                       // user_type gives "3日".
                       vb.tvTipsxx.text="结果需要等待${data?.report_time}${if (data?.user_type==1)"分钟" else "日"}后生成\n可到“我的测评”中查看结果"
                   }
                    3 ->{
                        vb.tvGotoxx.visib(false)
                        vb.tvTipsxx.text="结果仅在机构查看"
                    }
                }
            }
        }


    }

    override fun loadData() {

    }
}
