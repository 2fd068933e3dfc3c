/*
 * Loads the points mall's category titles and pages through its products, wrapping each product
 * page in a ListDataUiState that tells the observer refresh from load-more and empty from failed.
 * pageNo is shared by every type, so it only returns to 1 on a refresh.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ProductTypeData
import com.pritevia.yiduoxinya.data.user.PointsProductData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/*
 * 积分商城视图模型
 * */
class PointsMallVM : BaseViewModel() {
    //tab标题
    val tabData = mutableListOf<String>()
    //内容控制器
    val fragments = mutableListOf<Fragment>()

    val productTypeResult = MutableLiveData<ResultState<List<ProductTypeData>>>()//商品分类标题
    val pointsProductResult=MutableLiveData<ListDataUiState<PointsProductData>>()//积分商品
    private var pageNo=0

    //获取商品分类标题
    fun getProductTypeData(){
        request({apiService.productTypeData()},productTypeResult,true)
    }

    //获取积分商品
    fun getPointsProductData(isRefresh:Boolean,type:Int){
        if(isRefresh)
            // E.g. a refresh asks for page 1, success leaves pageNo at 2, and the next load-more
            // asks for page 2.
            pageNo=1
        request({apiService.pointsProductList(pageNo,type)},{

                // Advanced only on success, so a failed page is asked for again on retry.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    isFirstEmpty = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
                pointsProductResult.value=listDataUiState

        },{
            // Failure posts an empty list with the error text.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<PointsProductData>()
            )
            pointsProductResult.value=listDataUiState
        })
    }
}
