// Stand-in for AndroidPicker's BirthdayPicker (com.github.gzuliyujiang.wheelpicker, not served):
// shows a date (the platform DatePicker) and hands back the year, month (1-12) and day picked.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

class BirthdayPicker(activity: Activity) : WheelPickerDialog(activity) {
    private val datePicker = DatePicker(activity)
    private var listener: OnDatePickedListener? = null

    override val body: View get() = datePicker

    fun setDefaultValue(year: Int, month: Int, day: Int) {
        datePicker.updateDate(year, month - 1, day)
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        listener?.onDatePicked(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
    }
}
