/*
 * Drives the consultant search list. It pages through consultants with optional filters and shares
 * filter and selection state among three condition fragments through LiveData fields.
 * getConsultantListData builds a query map holding only the filters that are set, and a successful
 * load advances the page counter for the next load-more call. getAllTagData separately fetches
 * every tag into serviceTypeDataResult.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.request.FilterValueData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningAreaFm
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningFm
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningSortFm
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningValue
import com.google.gson.Gson

class PctListVM: AreaVM() {

    /**
     * Starts at 0. A refresh resets it to 1, and each successful load adds one.
     */
    private var pageNo = 0
    //咨询师列表数据
    val consultantListDataResult = MutableLiveData<ListDataUiState<ConsultantListData>>()
    //是否展示条件VP  true：展示
    val isShowConditionVP = MutableLiveData<Boolean>()
    //关闭所有选择
    val clearCondition = MutableLiveData<Boolean>()//有值就发送   所以下面还的弄个是否清除值
    //是否清除筛选页面筛选结果值
    var clearConditionScreeningValue = MutableLiveData<Boolean>()
    //查询所有标签数据
    val serviceTypeDataResult = MutableLiveData<ResultState<List<Tag>>>()
    //选中完城市
    val filterCityValue = MutableLiveData<FilterValueData>()
    //选中排序
    val filterSortValue = MutableLiveData<FilterValueData>()
    //筛选条件选中值
    val conditionScreenValue = MutableLiveData<ConditionScreeningValue>()
    //咨询师筛选条件 VP
    val mConditionFragmetList by lazy {
        // The lazy delegate creates these three fragments only on first access and then reuses the
        // same instances for the rest of this ViewModel's life.
        arrayListOf<Fragment>(
            ConditionScreeningAreaFm(),//筛选地区fm
            ConditionScreeningSortFm(),//筛选排序fm
            ConditionScreeningFm()//筛选其它条件fm
        )
    }
    /**
     * Both fields start at -1, which lies outside the fragment list's index range of 0 to 2.
     */
    var switchVpPageInt = -1
    var switchLastVpInt = -1

    //查询所有标签数据
    fun getAllTagData(){
        request(
            { apiService.allTag() },
            serviceTypeDataResult
        )
    }

    //获取咨询师列表数据
    fun getConsultantListData(isRefresh: Boolean, //是否刷新数据
                              area_id: String = "",   //所在地区
                              label: MutableList<Int> = arrayListOf(), //服务类型  领域
                              type: String = "",      //     类型
                              priceb: String = "",    //        大的范围
                              priced: String = "",
                              name: String = ""
                              ) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNo
        // Empty strings mean no filter, so those keys are left out of the query entirely rather
        // than sent empty.
        if (area_id.isNotEmpty()) {
            map["area_id"] = area_id
        }
        if (label.size>0) {
            // The label IDs are sent as one JSON string. For example, the list [2, 5] becomes
            // "[2,5]".
            val label = Gson().toJson(label)
            map["label"] = label
        }
        if (type.isNotEmpty()) {
            map["type"] = type
        }
        if (priceb.isNotEmpty()) {
            map["priceb"] = priceb
        }
        if (priced.isNotEmpty()) {
            map["priced"] = priced
        }
        if (name.isNotEmpty()) {
            map["name"] = name
        }

        request(
            { apiService.pctList(map) },
            {
                // The page counter advances only when a load succeeds. A failed load-more call
                // therefore retries the same page next time.
                pageNo++
                consultantListDataResult.value = ListDataUiState(//刷新isRefresh是否加载更多的时候   isRefresh 刷新
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    isFirstEmpty = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
            },
            {
                // On failure an empty list with the error message is posted and pageNo stays
                // unchanged.
                consultantListDataResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }
}
