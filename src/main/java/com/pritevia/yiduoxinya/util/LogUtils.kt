/*
 * Logging helpers that write debug, info and error messages under one shared tag; the String
 * extension logs its receiver as an error.
 */
package com.pritevia.yiduoxinya.util

import android.util.Log

/** 日志统一TAG */
private const val TAG = "yiduoxinya"

fun debugLog(msg: String) {
    Log.d(TAG, msg)
}

fun infoLog(msg: String) {
    Log.i(TAG, msg)
}

fun erroLog(msg: String) {
    Log.e(TAG, msg)
}

/** 字符串直接打印错误日志，如 "xxx".erroLog() */
@JvmName("erroLogReceiver")
fun String.erroLog() = erroLog(this)
