/*
 * Collects the fields of a consultant application and sends them through the shared request
 * helper, which posts the state of each call to its own LiveData. The agreement text, education
 * tags and image uploads each have their own call and result. consultantApply reads headerPath,
 * the ID card paths, content, areaId, educationId and qualificationImgs as they stand when it is
 * called, so the caller must set them first. Empty strings and zero ids are sent as they are.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.UploadImgResult
import com.pritevia.yiduoxinya.data.listener.IndexUploadQualificationData
import com.pritevia.yiduoxinya.data.user.ConsultantAgreeData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.ext.toRequestFileBody
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService
import com.pritevia.yiduoxinya.util.GsonUtils
import java.io.File
import java.util.ArrayList

class ApplyTobePctVM : AreaVM() {

    //受理地区ID
    var areaId = 0

    //学历ID
    var educationId = 0

    //最后点击的资格证书位置
    var lastClickQualificationPosition = 0

    //身份证正反面图片文件名
    val idCardFrondImgName = "idCardFrond.jpg"
    val idCardBackImgName = "idCardBack.jpg"

    //上传图片的唯一标志
    var uploadidCardMark = ""

    val consultantAgreeDataResult = MutableLiveData<ResultState<ConsultantAgreeData>>()
    val educationDataResult = MutableLiveData<ResultState<List<Tag>>>()
    val educationData = mutableListOf<Tag>()
    val educationStr = mutableListOf<String>()
    val uploadQualificationDataResult = MutableLiveData<ResultState<ArrayList<String>>>()
    /**
     * Entries whose path is empty are left out of the submitted qualification list, so placeholder
     * slots can stay in this list.
     */
    val qualificationImgs = mutableListOf<IndexUploadQualificationData>()
    val uploadImgResult = MutableLiveData<ResultState<UploadImgResult>>()
    var headerPath = ""
    var idcardFrontPath = ""
    var idcardBehindPath = ""
    var content = ""

    val consultantApplyResult = MutableLiveData<ResultState<Any>>()

    //获取注册协议数据
    fun getConsultantAgreeData() {
        request({ getApiService().consultantAgree() }, consultantAgreeDataResult, true)
    }

    //获取学历类型
    fun getEducationData_2() {
        request({ getApiService().education() }, educationDataResult, false)
    }


    /**
     * 上传图片-支持一次上传多张
     * @param  files  待上传的文件列表
     */
    fun uploadImgs(files: List<File>) {
        request(
            { getApiService().uploadImgs(files.toRequestFileBody()) },
            uploadQualificationDataResult,
            true,
            "上传中..."
        )
    }

    /**
     * 上传单张图片
     * @param  file  待上传的文件
     */
    fun uploadImg(file: File) {
        request(
            { getApiService().uploadImg(file.toRequestFileBody()) },
            uploadImgResult,
            true,
            "上传中..."
        )
    }


    /**
     * 咨询师申请
     */
    fun consultantApply(name: String, sex: String) {

        val paramMap = mutableMapOf<String, Any>()
        paramMap["photo"] = headerPath
        paramMap["name"] = name
        // Only the exact strings 男 and 女 map to 1 and 2; any other value, including an empty one,
        // is sent as 0.
        var sexType = 0
        when (sex) {
            "男" -> sexType = 1
            "女" -> sexType = 2
        }
        paramMap["sex"] = sexType
        paramMap["area_id"] = areaId
        paramMap["education_id"] = educationId
        paramMap["front"] = idcardFrontPath
        paramMap["behind"] = idcardBehindPath
        paramMap["content"] = content

        val params = arrayListOf<String>()
        qualificationImgs.forEach {
            if (it.path.isNotEmpty()) {
                // Each slash gets a backslash in front of it, so a/b.jpg is stored as a\/b.jpg
                // before the list is serialized.
                params.add(it.path.replace("/", "\\/"))
            }
        }
        // The server receives the qualification paths as one JSON array string rather than as
        // repeated fields.
        paramMap["qualifica"] = GsonUtils.toJsonString(params)

        request({ getApiService().consultantApply(paramMap) }, consultantApplyResult, true)

    }

}
