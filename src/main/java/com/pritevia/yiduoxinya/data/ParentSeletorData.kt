/*
 * Wheel item whose provideText returns name, so the wheel shows name, not id.
 */
package com.pritevia.yiduoxinya.data

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class ParentSeletorData(val id: Int,val name:String):TextProvider {
    override fun provideText(): String {
        return name
    }
}
