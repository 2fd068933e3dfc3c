/*
 * Shows a dialog after a VIP purchase whose only wired control is the close icon, which dismisses
 * it; both base-class flags are overridden to return true.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogBuyvipSuccessfulBinding

/**
 * 购买会员成功弹窗
 */
class BuyVipSuccessfulDialog(context: Context) : BasicDialogCreator<DialogBuyvipSuccessfulBinding>(context) {

    override fun logicalOperationsMethod() = vb.run {
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
