/*
 * Immutable record of an integer id, a name and a birth time string.
 */
package com.pritevia.yiduoxinya.data

data class BindAccentConfirmInformationData_Data(
	val id:Int,
	val name:String,
	val birth_time:String
)
