/*
 * Update prompt that shows a version's number and log, then downloads its APK and hands the saved
 * path to installApp. Pressing tvUplode swaps uploadGroup for downloadGroup and requests storage
 * permission. On a grant, downLoadApp starts, and its running callback feeds the progress views;
 * on a denial, the first layout returns. An isforce value of 1 marks a forced update: the close
 * icon stays hidden, and a download error calls ActivityCollector.finishAll instead of
 * closeDialog.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.databinding.DialogUploadAppBinding
import com.pritevia.yiduoxinya.ext.downLoadFile
import com.pritevia.yiduoxinya.ext.requestStorePermissions
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.ActivityCollector

class UploadAppDialog(
    val context: Context,
    val aboutPriteviaData: AboutPriteviaData,
    private val closeDialog: (() -> Unit)? = null,
    private val installApp: (filePath: String) -> Unit
) :
    BasicDialogCreator<DialogUploadAppBinding>(
        context
    ) {
    override fun cancelable(): Boolean {
        return false
    }

    override fun touchable(): Boolean {
        return false
    }

    override fun logicalOperationsMethod() {
        vb.tvVersionname.text = "V${aboutPriteviaData.versionname}"
        vb.tvUpdateMsg.text = aboutPriteviaData.log
        vb.ivClose.visib(aboutPriteviaData.isforce != 1)
        // The close icon is hidden during the download even for optional updates, and only the
        // denial path shows it again.
        vb.tvUplode.setOnClickListener {
            vb.ivClose.visib(false)
            vb.uploadGroup.visib(false)
            vb.downloadGroup.visib(true)
            val fileName = "一朵心芽V${aboutPriteviaData.versionname}.apk"
            context.requestStorePermissions({
                downLoadApp(
                    fileName,
                    aboutPriteviaData.downloadurl
                )
            }, {
                vb.ivClose.visib(aboutPriteviaData.isforce != 1)
                vb.uploadGroup.visib(true)
                vb.downloadGroup.visib(false)
            })
        }
        vb.ivClose.setOnClickListener {
            dismiss()
            closeDialog?.invoke()
        }
    }

    /**
     * Both terminal callbacks dismiss the dialog first; complete passes downLoadFile's result
     * straight on to installApp as the file path.
     */
    fun downLoadApp(
        fileName: String,
        downloadPath: String
    ) {
        downLoadFile(
            downPath = downloadPath,
            fileLocalName = fileName,
            start = {
            },
            running = {
                vb.tvProgress.text = "${it.convertCurrentProgress}/${it.convertFileSize}"
                vb.tvProgressPercentage.text = "${it.percent}%"
                vb.pbPrgress.progress = it.percent
            },
            complete = {
                dismiss()
                installApp(it)
            },
            error = {
                dismiss()
                if (aboutPriteviaData.isforce == 1)
                    ActivityCollector.finishAll()
                else
                    closeDialog?.invoke()
            }
        )
    }

}
