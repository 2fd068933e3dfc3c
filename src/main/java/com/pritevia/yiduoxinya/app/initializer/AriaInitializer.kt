/*
 * Startup initializer that passes its context to Aria.init; the empty dependency list lets it run
 * without waiting on others.
 */
package com.pritevia.yiduoxinya.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.arialyy.aria.core.Aria

class AriaInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        Aria.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
