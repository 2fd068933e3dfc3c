/*
 * Message summary record in which only id is required and content may be null.
 */
package com.pritevia.yiduoxinya.data

data class Plmsg(
    val content: String?=null,
    val count: Int=0,
    val time: Long=0,
    val id:String
)
