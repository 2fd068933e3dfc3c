/*
 * Shows a full-screen promotional dialog whose image comes from data.picture. Tapping the image
 * dismisses the dialog and calls clickPupupWindow, the close icon only dismisses, and a toggle row
 * records a do-not-remind choice.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.ViewGroup

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.data.PopupWindowData
import com.pritevia.yiduoxinya.databinding.DialogPopupBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.util.MmkvUtils

/**
 * 弹窗
 */
class PopupDialog(
    private val context: Context,
    private val data: PopupWindowData,
    private val clickPupupWindow: () -> Unit
) :
    BasicDialogCreator<DialogPopupBinding>(
        context,
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT
    ) {




    /**
     * Starts false on each new dialog rather than being read back from storage, so the first tap
     * always saves true.
     */
    var ifClickNotRemind: Boolean = false

    override fun logicalOperationsMethod() = vb.run {
        ivBg.loadUrl(context, data.picture)
        ivBg.setOnClickListener {
            dismiss()
            clickPupupWindow.invoke()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        llNoremind.setOnClickListener {
            ifClickNotRemind = !ifClickNotRemind
            // Persisted under the hide_popupwindow key on every toggle, so the last tap before
            // closing wins.
            MmkvUtils.saveBoolean("hide_popupwindow",ifClickNotRemind)
            ivIfagreeAgreement.setImageResource(if (ifClickNotRemind) R.mipmap.clecked else R.drawable.shape_hollowoval_stroke_white)
        }
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
