/*
 * Describes one course record: ids and flags are Ints, times are Longs, and prices such as money,
 * price and vip_price are kept as strings.
 */
package com.pritevia.yiduoxinya.data.pct

/**
 * Every property defaults to zero or an empty string, so CurriculumRecordData() needs no
 * arguments.
 */
data class CurriculumRecordData (
    val chapter: String = "",
    val cid: Int = 0,
    val content: String = "",
    val create_time: Long = 0,
    val date: Long = 0,
    val del: Int = 0,
    val free: Int = 0,
    val free_chapter: String = "",
    val id: Int = 0,
    val money: String = "",
    val price: String = "",
    val status: String = "",
    val thumbnail: String = "",
    val title: String = "",
    val type: Int = 0,
    val type_id: Int = 0,
    val update_time: Long = 0,
    val username: String = "",
    val vip_price: String = "",
    val num: Int = 0 )
