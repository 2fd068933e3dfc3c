package com.pritevia.yiduoxinya.data

/**
 * 上传的图片,返回的图片地址数据类
 */
data class UploadImgResult(
    val path: String
)
