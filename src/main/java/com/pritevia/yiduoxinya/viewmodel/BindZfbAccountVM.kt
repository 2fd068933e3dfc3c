/*
 * Binds and unbinds an Alipay account, with a separate LiveData for each call so observers can
 * tell the two outcomes apart.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AlipayData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class BindZfbAccountVM : BaseViewModel() {
    val bindZfbAccountResult = MutableLiveData<ResultState<AlipayData>>()

    val unBindZfbAccountResult = MutableLiveData<ResultState<Any>>()

    /**
     * aid is optional, and 0 means leave it out. bindZfb("a", "b") sends only name and account,
     * while bindZfb("a", "b", 5) also sends aid = 5.
     */
    fun bindZfb(account: String, name: String, aid: Int = 0) {
        val map = mutableMapOf<String, Any>()
        map["name"] = name
        map["account"] = account
        if (aid != 0) {
            map["aid"] = aid
        }
        request({ apiService.bindAliply(map) }, bindZfbAccountResult, isShowDialog = true)
    }

    fun unBindZfb(aid: Int) {
        // This call also passes its own loadingMessage, unlike the other calls in this file.
        request({ apiService.unBindAliply(aid) }, unBindZfbAccountResult, isShowDialog = true, loadingMessage = "解除绑定中...")

    }
}
