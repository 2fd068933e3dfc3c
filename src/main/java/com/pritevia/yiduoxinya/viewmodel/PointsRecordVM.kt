/*
 * Pages through the user's points records into one LiveData, building a ListDataUiState from each
 * response so the list screen can separate refresh from load-more and empty from failed.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.PointsRecordData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

/*
 * 积分纪录页面视图模型
 * */
class PointsRecordVM : BaseViewModel() {

    private var pageNo=0
    val mPointsRecordData= MutableLiveData<ListDataUiState<PointsRecordData>>()//积分纪录数据

    fun getPointsRecordData(isRefresh:Boolean){
        if(isRefresh)
            pageNo=1
        // A refresh asks for page 1; a load-more asks for whatever page the last success left in
        // pageNo.
        request({apiService.pointsRecord(pageNo)},{

                // Only a successful page advances pageNo, so a load-more after a failure repeats
                // that page.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    isFirstEmpty = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
                mPointsRecordData.value=listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh,
                    listData = arrayListOf<PointsRecordData>()
                )
                mPointsRecordData.value=listDataUiState
            })
    }
}
