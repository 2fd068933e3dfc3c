/*
 * Recursive area tree node holding its own child list; checked is its only mutable field,
 * defaulting to false.
 */
package com.pritevia.yiduoxinya.data

data class ChildData(
    val id:Int,
    val area_name:String,
    val area_parent_id:Int,
    val child:List<ChildData>,
    var checked: Boolean = false
)
