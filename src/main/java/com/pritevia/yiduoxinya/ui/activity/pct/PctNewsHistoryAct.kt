/*
 * Shows the user's news browsing history in a single vertical list. start opens it with a plain
 * startActivity, guarded by the shared 500 ms lastNavTime check. loadData asks
 * UserBrowsingHistoryVM for the history, and the observer set in createObserver passes each
 * delivered list to mNewsDynamicListAdp through setListData.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.databinding.ActPctnewsHistoryBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setListData
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

class PctNewsHistoryAct:BaseActivity<UserBrowsingHistoryVM,ActPctnewsHistoryBinding>() {

    companion object{

        fun start(context: Context) {
            val intent = Intent(context, PctNewsHistoryAct::class.java)
            // ignore a new navigation within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with the edit screens' start functions, so a start within 500
            // ms of any of them is ignored.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    private val mNewsDynamicListAdp by lazy { NewsDynamicListAdp(ArrayList<NewsDynamicListData>(),"MAIN") }

    override fun initView(savedInstanceState: Bundle?) = vb.run {
        layoutTitle.run {
            tvTitle.text = "浏览记录"
            ivBack.setOnClickListener {
                finish()
            }
        }
        rv.init(LinearLayoutManager(context),mNewsDynamicListAdp)
        mNewsDynamicListAdp.indexDetailis()
    }

    override fun createObserver() {
        vm.historyNewsData.observe(context,{
            mNewsDynamicListAdp.setListData(it)
        })
    }

    override fun loadData() {
        // This only starts the request. Rows appear when historyNewsData emits, so the list stays
        // empty until then.
        vm.getHistoryNewsData_2()
    }
}
