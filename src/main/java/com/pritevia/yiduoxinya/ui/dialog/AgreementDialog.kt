package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogAgreementBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ui.activity.PrivacyPolicyAct
import com.pritevia.yiduoxinya.ui.activity.RegistrationAct

class AgreementDialog(
    private val context: Context, private val refuse: () -> Unit, private val ok: () -> Unit
) : BasicDialogCreator<DialogAgreementBinding>(context, width = ViewGroup.LayoutParams.MATCH_PARENT) {

    override fun cancelable(): Boolean {
        return false
    }

    override fun touchable(): Boolean {
        return false
    }

    override fun logicalOperationsMethod() {
        with(vb) {
            tvInfo.movementMethod = LinkMovementMethod.getInstance()
            tvInfo.highlightColor = Color.TRANSPARENT
            val stringBuilder = SpannableString("\t\t为保障您的隐私信息安全，一朵心芽客户端所使用得信息仅用于为您提供优质的服务体验。\n\t\t你可阅读《注册协议》和《隐私条款》了解详细信息。如你同意，请点击“同意”开始接受我们得服务；如果不同意，请点击“暂不使用”退出应用。")
            // One color span object; setting it again later moves it to the second range
            val colorSpan = ForegroundColorSpan(context.covertColor(R.color.color_008aff))
            val startIndex = stringBuilder.indexOf("《注册协议》", 0, false)
            val endIndex = stringBuilder.indexOf("和《隐私条款》", 0, false)
            stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.covertColor(R.color.color_008aff)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    RegistrationAct.start(context)
                }
            }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val startIndex2 = stringBuilder.indexOf("《隐私条款》", 0, false)
            val endIndex2 = stringBuilder.indexOf("了解详细信息。", 0, false)
            stringBuilder.setSpan(colorSpan, startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.covertColor(R.color.color_008aff)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    PrivacyPolicyAct.start(context)
                }
            }, startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tvInfo.text = stringBuilder
            tvRefuse.setOnClickListener {
                dismiss()
                refuse()
            }
            tvOk.setOnClickListener {
                dismiss()
                ok()
            }
        }
    }
}
