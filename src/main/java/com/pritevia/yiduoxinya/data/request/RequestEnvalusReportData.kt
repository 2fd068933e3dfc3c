/*
 * Carries one scored entry: subject and item codes, an item number kept as text, and an integer
 * score.
 */
package com.pritevia.yiduoxinya.data.request

data class RequestEnvalusReportData (val subject_code: String, val item_code: String, val item_number: String, val score: Int)
