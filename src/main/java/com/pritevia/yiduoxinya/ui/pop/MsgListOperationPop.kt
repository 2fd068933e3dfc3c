/*
 * Shows a focusable popup with delete, block and pin/unpin actions for a message-list item. Each
 * button runs its own callback and then dismisses the popup. Setup measures the content view so
 * that show() can position the popup from its measured size. Before displaying, show() relabels
 * the pin button from the current pinned state.
 */
package com.pritevia.yiduoxinya.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.pritevia.yiduoxinya.core.popupwindow.BasicPopupWindow
import com.pritevia.yiduoxinya.databinding.PopMsgListoperationBinding

/**
 * 消息列表操作PoP
 */
class MsgListOperationPop(context: Context, private val deleteMsgOpera :()->Unit, private val pullBlackOpera:()->Unit, private val toppingOpera:()->Unit) : BasicPopupWindow<PopMsgListoperationBinding>(context)  {

    override fun setFocusable(): Boolean = true

    override fun setOutsideTouchable(): Boolean = false

    override fun logicalOperationsMethod() {
        with(vb){
            tvDeleteMsg.setOnClickListener {
                deleteMsgOpera.invoke()
                dismiss()
            }
            tvLahei.setOnClickListener {
                pullBlackOpera.invoke()
                dismiss()
            }
            tvTopping.setOnClickListener {
                toppingOpera.invoke()
                dismiss()
            }
        }
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
    }

    /** 显示PoP */
    fun show(view: View,isPinned:Boolean){
        // The label is recomputed on each call: pinned items get the unpin text and others get the
        // pin text. The same toppingOpera callback runs in both cases, so the caller decides which
        // action it means.
        vb.tvTopping.text = if(isPinned){
            "取消置顶"
        }else{
            "置顶"
        }
        val x = view.width / 2 - contentView.measuredWidth / 2
        // Unlike the single-button popups, y moves up only by the popup's own height, not by half
        // the anchor height as well.
        val y = -contentView.measuredHeight
        showAsDropDown(view, x, y, Gravity.CENTER)
    }

}
