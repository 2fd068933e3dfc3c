/*
 * Bottom-anchored dialog offering two share rows whose choice reaches the share callback as one
 * Boolean: true for llSharePyq, false for llShareWx. Whether the llSharePyq row is shown follows
 * ifShowSharePyq.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.Gravity
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogShareBinding
import com.pritevia.yiduoxinya.ext.visib

class ShareDialog(
    context: Context,
    private val share: (shareToPyq: Boolean) -> Unit,
    private val ifShowSharePyq: Boolean
) :
    BasicDialogCreator<DialogShareBinding>(context, gravity = Gravity.BOTTOM) {

    override fun touchable(): Boolean {
        return true
    }

    override fun cancelable(): Boolean {
        return true
    }

    override fun logicalOperationsMethod() {
        val mView = vb
        mView.llSharePyq.visib(ifShowSharePyq)

        // Each row dismisses first and then invokes share, so the caller's code runs after the
        // dialog is gone.
        mView.llShareWx.setOnClickListener {
            dismiss()
            share(false)
        }
        mView.llSharePyq.setOnClickListener {
            dismiss()
            share(true)
        }
    }
}
