/*
 * Wraps a single departuid value; equality compares only that Int.
 */
package com.pritevia.yiduoxinya.data.user

data class BindAgencyData(
        val departuid: Int
)
