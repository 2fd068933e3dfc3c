/*
 * Dialog that shows the image at imgUrl, with buttons to pass it to shareImgToWx or to save it.
 * Saving downloads imgUrl under a fixed local name. When the download completes, FileUtils copies
 * the file into the pictures directory, and then the dialog is dismissed.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogWxgzhBinding
import com.pritevia.yiduoxinya.ext.downLoadFile
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.util.FileUtils

class WxGZHDialog(
    private val context: Context,
    private val imgUrl: String,
    private val shareImgToWx: () -> Unit
) : BasicDialogCreator<DialogWxgzhBinding>(context) {
    override fun cancelable(): Boolean {
        return true
    }

    override fun touchable(): Boolean {
        return true
    }

    override fun logicalOperationsMethod() {
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        vb.ivGzhLj.loadUrl(context, imgUrl)
        vb.tvIndexWx.setOnClickListener {
            shareImgToWx()
            dismiss()
        }
        vb.tvSavePhoto.setOnClickListener {
            downLoadImg(imgUrl)
        }
    }

    /**
     * Only complete has work. Because start, running and error are empty, the dialog stays open
     * while the download runs and after an error.
     */
    private fun downLoadImg(downloadPath: String) {
        downLoadFile(
            downPath = downloadPath,
            fileLocalName = "一朵心芽公众号.png",
            start = {
            },
            running = {
            },
            complete = {
                FileUtils.copyFileToPicturesDir(
                    context,
                    it
                )
                dismiss()
            },
            error = {
            }
        )
    }
}
