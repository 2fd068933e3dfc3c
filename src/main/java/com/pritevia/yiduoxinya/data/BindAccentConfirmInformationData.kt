/*
 * Wraps one BindAccentConfirmInformationData_Data record under a single field named data.
 */
package com.pritevia.yiduoxinya.data

data class BindAccentConfirmInformationData(
    val data:BindAccentConfirmInformationData_Data
)
