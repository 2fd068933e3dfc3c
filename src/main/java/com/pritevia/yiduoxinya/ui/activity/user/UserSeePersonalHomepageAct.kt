/*
 * Shows a profile page for the id passed in the launch bundle. loadData puts three fragments into
 * the pager and asks the view model for the profile and its service list. When the profile
 * arrives, setPctInfo fills the header views and stores cid, imcid, name and photo on the view
 * model, and the follow and chat buttons read those values. Follow and unfollow results adjust the
 * app-wide follow count and restyle the button. The AppBar's collapse state switches between a
 * compact header and two tab styles, and start() launches the page unless another launch happened
 * in the last 500 ms.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PctInfoData
import com.pritevia.yiduoxinya.databinding.ActPersonalHomepageBinding
import com.pritevia.yiduoxinya.ext.addLabel
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.pctPersonalUnfoldOrFoldUiChange
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.transparentStatusBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.ChatAct
import com.pritevia.yiduoxinya.ui.custom.listener.AppBarStateChangeListener
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctHomepageServiceRatingListFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctIntroductionFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctServiceItemsFm
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.UserSeePersonalHomepageVM
import com.google.android.material.appbar.AppBarLayout

class UserSeePersonalHomepageAct : BaseActivity<UserSeePersonalHomepageVM, ActPersonalHomepageBinding>() {

    /**
     * Filled once in loadData; list order is page order in vpPage: service items, ratings, then
     * introduction.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun isForbidUseImBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        transparentStatusBar()
        vb.run {
            ivBack.setOnClickListener { finish() }
            // is_follow and cid are set by setPctInfo and dealWithFollowData, so a tap before the
            // profile loads uses the view model's initial values. The action runs inside isLogin.
            tvFocuspct.setOnClickListener {
                isLogin {
                    if (vm.is_follow) {
                        vm.deleteFollow(vm.cid)
                    } else {
                        vm.follow(vm.cid)
                    }
                }
            }
            tvIm.setOnClickListener {
                isLogin {
                    ChatAct.start(context, vm.imcid)
                }
            }

            //监听AppBarLayout滑动状态
            appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                // Any state other than COLLAPSED, including null and in-between states, gets the
                // expanded style, so the compact header shows only when fully collapsed.
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                    when (state) {
                        State.EXPANDED -> {
                            unfoldTabLayoutStyle()
                        }
                        State.COLLAPSED -> {
                            foldTabLayoutStyle()
                        }
                        else -> {
                            unfoldTabLayoutStyle()
                        }
                    }
                }
            })
        }
    }

    /**
     * vm.follow is kept in step with appViewModel.userInforResult at the end of this method, so
     * the +1 and −1 below start from the last value observed there. For example, 7 becomes 8 after
     * a follow.
     */
    override fun createObserver() {
        vm.run {
            //监听需要页面响应的数据
            pctInforResult.observe(this@UserSeePersonalHomepageAct) {
                parseState(it,
                    {
                        setPctInfo(it)
                    }
                )
            }

            //关注
            followResult.observe(this@UserSeePersonalHomepageAct) {
                parseState(it,
                    {
                        showToast("关注成功")
                        //关注成功之后自己关注数+1
                        appViewModel.updateUserFollow(vm.follow + 1)
                        // Flipping the flag here makes the next tap on the follow button call the
                        // opposite request.
                        dealWithFollowData(true)
                    },
                    {
                        showToast(it.errorMsg)
                    }
                )
            }
            deleteFollowResult.observe(this@UserSeePersonalHomepageAct) {
                parseState(it,
                    {
                        showToast("取消关注成功")
                        //取消关注成功之后自己关注数-1
                        appViewModel.updateUserFollow(vm.follow - 1)
                        dealWithFollowData(false)
                    },
                    {
                        showToast(it.errorMsg)
                    }
                )
            }
        }
        //同步当前登录用户的关注数量信息
        appViewModel.userInforResult.observe(this@UserSeePersonalHomepageAct) { data ->
            vm.follow = data.follow
        }
    }

    /**
     * 刷新当前是否关注状态
     */
    fun dealWithFollowData(is_follow: Boolean) {
        // The flag is stored before restyling because the click listener in initView reads it to
        // choose between follow and deleteFollow. Followed uses the filled drawable, white text
        // and "已关注"; unfollowed uses the outlined drawable, dark text and "+关注".
        vm.is_follow = is_follow
        vb.tvFocuspct.run {
            if (vm.is_follow) {
                background = context.covertDraw(R.drawable.shape_solid_008aff_corners20)
                setTextColor(context.covertColor(R.color.white))
                text = "已关注"
            } else {
                background = context.covertDraw(
                    R.drawable.shape_solid_white_socket1_008aff_corners20
                )
                setTextColor(context.covertColor(R.color.color_333333))
                text = "+关注"
            }
        }
    }

    override fun loadData() {
        // With no bundle nothing loads and the pager stays empty. A missing "id" key makes getInt
        // return 0. After start(context, 42), the rating fragment, getPctInfo and getServiceList
        // all receive 42.
        bundle?.let {
            val id = it.getInt("id")
            fragments.run {
                add(UserSeePctServiceItemsFm())
                add(UserSeePctHomepageServiceRatingListFm(id))
                add(UserSeePctIntroductionFm())
            }
            vb.vpPage.init(
                context,
                fragments
            )
            vm.getPctInfo(id)
            //加载服务列表
            vm.getServiceList(id)
        }
    }

    /**
     * Called for each successful profile result. cid is the id as a string, so 42 becomes "42".
     * Only is_follow == 1 counts as followed; any other value shows the unfollowed style.
     */
    fun setPctInfo(data: PctInfoData) {
        vb.run {
            vm.imcid = data.imcid
            vm.pctName = data.name
            vm.pctPhoto = data.photo
            vm.cid = data.id.toString()
            dealWithFollowData(data.is_follow == 1)
            //个人基本信息
            layoutPctBaseinfo.run {
                tvName.text = data.name
                ivPctbg.loadUrl(
                    this@UserSeePersonalHomepageAct,
                    data.photo
                )
                // Old labels are cleared first, so a repeated profile result replaces the tags
                // instead of appending duplicates.
                llTag.removeAllViews()
                for (item in data.tag) {
                    llTag.addLabel(
                        item.name,
                        10f,
                        R.drawable.shape_solid_cccccc_corners2,
                        R.color.white
                    )
                }
            }
            //折叠后显示的基本信息
            layZhediePctinfo.run {
                tvName.text = data.name
                ivHeader.loadUrl(
                    this@UserSeePersonalHomepageAct,
                    data.photo
                )
                // One score feeds both the text and the rating bar in the compact header, so the
                // two always match.
                val score = data.score
                tvScore.text = score.toString()
                rbNumber.run {
                    rating = score
                }
            }
            //服务数据
            layoutPctServicenumber.run {
                // Score, number and duration are shown with plain toString, with no formatting or
                // units added.
                tvPingfen.text = (data.score).toString()
                tvBzrs.text = data.number.toString()
                tvFwsc.text = data.duration.toString()
            }
        }
    }

    /**
     * Shows the compact header and passes false to switch the tabs to the collapsed style.
     * unfoldTabLayoutStyle does the reverse with true.
     */
    private fun foldTabLayoutStyle() {
        vb.run {
            //折叠后显示折叠的基础信息
            layZhediePctinfo.clPctBaseinfo.visib(true)
            //切换TabLayout为折叠样式
            mib.pctPersonalUnfoldOrFoldUiChange(this@UserSeePersonalHomepageAct, vpPage, vm.tabData, false)
        }
    }

    private fun unfoldTabLayoutStyle() {
        vb.run {
            //展开后隐藏折叠的基础信息
            layZhediePctinfo.clPctBaseinfo.visib(false)
            //切换TabLayout为展开样式
            mib.pctPersonalUnfoldOrFoldUiChange(this@UserSeePersonalHomepageAct, vpPage, vm.tabData, true)
        }
    }

    companion object {

        /**
         * 对外公布的最简单的启动方式
         *
         * @param context 上下文
         * @param id 个人主页id
         */
        fun start(context: Context, id: Int) {
            // The id goes in under the key "id", which is the key loadData reads back.
            val intent = Intent(context, UserSeePersonalHomepageAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("id" to id)))
            //500毫秒内不重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is a shared top-level value and changes only when a launch goes ahead.
            // If it holds 10,000, a call at 10,300 is dropped, while a call at 10,500 launches the
            // page and stores 10,500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }
}
