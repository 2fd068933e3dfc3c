package com.pritevia.yiduoxinya.data.storage

/**
 * 用户信息
 */

data class UserInforStorageBean(
    var userId: Int = -1,
    var imid: String = "",
    var userSig: String = "",
    var phone: String = "",
    var openid: String = "",
    var name: String = "",
    var thumbnail: String = "",
    var partner: String = "",
    var is_vip: Int = 0,
    var praise: Int = 0,
    var follow: Int = 0,
    var birth_time: Long = 0L,
    var pushid: String = "",
    var sex: String = "男",
    var pctToken: String = "",
    var pctUid: String = "",
    var is_parent: Int = 0
)
