/*
 * Holds one course order's details as immutable values; as a data class it compares by all
 * fourteen fields and supports copy().
 */
package com.pritevia.yiduoxinya.data.user

/**
 * money is a String, so any arithmetic must parse it first.
 */
data class CourseOrderDetailsData(val create_time: Long, val cur_title: String, val curid: Int,
                                  val del: Int, val id: Int, val money: String, val order_num: String,
                                  val payment_time: Long, val reason: String, val status: Int,
                                  val thumbnail: String, val type: Int, val uid: Int,
                                  val update_time: Long)
