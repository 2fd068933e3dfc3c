package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

/**
 * 科室
 */
data class Depart(val id: Int, val name: String): Serializable
