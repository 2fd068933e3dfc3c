// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang.wheelpicker, not served): an
// option picker of the two sexes, male (男) and female (女).
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity

class SexPicker(activity: Activity) : OptionPicker(activity) {
    init {
        setData(listOf("男", "女"))
    }
}
