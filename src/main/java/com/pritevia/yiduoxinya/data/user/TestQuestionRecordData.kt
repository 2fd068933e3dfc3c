/*
 * Holds one answer record of a questionnaire, with the expected report time as a Long and the
 * report flag as an Int.
 */
package com.pritevia.yiduoxinya.data.user

/**
 * All fields are val, so a changed record has to be made with copy().
 */
data class TestQuestionRecordData(
    val oid: Int,
    val count: Int,
    val sadid: Int,
    val sub_num: Int, // 全部的题目数量
    val sur_name: String,
    val survey_id: Int,
    val survey_code:String,
    val create_time: Long,
    val report_url: String,// 报告地址
    val banner: String, // 图片
    val report_time_m: Long, // 生成报告预计时间
    val report_time: Int,  // 是否有报告
    val type: Int, // 作答状态
    val report_type: Int
)
