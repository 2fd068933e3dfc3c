/*
 * Keeps one counsellor profile bean in the companion object, shared by every instance, and
 * publishes it through the LiveData given to each instance. addPctInforToMMKV copies the login
 * fields, then requests the profile through appViewModel.request, and the success callback merges
 * the profile fields and posts the bean. The later update methods each change a few fields of that
 * same bean and post it again. clearPctInfoStorageBean swaps in a fresh bean for all instances.
 */
package com.pritevia.yiduoxinya.util.storage

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.PctInfoData
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.data.ui.PctInforChangeCompared
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel

class PctInforStorageUtils(
    private val appViewModel: AppViewModel,
    private val userInforResult: MutableLiveData<PctInfoStorageBean>
) {

    /**
     * Posts the shared companion bean with postValue, which works from any thread; if several
     * posts land before the main thread runs, only the last is delivered.
     */
    private fun send(bean: PctInfoStorageBean){
        userInforResult.postValue(mPctInfoStorageBean)
    }

    private fun getUserInfor(){

        appViewModel.request(
            {
                val map = mutableMapOf<String, Any>()
                // The profile request is sent with an empty parameter map.
                apiService.pctInfo(map)
            },
            {
                updatePctInfo(it)
            },
            {
                // On failure only a log line is written and nothing is posted, so observers never
                // see the login fields set just before the request.
                erroLog("请求咨询师个人信息数据失败 ${it.errorMsg}")
            }
        )
    }
    /**
     * Login fields are written before the request starts, so pctInfoStorageBean already holds them
     * while the profile is pending.
     */
    fun addPctInforToMMKV(loginData: LoginData) {
        mPctInfoStorageBean.imid = loginData.imid
        mPctInfoStorageBean.userSig = loginData.sig
        mPctInfoStorageBean.phone = loginData.phone
        mPctInfoStorageBean.pushid = loginData.pushid
        mPctInfoStorageBean.userToken = loginData.utoken.token
        mPctInfoStorageBean.userUid = loginData.utoken.uid

        getUserInfor()

    }
    private fun updatePctInfo(pctInfoData: PctInfoData) {
        mPctInfoStorageBean.id = pctInfoData.id
        mPctInfoStorageBean.authen_id = pctInfoData.authen_id
        mPctInfoStorageBean.certificates_time = pctInfoData.certificates_time
        mPctInfoStorageBean.content = pctInfoData.content
        mPctInfoStorageBean.duration = pctInfoData.duration
        mPctInfoStorageBean.education = pctInfoData.education
        mPctInfoStorageBean.name = pctInfoData.name
        mPctInfoStorageBean.number = pctInfoData.number
        mPctInfoStorageBean.photo = pctInfoData.photo
        mPctInfoStorageBean.score = pctInfoData.score
        mPctInfoStorageBean.sex = pctInfoData.sex
        // toMutableList builds a new list, so later changes to the response's tag list do not
        // reach the bean.
        mPctInfoStorageBean.tag = pctInfoData.tag.toMutableList()
        mPctInfoStorageBean.year = pctInfoData.year
        mPctInfoStorageBean.praise = pctInfoData.praise
        mPctInfoStorageBean.follow = pctInfoData.follow
        mPctInfoStorageBean.openid = pctInfoData.openid
        mPctInfoStorageBean.authen = pctInfoData.authen
        mPctInfoStorageBean.evacount = pctInfoData.evacount

        send(mPctInfoStorageBean)
    }

    fun updatePctWxId(newOpenid: String){
        mPctInfoStorageBean.openid = newOpenid
        send(mPctInfoStorageBean)
    }

    fun editPctInfor(newPctInforChangeCompared: PctInforChangeCompared){
        mPctInfoStorageBean.photo = newPctInforChangeCompared.path
        mPctInfoStorageBean.content = newPctInforChangeCompared.content
        // The tag list is assigned as it is, so the bean and the passed object share it
        // afterwards.
        mPctInfoStorageBean.tag = newPctInforChangeCompared.tag

        send(mPctInfoStorageBean)
    }


    fun updatePhone(newPhone: String){

        mPctInfoStorageBean.phone = newPhone
        send(mPctInfoStorageBean)
    }

    companion object {
        //存储个人信息
        private var mPctInfoStorageBean = PctInfoStorageBean()

        val pctInfoStorageBean: PctInfoStorageBean
            get() = mPctInfoStorageBean


        fun clearPctInfoStorageBean() {

            // Replaces the reference instead of resetting fields: anyone who read
            // pctInfoStorageBean earlier keeps the old object, while all instances write into the
            // new one from now on.
            mPctInfoStorageBean = PctInfoStorageBean()
        }
    }
}
