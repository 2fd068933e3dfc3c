/*
 * Wraps files as multipart form parts with the content type image/png. A single file goes under
 * the field "img". A list gives one "img[]" part per file, in list order.
 */
package com.pritevia.yiduoxinya.ext

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/****
 * 文件转成RequestBody的field
 */
fun File.toRequestFileBody(): MultipartBody.Part {
    return MultipartBody.Part.createFormData("img", name, RequestBody.create("image/png".toMediaTypeOrNull(), this))
}


/**
 * An empty list yields an empty part list.
 */
fun List<File>.toRequestFileBody(): MutableList<MultipartBody.Part> {
    val mutableList = mutableListOf<MultipartBody.Part>()
    this.forEach {
        mutableList.add(MultipartBody.Part.createFormData("img[]", it.name, RequestBody.create("image/png".toMediaTypeOrNull(), it)))
    }
    return mutableList
}
