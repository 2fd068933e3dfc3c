/*
 * Immutable value holding an integer id and a name string.
 */
package com.pritevia.yiduoxinya.data

data class ProductTypeData(
    val id: Int,
    val name: String
)
