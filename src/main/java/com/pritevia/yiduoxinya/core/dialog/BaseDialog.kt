/*
 * Wraps Dialog in a transparent window with setters that each return the same instance, so a
 * caller can set content, cancel behaviour and window size in one chained expression.
 */
package com.pritevia.yiduoxinya.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.pritevia.yiduoxinya.R

class BaseDialog(context: Context, theme: Int = R.style.dialog_transparent, needInputMethod: Boolean = false)
    : Dialog(context, theme) {
    /**
     * Runs before any chained call: it clears both the window and decor backgrounds so only the
     * content view paints, and it shows or hides the soft keyboard on open according to
     * needInputMethod.
     */
    init {
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            if (needInputMethod) {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }
    fun cancelable(cancelable: Boolean): BaseDialog {
        this.setCancelable(cancelable)
        return  this
    }
    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): BaseDialog {
        this.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }
    fun customView(rootView: View): BaseDialog {
        this.setContentView(rootView)
        return this
    }
    /**
     * Writes gravity and size back into the window attributes; width and height take pixel values
     * or LayoutParams constants such as MATCH_PARENT.
     */
    fun createDialog(gravity: Int, width: Int, height: Int): BaseDialog {
        this.window?.let {
            val params = it.attributes
            params.gravity = gravity
            params.width = width
            params.height = height
            it.attributes = params
        }
        return this
    }
}
