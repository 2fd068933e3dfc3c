/*
 * Offers a bottom-aligned choice between taking a photo and picking from the album; each choice
 * dismisses the dialog and then runs its own callback, while cancel only dismisses.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.Gravity

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogSelectorpictureBinding

/**
 * 选择拍照或相册弹出窗
 */
class SeletorPictureDialog(context: Context,private val photographBlock:()->Unit,private val selectPictureBlock:()->Unit) : BasicDialogCreator<DialogSelectorpictureBinding>(context,gravity = Gravity.BOTTOM) {

    override fun logicalOperationsMethod() = vb.run {
        tvCancel.setOnClickListener { dismiss() }
        // tvXiangce triggers selectPictureBlock, and tvPaizhao below triggers photographBlock.
        tvXiangce.setOnClickListener {
            dismiss()
            selectPictureBlock.invoke()
        }
        tvPaizhao.setOnClickListener {
            dismiss()
            photographBlock.invoke()
        }
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
