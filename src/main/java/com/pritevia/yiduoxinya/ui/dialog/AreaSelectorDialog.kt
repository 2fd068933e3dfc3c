package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.Gravity
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.data.ui.AreaLikeProvider
import com.pritevia.yiduoxinya.databinding.DialogCitySelectorBinding

class AreaSelectorDialog(
    context: Context, private val areaData: MutableList<AreaData>, internal val selectorCity:(provinceIndex: Int, cityIndex: Int,statusIndex: Int) -> Unit
) : BasicDialogCreator<DialogCitySelectorBinding>(context, gravity = Gravity.BOTTOM) {

    override fun cancelable(): Boolean {
        return true
    }

    override fun touchable(): Boolean {
        return true
    }

    override fun logicalOperationsMethod() {
        with(vb){
            wheelArea.setData(AreaLikeProvider(areaData))
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSelecterCity.setOnClickListener {
                with(wheelArea){
                    selectorCity(firstWheelView.currentPosition,secondWheelView.currentPosition,thirdWheelView.currentPosition)
                }
                dismiss()
            }
        }
    }
}
