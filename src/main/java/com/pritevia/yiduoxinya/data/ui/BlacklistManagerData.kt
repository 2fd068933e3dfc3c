/*
 * Holds one blacklist row: userID, heUserId, face URL and nickname.
 */
package com.pritevia.yiduoxinya.data.ui

data class BlacklistManagerData(
  val userID:String,
  val heUserId:String,
  val faceUrl:String,
  val nickName:String
)
