/*
 * Shows article search results for a keyword and reruns the search on a search tap, on
 * pull-to-refresh and on load-more. start puts the keyword in the extras and skips launches that
 * come too soon after the last one, using the shared lastNavTime. loadData copies the keyword into
 * the search box and requests the first page. Later requests read the trimmed box text instead.
 * Results come back through the view model's ariticleListResult, and loadListData passes them to
 * the adapter and the refresh layout.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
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
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicSubpageVM

class NewsDynamicSearchResultAct : BaseActivity<NewsDynamicSubpageVM, ActSearchResultBinding>() {

    companion object {

        fun start(context: Context, keyword: String) {
            val intent = Intent(context, NewsDynamicSearchResultAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("keyword" to keyword))
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared, so any screen's launch within 500 ms blocks this one; e.g.
            // last 1000, now 1400 is skipped, now 1500 launches and stores 1500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }

    private val mNewsDynamicListAdp by lazy {
        NewsDynamicListAdp(
            arrayListOf(),
            "MAIN"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutSearchTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvSearch.setOnClickListener {
                // keyWord is trimmed, so a box holding only spaces counts as empty and shows the
                // toast instead of searching.
                if (keyWord.isEmpty()) {
                    this@NewsDynamicSearchResultAct.showToast("请输入搜索内容")
                } else {
                    this@NewsDynamicSearchResultAct.hideSoftKeyboard()
                    requestData(true, keyWord)
                }
            }
        }

        // Refresh uses whatever is in the box now, which may differ from the keyword the screen
        // opened with.
        vb.refresh.init {
            requestData(true, keyWord)
        }
        vb.rvList.init(LinearLayoutManager(this), mNewsDynamicListAdp)
        // Only this path passes false for isRefresh; search taps and pull-to-refresh pass true.
        mNewsDynamicListAdp.loadMore {
            requestData(false, keyWord)
        }
        mNewsDynamicListAdp.indexDetailis()
    }

    override fun createObserver() {
        vm.ariticleListResult.observe(this) {
            loadListData(it, mNewsDynamicListAdp, vb.refresh)
        }
    }

    override fun loadData() {
        // Without a keyword extra no request is made, and the list stays empty until the user
        // searches.
        bundle?.getString("keyword")?.let {
            vb.layoutSearchTitle.etSearch.setText(it)
            requestData(true, it)
        }
    }

    /**
     * Computed on every read, so edits to the box change what later refresh and load-more requests
     * send.
     */
    private val keyWord: String
        get() = vb.layoutSearchTitle.etSearch.text.trim().toString()

    private fun requestData(isRefresh: Boolean, keywords: String) {
        vm.getArticleListData(isRefresh, keyword = keywords)
    }

}
