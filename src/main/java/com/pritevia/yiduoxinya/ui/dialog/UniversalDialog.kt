/*
 * Confirmation dialog showing a message with one or two text buttons. logicalOperationsMethod
 * fills the binding from the constructor values and wires each button to dismiss and then run its
 * optional block. Both color arguments go through covertColor, the same path as R.color ids, so
 * they are treated as color resource ids.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogUniversalBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.visib

class UniversalDialog(
    private val context: Context,
    private val content: String,
    private val leftText: String,
    private val leftTextColor: Int,
    private val rightText: String,
    private val rightTextColor: Int,
    private val onlyOneBtn: Boolean,
    private val leftBlock: (() -> Unit)? = null,
    private val rightBlock: (() -> Unit)? = null
) : BasicDialogCreator<DialogUniversalBinding>(context) {


    override fun touchable(): Boolean {
        return false
    }

    override fun cancelable(): Boolean {
        return true
    }

    override fun logicalOperationsMethod() {
        vb.tvContent.text = content
        // In single-button mode rightTextColor and leftTextColor are both ignored; the right
        // button takes the fixed color_008aff.
        if (onlyOneBtn) {
            vb.tvRight.setTextColor(context.covertColor(R.color.color_008aff))
            vb.tvLeft.visib(false)
            vb.vLine.visib(false)
        } else {
            vb.tvLeft.visib(true)
            vb.vLine.visib(true)
            vb.tvLeft.setTextColor(context.covertColor(leftTextColor))
            vb.tvRight.setTextColor(context.covertColor(rightTextColor))
        }
        // Texts and listeners are set in both modes, so leftBlock stays attached to tvLeft even
        // when tvLeft is passed false to visib.
        vb.tvLeft.text = leftText
        vb.tvLeft.setOnClickListener {
            dismiss()
            leftBlock?.invoke()
        }
        vb.tvRight.text = rightText
        vb.tvRight.setOnClickListener {
            dismiss()
            rightBlock?.invoke()
        }
    }
}
