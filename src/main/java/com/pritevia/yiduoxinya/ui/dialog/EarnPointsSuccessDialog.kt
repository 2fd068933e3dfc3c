/*
 * Shows a points-earned dialog whose title, body, button label and points figure all come from
 * constructor arguments; the close icon and the action button both only dismiss it.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogSignSuccessfulBinding

/**
 * 获得积分成功弹窗
 */
class EarnPointsSuccessDialog(context: Context,private val title:String,private val content:String,private val points:Int,private val btnTxt:String) : BasicDialogCreator<DialogSignSuccessfulBinding>(context) {

    override fun logicalOperationsMethod() = vb.run {
        ivClose.setOnClickListener {
            dismiss()
        }
        tvClickOpera.setOnClickListener {
            dismiss()
        }
        tvTitle.text = title
        tvContent.text = content
        tvClickOpera.text = btnTxt
        // The count is prefixed with a plus sign, so points of 10 shows as +10.
        tvPoints.text = "+$points"
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
