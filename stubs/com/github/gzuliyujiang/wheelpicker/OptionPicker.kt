// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker, not served): shows
// the items on one wheel and hands back the one picked.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.view.View
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

open class OptionPicker(activity: Activity) : WheelPickerDialog(activity) {
    private val wheelView = WheelView(activity)
    private var data: List<*> = emptyList<Any>()
    private var listener: OnOptionPickedListener? = null

    override val body: View get() = wheelView

    fun setData(data: List<*>) {
        this.data = data
        wheelView.setData(data, 0)
    }

    fun setDefaultPosition(position: Int) {
        wheelView.value = position
    }

    fun setOnOptionPickedListener(listener: OnOptionPickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        val position = wheelView.currentPosition
        if (position < data.size) listener?.onOptionPicked(position, data[position])
    }
}
