/*
 * Shows the search results for psychological tests. The search button, pull-to-refresh and
 * load-more all go through requestData with the trimmed text of the search field. That call asks
 * the view model for evaluation list data, and createObserver passes each result to loadListData
 * to fill the adapter and update the refresh layout. The keyword is read again on every call, so
 * refresh and paging use whatever is typed at that moment.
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
import com.pritevia.yiduoxinya.databinding.ActSearchResultBinding
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.viewmodel.PsychologicalTestHomeVM

/**
 * 测评搜索结果
 */
class PsychologicalTestSearchResultAct : BaseActivity<PsychologicalTestHomeVM, ActSearchResultBinding>() {


    companion object {

        fun start(context: Context) {
            val intent = Intent(context, PsychologicalTestSearchResultAct::class.java)
            // 500ms 内重复跳转忽略
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is a shared value that the other screen's start also updates. For
            // example, if the last navigation was at 10000 ms, a call at 10300 is ignored (10300 <
            // 10500), while a call at 10500 opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }

    private val mTestQuestionListAdp: TestQuestionListAdp by lazy {
        TestQuestionListAdp(arrayListOf(), "MAIN")
    }

    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutSearchTitle.ivBack.setOnClickListener { finish() }

        //布局中的搜索按钮
        vb.layoutSearchTitle.tvSearch.setOnClickListener {
            // The keyword is trimmed, so input made only of spaces counts as empty and shows a
            // toast instead of starting a search.
            if (keyWord.isEmpty()) {
                showToast("请输入搜索内容")
                return@setOnClickListener
            }
            hideSoftKeyboard()
            // Passing true as isRefresh asks for a fresh list for the new keyword.
            requestData(true,keyWord)
        }

        vb.refresh.init {
            requestData(true,keyWord)
        }

        vb.rvList.init(
            LinearLayoutManager(context), mTestQuestionListAdp
        )
        // Passing false as isRefresh asks for the next page with the current keyword.
        mTestQuestionListAdp.loadMore {
            requestData(false,keyWord)
        }
        mTestQuestionListAdp.indexDetailis()
    }

    /**
     * This getter reads the text field on every access rather than caching it.
     */
    private val keyWord:String
        get() = vb.layoutSearchTitle.etSearch.text.trim().toString()

    override fun createObserver() {
        // Each emitted result is applied to both the adapter and the refresh layout.
        vm.evaluationListDataResult.observe(context as LifecycleOwner, Observer {
            it.loadListData(mTestQuestionListAdp, vb.refresh)
        })
    }

    /**
     * 查询测评列表数据
     */
    private fun requestData(isRefresh: Boolean,keywords: String) {
        vm.getEvaluationListData(isRefresh, keyword = keywords)
    }

}
