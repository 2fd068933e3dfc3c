package com.pritevia.yiduoxinya.data.user

/**
 * date is the only nullable field; everything else is required.
 */
data class IntegralHomeData(
    val date: Date?,//日期
    val balance: Int,//积分
    val experience: Int,//经验
    val identity: List<Identity>,//身份
    val level: Level,//当前身份
    val task: List<Task>,//今日任务
    val total: Int//总积分
)
