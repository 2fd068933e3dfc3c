/*
 * Holds one points record entry, and as a data class two entries with equal fields compare equal.
 */
package com.pritevia.yiduoxinya.data.user

data class PointsRecordData(val create_time:Long,
                            val id:Int,
                            val num:Int,
                            val status:Int,
                            val type:Int,
                            val uid:Int
)
