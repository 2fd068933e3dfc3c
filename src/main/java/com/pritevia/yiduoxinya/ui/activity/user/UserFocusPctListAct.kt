/*
 * Shows the user's followed items as a paged list, and tapping a row toggles follow or unfollow
 * for its cid. The initial load and pull-to-refresh call getFollowList(true), while load-more
 * calls getFollowList(false). A tap saves its index in vm.clickOldPosition, and the follow or
 * unfollow observers later read that index to update the same row. The follow count is cached in
 * vm.follow from the shared user info, then adjusted and pushed back through appViewModel.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActUserFocuspctlistBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ui.adapter.UserFocusPctListAdp
import com.pritevia.yiduoxinya.viewmodel.UserFocusPctListVM

/**
 * 我的关注 userFocusPctListAct
 */
class UserFocusPctListAct : BaseActivity<UserFocusPctListVM, ActUserFocuspctlistBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        vb.layoutTitle.tvTitle.text = "我的关注"
        vb.refresh.init {
            vm.getFollowList(true)
        }

        vb.rvFocuspctlist.init(
            LinearLayoutManager(this),
            mUserFocusPctListAdp
        )

        mUserFocusPctListAdp.setOnItemClickListener { _, _, position ->
            //保存点击的下标
            vm.clickOldPosition = position

            // A create_time above zero marks the row as followed, so the tap unfollows; zero or
            // less follows.
            if(mUserFocusPctListAdp.data[position].create_time > 0){
                vm.deleteFollow(mUserFocusPctListAdp.data[position].cid.toString())
            }else{
                vm.follow(mUserFocusPctListAdp.data[position].cid.toString())
            }
        }

        mUserFocusPctListAdp.loadMore {
            //加载更多
            vm.getFollowList(false)
        }
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        vm.followListResult.observe(this) {
            loadListData(it, mUserFocusPctListAdp, vb.refresh)
        }

        vm.followResult.observe(this){
            parseState(it,{
                showToast("关注成功")
                dealWithFollowData(true)
            },{
                showToast(it.errorMsg)
            })
        }

        vm.deleteFollowResult.observe(this){
            parseState(it,{
                showToast("取消关注成功")
                dealWithFollowData(false)
                mUserFocusPctListAdp.notifyItemChanged(vm.clickOldPosition)
            },{
                showToast(it.errorMsg)
            })
        }

        // The cached count is the base that dealWithFollowData adds to or subtracts from.
        appViewModel.userInforResult.observe(this){
            vm.follow = it.follow
            vb.tvNum.text = "共"+it.follow+"人"
        }
    }

    /**
     * Moves the count by one, for example 5 becomes 6 after a follow and 4 after an unfollow, and
     * publishes it through updateUserFollow.
     */
    fun dealWithFollowData(b: Boolean) {
        var follow = vm.follow

        if(b){
            follow +=1
        }else{
            follow -=1
        }
        appViewModel.updateUserFollow(follow)
        // Stamping currentTime or 0 flips which branch the next tap on this row takes.
        mUserFocusPctListAdp.data[vm.clickOldPosition].create_time = if(b) currentTime else 0
        mUserFocusPctListAdp.notifyItemChanged(vm.clickOldPosition)
    }


    override fun loadData() {
        vm.getFollowList(true)
    }

    /**
     * Lazy, so initView and the observers share one adapter instance.
     */
    val mUserFocusPctListAdp by lazy { UserFocusPctListAdp(arrayListOf()) }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserFocusPctListAct::class.java)
            // 防止短时间内重复跳转
            val now = SystemClock.elapsedRealtime()
            // Taps within 500 ms are ignored; with lastNavTime at 1000, a call at 1300 does
            // nothing and a call at 1500 opens the screen.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
