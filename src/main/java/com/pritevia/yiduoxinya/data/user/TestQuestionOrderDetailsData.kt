/*
 * Holds one questionnaire order, with money kept as a String and create_time as a Long.
 */
package com.pritevia.yiduoxinya.data.user

data class TestQuestionOrderDetailsData(
    val banner: String,
    val create_time: Long,
    val id: Int,
    val order_num: String,
    val sur_name: String,
    val survey_code: String,
    val survey_id: Int,
    val money: String,
    val type: Int
)
