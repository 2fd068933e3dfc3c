/*
 * Holds one conversation-list row; message, unread count, ordering and pin fields are var so rows
 * update in place.
 */
package com.pritevia.yiduoxinya.data.ui

data class ChatListData(
  val imId:String,
  val faceUrl:String,
  val name:String,
  val msgType:Int,
  var msg:String,
  val msgTime:Long,
  var unreadCount:Int,
  var conversationID:String = "",
  var orderKey: Long = 0L,
  var isPinned: Boolean = false
)
