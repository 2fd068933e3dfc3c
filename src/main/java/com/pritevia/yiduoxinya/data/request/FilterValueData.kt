/*
 * Holds a name and id pair; both have defaults, so it can be built with no arguments.
 */
package com.pritevia.yiduoxinya.data.request

data class FilterValueData(val name: String = "",val id: String = "")
