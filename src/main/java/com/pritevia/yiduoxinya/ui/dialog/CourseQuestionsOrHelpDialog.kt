/*
 * Builds the text explaining how watching courseware earns points from two constructor values, and
 * shows it in a dialog that the tvDiss view dismisses.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context

import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogCoursequestionsBinding

/**
 * 观看课件获得积分的说明弹窗
 */
class CourseQuestionsOrHelpDialog(context: Context,private val zongjifen:Int=0,private val chaptersJifen:Int=0) : BasicDialogCreator<DialogCoursequestionsBinding>(context) {

    override fun logicalOperationsMethod() = vb.run {
        tvDiss.setOnClickListener {
            dismiss()
        }
        val buffer = StringBuffer()
        // Only a positive chaptersJifen adds the chapter sentence: with 5 and zongjifen 20 the
        // text reads 观看本章节可获得5积分，观看视频课件每天最多可获得20积分，观看4-5分钟内即可获得积分, while the default 0 starts at
        // the daily-limit sentence.
        if (chaptersJifen > 0) {
            buffer.append("观看本章节可获得${chaptersJifen}积分，")
        }
        buffer.append("观看视频课件每天最多可获得${zongjifen}积分，")
        buffer.append("观看4-5分钟内即可获得积分")
        tvContent.text = buffer
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
