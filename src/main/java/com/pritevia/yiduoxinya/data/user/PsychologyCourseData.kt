/*
 * Holds one psychology course row plus UI state; isSelector and insertTime are var, so screens can
 * change them on the same object.
 */
package com.pritevia.yiduoxinya.data.user

/**
 * Only rid, isSelector, del and status have defaults, so every other field must be passed.
 */
data class PsychologyCourseData(
    /**
     *rid
     */
                                val rid:Int = 0,
                                val id:Int,
                                val count:Int,
                                val price:Float,
                                val  thumbnail:String,
                                val title:String,
                                val  vip_price:Float,

    /**
     * 定义UI布局用的
     */
                                var  isSelector:Boolean =false,
                                val del:Int=0,
                                val  status:Int=1,
                                val cname:String,
                                val create_time:Long,
    /**
     *照片
     */
                                val photo:String,
                                val cid:Int,
                                var  insertTime:Long,
                                val  people_num:Int,
                                val  reward:Int
                                ) {
    /**
     * Body properties stay outside equals, hashCode, toString and copy, and start at 0.
     */
    val is_recommend:Int=0
    val is_top:Int=0

    val  num:Int = 0
}
