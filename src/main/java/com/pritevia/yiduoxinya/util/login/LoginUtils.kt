/*
 * Keeps login state: a token and uid in MMKV decide isLogin, and CacheUtils.loginIdentity (1 for
 * user, 2 for consultant) picks which of two profile stores the getters read, with any value other
 * than 1 falling to the consultant store. saveLoginResultInfo reads that identity to choose
 * between the user and consultant tokens, so the identity must be set before it runs.
 * clearLoginInfo signs out of IM, unbinds push, drops the token and uid and clears the cache.
 * loginInvalidation runs that clear, finishes every activity and opens the login screen for the
 * identity.
 */
package com.pritevia.yiduoxinya.util.login

import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.getMmkvStringValue
import com.pritevia.yiduoxinya.ext.setMmKvStringValue
import com.pritevia.yiduoxinya.ui.activity.PctLoginAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.util.ActivityCollector
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.storage.PctInforStorageUtils
import com.pritevia.yiduoxinya.util.storage.UserInforStorageUtils
import com.tencent.android.tpush.XGPushManager

/** 登录工具类*/
object LoginUtils {

    //是否已登录
    fun isLogin() = getToken().isNotEmpty() && getUid().isNotEmpty()

    //是否用户侧登录
    fun ifUserLogin() = CacheUtils.loginIdentity == 1

    //是否咨询师侧登录
    fun ifPctLogin() = CacheUtils.loginIdentity == 2

    //获取token
    fun getToken() = "token".getMmkvStringValue()

    //获取uid
    fun getUid() = "uid".getMmkvStringValue()

    //用户是否有家属权限
    fun userIsParent() = UserInforStorageUtils.userInforStorageBeanData.is_parent == 1

    //是否有搭档
    fun ifPartner() = UserInforStorageUtils.userInforStorageBeanData.partner.isNotEmpty()

    //获取电话号码
    fun getPhone() =
        if (ifUserLogin()) UserInforStorageUtils.userInforStorageBeanData.phone
        else PctInforStorageUtils.pctInfoStorageBean.phone

    //imid
    fun getImid() =
        if (ifUserLogin()) UserInforStorageUtils.userInforStorageBeanData.imid
        else PctInforStorageUtils.pctInfoStorageBean.imid

    //腾讯IMsig
    fun getSig() =
        if (ifUserLogin()) UserInforStorageUtils.userInforStorageBeanData.userSig
        else PctInforStorageUtils.pctInfoStorageBean.userSig

    //昵称
    fun getNickName() =
        if (ifUserLogin()) UserInforStorageUtils.userInforStorageBeanData.name
        else PctInforStorageUtils.pctInfoStorageBean.name

    //头像
    fun getPhoto() =
        if (ifUserLogin())
            /**
             * The two stores name the avatar field differently: thumbnail for users, photo for
             * consultants.
             */
            UserInforStorageUtils.userInforStorageBeanData.thumbnail
        else
            PctInforStorageUtils.pctInfoStorageBean.photo

    //获取用户id
    fun getUserId() = UserInforStorageUtils.userInforStorageBeanData.userId

    //是否VIP
    fun ifVip() = UserInforStorageUtils.userInforStorageBeanData.is_vip == 1

    //腾讯推送id
    fun getPushId() =
        if (ifUserLogin()) UserInforStorageUtils.userInforStorageBeanData.pushid
        else PctInforStorageUtils.pctInfoStorageBean.pushid

    /**保存登录返回的token信息*/
    fun saveLoginResultInfo(loginData: LoginData) {
        // IM login uses the response's imid and sig whatever the identity, and runs before any
        // token is stored.
        IMUtils.imUserLogin(loginData.imid, loginData.sig) //登录IM
        // The switching flag is true whenever the response carries a non-empty consultant token,
        // even on a user login.
        MmkvUtils.saveBoolean(
            "identityswitching_isopen",
            loginData.ctoken.token.isNotEmpty()
        )
        (if (ifUserLogin()) loginData.utoken.uid else loginData.ctoken.uid).setMmKvStringValue(
            "uid"
        )
        (if (ifUserLogin()) loginData.utoken.token else loginData.ctoken.token).setMmKvStringValue(
            "token"
        )
        //保存支付宝信息
        if (loginData.alipay.account.isNotEmpty()) {
            // An empty account skips this, so any earlier cached Alipay data stays as it was.
            CacheUtils.storageZfbAccountData(loginData.alipay)
        }
    }

    /**登录失效*/
    fun loginInvalidation() {
        // Taken before finishAll so the finished activity can still serve as the context that
        // starts the login screen.
        val currentActivity = ActivityCollector.getTopActivity()
        clearLoginInfo()//清除登录信息
        ActivityCollector.finishAll()//销毁所有activity
        // Identity is read after clearLoginInfo; anything other than 1 leads to the consultant
        // login.
        if (CacheUtils.loginIdentity == 1) {//跳转到用户登录页面
            UserLoginAct.start(currentActivity)
        } else {//跳转到咨询师登录页面
            PctLoginAct.start(currentActivity)
        }
    }

    /**退出登录,清除mmkv存储的数据*/
    fun clearLoginInfo() {
        // IM sign-out and push unbinding come first, because getPushId below reads the identity
        // and profile while they are still in place, ahead of CacheUtils.clearData.
        IMUtils.imUserLoginOut()//退出IM
        //腾讯推送账号解绑
        XGPushManager.delAccount(App.CONTEXT, getPushId())
        //清空User登录token、uid
        MmkvUtils.removeValue("token")
        MmkvUtils.removeValue("uid")
        //清空user身份数据缓存
        CacheUtils.clearData()
    }

}
