/*
 * Holds the state of the advisory service screen and sends its server calls. The service switch
 * and the time configuration are each published as a ResultState on their own LiveData.
 * makeTimeData builds the seven-day time slots off the main thread while a loading dialog shows.
 * It then sets makeTimeDataResult on the main thread.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import com.pritevia.yiduoxinya.data.pct.PctConfigTimeData
import com.pritevia.yiduoxinya.data.pct.PctServiceConfigData
import com.pritevia.yiduoxinya.data.request.RequestConfigTimeData
import com.pritevia.yiduoxinya.ext.beforeAfterDate
import com.pritevia.yiduoxinya.ext.currentEarlyMorningTime
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.getConfigTime
import com.pritevia.yiduoxinya.ext.getPerDay
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.erroLog
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvisoryServiceSwitchVM : BaseViewModel() {

    var serviceIfChecked = false
    /**
     * The tab titles and fragments live in the ViewModel, so they survive configuration changes
     * together with it.
     */
    val timeTabs = arrayListOf<String>()
    var fragments = arrayListOf<Fragment>()

    val serviceConfigResult = MutableLiveData<ResultState<PctServiceConfigData>>()
    fun getServiceConfig() {
        request({ apiService.serviceConfig() }, serviceConfigResult, true)
    }

    val changeSwitchServiceConfigResult = MutableLiveData<ResultState<Any>>()
    fun configServiceSwitch(isService: Boolean) {
        val params = mutableMapOf<String, Any>()
        // The switch is sent as 1 for on and 0 for off.
        if (isService) {
            params["service"] = 1
        } else {
            params["service"] = 0
        }
        request({ apiService.serviceSwitch(params) }, changeSwitchServiceConfigResult, true)
    }

    val configTimeDataResult = MutableLiveData<ResultState<Any>>()
    fun configTime(data: List<RequestConfigTimeData>) {
        val params = mutableMapOf<String, Any>()
        // The whole list is serialized into one JSON string. It is sent as the "config" field of
        // the same serviceSwitch endpoint that configServiceSwitch uses.
        val json = Gson().toJson(data)
        params["config"] = json
        request({ apiService.serviceSwitch(params) }, configTimeDataResult, true)
    }

    /**
     * 根据当前时间到六天后的日期 生成七天内的时间配置展示数据
     * 已有配置的日期合并传入配置 没有配置的日期只保留尚未结束的
     */
    val makeTimeDataResult = MutableLiveData<List<PctConfigTimeData>>()
    fun makeTimeData(config: List<PctConfigTimeData>) {
        loadingChange.showDialog.postValue("加载中...")
        val sevenDay = arrayListOf<PctConfigTimeData>()
        // The coroutine starts on Main so that onSuccess can assign the LiveData value directly.
        // The heavy work moves to Default.
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.Default) {
                    // Each entry is the start timestamp of one day. It is converted to Long and
                    // compared with the day field of each config entry.
                    val sevenInts = getPerDay(currentEarlyMorningTime, beforeAfterDate(6))
                    for (index in sevenInts.indices) {
                        val timeDate = sevenInts[index].toLong()
                        val hours = arrayListOf<PctConfigHourTimeData>()
                        // The bookable window of each day is that day's start plus the start and
                        // end offsets stored in CacheUtils.
                        val startDate = timeDate + CacheUtils.pctStartTime
                        val endDate = timeDate + CacheUtils.pctEndTime
                        // If several config entries match the same day, only the first one is
                        // used.
                        val filter = config.filter { timeDate == it.day }
                        if (filter.isNotEmpty()) {
                            val bean = filter.first()
                            hours.addAll(getConfigTime(startDate, endDate, bean.time.toMutableList()))
                            sevenDay.add(PctConfigTimeData(timeDate, hours))
                        } else {
                            // A day without a saved config is dropped once its window has ended.
                            // For example, today is left out when the current time is past today's
                            // end offset.
                            if (currentTime < endDate) {
                                hours.addAll(getConfigTime(startDate, endDate, arrayListOf()))
                                sevenDay.add(PctConfigTimeData(timeDate, hours))
                            }
                        }
                    }
                }
            }.onSuccess {
                // sevenDay is read only after the withContext block has returned, so the list is
                // already complete here.
                makeTimeDataResult.value = sevenDay
            }.onFailure {
                // On failure the dialog is dismissed and the error is logged, and
                // makeTimeDataResult is left unchanged.
                loadingChange.dismissDialog.postValue(true)
                erroLog(it.toString())
            }
        }
    }
}
