package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.MsgHomeData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**描述：消息首页 */
class MessageVM : BaseViewModel() {


    /**
     * page is never read or changed by the methods here.
     */
    var page = 0L
    val msgHomeData = MutableLiveData<ResultState<MsgHomeData>>()
    val clearUnRead = MutableLiveData<ResultState<Any>>()
    var longClickPosition = 0
    fun requestMsgHomeData(){

        request({apiService.msgHomeData()},msgHomeData)
    }

    /**
     * This function and the LiveData above share the name clearUnRead; callers observe the
     * property and call the function.
     */
    fun clearUnRead(){
        request({apiService.clearUnRead()},clearUnRead,true)
    }

}
