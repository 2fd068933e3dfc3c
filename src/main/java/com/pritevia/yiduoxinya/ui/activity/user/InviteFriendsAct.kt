/*
 * Shows a paged list of invited friends with pull-to-refresh, and shares an invite link to WeChat
 * through a dialog. loadData requests the share URL and the first list page. The observers store
 * the URL in vm.shareUrl and pass each list result to the adapter and refresh layout. The dialog's
 * callback reads vm.shareUrl only when a share option is picked.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActInviteFriendBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.shareUrlToWechat
import com.pritevia.yiduoxinya.ui.adapter.InviteFriendsAdp
import com.pritevia.yiduoxinya.ui.dialog.InviteFriendsDialog
import com.pritevia.yiduoxinya.viewmodel.InviteFriendsVM

class InviteFriendsAct : BaseActivity<InviteFriendsVM, ActInviteFriendBinding>() {
    private val mInviteFriendsAdp: InviteFriendsAdp by lazy { InviteFriendsAdp(arrayListOf()) }
    private var mInviteFriendsDialog: InviteFriendsDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "邀请好友"

        // Pull-to-refresh requests with true, while scrolling to the end requests with false.
        vb.refresh.init { vm.getFriendsListData(true) }
        vb.rv.init(LinearLayoutManager(context), mInviteFriendsAdp)
        vb.tvInvitefriend.setOnClickListener { mInviteFriendsDialog?.show() }
        mInviteFriendsAdp.loadMore {
            vm.getFriendsListData(false)
        }
        // The dialog passes isFriend through to shareUrlToWechat, which picks the WeChat share
        // target from it.
        mInviteFriendsDialog = InviteFriendsDialog(context) { isFriend ->
            shareUrlToWechat(
                isFriend,
                vm.shareUrl,
                "一朵心芽邀请福利",
                "邀请好友专享福利，注册送更多积分"
            )
        }
    }

    override fun createObserver() {
        vm.mFriendsListData.observe(context) {
            // An empty first page opens the invite dialog automatically.
            if (it.isFirstEmpty) mInviteFriendsDialog?.show()
            loadListData(it, mInviteFriendsAdp, vb.refresh)
        }
        vm.shareFriendsUrl.observe(context) {
            parseState(it, { res ->
                vm.shareUrl = res.url
            })
        }
    }

    override fun loadData() {
        vm.getShareFriendsUrl_2()
        vm.getFriendsListData(true)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteFriendsAct::class.java).apply {
                // The non-local return leaves start before startActivity runs. For example, with
                // lastNavTime 1000, a tap at 1300 is dropped, while a tap at 1600 stores 1600 and
                // opens the screen.
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated navigation within 500 ms
                if (now >= lastNavTime + 500)
                    lastNavTime = now
                else return
            })
        }
    }
}
