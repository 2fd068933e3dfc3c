/*
 * Keeps one address list, shared by every instance through the companion object, in step with the
 * server by way of appViewModel.request calls to apiService. A fetch replaces the list's contents,
 * a delete removes one entry and an edit replaces one entry, and each of these posts the list to
 * addressDataResult. An add does not change the list itself; it refetches the whole list instead.
 * Delete and edit find entries by position, so positions must match the list last posted.
 */
package com.pritevia.yiduoxinya.util.storage

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel

/**
 *@desc: 用户地址管理器，目前就一个全局变量
 */
class AddressManagerUtils(
    private val appViewModel: AppViewModel,
    private val addressDataResult: MutableLiveData<List<AddressListData>>
) {

    companion object{
        /**
         * Lives in the companion, so the list outlives any single instance and is shared by all of
         * them.
         */
        private var mAddressData = mutableListOf<AddressListData>()

        fun getAddressData(): List<AddressListData> {
            // Returns the live mutable list, not a copy, so later fetches, deletes or edits change
            // what callers already hold.
            return mAddressData
        }
        fun clearAddressData(){
            mAddressData.clear()
        }
    }

    fun List<AddressListData>.send(){
        // postValue hands over this same list object, so in-place changes made later also show
        // through to observers.
        addressDataResult.postValue(this)
    }

    fun requestAddressData() {
        appViewModel.request(
            { apiService.userAddressList() },
            {
                val list  = mAddressData
                // Clearing first means an empty server reply leaves an empty list, and that empty
                // list is still posted.
                list.clear()
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
                list.send()
            },
            {
                erroLog("用户地址请求错误：${it.errorMsg}")
            })
    }

    fun deleteAddress(deletePosition: Int,deleteError: (String) -> Unit){
        // deletePosition must be within 0 until size, or indexing throws before any request is
        // sent.
        val data = mAddressData[deletePosition]
        val map = createParams(
            name = data.name,
            phone = data.phone,
            parea_id = data.parea_id,
            area_id = data.area_id,
            area = data.area,
            address = data.address,
            status = data.status)
        map["id"] = data.id
        // Deletion goes through saveAddress with the entry's own fields plus its id and del set to
        // 1.
        map["del"] = 1
        appViewModel.request(
            { apiService.saveAddress(map) },
            {
                //删除成功
                mAddressData.removeAt(deletePosition)
                mAddressData.send()
            },
            { deleteError.invoke(it.errorMsg) }
        )
    }

    fun addAddress(name: String,phone: String,parea_id: String,area_id: String,area: String,address: String,status: Int,addSuccessful:()->Unit,addError: (String)->Unit){
        val map = createParams(name,phone,parea_id,area_id,area,address,status)
        appViewModel.request(
            { apiService.saveAddress(map)},
            {
                //添加成功，刷新地址列表
                requestAddressData()
                // The new entry's id is only known to the server, so the list is refetched rather
                // than appended locally.
                addSuccessful.invoke()
            },
            { addError.invoke(it.errorMsg) }
        )
    }

    fun editAddress(editPosition: Int,name: String,phone: String,parea_id: String,area_id: String,area: String,address: String,status: Int,successful:()->Unit,error: (String)->Unit){
        val map = createParams(name,phone,parea_id,area_id,area,address,status)
        map["id"] = mAddressData[editPosition].id
        val data = AddressListData(
            id = mAddressData[editPosition].id,
            name = name,phone = phone,parea_id = parea_id,area_id = area_id,area = area,address = address,status = status)
        appViewModel.request(
            { apiService.saveAddress(map)},
            {
                //编辑成功
                val list = mAddressData
                //如果状态设置为默认，就把其他项目的状态设置为0；
                if (status == 1){
                    // Keeps at most one entry at status 1. For example, editing entry 2 to status
                    // 1 first resets entry 0 from 1 to 0, and then entry 2 is replaced with the
                    // new data.
                    list.forEach {
                        if (it.status == 1){
                            it.status = 0
                        }
                    }
                }
                list[editPosition] = data
                list.send()
                successful.invoke()
            },
            { error.invoke(it.errorMsg)})
    }

    //创建修改地址请求参数
    private fun createParams(name: String,phone: String,parea_id: String,area_id: String,area: String,address: String,status: Int): MutableMap<String, Any> {
        // The keys are the request field names; deletes and edits add id, and deletes also add
        // del, to this map.
        return mutableMapOf(
            "name" to name,
            "phone" to phone,
            "parea_id" to parea_id,
            "area_id" to area_id,
            "area" to area,
            "address" to address,
            "status" to status
        )
    }
}
