package com.pritevia.yiduoxinya.core.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * PopupWindow 基类：按子类的泛型参数加载布局，宽高自适应，透明背景。
 */
abstract class BasicPopupWindow<VB : ViewBinding>(context: Context) : PopupWindow(context) {

    // Inflates the binding class given as the first generic argument of the subclass, as
    // BasicDialogCreator does.
    @Suppress("UNCHECKED_CAST")
    protected val vb: VB by lazy {
        val type = javaClass.genericSuperclass
        ((type as ParameterizedType).actualTypeArguments[0] as Class<VB>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as VB
    }

    init {
        // This runs in the base constructor: the subclass's overrides below must not read the
        // subclass's own fields at this point (reading them later, in click listeners, is fine).
        contentView = vb.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = setFocusable()
        isOutsideTouchable = setOutsideTouchable()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        logicalOperationsMethod()
    }

    abstract fun setFocusable(): Boolean

    abstract fun setOutsideTouchable(): Boolean

    abstract fun logicalOperationsMethod()

    /** 把 LayoutParams 的宽/高转成测量用的 MeasureSpec（WRAP_CONTENT 不限制大小） */
    fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }
}
