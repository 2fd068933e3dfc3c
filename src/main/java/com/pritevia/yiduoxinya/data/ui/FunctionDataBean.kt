/*
 * Holds one function entry: icon Int, name and a mutable unread count starting at zero.
 */
package com.pritevia.yiduoxinya.data.ui

data class FunctionDataBean(
  val icon: Int,
  val functionName: String,
  var unReadMeMessage: Int = 0
)
