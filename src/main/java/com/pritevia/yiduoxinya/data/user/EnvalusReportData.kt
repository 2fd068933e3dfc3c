/*
 * Serializable report record; sur_name is its only var, so it can change after construction, which
 * changes equals and hashCode.
 */
package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

data class EnvalusReportData(val path: String, val report_time: Int, val report_type: Int,
                             val user_type: Int, var sur_name: String, val create_time: Long): Serializable
