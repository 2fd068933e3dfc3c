/*
 * Pairs a day value of type Long with a list position.
 */
package com.pritevia.yiduoxinya.data.listener

data class UserSelectorHourData(val day: Long, val position : Int)
