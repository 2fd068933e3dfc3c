// Part of the stand-in for AndroidPicker's pickers (com.github.gzuliyujiang.wheelpicker, not served):
// the dialog they share, a bar (cancel, title, OK) above the picker's wheels.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

abstract class WheelPickerDialog(activity: Activity) : Dialog(activity) {
    val titleView = TextView(activity).apply { gravity = Gravity.CENTER }

    protected abstract val body: View

    /** Hands the picked value to the listener; the dialog then closes. */
    protected abstract fun onOk()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = LinearLayout(context).apply {
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { dismiss() }
            })
            addView(titleView, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { onOk(); dismiss() }
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, MATCH_PARENT, WRAP_CONTENT)
            addView(body, MATCH_PARENT, WRAP_CONTENT)
        })
    }
}
