/*
 * Caches VoiceCallsUtils.INSTANCE.tRTCCloud on first read, so later reassignments of it are not
 * seen here.
 */
@file:JvmName("VoiceCallsUtilsKt")

package com.pritevia.yiduoxinya.util

import com.tencent.trtc.TRTCCloud

val trtccloud: TRTCCloud by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    VoiceCallsUtils.INSTANCE.tRTCCloud
}
