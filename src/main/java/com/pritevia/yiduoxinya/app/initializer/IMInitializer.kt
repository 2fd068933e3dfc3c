/*
 * Startup initializer that starts the Tencent IM SDK through IMUtils.initImSdk with the context
 * and the SDKAppID constant; it waits on no other initializer.
 */
package com.pritevia.yiduoxinya.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.pritevia.yiduoxinya.util.IMUtils

// Tencent IM SDKAppID placeholder
private const val IM_SDK_APP_ID = 0

class IMInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        IMUtils.initImSdk(context, IM_SDK_APP_ID)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
