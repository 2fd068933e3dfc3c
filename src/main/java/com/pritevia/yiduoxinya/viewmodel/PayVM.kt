/*
 * Builds payment requests for several goods kinds and sends each through apiService.pay, posting
 * results to one shared payResult. Set price and payType before calling a buy method, since each
 * reads them at call time.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

open class PayVM:BaseViewModel() {
    var price = "0"
    var payType = 1
    /**
     * All six buy methods post here, so one result doesn't say which purchase it answers.
     */
    val payResult = MutableLiveData<ResultState<PayData>>()

    /**
     * Writes into the caller's map, overwriting any same-named keys.
     */
    fun buyCourse(params:MutableMap<String,Any>){
        params["goods_type"] = "curriculum"
        params["pay_type"] = payType
        params["money"] = price
        request({ apiService.pay(params) }, payResult,true,loadingTxt())
    }

    fun buyConsultationService(params:MutableMap<String,Any>){
        params["goods_type"] = "service"
        params["pay_type"] = payType
        params["money"] = price
        request({ apiService.pay(params) }, payResult,true,loadingTxt())
    }

    fun buyVip(vid:String){
        val map = mutableMapOf<String,Any>().also {
            it["goods_type"] = "vip"
            it["pay_type"] = payType
            it["money"] = price
            it["vid"] = vid
        }
        request({ apiService.pay(map) }, payResult,true,loadingTxt())
    }

    fun buyPsyTest(params:MutableMap<String,Any>){
        params["goods_type"] = "evaluating"
        params["pay_type"] = payType
        params["money"] = price
        request({ apiService.pay(params) }, payResult,true,loadingTxt())
    }

    /**
     * Sends no money key; any amount must already be in params.
     */
    fun buyIntegral(params:MutableMap<String,Any>){
        params["goods_type"] = "integral"
        params["pay_type"] = payType
        request({ apiService.pay(params) }, payResult,true,loadingTxt())
    }

    /**
     * Sends the amount under price, not money.
     */
    fun recharge(){
        val map = mutableMapOf<String,Any>().also {
            it["goods_type"] = "recharge"
            it["pay_type"] = payType
            it["price"] = price
        }
        request({ apiService.pay(map) }, payResult,true,loadingTxt())
    }

    /**
     * payType 3 shows the paying text; any other value shows the order-creation text.
     */
    private fun loadingTxt() = if(payType == 3) "支付中..." else "创建订单中..."
}
