/*
 * Tag with a mutable checked flag, false by default and included in equality.
 */
package com.pritevia.yiduoxinya.data

data class Tag(val id: Int, val name: String, var checked: Boolean = false)
