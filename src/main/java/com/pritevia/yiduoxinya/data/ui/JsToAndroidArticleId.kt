/*
 * Pairs the comid and pcid integers as one immutable value.
 */
package com.pritevia.yiduoxinya.data.ui

data class JsToAndroidArticleId(
  val comid: Int,
  val pcid: Int
)
