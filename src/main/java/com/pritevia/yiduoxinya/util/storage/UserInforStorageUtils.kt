/*
 * Keeps one user profile bean in the companion object, shared by every instance, and posts it to
 * the LiveData passed in. addUserInforToMMKV writes the login fields, then fetches the profile;
 * the success callback adds the profile fields and posts the bean. Each later update method
 * changes one or a few fields of that bean and posts it again. clearUserInforStorageBean swaps in
 * an empty bean for all instances.
 */
package com.pritevia.yiduoxinya.util.storage

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.storage.UserInforStorageBean
import com.pritevia.yiduoxinya.data.user.UserInforData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel

class UserInforStorageUtils(
    private val appViewModel: AppViewModel,
    private val userInforResult: MutableLiveData<UserInforStorageBean>
) {

    /**
     * Public, so callers can post any bean; the methods here always pass the shared companion
     * bean.
     */
    fun send(bean: UserInforStorageBean){
        userInforResult.postValue(bean)
    }
    private fun getUserInfor(){

        appViewModel.request(
            {
                // Unlike the login step, this request takes no parameters.
                apiService.userInfor()
            },
            {
                updateUserInfo(it)
            },
            {
                // A failed request is only logged, so the bean keeps its login fields but nothing
                // is posted for them.
                erroLog("请求用户个人信息数据失败 ${it.errorMsg}")
            }
        )
    }

    fun addUserInforToMMKV(loginData: LoginData) {
        mUserInforStorageBean.imid = loginData.imid
        mUserInforStorageBean.userSig = loginData.sig
        mUserInforStorageBean.phone = loginData.phone
        mUserInforStorageBean.partner = loginData.partner
        mUserInforStorageBean.is_vip = loginData.is_vip
        mUserInforStorageBean.pushid = loginData.pushid
        // The token and uid are taken from loginData.ctoken.
        mUserInforStorageBean.pctToken = loginData.ctoken.token
        mUserInforStorageBean.pctUid = loginData.ctoken.uid
        mUserInforStorageBean.is_parent = loginData.is_parent

        getUserInfor()
    }

    private fun updateUserInfo(userInforData: UserInforData) {
        // Only these eight fields come from the response; the login fields written earlier stay
        // unchanged.
        mUserInforStorageBean.userId = userInforData.id
        mUserInforStorageBean.name = userInforData.name
        mUserInforStorageBean.praise = userInforData.praise
        mUserInforStorageBean.sex = userInforData.sex
        mUserInforStorageBean.thumbnail = userInforData.thumbnail
        mUserInforStorageBean.birth_time = userInforData.birth_time
        mUserInforStorageBean.openid=userInforData.openid
        mUserInforStorageBean.follow=userInforData.follow
        send(mUserInforStorageBean)
    }

    fun editUserInfor(newName: String, newThumbnail: String, newSex: String, newBirthTime: Long){

        mUserInforStorageBean.name = newName
        mUserInforStorageBean.sex = newSex
        mUserInforStorageBean.thumbnail = newThumbnail
        mUserInforStorageBean.birth_time = newBirthTime

        send(mUserInforStorageBean)
    }

    fun updatePhone(newPhone: String){

        mUserInforStorageBean.phone = newPhone
        send(mUserInforStorageBean)
    }

    fun updateVip(newVipStatus:Int){
        mUserInforStorageBean.is_vip = newVipStatus
        send(mUserInforStorageBean)
    }

    fun updateUserWxId(newOpenid:String){
        mUserInforStorageBean.openid = newOpenid
        send(mUserInforStorageBean)
    }

    fun updateParent(){
        // Always sets the flag to 1; no method here sets it back.
        mUserInforStorageBean.is_parent = 1
        send(mUserInforStorageBean)
    }
    fun updateUserFollow(newFollow:Int){
        mUserInforStorageBean.follow = newFollow
        send(mUserInforStorageBean)
    }

    companion object {
        //存储个人信息
        private var mUserInforStorageBean = UserInforStorageBean()

        val userInforStorageBeanData: UserInforStorageBean
            get() = mUserInforStorageBean


        fun clearUserInforStorageBean() {

            // Swaps the reference instead of clearing fields, so an object read earlier through
            // userInforStorageBeanData keeps its old values.
            mUserInforStorageBean = UserInforStorageBean()
        }
    }
}
