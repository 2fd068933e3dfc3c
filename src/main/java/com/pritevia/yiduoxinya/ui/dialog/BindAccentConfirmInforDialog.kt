package com.pritevia.yiduoxinya.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.data.BindAccentConfirmInformationData
import com.pritevia.yiduoxinya.databinding.DialogBindaccentConfirminforBinding

class BindAccentConfirmInforDialog(
    context: Context, private val jigouName: String, private val data: BindAccentConfirmInformationData, private val click: (() -> Unit)? = null
) : BasicDialogCreator<DialogBindaccentConfirminforBinding>(context) {

    override fun cancelable(): Boolean {
        return true
    }

    override fun touchable(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun logicalOperationsMethod() {
        with(vb){
            tvName.text = "姓名："+data.data.name
            tvJigou.text = "所属机构："+jigouName
            tvTime.text = "出生日期：${data.data.birth_time}"
            tvQueding.setOnClickListener {
                this@BindAccentConfirmInforDialog.click?.invoke()
                dismiss()
            }
            tvQuxiao.setOnClickListener {
                dismiss()
            }
        }
    }
}
