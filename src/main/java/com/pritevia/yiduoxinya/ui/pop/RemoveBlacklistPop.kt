/*
 * Reuses the delete-message layout as a one-button remove-from-blacklist popup. The button is
 * relabelled, runs the caller's callback and then dismisses the popup. The content is measured at
 * setup so that show() can centre the popup above the anchor.
 */
package com.pritevia.yiduoxinya.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.pritevia.yiduoxinya.core.popupwindow.BasicPopupWindow
import com.pritevia.yiduoxinya.databinding.PopDeletemsgBinding

/**
 * 移除黑名单 PoP
 */
class RemoveBlacklistPop(context: Context, private val deleteMsgOpera :()->Unit) : BasicPopupWindow<PopDeletemsgBinding>(context)  {
    override fun setFocusable(): Boolean = true

    override fun setOutsideTouchable(): Boolean = false

    override fun logicalOperationsMethod() {
        // The text is overridden because this popup shares its binding with DeleteMsgPop; without
        // this line the button would keep that layout's own label.
        vb.tvDeleteMsg.text = "移除"
            vb.tvDeleteMsg.setOnClickListener {
                deleteMsgOpera.invoke()
                dismiss()
            }
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
    }


    /** 显示PoP */
    fun show(view: View){
        // Uses the same placement as DeleteMsgPop: centred horizontally over the anchor and
        // shifted up by the popup height plus half the anchor height.
        val x = view.width / 2 - contentView.measuredWidth / 2
        val y = -contentView.measuredHeight - view.height / 2
        showAsDropDown(view, x, y, Gravity.CENTER)
    }
}
