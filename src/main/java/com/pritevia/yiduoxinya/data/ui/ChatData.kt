/*
 * Holds one chat message: identity code, time, head URL, type code and text.
 */
package com.pritevia.yiduoxinya.data.ui

data class ChatData(
  val identity:Int,
  val chatTime:Long,
  val headUrl:String,
  val chatType:Int,
  val chatTextMsg:String
)
