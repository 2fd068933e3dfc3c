/*
 * Startup initializer that sets three flags on the AutoSize singleton: adapt sizes from screen
 * width, mark the screen vertical, and ignore the system font scale.
 */
package com.pritevia.yiduoxinya.app.initializer

import android.content.Context
import androidx.startup.Initializer
import me.jessyan.autosize.AutoSizeConfig

class AutosizeInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        //屏幕适配
        AutoSizeConfig.getInstance()
            .isBaseOnWidth = true
        AutoSizeConfig.getInstance()
            .isVertical = true
        AutoSizeConfig.getInstance()
            .isExcludeFontScale = true;
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
