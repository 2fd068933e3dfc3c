/*
 * Lists platform announcements through AnnouncementVM, with pull-to-refresh and paged loading, and
 * opens the detail screen when an item is tapped. getAnnouncementListData(true) loads the first
 * page and getAnnouncementListData(false) loads the next one. Both answers arrive through
 * announcementListResult, where isRefresh decides whether the list is replaced or appended to. The
 * id passed to start is kept so that the matching announcement is moved to the top after each
 * refresh.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.AnnouncementListAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.AnnouncementVM
import java.util.Collections

/*
平台公告列表
*/
class AnnouncementListAct : BaseActivity<AnnouncementVM, ActivityTitleRecycleviewBinding>() {

    private val mAnnouncementListAdp by lazy { AnnouncementListAdp(arrayListOf()) }
    /**
     * Holds the id from the launch bundle, or 0 when it is absent; in that case no item is moved
     * unless one has id 0.
     */
    private var annountcementId: Int = 0

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, AnnouncementListAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf(Pair("id", id))))
            val time = SystemClock.elapsedRealtime()
            lastNavTime.let {
                if (time >= it + 500L) {
                    lastNavTime = time
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "公告"
            }
            rv.init(LinearLayoutManager(this@AnnouncementListAct), mAnnouncementListAdp)
            refresh.init {
                vm.getAnnouncementListData(true)
            }
            mAnnouncementListAdp.loadMore {
                vm.getAnnouncementListData(false)
            }
            mAnnouncementListAdp.setOnItemClickListener { adapter, view, position ->
                AnnouncementDetailsAct.start(context, mAnnouncementListAdp.data[position].id)
            }

        }
    }

    override fun createObserver() {
        vm.announcementListResult.observe(this) { resultState ->
            vb.refresh.isRefreshing = false
            if (resultState.isSuccess) {
                if (resultState.isRefresh) {
                    //如果当前跳转页面传了坐标 就交换坐标为0的数据
                    val selectPosition = resultState.listData.indexOfFirst { annountcementId == it.id }
                    if (selectPosition >= 0) {
                        Collections.swap(resultState.listData, 0, selectPosition)
                    }
                    mAnnouncementListAdp.setList(resultState.listData)

                } else {
                    // An empty follow-up page ends paging, and loadMoreEnd stops further loadMore
                    // calls.
                    if (resultState.isEmpty) {
                        mAnnouncementListAdp.loadMoreModule.loadMoreEnd()
                    } else {
                        mAnnouncementListAdp.loadMoreModule.loadMoreComplete()
                        mAnnouncementListAdp.addData(resultState.listData)
                    }
                }

            } else if (!resultState.isRefresh) {
                mAnnouncementListAdp.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun loadData() {
        // The id is read before the first request so that the swap in createObserver can find it.
        annountcementId = bundle?.getInt("id") ?: 0
        vm.getAnnouncementListData(true)
    }
}
