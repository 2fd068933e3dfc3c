package com.pritevia.yiduoxinya.data

/*
 *   @describe 关于蝶语的一些信息
 */
data class AboutPriteviaData(
    val downloadurl: String,
    val id: Int,
    val isforce: Int,
    val log: String,
    val phone: String,
    val type: Int,
    val versioncode: Int,
    val versionname: String
)
