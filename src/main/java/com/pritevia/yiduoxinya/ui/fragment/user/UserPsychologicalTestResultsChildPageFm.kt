/*
 * Lists psychological test records for one page, either finished reports (已测完) or unfinished
 * tests, and pageName decides the adapter mode and which view model call runs. Data reloads from
 * the first page on every onResume and on pull-to-refresh, and load-more appends further pages.
 * createObserver passes each result to loadListData. A tap on a row's button either opens the
 * report, as report_type and report time allow, or resumes the unfinished test. On the finished
 * page a coroutine redraws the whole list every second, so rows that depend on the time can update
 * without a new request.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.getCurrentTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ui.activity.user.PsychologicalTestingResultAct
import com.pritevia.yiduoxinya.ui.activity.user.StartPsychologicalTestingAct
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionRecordAdp
import com.pritevia.yiduoxinya.viewmodel.TestQuestionsRecordVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 心理测试结果页面
 */
class UserPsychologicalTestResultsChildPageFm() :
    BaseFragment<TestQuestionsRecordVM, LayoutRecycleviewBinding>() {
    /**
     * Keeps pageName in arguments so the no-arg constructor used on re-creation still finds it.
     */
    constructor(pageName: String) : this() { arguments = Bundle().apply { putString("pageName", pageName) } }
    val pageName get() = requireArguments().getString("pageName")!!


    /**
     * Lazy because pageName needs arguments. The adapter's mode string is fixed when the adapter
     * is first used.
     */
    private val mTobePaidPsychologicalTestListAdp by lazy {
        TestQuestionRecordAdp(arrayListOf(),if(pageName=="已测完") "UserPsychologicalTestTested" else "UserPsychologicalTestNotFinished")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mTobePaidPsychologicalTestListAdp)
        vb.refresh.init {
            requestPageData(true)
        }
        mTobePaidPsychologicalTestListAdp.loadMore {
            requestPageData(false)
        }
        // Registers click_btn so the child click listener below receives taps on it.
        mTobePaidPsychologicalTestListAdp.addChildClickViewIds(R.id.click_btn)
        mTobePaidPsychologicalTestListAdp.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.click_btn){
                val item=mTobePaidPsychologicalTestListAdp.data[position]
                if(pageName=="已测完"){//已测完
                    // Joins sur_name with the formatted create_time to build the result page
                    // title.
                    val pageTitle=item.sur_name+item.create_time.longToString()
                    when(item.report_type){
                        //随时查看
                        1-> PsychologicalTestingResultAct.start(requireActivity(),item.report_url,pageTitle)
                        //到达报告时间后查看
                        2-> {
                            // Type 2 opens only once the current time reaches report_time_m. An
                            // earlier tap does nothing and shows no message.
                            if(getCurrentTime()>=item.report_time_m){
                                PsychologicalTestingResultAct.start(requireActivity(),item.report_url,pageTitle)
                            }
                        }
                        3-> showToast("结果仅在机构查看")
                    }

                }else{//未完成
                    // Unfinished tests resume by survey_code and oid.
                    StartPsychologicalTestingAct.start(requireActivity(),item.survey_code,item.oid)
                }
            }
        }
    }

    override fun createObserver() {
        // Observed with the fragment itself as the lifecycle owner.
        vm.testQuestionRecordResult.observe(this, Observer {
            loadListData(it, mTobePaidPsychologicalTestListAdp, vb.refresh)
        })
    }

    override fun lazyLoadData() {
        // Only the finished page runs the per-second redraw.
        if(pageName=="已测完"){
            countdown()
        }
    }

    /**
     * 每秒刷新一次列表
     */
    private fun countdown() {
        // The loop never exits on its own. It ends only when lifecycleScope is cancelled as the
        // fragment is destroyed.
        lifecycleScope.launch {
            while (true) {
                mTobePaidPsychologicalTestListAdp.notifyDataSetChanged()
                delay(1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, so returning from a test or report screen shows
        // fresh data.
        requestPageData(true)
    }

    private fun requestPageData(isRefresh: Boolean){
        if(pageName=="已测完"){//已测完
            vm.getTestQuestionReportList(isRefresh)
        }else{//未完成
            // The unfinished page filters with type 1 and status 1.
            vm.getTestQuestionRecord(isRefresh, linkedMapOf<String, Any>("type" to 1, "status" to 1))
        }
    }

}
