/*
 * Lists the user's comment messages with pull-to-refresh and paging. The initial load and the
 * refresh path call getServiceCommentMsgList(true), and load-more calls it with false. Each result
 * comes back through the view model's LiveData and is passed to loadListData together with the
 * same adapter and refresh layout. start applies the same 500 ms debounce on the shared
 * lastNavTime as other screens.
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
import com.pritevia.yiduoxinya.ui.adapter.ServiceCommentMsgAdp
import com.pritevia.yiduoxinya.viewmodel.UserCommentVM

/**
 * 功能：评论
 */
class UserCommentAct : BaseActivity<UserCommentVM, ActivityTitleRecycleviewBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserCommentAct::class.java)
            val currentMillis = SystemClock.elapsedRealtime()
            // A launch within 500 ms of any launch that also uses lastNavTime is silently dropped.
            if (currentMillis >= lastNavTime + 500) {
                lastNavTime = currentMillis
                context.startActivity(intent)
            }
        }
    }

    /**
     * This single adapter instance is handed to the RecyclerView, the load-more hook and
     * loadListData, so all three work on the same list. It starts empty.
     */
    private val mServiceCommentMsgAdp: ServiceCommentMsgAdp by lazy { ServiceCommentMsgAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "评论"
        }

        vb.rv.init(LinearLayoutManager(context),mServiceCommentMsgAdp)

        vb.refresh.init{
            vm.getServiceCommentMsgList(true)
        }
        // Passes false to fetch the next page instead of restarting the list.
        mServiceCommentMsgAdp.loadMore(){
            vm.getServiceCommentMsgList(false)
        }
    }

    override fun createObserver() {
        // The observer is tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        vm.getServiceCommentMsgListResult().observe(context as LifecycleOwner){
            loadListData(it,mServiceCommentMsgAdp,vb.refresh)
        }
    }

    /**
     * The first fetch uses the same true flag as pull-to-refresh.
     */
    override fun loadData() {
        vm.getServiceCommentMsgList(true)
    }
}
