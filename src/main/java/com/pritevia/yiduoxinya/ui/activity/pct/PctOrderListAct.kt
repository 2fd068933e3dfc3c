/*
 * Shows a paged list of consultation orders, and both its title and its query use the "pageType"
 * extra. The initial load and pull-to-refresh call getOrderList with true, and load-more calls it
 * with false. Each orderResult value is passed to loadListData together with the adapter and the
 * refresh layout. Tapping an item opens PctOrderDetailsAct with that order's id.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.PctConsultationOrderListAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.ConsultationOrderPageVM

class PctOrderListAct : BaseActivity<ConsultationOrderPageVM, ActivityTitleRecycleviewBinding>(){
    private val mPctConsultationOrderListAdp by lazy { PctConsultationOrderListAdp(arrayListOf())}
    private var pageName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the title is empty and an empty string is passed to every
        // getOrderList call.
        pageName = bundle?.getString("pageType") ?: ""
        vb.layoutTitle.tvTitle.text = pageName
        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        vb.rv.init(LinearLayoutManager(this), mPctConsultationOrderListAdp)
        vb.refresh.init { vm.getOrderList(true, pageName)  }
        mPctConsultationOrderListAdp.apply {
            loadMore {  vm.getOrderList(false, pageName)  }
            // pos indexes the adapter's current data, so it also covers items appended by
            // load-more.
            setOnItemClickListener { _, _, pos ->
                PctOrderDetailsAct.start(context, mPctConsultationOrderListAdp.data[pos].id)
            }
        }
    }

    override fun createObserver() {
        vm.orderResult.observe(this) {
            loadListData(it, mPctConsultationOrderListAdp, vb.refresh)
        }
    }

    override fun loadData() {
        vm.getOrderList(true, pageName)
    }

    companion object{
        fun start(context: Context, pageType: String){
            val intent= Intent(context,PctOrderListAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(),  "pageType" to pageType))
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This uses the same lastNavTime as PctMainAct.start, so opening either screen within
            // 500 ms of the other drops the second launch.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

}
