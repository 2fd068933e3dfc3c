/*
 * Caps an edit field at max characters, counting the text left after the replaced range is
 * removed. With max 10, 9 chars present and 3 pasted, keep is 1, so one char goes in and a toast
 * is shown.
 */
package com.pritevia.yiduoxinya.ui.custom.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.pritevia.yiduoxinya.ext.showToast

/**
 * 输入框最多 max 个字，超出部分不输入并提示
 */
class MaxTextLengthFilter(private val max: Int, private val context: Context) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val keep = max - (dest.length - (dend - dstart))
        return when {
            keep >= end - start -> null
            else -> {
                context.showToast("最多输入${max}个字")
                if (keep <= 0) "" else source.subSequence(start, start + keep)
            }
        }
    }
}
