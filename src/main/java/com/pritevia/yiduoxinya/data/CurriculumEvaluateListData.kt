/*
 * Holds one evaluation entry as a data class whose fields are all read-only.
 */
package com.pritevia.yiduoxinya.data

data class CurriculumEvaluateListData(
    val content : String,
    val create_time:Long,
    val curid:Int,
    val id : Int,
    val name:String,
    val order_num:String,
    val thumbnail:String,
    val uid:Int
)
