/*
 * Global view model that feeds login results, profile edits and balance lookups into local storage
 * helpers and LiveData that screens can observe. Each call builds a new helper from this view
 * model and one of the LiveData fields, so the fields are the shared state that outlasts the
 * helpers. LoginUtils.ifUserLogin() is checked at call time to choose between the user store and
 * the Pct store.
 */
package com.pritevia.yiduoxinya.viewmodel.app

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.BalanceData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.data.storage.UserInforStorageBean
import com.pritevia.yiduoxinya.data.ui.PctInforChangeCompared
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.storage.AddressManagerUtils
import com.pritevia.yiduoxinya.util.storage.PctInforStorageUtils
import com.pritevia.yiduoxinya.util.storage.UserInforStorageUtils

/**
 * @describe App全局的ViewModel，用于发起全局需要的网络请求等操作
 */
class AppViewModel : BaseViewModel() {

    val userInforResult = MutableLiveData<UserInforStorageBean>()

    val pctInforResult = MutableLiveData<PctInfoStorageBean>()

    /**
     * Handed to AddressManagerUtils, whose requestAddressData is called during addInforToMMKV.
     */
    val adddressResult = MutableLiveData<List<AddressListData>>()

    /**
     * Unlike the other fields, this one holds a ResultState wrapper, so observers get the outcome
     * of the request from getUserAccount rather than a bare BalanceData.
     */
    val userAccountResult = MutableLiveData<ResultState<BalanceData>>()

    /**
     * 初始化存储账号的工具类
     */
    private fun initUserInforStorageUtils(): UserInforStorageUtils {
        return UserInforStorageUtils(this, userInforResult)
    }

    /**
     * 初始化保存个人信息的工具类
     */
    private fun initPctInforStorageUtils(): PctInforStorageUtils {
        return PctInforStorageUtils(this, pctInforResult)
    }

    /**
     * 初始化保存地址信息的工具类
     */
    fun initAddressUtils(): AddressManagerUtils{
        return AddressManagerUtils(this, adddressResult)
    }

    /**
     * 用户余额
     */
    fun getUserAccount() {
        // The result arrives in userAccountResult rather than as a return value, so callers must
        // observe that field.
        request(
            { apiService.balance() },
            userAccountResult,
            isShowDialog = true
        )
    }

    /**
     * 将登录过得用户信息封装进MMKV当中
     */
    fun addInforToMMKV(loginData: LoginData) {
        // The login check chooses the store. When it is true, the address list is requested and
        // the user store is filled. Otherwise only the Pct store receives the login data.
        if (LoginUtils.ifUserLogin()) {
            initAddressUtils().requestAddressData()
            initUserInforStorageUtils().addUserInforToMMKV(loginData)
        } else {
            initPctInforStorageUtils().addPctInforToMMKV(loginData)
        }
        // Runs in both branches, so every stored login also refreshes the balance.
        getUserAccount()
    }

    /**
     * 修改任意一个用户信息后，将修改后的信息存入MMKV
     */
    fun editUserInfor(name: String, thumbnail: String, sex: String, birth_time: Long) {
        // Unlike phone and WeChat ID updates, this always goes to the user store, whatever the
        // login state.
        initUserInforStorageUtils().editUserInfor(name, thumbnail, sex, birth_time)
    }

    /**
     * 更新会员等级
     * @param newVipStatus Int
     */
    fun updateVip(newVipStatus: Int) {
        initUserInforStorageUtils().updateVip(newVipStatus)
    }

    /**
     * 更换手机号
     */
    fun updateUserPhone(phone: String) {
        // Uses the same branching as addInforToMMKV, so the phone number goes into whichever store
        // the current login state selects.
        if (LoginUtils.ifUserLogin()) {
            initUserInforStorageUtils().updatePhone(phone)
        } else {
            initPctInforStorageUtils().updatePhone(phone)
        }
    }

    /**
     * 更新微信ID
     * @param openid String
     */
    fun updateWxId(openid: String) {
        if (LoginUtils.ifUserLogin()) {
            initUserInforStorageUtils().updateUserWxId(openid)
        } else {
            initPctInforStorageUtils().updatePctWxId(openid)
        }
    }

    /**
     * 更新家长权限开关
     */
    fun updateParent() {
        initUserInforStorageUtils().updateParent()
    }

    /**
     * 更新关注公众号的状态
     */
    fun updateUserFollow(follow: Int) {
        initUserInforStorageUtils().updateUserFollow(follow)
    }

    /**
     * 修改传递过来的个人信息
     */
    fun editPctInfor(newPctInforChangeCompared: PctInforChangeCompared) {
        initPctInforStorageUtils().editPctInfor(newPctInforChangeCompared)
    }

}
