/*
 * Pairs a start_time with an end_time, both Long and reassignable after construction.
 */
package com.pritevia.yiduoxinya.data.request

data class RequestConfigHourTimeData(var start_time: Long, var end_time: Long)
