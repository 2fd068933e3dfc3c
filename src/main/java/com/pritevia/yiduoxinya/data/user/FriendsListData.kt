package com.pritevia.yiduoxinya.data.user

//粉丝或好友
data class FriendsListData(
    val id: Int,//编号
    val name: String,//名称
    val thumbnail: String,//头像
    val register_time: Long//注册时间
)
