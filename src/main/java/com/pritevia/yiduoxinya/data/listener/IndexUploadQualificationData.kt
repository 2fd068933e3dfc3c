package com.pritevia.yiduoxinya.data.listener

//im首页上传资质图片类
data class IndexUploadQualificationData(val position : Int, var path : String = "", var isUpload : Boolean = false)
