// Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// three wheels side by side; turning one refills the wheels to its right from the LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelview.widget.WheelView

class LinkageWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    private var provider: LinkageProvider? = null

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(firstWheelView, secondWheelView, thirdWheelView)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        firstWheelView.setOnValueChangedListener { _, _, _ -> showSecond(0) }
        secondWheelView.setOnValueChangedListener { _, _, _ -> showThird(0) }
    }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
        firstWheelView.visibility = if (provider.firstLevelVisible()) VISIBLE else GONE
        thirdWheelView.visibility = if (provider.thirdLevelVisible()) VISIBLE else GONE
        firstWheelView.setData(provider.provideFirstData(), provider.findFirstIndex(null))
        showSecond(provider.findSecondIndex(firstWheelView.currentPosition, null))
    }

    private fun showSecond(position: Int) {
        val provider = provider ?: return
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.currentPosition), position)
        showThird(provider.findThirdIndex(firstWheelView.currentPosition, secondWheelView.currentPosition, null))
    }

    private fun showThird(position: Int) {
        val provider = provider ?: return
        if (!provider.thirdLevelVisible()) return
        val data = provider.linkageThirdData(firstWheelView.currentPosition, secondWheelView.currentPosition)
        thirdWheelView.setData(data ?: emptyList<Any>(), position)
    }
}
