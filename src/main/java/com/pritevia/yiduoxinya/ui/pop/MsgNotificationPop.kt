/*
 * A plain PopupWindow that inflates the notification layout with no parent and wraps its content.
 * It sets no click handling, focus or position, so showing and dismissing it are left to the
 * caller.
 */
package com.pritevia.yiduoxinya.ui.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.pritevia.yiduoxinya.R

class MsgNotificationPop(context: Context) : PopupWindow() {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_msg_notification, null)
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        contentView = view
    }


}
