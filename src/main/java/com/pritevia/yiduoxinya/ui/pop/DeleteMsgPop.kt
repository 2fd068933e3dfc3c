/*
 * Shows a small focusable popup with one delete button that runs the caller's callback and then
 * closes the popup. The content view is measured once during setup so that show() can use its
 * measured size to place the popup, centred horizontally, above the anchor view.
 */
package com.pritevia.yiduoxinya.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.pritevia.yiduoxinya.core.popupwindow.BasicPopupWindow
import com.pritevia.yiduoxinya.databinding.PopDeletemsgBinding

/**
 * 删除消息PoP
 */
class DeleteMsgPop(context: Context, private val deleteMsgOpera :()->Unit) : BasicPopupWindow<PopDeletemsgBinding>(context) {
    override fun setFocusable(): Boolean = true

    override fun setOutsideTouchable(): Boolean = false

    override fun logicalOperationsMethod() {
        vb.tvDeleteMsg.setOnClickListener {
            deleteMsgOpera.invoke()
            dismiss()
        }
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
    }

    /** 显示PoP */
    fun show(view: View){
        // x centres the popup over the anchor: a 200px anchor and 80px content give 100 - 40 = 60.
        // y lifts the popup by its own height plus half the anchor height. Both values depend on
        // the measure call in logicalOperationsMethod having run first.
        val x = view.width / 2 - contentView.measuredWidth / 2
        val y = -contentView.measuredHeight - view.height / 2
        showAsDropDown(view, x, y, Gravity.CENTER)
    }
}
