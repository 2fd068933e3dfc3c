/*
 * Immutable record of agency, aid, id and name; equality compares all four fields.
 */
package com.pritevia.yiduoxinya.data.user

data class EnvalusBindAccentData(val agency: String, val aid: Int, val id: Int, val name: String)
