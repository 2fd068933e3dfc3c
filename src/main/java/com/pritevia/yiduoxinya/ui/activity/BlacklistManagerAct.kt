/*
 * Shows the user's IM blacklist and lets a long press remove an entry. loadData fetches the list
 * through IMUtils, maps each entry to BlacklistManagerData and passes the result to the adapter. A
 * long press stores the row index in clickPosition and opens RemoveBlacklistPop, whose callback
 * deletes that user and then drops the row. clickPosition is shared between these two handlers, so
 * it must be set before the popup confirms.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ui.BlacklistManagerData
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ui.adapter.BlacklistManagerAdp
import com.pritevia.yiduoxinya.ui.pop.RemoveBlacklistPop
import com.pritevia.yiduoxinya.util.IMUtils

class BlacklistManagerAct : BaseActivity<BaseViewModel, ActivityTitleRecycleviewBinding>() {

    /**
     * Stays -1 until the first long press and is read when the popup confirms.
     */
    var clickPosition: Int = -1

    val mBlacklistManagerData = ArrayList<BlacklistManagerData>()
    val mBlacklistManagerAdp: BlacklistManagerAdp by lazy { BlacklistManagerAdp(arrayListOf()) }

    private var mRemoveBlacklistPop: RemoveBlacklistPop? = null

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "黑名单管理"
            }

            // Turns off pull-to-refresh, since loadData fills the list.
            refresh.isEnabled = false
            rv.init(LinearLayoutManager(context), mBlacklistManagerAdp)

            // The callback reads clickPosition when it fires, not when the popup is built.
            mRemoveBlacklistPop = RemoveBlacklistPop(context) {
                //移除黑名单
                IMUtils.deleteFromBlackList(mBlacklistManagerAdp.data[clickPosition].heUserId) {
                    // Runs inside the deleteFromBlackList callback, so the row goes away only
                    // after that call reports back.
                    mBlacklistManagerAdp.removeAt(clickPosition)
                }
            }
            mBlacklistManagerAdp.setOnItemLongClickListener { _, view, position ->
                clickPosition = position
                mRemoveBlacklistPop?.show(view)
                // Returning true consumes the long press.
                return@setOnItemLongClickListener true
            }
        }
    }

    override fun loadData() {
        IMUtils.getBlackList { list ->
            mBlacklistManagerAdp.setEmptyView(R.layout.layout_nodata)

            list.forEach { item ->
                mBlacklistManagerData.add(
                    BlacklistManagerData(
                        item.userID,
                        item.userProfile.userID,
                        item.userProfile.faceUrl,
                        item.userProfile.nickName
                    )
                )
            }
            mBlacklistManagerAdp.setList(mBlacklistManagerData)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlacklistManagerAct::class.java)

            val currentTime = SystemClock.elapsedRealtime()
            // Debounce: with lastNavTime 1000, a call at 1300 is ignored and one at 1500 opens the
            // screen and sets lastNavTime to 1500.
            if (currentTime >= (lastNavTime + 500)) {
                lastNavTime = currentTime

                context.startActivity(intent)
            }
        }
    }

    override fun createObserver() {
    }
}
