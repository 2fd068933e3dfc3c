package com.pritevia.yiduoxinya.data.user

//首页视频列表数据
data class UserCourseListData(
    val chaid: Int,
    val cid: Int,
    val cname: String,
    val duration: Int,
    val id: Int,
    val thumbnail: String,
    val title: String,
    val create_time: Long,
    val cha: Int,
    val money: String,
    val oid: Int,
)
