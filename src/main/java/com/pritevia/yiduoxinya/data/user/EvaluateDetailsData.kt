/*
 * Holds three Float values and content text; con is nullable, so callers must null-check it.
 */
package com.pritevia.yiduoxinya.data.user

import com.pritevia.yiduoxinya.data.Con

data class EvaluateDetailsData(val attitude: Float, val content: String, val id: Int,
                                val major: Float, val speed: Float, val con: Con?)
