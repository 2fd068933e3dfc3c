/*
 * Loads the paged list of followed counsellors, and sends follow and unfollow requests for a
 * counsellor id. getFollowList keeps its page counter across calls, so load-more calls continue
 * from where the last successful load ended. List outcomes are wrapped in ListDataUiState, and
 * follow and unfollow results go to their own LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.UserFollowListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**
 * 我关注的咨询师
 */
open class UserFocusPctListVM: BaseViewModel() {
    //咨询师列表数据
    val followListResult = MutableLiveData<ListDataUiState<UserFollowListData>>()

    //关注返回
    val followResult = MutableLiveData<ResultState<Any>>()

    //取消关注返回
    val deleteFollowResult = MutableLiveData<ResultState<Any>>()

    //当前请求页码
    private var pageNo = 0

    //点击之前的item位置
    var clickOldPosition = 0

    //关注状态
    var follow = 0

    /**
     * 我的关注列表
     */
    fun getFollowList(isRefresh: Boolean){
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.followList(pageNo) },
            { data ->
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = data.size == 0,
                    isFirstEmpty = isRefresh && data.size == 0,
                    listData = data.toMutableList()
                )
                followListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<UserFollowListData>()
                )
                followListResult.value = listDataUiState
            }
        )
    }

    /**
     * 关注咨询师
     */
    fun follow(cid: String){
        request({apiService.follow(cid)},followResult,true)
    }

    /**
     * 取消关注
     */
    fun deleteFollow(cid: String){
        request({apiService.delfollow(cid)},deleteFollowResult,true)
    }
}
