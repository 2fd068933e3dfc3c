/*
 * Mutable holder of a path, a Tag list and content, which default to empty strings and an empty
 * list.
 */
package com.pritevia.yiduoxinya.data.ui

import com.pritevia.yiduoxinya.data.Tag

data class PctInforChangeCompared(
    var path: String = "",
    var tag: MutableList<Tag> = arrayListOf(),
    var content: String = ""
)
