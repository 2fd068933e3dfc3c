/*
 * An area with parent id, children and a mutable selection flag.
 */
package com.pritevia.yiduoxinya.data

data class AreaData(
    val id: Int,
    val area_name:String,
    val area_parent_id: Int,
    val child:List<ChildData>,//儿子们
    var checked:Boolean=false//是否是以选择的
)
