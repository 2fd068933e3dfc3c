/*
 * Drives the account screen on top of PayVM. It requests a withdrawal and the withdrawal
 * instructions, and each request posts its ResultState to its own LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.WithdrawalInstructionsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**描述：我的账户*/
class MyAccountActVM : PayVM(){
    val withdrawResult= MutableLiveData<ResultState<Any>>()
    val withdrawalInstructionsResult= MutableLiveData<ResultState<WithdrawalInstructionsData>>()
    /**
     * No method shown here reads or sets balance.
     */
    var balance:Float=0f
    /**
     * 申请提现
     */
    fun accountWithDraw(money:String) {
        // The amount goes to the server as the caller's raw string.
        request({apiService.withdraw(money)}, withdrawResult, true,"提现中...")
    }

    /**
     * 提现说明
     */
    fun withdrawalInstructions() {
        request({apiService.withdrawalInstructions()}, withdrawalInstructionsResult)
    }
}
