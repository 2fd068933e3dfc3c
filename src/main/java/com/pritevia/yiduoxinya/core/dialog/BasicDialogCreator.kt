/*
 * Lets a subclass declare a dialog by its binding type. Construction inflates that binding and
 * configures a BaseDialog from the subclass's answers, and show runs the subclass logic before
 * displaying it.
 */
package com.pritevia.yiduoxinya.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pritevia.yiduoxinya.R
import java.lang.reflect.ParameterizedType

abstract class BasicDialogCreator<VB: ViewBinding>(
    context: Context,
    theme: Int = R.style.dialog_transparent,
    needInputMethod: Boolean = false,
    gravity: Int = Gravity.CENTER,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    var baseDialog = BaseDialog(context, theme, needInputMethod)
    // Inflates the binding class given as the first generic argument of the subclass
    protected val vb: VB by lazy {
        // Works only when the direct superclass is parameterized with the binding class first; an
        // extra level of subclassing makes this cast fail.
        val type = javaClass.genericSuperclass
        ((type as ParameterizedType).actualTypeArguments[0] as Class<VB>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as VB
    }
    init {
        // cancelable() and touchable() are abstract and run here inside the base constructor,
        // before any subclass field has been initialised.
        baseDialog.cancelable(cancelable()).canceledOnTouchOutside(touchable())
            .customView(vb.root).createDialog(gravity, width, height)
    }
    abstract fun logicalOperationsMethod()
    abstract fun cancelable(): Boolean
    abstract fun touchable(): Boolean
    fun show() {
        // Runs on every call, even when the dialog is already showing.
        logicalOperationsMethod()
        if (!baseDialog.isShowing) {
            baseDialog.show()
        }
    }
    fun dismiss() {
        baseDialog.dismiss()
    }
}
