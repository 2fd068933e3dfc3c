/*
 * Shows a loading dialog whose text is the title argument, empty by default; it has no close
 * control, and both base-class flags return false.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogLoadingBinding

/**
 * 加载中的进度loading弹窗
 */
class LoadingDialog(context: Context,private val title:String="") : BasicDialogCreator<DialogLoadingBinding>(context) {

    override fun logicalOperationsMethod() = vb.run {
        contentTv.setText(title)
    }

    override fun cancelable(): Boolean = false

    override fun touchable(): Boolean = false
}
