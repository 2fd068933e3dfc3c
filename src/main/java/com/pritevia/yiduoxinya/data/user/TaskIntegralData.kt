/*
 * Wraps a single integral Int in a data class with value equality.
 */
package com.pritevia.yiduoxinya.data.user

data class TaskIntegralData(val integral:Int)
