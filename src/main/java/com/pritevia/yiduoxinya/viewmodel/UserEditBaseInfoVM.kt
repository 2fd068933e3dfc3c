/*
 * Holds the user's profile before and after editing, and sends profile changes to the server
 * through the shared request helper. Uploading an image and submitting the edited fields are
 * separate calls. Each call shows a loading dialog and publishes its outcome to its own LiveData.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.UploadImgResult
import com.pritevia.yiduoxinya.data.ui.UserInforChangeCompared
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.ext.toRequestFileBody
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import java.io.File

class UserEditBaseInfoVM : BaseViewModel() {
    //修改后的用户资料
    val newUserInforData = UserInforChangeCompared()

    //修改前的用户资料
    val oldUserInforData = UserInforChangeCompared()

    //上传图片结果
    val uploadImgResult = MutableLiveData<ResultState<UploadImgResult>>()

    //编辑用户信息结果
    val editUserInfoResult = MutableLiveData<ResultState<Any>>()

    /**
     * 上传图片
     */
    fun uploadImg(file:File) {
        // The file is turned into a request body inside the request lambda, and the result or
        // error is posted to uploadImgResult.
        request(
            { apiService.uploadImg(file.toRequestFileBody()) },
            resultState = uploadImgResult,
            isShowDialog = true,
            loadingMessage = "上传中..."
        )
    }

    /**
     * 编辑用户资料
     */
    fun editUserInfor() {
        val sex = newUserInforData.sex
        // Maps the sex label to the code the server receives: "男" gives 1, "女" gives 2, and any
        // other value gives 0.
        val sexInt = if (sex == "男") 1 else if (sex == "女") 2 else 0
        // Only newUserInforData is sent, and oldUserInforData is not read here.
        // The keys keep their insertion order.
        val map = LinkedHashMap<String, Any>()
        // The thumbnail sent is whatever path newUserInforData holds when this is called.
        map["thumbnail"] = newUserInforData.path
        map["name"] = newUserInforData.name
        map["sex"] = sexInt
        map["birth_time"] = newUserInforData.birthDay
        request(
            { apiService.userEditInfor(map) },
            resultState = editUserInfoResult,
            isShowDialog = true,
            loadingMessage = "修改中..."
        )
    }
}
