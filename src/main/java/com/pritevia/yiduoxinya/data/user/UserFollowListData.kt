package com.pritevia.yiduoxinya.data.user

//首页关注列表数据
data class UserFollowListData(
    val cid: Int,
    var create_time: Long,
    val id: Int,
    val name: String,
    val photo: String,
    val uid: Int,
)
