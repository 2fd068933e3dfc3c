/*
 * Holds one message entry as a data class of read-only fields, compared by value.
 */
package com.pritevia.yiduoxinya.data

data class CurriculumOrArticleMsgData(
    val id: Int,
    val uname: String,
    val thumbnail: String,
    val title: String,
    val content: String,


    val status: Int,
    val type: String,

    val time: Long,

    val thrm :String,
)
