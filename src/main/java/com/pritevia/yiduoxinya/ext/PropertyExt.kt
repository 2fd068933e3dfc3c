package com.pritevia.yiduoxinya.ext

/*
 * Property forms of getCurrentTime() / getCurrentEarlyMorningTime() (TimeExt.kt) and
 * getClickState() (ViewExt.kt). They live in this file because a property beside its function
 * in the same file would clash with it on the JVM (both compile to getX()).
 */

/** 当前时间戳（毫秒） */
val currentTime: Long get() = getCurrentTime()

/** 今天零点的时间戳（毫秒） */
val currentEarlyMorningTime: Long get() = getCurrentEarlyMorningTime()

/** 注册/隐私协议是否已勾选 */
val clickState: Boolean get() = getClickState()
