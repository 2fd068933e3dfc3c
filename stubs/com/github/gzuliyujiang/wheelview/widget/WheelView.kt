// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served): a
// scrolling wheel (the platform NumberPicker) that shows a list of items.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelview.contract.TextProvider

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** Index of the item at the centre of the wheel. */
    val currentPosition: Int get() = value

    fun setData(data: List<*>, defaultPosition: Int) {
        displayedValues = null
        minValue = 0
        maxValue = maxOf(data.size - 1, 0)
        displayedValues =
            if (data.isEmpty()) arrayOf("")
            else Array(data.size) { (data[it] as? TextProvider)?.provideText() ?: data[it].toString() }
        wrapSelectorWheel = false
        value = defaultPosition
    }
}
