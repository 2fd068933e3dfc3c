/*
 * Groups one day value with a mutable list of start and end time pairs.
 */
package com.pritevia.yiduoxinya.data.request

data class RequestConfigTimeData(val day: Long, val time: MutableList<RequestConfigHourTimeData>)
