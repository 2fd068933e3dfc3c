/*
 * Uploads an image file and saves edited profile fields (tags, content and path) through the API.
 * Each call asks for a loading dialog and posts its outcome to its own LiveData. Two
 * PctInforChangeCompared instances are kept, and editPctInfo takes its default arguments from
 * newPctInforChangeCompareda.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.UploadImgResult
import com.pritevia.yiduoxinya.data.ui.PctInforChangeCompared
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.ext.toRequestFileBody
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService
import java.io.File

open class PctEditInformationVM : BaseViewModel() {
    val oldPctInforChangeCompared = PctInforChangeCompared()
    val newPctInforChangeCompareda = PctInforChangeCompared()
    val uploadImgResult = MutableLiveData<ResultState<UploadImgResult>>()
    val editPctResult = MutableLiveData<ResultState<Any>>()

    fun uploadImg(file: File) {
        request(
            { getApiService().uploadImg(file.toRequestFileBody()) },
            uploadImgResult,
            isShowDialog = true,
            loadingMessage = "上传中..."
        )
    }

    /**
     * The defaults are read from newPctInforChangeCompareda at each call, so a caller can fill
     * that object and then call with no arguments.
     */
    fun editPctInfo(tag:List<Tag> = newPctInforChangeCompareda.tag,
                    content: String = newPctInforChangeCompareda.content,
                    path : String = newPctInforChangeCompareda.path){

        // Joins tag ids with a trailing comma. Ids 3 and 7 give "3,7,", and an empty list gives an
        // empty string.
        var tags = ""
        for(item in tag){
            tags += item.id.toString()+","
        }
        val map = mutableMapOf<String, Any>()
        map["tag"] = tags
        map["content"] = content
        map["path"] = path
        request(
            { getApiService().pctEditInfo(map) },
            editPctResult,
            isShowDialog = true
        )

    }
}
