package com.pritevia.yiduoxinya.data.dao.sheet

import androidx.room.Entity

/**
 * The key is id alone and is not generated, so each row needs a distinct id.
 */
@Entity(primaryKeys = ["id"])
data class QuestionRecordsBean(
    val id : Int = 0,
    val user_id : Int,
    val user_identity : Int, // 1-用户 2-心理师
    val survey_code : String,
    val subject_position : Int, // 试题下标
    val item_position : Int)    // 选项下标
