/*
 * Loads the user home page by starting four API requests at once on the IO dispatcher and merging
 * their payloads into one UserHomePageData, which is posted to pageDataResult. A loading dialog is
 * shown through loadingChange before the requests start and is dismissed after either outcome. Any
 * unsuccessful response or thrown exception produces UserHomePageData(false) rather than partial
 * data.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.merge.UserHomePageData
import com.pritevia.yiduoxinya.network.apiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserHomeVM : BaseViewModel() {
    val bannerData: MutableList<BannerData> = mutableListOf()
    val advertiseData: MutableList<BannerData> = mutableListOf()
    val pageDataResult:MutableLiveData<UserHomePageData> = MutableLiveData()

    fun requestPageData(){
        viewModelScope.launch {
            loadingChange.showDialog.postValue("加载中...")
           val result = runCatching {
                withContext(Dispatchers.IO) {
                    // 并发请求
                    val bannerDataAsync = async { apiService.banner("2") }
                    val announcementResponseAsync = async { apiService.announcementList(1) }
                    val advertiseResponseAsync = async { apiService.banner("3") }
                    val infoListResponseAsync = async { apiService.homePage() }

                    // Results are checked in a fixed order, and the first unsuccessful one returns
                    // false. withContext still waits for the remaining child requests to finish
                    // before it returns.
                    val bannerData = bannerDataAsync.await()
                    if (!bannerData.isSucces) {
                        return@withContext UserHomePageData(false)
                    }
                    val announcementResponse= announcementResponseAsync.await()
                    if (!announcementResponse.isSucces) {
                        return@withContext UserHomePageData(false)
                    }
                    val advertiseResponse=advertiseResponseAsync.await()
                    if (!advertiseResponse.isSucces){
                        return@withContext UserHomePageData(false)
                    }
                    val infoListResponse=infoListResponseAsync.await()
                    if (infoListResponse.isSucces) {
                        // This line is reached only when all four responses report success.
                        UserHomePageData(true, bannerData.data, announcementResponse.data,advertiseResponse.data,infoListResponse.data)
                    } else {
                        UserHomePageData(false)
                    }
                }
            }
            // This branch also receives the false result from an unsuccessful response, so
            // observers must check the flag rather than rely on a value simply arriving.
            result.onSuccess {
                pageDataResult.postValue(it)
                loadingChange.dismissDialog.postValue(true)
            }
            // An exception from any request escapes withContext and cancels the sibling requests.
            // It ends up here, giving observers the same false result as an unsuccessful response.
            result.onFailure {
                pageDataResult.postValue(UserHomePageData(false))
                loadingChange.dismissDialog.postValue(true)
            }
        }
    }
}
