/*
 * Lets the user switch an advisory service on or off and pick which time slots of each day it
 * runs. loadData fetches the config, and its result sets the switch and panel and feeds
 * vm.makeTimeData, whose output becomes one SelectorTimePageFm page and tab per day.
 * vm.serviceIfChecked holds the last server state, so the observers can set the switch without the
 * listener resending it.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.request.RequestConfigHourTimeData
import com.pritevia.yiduoxinya.data.request.RequestConfigTimeData
import com.pritevia.yiduoxinya.databinding.ActAdvisoryServiceSwitchBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle1
import com.pritevia.yiduoxinya.ext.currentEarlyMorningTime
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.fragment.pct.SelectorTimePageFm
import com.pritevia.yiduoxinya.viewmodel.AdvisoryServiceSwitchVM

class AdvisoryServiceSwitchAct : BaseActivity<AdvisoryServiceSwitchVM, ActAdvisoryServiceSwitchBinding>() {

    /**
     * Set when a config load fails and is retried, and cleared by the next success, so each run of
     * failures gets one retry.
     */
    private var configRetried = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AdvisoryServiceSwitchAct::class.java)
            // 500ms 内的重复跳转将被忽略
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Only an accepted start updates lastNavTime, so calls 300ms after it are dropped
            // while one at 600ms opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.tvTitle.text = "配置咨询时间"

        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        vb.sb.setOnCheckedChangeListener { _, isChecked ->
            if (vm.serviceIfChecked != isChecked) {
                vm.configServiceSwitch(isChecked)
            }
        }

        vb.tvConfigtimeSure.setOnClickListener {


            // Only days with at least one selected slot are sent: day A with two selected slots
            // and day B with none give one entry, A with two start/end pairs.
            val reqList = arrayListOf<RequestConfigTimeData>()
            vm.makeTimeDataResult.value?.forEach { it ->
                val selectAll = it.time.filter { it.selector }
                val selectDay = arrayListOf<RequestConfigHourTimeData>()
                selectAll.forEach { pct ->
                    selectDay.add(RequestConfigHourTimeData(pct.start_time, pct.end_time))
                }
                if (selectDay.isNotEmpty()) {
                    reqList.add(RequestConfigTimeData(it.day, selectDay))
                }
            }
            if (reqList.isEmpty()){
                showToast("请选择时间")
                return@setOnClickListener
            }
            vm.configTime(reqList)
        }
    }

    override fun createObserver() {
        vm.serviceConfigResult.observe(context) {
            parseState(it, {
                configRetried = false
                // 先更新 serviceIfChecked，使开关回调不会重复提交配置
                vm.serviceIfChecked = it.service == 1
                vb.sb.isChecked = vm.serviceIfChecked
                vb.clConfigTime.visib(vm.serviceIfChecked)
                vm.makeTimeData(it.config)
            },{
                // A failed load requests the config again once.
                if (!configRetried) {
                    configRetried = true
                    vm.getServiceConfig()
                } else {
                    showToast(it.errorMsg)
                }
            })
        }
        vm.changeSwitchServiceConfigResult.observe(context) {
            parseState(it, {
                // Reads the switch's current position to record the new server state and to show
                // or hide the time panel.
                if (vb.sb.isChecked) {
                    vm.serviceIfChecked = true
                    showToast("咨询服务开启成功")
                } else {
                    vm.serviceIfChecked = false
                    showToast("咨询服务关闭成功")
                }
                vb.clConfigTime.visib(vb.sb.isChecked)
            }, {
                showToast(it.errorMsg)
                // Reverting fires the switch listener, but serviceIfChecked still equals the
                // reverted value, so no second request goes out.
                vb.sb.isChecked = !vb.sb.isChecked
            })
        }
        vm.configTimeDataResult.observe(context) {
            parseState(it, {
                showToast("配置成功")
            }, {
                showToast(it.errorMsg)
            })
        }
        vm.makeTimeDataResult.observe(context) {

            vm.loadingChange.dismissDialog.postValue(true)

            // Cleared because every config load rebuilds them, and tabs and pages would otherwise
            // pile up.
            vm.timeTabs.clear()
            vm.fragments.clear()
            it.forEach { data ->
                if (currentEarlyMorningTime == data.day) {
                    vm.timeTabs.add("今日")
                } else {
                    vm.timeTabs.add(data.day.longToString("d号"))
                }
                vm.fragments.add(SelectorTimePageFm(data.time))
            }
            // Bound after both lists are rebuilt, so each tab lines up with its page.
            vb.vp2.init(context, vm.fragments)

            vb.miTab.bindVpStyle1(vb.vp2,vm.timeTabs)

        }
    }

    override fun loadData() {
        vm.getServiceConfig()
    }


}
