/*
 * Holds one check-in calendar day: its time, jifen amount and checked flag, which defaults to
 * false.
 */
package com.pritevia.yiduoxinya.data.ui

data class CheckinCalendarData(
  val time:Long,
  val jifen:Int,
  val ifCheck:Boolean = false
)
