/*
 * Loads an invite-share link and a paged friend list. The link goes into a ResultState LiveData,
 * while the list call uses success and failure callbacks that build ListDataUiState values. pageNo
 * moves forward only after a successful page.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ShareInviteFriendUrl
import com.pritevia.yiduoxinya.data.user.FriendsListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class InviteFriendsVM : BaseViewModel() {
    /**
     * Starts at 0, so the first call should be a refresh; e.g. a refresh loads page 1, and the
     * next non-refresh call loads page 2.
     */
    private var pageNo = 0
    val mFriendsListData = MutableLiveData<ListDataUiState<FriendsListData>>()
    val shareFriendsUrl = MutableLiveData<ResultState<ShareInviteFriendUrl>>()
    var shareUrl:String = ""
    fun getShareFriendsUrl_2(){
        request({apiService.shareInviteFriendUrl()},shareFriendsUrl,true)
    }

    /**
     * 好友列表（分页）
     * @param isRefresh 是否为刷新，刷新时从第一页开始加载
     */
    fun getFriendsListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request({ apiService.friendsList(pageNo) },
            {
                // Advances even on an empty page; isFirstEmpty is true only when a refresh returns
                // nothing.
                pageNo++
                //请求成功
                mFriendsListData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.size == 0,
                        isFirstEmpty = isRefresh && it.size == 0,
                        listData = it.toMutableList()
                    )
            },
            {
                // Failure leaves pageNo unchanged, so the same page is requested again, and sends
                // an empty list with the error message.
                mFriendsListData.value = ListDataUiState(isSuccess = false,it.errorMsg,isRefresh,listData = ArrayList())
            }
            )
    }
}
