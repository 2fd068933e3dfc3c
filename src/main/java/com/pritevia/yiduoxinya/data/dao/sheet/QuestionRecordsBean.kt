package com.pritevia.yiduoxinya.data.dao.sheet

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id 0, Room assigns the next rowid on insert, so each answer gets its own row.
 */
@Entity
data class QuestionRecordsBean(
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    val user_id : Int,
    val user_identity : Int, // 1-用户 2-心理师
    val survey_code : String,
    val subject_position : Int, // 试题下标
    val item_position : Int)    // 选项下标
