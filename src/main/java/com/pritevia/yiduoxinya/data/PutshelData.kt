/*
 * Immutable record of id, integer status and name; equality compares all three.
 */
package com.pritevia.yiduoxinya.data

data class PutshelData(
    val id: Int,
    val status: Int,
    val name: String

)
