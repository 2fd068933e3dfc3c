/*
 * Holds one chapter's data; ifSelector defaults to false and is its only field callers may omit.
 */
package com.pritevia.yiduoxinya.data

data class CurriculumChapterData(
    val id: Int,
    val is_free: Int,
    val title: String,
    val file_id:String,
    val sign:String,
    val integral_task:Int,
    var ifSelector:Boolean = false,
    val is_see:Int,
    val task_sum:Int,
    val task_num:Int,
    val see_time:Long
)
