/*
 * Shows the search entry screen: a keyword box, a wrapping list of past searches and a wrapping
 * list of popular searches. A typed keyword or a tapped chip goes through startSearchPage, which
 * saves the keyword via the view model, opens the results screen and hides the keyboard.
 * createObserver ties the view model's history and hot-search data to the two adapters. loadData
 * fetches hot searches once, while onResume reloads history on every return, so keywords saved on
 * the results screen show up when coming back.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActHomeSearchBinding
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.SearchRecordAdp
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HomeSearchAct : BaseActivity<HomeSearchVM, ActHomeSearchBinding>() {

    companion object{

        fun start(context: Context) {
            val intent = Intent(context, HomeSearchAct::class.java)
            // 防止重复快速跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with the results screen's start, so any navigation within 500
            // ms of the last one is dropped. For example, last at 10000 and now 10300 returns
            // early, but 10500 is not below 10500 and starts.
            if (elapsedRealtime < lastNavTime + 500L) {
                return
            }
            lastNavTime = elapsedRealtime
            context.startActivity(intent)
        }
    }


    private val mHistoryRecordAdp by lazy { SearchRecordAdp(mutableListOf()) }
    private val mHotRecordAdp by lazy { SearchRecordAdp( mutableListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.ivBack.setOnClickListener {
                finish()
            }
            layoutTitle.tvTitle.text="搜索"
            // 搜索
            tvSearch.setOnClickListener {
                // Trimming before the empty check makes whitespace-only input count as empty and
                // show the toast.
                val keyword = etSearch.text.trim().toString()
                if (keyword.isEmpty()) {
                    showToast("请输入搜索内容")
                    return@setOnClickListener
                }
                startSearchPage(keyword)
            }
            // 删除历史搜索记录
            flDeleteHistory.setOnClickListener {
                vm.deleteHistoryRecord()
            }
            // WRAP lets the keyword chips flow onto further lines instead of one scrolling row.
            rvHistorysearch.init(FlexboxLayoutManager(this@HomeSearchAct).apply { flexWrap= FlexWrap.WRAP }, mHistoryRecordAdp)
            rvHotsearch.init(FlexboxLayoutManager(this@HomeSearchAct).apply { flexWrap=FlexWrap.WRAP}, mHotRecordAdp)
        }

        // 历史搜索
        mHistoryRecordAdp.setOnItemClickListener { _, _, position ->
            startSearchPage(mHistoryRecordAdp.data[position].title)
        }
        // 热门搜索
        mHotRecordAdp.setOnItemClickListener { _, _, position ->
            startSearchPage(mHotRecordAdp.data[position].title)
        }
    }

    /**
     * 跳转到搜索结果页
     */
    private fun startSearchPage(keyword:String){
        //保存搜索记录
        vm.insertHistoryRecord(keyword)
        HomeSearchResultAct.start(context,keyword)

        //关闭软键盘
        hideSoftKeyboard()
    }



    override fun createObserver() {
        vm.run {
            //历史搜索记录
            historyRecord.observe(context as LifecycleOwner){
                // The whole history section is hidden when the list is empty, for example after
                // deleteHistoryRecord.
                vb.llHistory.visib(it.isNotEmpty())
                mHistoryRecordAdp.setList(it)
            }
            //热门搜索记录
            hotsearchRecord.observe(context as LifecycleOwner){
                // The hot list is only refreshed in the success callback that parseState runs, so
                // other states leave the adapter as it was.
                parseState(it,{
                    mHotRecordAdp.setList(it)
                })
            }
        }
    }

    override fun loadData() {
        vm.getHotSearchRecord()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the history reflects searches added on the
        // results screen.
        vm.getHistoryRecord_2()
    }

}
