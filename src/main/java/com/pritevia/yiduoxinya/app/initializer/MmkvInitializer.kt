/*
 * Startup initializer that calls MMKV.initialize with the context, which has to happen before MMKV
 * storage is opened elsewhere.
 */
package com.pritevia.yiduoxinya.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV

class MmkvInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MMKV.initialize(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
