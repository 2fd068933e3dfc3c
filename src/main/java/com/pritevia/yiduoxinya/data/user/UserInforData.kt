package com.pritevia.yiduoxinya.data.user

/**
 * All fields default, so an empty instance has id -1 and zero counts.
 */
data class UserInforData(
        var follow : Int = 0,//粉丝数
        val id : Int = -1,//id
        var name : String = "",//用户名
        val praise: Int = 0,//点赞 喜欢数
        var sex : String ="",//性别
        var thumbnail: String = "",//头像
        var birth_time: Long=0,//生日
        var openid: String=""
)
