/*
 * Runs the points centre screen: a sign-in button, five badges, an experience progress bar, a
 * check-in calendar and a task list, all filled from PointsVM. Each onResume asks the view model
 * for the home data. The integralHomeResult observer passes it to setDataToUi, which redraws
 * everything and sets vm.todayIsSign. setDataToUi also builds mEarnPointsSuccessDialog, so a sign
 * result only shows a dialog after at least one render. A successful sign shows that dialog and
 * fetches the home data again, which updates the sign state and the calendar.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.ui.CheckinCalendarData
import com.pritevia.yiduoxinya.data.user.Identity
import com.pritevia.yiduoxinya.data.user.IntegralHomeData
import com.pritevia.yiduoxinya.databinding.ActPointSignBinding
import com.pritevia.yiduoxinya.ext.beforeAfterDate
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.getCurrentTime
import com.pritevia.yiduoxinya.ext.getPerDay
import com.pritevia.yiduoxinya.ext.ifSameDay
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicHomeAct
import com.pritevia.yiduoxinya.ui.activity.WebViewAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.adapter.CheckinCalendarAdp
import com.pritevia.yiduoxinya.ui.adapter.PointMallTaskAdp
import com.pritevia.yiduoxinya.ui.dialog.EarnPointsSuccessDialog
import com.pritevia.yiduoxinya.util.CalculateUtil
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.BadgeData
import com.pritevia.yiduoxinya.viewmodel.PointsVM
import com.jeremyliao.liveeventbus.LiveEventBus

class PointsSignAct : BaseActivity<PointsVM, ActPointSignBinding>() {

    private val mCheckinCalendarAdp by lazy { CheckinCalendarAdp(arrayListOf()) }
    private val mPointMallTaskAdp by lazy { PointMallTaskAdp(arrayListOf()) }
    /**
     * Stays null until calculaCheckCalendar first runs, and is rebuilt on every render, so it
     * always carries the values from the last home data.
     */
    var mEarnPointsSuccessDialog: EarnPointsSuccessDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "积分中心"
        }
        // The calendar grid has seven columns; its rows come from the entries that
        // calculaCheckCalendar passes to setList.
        vb.rvCheckcalendar.init(GridLayoutManager(context, 7), mCheckinCalendarAdp)
        vb.rvTask.init(LinearLayoutManager(context), mPointMallTaskAdp)
        vb.tvSign.setOnClickListener {
            // The flag is set in setDataToUi from the server's last check-in date, so until the
            // first response it holds whatever default PointsVM gives it.
            if (vm.todayIsSign) {
                showToast("您今天已经签到")
            } else {
                vm.sign()
            }
        }
        vb.tvJingyanzhiguize.setOnClickListener {
            // The login token and uid are appended as query parameters to the rules URL; the
            // points rules page below gets no credentials.
            WebViewAct.start(
                context,
                WebUrl.jingyanzhiguize + "token=" + LoginUtils.getToken() + "&uid=" + LoginUtils.getUid(),
                "经验值规则"
            )
        }
        vb.tvJifenguize.setOnClickListener {
            WebViewAct.start(
                context,
                WebUrl.jifenguize,
                "积分规则"
            )
        }
        vb.tvUserPoint.setOnClickListener {
            PointsRecordAct.start(context)
        }
        vb.tvJifenRecord.setOnClickListener {
            PointsRecordAct.start(context)
        }
        vb.tvPointsmall.setOnClickListener {
            PointsMallAct.start(context)
        }

        // Picks the action by the task's id; any id not listed here does nothing. Ids 100, 104 and
        // 105 open UserMainAct and post page 1 on "user_switch_child_page", while 102 posts page
        // 2. Ids 8 and 9 only scroll this screen back to the top.
        mPointMallTaskAdp.setOnItemClickListener { _, _, i ->
            when (mPointMallTaskAdp.data[i].id) {
                100 -> {
                    UserMainAct.start(context)
                    LiveEventBus.get<Int>("user_switch_child_page").post(1)
                }
                104 -> {
                    UserMainAct.start(context)
                    LiveEventBus.get<Int>("user_switch_child_page").post(1)
                }
                8 -> {
                    vb.nsv.smoothScrollTo(0,0)
                }
                9 -> {
                    vb.nsv.smoothScrollTo(0,0)
                }
                102 -> {
                    UserMainAct.start(context)
                    LiveEventBus.get<Int>("user_switch_child_page").post(2)
                }

                103 -> {
                    NewsDynamicHomeAct.start(context)
                }

                105 -> {
                    UserMainAct.start(context)
                    LiveEventBus.get<Int>("user_switch_child_page").post(1)
                }

                106 -> {
                    NewsDynamicHomeAct.start(context)
                }

                101 -> {
                    PctListAct.start(context)
                }

                107 -> {
                    ConsultationOrderAct.start(context)
                }


                109 -> {
                    InviteFriendsAct.start(context)
                }
                4 ->{
                    PointsMallAct.start(context)
                }
            }

        }

    }

    override fun createObserver() {

        // When the home data fails, the error is shown and the activity closes, so this screen
        // never stays open without data.
        vm.integralHomeResult.observe(context as LifecycleOwner, Observer {
            parseState(it, {
                setDataToUi(it)
            }, {
                showToast(it.errorMsg)
                finish()
            })
        })
        vm.signResult.observe(context as LifecycleOwner, Observer {
            parseState(it, {
                // The dialog is shown before the refresh, so its streak and points come from the
                // render made before signing.
                mEarnPointsSuccessDialog?.show()
                vm.getIntegralHomeData()
            }, {
                showToast(it.errorMsg)
            })

        })

    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from a task screen shows updated points and
        // tasks.
        vm.getIntegralHomeData()

    }

    fun setDataToUi(data:IntegralHomeData){
        vb.tvCurrentJyz.text = "经验值" + data.total
        // Collects the identity ids in server order; a fresh list is made on each render so old
        // ids do not pile up.
        vm.pointBadgeId = arrayListOf()
        for (item in data.identity) {
            vm.pointBadgeId.add(item.id)
        }
        vm.mBadgeData.clear()
        // The ids returned by rotateArray are each looked up again in data.identity by a linear
        // scan. Every returned id must match an identity, or the index stays -1 and the lookup
        // throws.
        var selectPointId = CalculateUtil.rotateArray(
            vm.pointBadgeId.toTypedArray(),
            data.level.id
        ) as Array<Int>
        for (pointId in selectPointId) {
            var selectNum = -1
            var m = 0
            for (identity in data.identity) {
                if (pointId == identity.id) {
                    selectNum = m
                    break
                } else {
                    m++
                }
            }
            vm.mBadgeData.add(BadgeData(data.identity[selectNum].name, badgeImg(data.identity[selectNum].id)))
        }
        // setBadge reads indexes 0 to 4, so at least five badges are needed here.
        setBadge()
        var level2MaxJyz = -1
        var n = 0
        // Finds the index of the current level by matching names, which assumes the level name
        // matches one of the identity entries.
        for (item in data.identity) {
            if (data.level.name == item.name) {
                level2MaxJyz = n
                break
            } else {
                n++
            }
        }
        // The bar's max is the experience of the next level, or the current level's own value if
        // it is the last. Example: with experiences [0,100,300] and level index 1 the max is 300;
        // at index 2 it is also 300.
        val currentJyz = if (level2MaxJyz == data.identity.size - 1) data.identity[level2MaxJyz].experience else data.identity[level2MaxJyz + 1].experience
        vb.pbPrgress.max = currentJyz
        vb.tvZongJyz.text = currentJyz.toString()
        vb.pbPrgress.progress = data.total
        vb.tvUserPoint.text = data.balance.toString()//积分
        data.date?.let {
            vb.tvCheckContinuously.text = "已连续签到${it.num}天"
        }
        // With no date, 0L is checked against today.
        vm.todayIsSign = ifSameDay(data.date?.date ?: 0L)
        if (vm.todayIsSign) {
            vb.tvSign.text = "已签到"
            vb.tvSign.background = covertDraw(
                R.mipmap.exchange_pointscommodity_unclick
            )
        } else {
            vb.tvSign.text = "签到"
            vb.tvSign.background = covertDraw(
                R.mipmap.exchange_pointscommodity_click
            )
        }
        // Without a check-in date the calendar starts today with a streak of 0. Otherwise it
        // starts at start_date and marks the first num days.
        if(data.date == null){
            calculaCheckCalendar(getCurrentTime(), 6, 0, data.identity[level2MaxJyz])
        }else{
            calculaCheckCalendar(data.date.start_date, 6, data.date.num.toInt(), data.identity[level2MaxJyz])
        }
        mPointMallTaskAdp.setList(data.task)
    }

    /**
     * 设置勋章
     */
    private fun setBadge() {
        vb.tv1.text = vm.mBadgeData[0].name
        vb.iv1.setImageResource(vm.mBadgeData[0].img)
        vb.tv2.text = vm.mBadgeData[1].name
        vb.iv2.setImageResource(vm.mBadgeData[1].img)
        vb.tv3.text = vm.mBadgeData[2].name
        vb.iv3.setImageResource(vm.mBadgeData[2].img)
        vb.tv4.text = vm.mBadgeData[3].name
        vb.iv4.setImageResource(vm.mBadgeData[3].img)
        vb.tv5.text = vm.mBadgeData[4].name
        vb.iv5.setImageResource(vm.mBadgeData[4].img)
    }


    /**
     * Builds the entries from startTime through the date day days later. The last of these dates
     * is worth identity.week and the others identity.day. todayJf is the value of whichever entry
     * falls on today, and stays 0 if none does.
     */
    private fun calculaCheckCalendar(startTime: Long, day: Int, num: Int, identity: Identity) {
        val dataList = arrayListOf<CheckinCalendarData>()
        val perDay = getPerDay(startTime, beforeAfterDate(startTime, day))
        var todayJf = 0
        perDay.forEachIndexed { i, it ->
            if (ifSameDay(it)) {
                todayJf = when (ifSameDay(it, beforeAfterDate(startTime, day))) {
                    true -> {
                        identity.week
                    }
                    false -> {
                        identity.day
                    }
                }
            }
            dataList.add(
                CheckinCalendarData(
                    it, when (ifSameDay(it, beforeAfterDate(startTime, day))) {
                        true -> {
                            identity.week
                        }
                        false -> {
                            identity.day
                        }
                    }, when (i >= num) {
                        true -> {
                            false
                        }
                        false -> {
                            true
                        }
                    }
                )
            )
        }
        // The streak shown is num + 1, which counts the check-in that this dialog reports.
        mEarnPointsSuccessDialog = EarnPointsSuccessDialog(
            context,
            "签到成功", "已连续签到${num + 1}天", todayJf, "赚积分"
        )

        mCheckinCalendarAdp.setList(dataList)

    }

    /**
     * Ids 1 to 4 have their own badge image; any other id, including 0 or a negative one, gets the
     * fifth image.
     */
    private fun badgeImg(id: Int) :Int{
        return when (id) {
            1 -> {
                R.mipmap.points_badge_one
            }
            2 -> {
                R.mipmap.points_badge_two
            }
            3 -> {
                R.mipmap.points_badge_three
            }
            4 -> {
                R.mipmap.points_badge_four
            }
            else -> {
                R.mipmap.points_badge_five
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PointsSignAct::class.java)
            val nowTime = SystemClock.elapsedRealtime();
            // Starts are ignored within 500 ms of the last start, measured on the monotonic
            // elapsedRealtime clock. lastNavTime only moves forward when a start goes through.
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime;
                context.startActivity(intent)
            }
        }
    }

}
