package com.pritevia.yiduoxinya.ui.custom.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pritevia.yiduoxinya.R

class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private var drawableBottom: Drawable? = null

    private var drawableHeight = 0

    private var drawableLeft: Drawable? = null

    private var drawableRight: Drawable? = null

    private var drawableTop: Drawable? = null

    private var drawableWidth = 0

    private var drawableRightWidth = 0

    private var drawableRightHeight = 0

    init {
        includeFontPadding = false
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        val indexCount = obtainStyledAttributes.indexCount
        for (index in 0 until indexCount) {
            when (val attr = obtainStyledAttributes.getIndex(index)) {
                R.styleable.DrawableTextView_drawableBottom -> drawableBottom = obtainStyledAttributes.getDrawable(attr)
                R.styleable.DrawableTextView_drawableHeight -> drawableHeight = obtainStyledAttributes.getDimensionPixelSize(attr, 0)
                R.styleable.DrawableTextView_drawableLeft -> drawableLeft = obtainStyledAttributes.getDrawable(attr)
                R.styleable.DrawableTextView_drawableRight -> drawableRight = obtainStyledAttributes.getDrawable(attr)
                R.styleable.DrawableTextView_drawableTop -> drawableTop = obtainStyledAttributes.getDrawable(attr)
                R.styleable.DrawableTextView_drawableWidth -> drawableWidth = obtainStyledAttributes.getDimensionPixelSize(attr, 0)
                R.styleable.DrawableTextView_drawableRightWidth -> drawableRightWidth = obtainStyledAttributes.getDimensionPixelSize(attr, 0)
                R.styleable.DrawableTextView_drawableRightHeight -> drawableRightHeight = obtainStyledAttributes.getDimensionPixelSize(attr, 0)
            }
        }
        drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)

        if (drawableRightWidth>0 && drawableRightHeight>0){
            drawableRight?.setBounds(0, 0, drawableRightWidth, drawableRightHeight)
        }else{
            drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        }
        drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        obtainStyledAttributes.recycle()
    }

    fun setDrawablesTop(top: Drawable?) {
        top?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(null, top, null, null)
    }
}
