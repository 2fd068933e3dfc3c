/*
 * Shows short, horizontally centered toasts through one shared Toast, so repeated calls change its
 * text rather than create a new Toast each time.
 */
package com.pritevia.yiduoxinya.core

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastUtils {

    private var currentToast: Toast? = null

    fun show(context: Context, text: String) {
        // The first caller's context builds the shared toast.
        if (currentToast == null) {
            currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        } else {
            currentToast?.setText(text)
        }
        currentToast?.apply {
            this.setGravity(Gravity.CENTER_HORIZONTAL,0,0)
            show()
        }
    }

}
