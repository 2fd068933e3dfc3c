/*
 * Offers two share targets and reports the choice through the share callback, passing false for
 * the llShareWx view and true for the llSharePyq view; the close icon dismisses without calling
 * it.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogInvitefriendsBinding

/**
 * 邀请好友弹窗
 */
class InviteFriendsDialog(context: Context, private val share: (ifPyq:Boolean) -> Unit) :
    BasicDialogCreator<DialogInvitefriendsBinding>(context) {

    override fun logicalOperationsMethod() = vb.run {

        llShareWx.setOnClickListener {
            dismiss()
            share.invoke(false)
        }
        llSharePyq.setOnClickListener {
            dismiss()
            share.invoke(true)
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
