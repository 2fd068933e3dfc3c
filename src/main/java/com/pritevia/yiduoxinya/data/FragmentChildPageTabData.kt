/*
 * Immutable value of two required strings, id and name, compared by value.
 */
package com.pritevia.yiduoxinya.data

data class FragmentChildPageTabData(val id: String, val name: String)
