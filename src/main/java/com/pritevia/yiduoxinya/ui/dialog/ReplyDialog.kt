/*
 * Collects reply text in a bottom-aligned, full-width dialog that passes needInputMethod as true
 * to the base class, and hands non-empty text to replyContent.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.pritevia.yiduoxinya.core.ToastUtils
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogReplyBinding

/**
 * 社区回复弹窗
 */
class ReplyDialog(private val context: Context,private val replyContent:(content:String)->Unit) : BasicDialogCreator<DialogReplyBinding>(context,gravity = Gravity.BOTTOM, width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT,needInputMethod = true) {

    override fun logicalOperationsMethod() = vb.run {
        etMsg.requestFocus()
        tvSendMsg.setOnClickListener {
            val content = etMsg.text.toString()
            // Only an empty string is rejected with a toast; whitespace-only text such as a single
            // space passes through.
            if (content.isEmpty()) {
                ToastUtils.show(context,"请输入回复内容")
                return@setOnClickListener
            }
            // The field is cleared before the callback runs and before dismissal.
            etMsg.setText("")
            replyContent.invoke(content)
            dismiss()
        }
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
