package com.pritevia.yiduoxinya.ui.custom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.PriteviaUtils

class UnReadMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        val dip = PriteviaUtils.dip2px(context, 5f).toInt()
        background = context.covertDraw(R.drawable.shape_solid_ff4949_corners20)
        setTextColor(context.covertColor(R.color.white))
        setPadding(dip, 0, dip, 0)
        textSize = 10f
        setUnReadMsgNum()
    }

    fun setUnReadMsgNum(unReadMsg: Int = 0) {
        when (unReadMsg) {
            0 -> {
                visib(false)
                text = "0"
            }
            in 1..99 -> {
                visib(true)
                text = unReadMsg.toString()
            }
            else -> {
                visib(true)
                text = "99+"
            }
        }
    }
}
