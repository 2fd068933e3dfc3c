// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): holds the screen
// adaptation settings. This stand-in does not rescale the display density, so layouts keep plain dp.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    var isBaseOnWidth = true
    var isVertical = false
    var isExcludeFontScale = false

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
