// Stand-in for AndroidPicker's TextProvider (com.github.gzuliyujiang.wheelview, JitPack only, not
// served): an item that gives the text a wheel shows for it.
package com.github.gzuliyujiang.wheelview.contract

interface TextProvider {
    fun provideText(): String
}
