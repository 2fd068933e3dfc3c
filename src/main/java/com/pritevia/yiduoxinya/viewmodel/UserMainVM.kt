/*
 * Adds one query to MainVM: getPopupWindowData hands request a lambda that calls popupWindow, plus
 * mPopupWindowLiveData, where observers get the list.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.PopupWindowData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class UserMainVM : MainVM() {

    val mPopupWindowLiveData = MutableLiveData<ResultState<List<PopupWindowData>>>()

    fun getPopupWindowData() {
        request({
            // The fixed argument "1" is passed through unchanged.
            apiService.popupWindow("1")
        }, mPopupWindowLiveData)
    }

}
