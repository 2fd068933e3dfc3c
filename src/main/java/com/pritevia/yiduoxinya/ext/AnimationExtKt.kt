/*
 * Animates a view's background color, its alpha and its vertical offset. The color helper stores
 * the animator it started last in one file-level field, so stopColorAnimation cancels the most
 * recent color animation from any view, whatever its receiver. The alpha and slide helpers call
 * visib(true) at start and visib(ifShowView) at the end. A hide animation therefore keeps the view
 * shown until it finishes.
 */
package com.pritevia.yiduoxinya.ext

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.ColorRes


/**
 * Description: 动画的拓展
 */

private var colorAnimator: ValueAnimator? = null

/**
 * Both resource ids go through covertColor, and ArgbEvaluator blends the two color ints. Each
 * frame's value becomes the background.
 */
fun View.startColorAnimation(@ColorRes startColor:Int,@ColorRes endColor:Int,time: Long = 600){
    // 创建一个属性变更动画
    val colorAnim =
        ValueAnimator.ofObject(ArgbEvaluator(), context.covertColor(startColor), context.covertColor(endColor))

    // 为动画设置监听器
    colorAnim.addUpdateListener{
        // 获取当前动画的值(当前的颜色)
        val currentColor = it.animatedValue as Int
        // 更新背景色
        setBackgroundColor(currentColor)
    }
    // 设置动画执行时间
    colorAnim.duration = time
    // 启动动画
    colorAnim.start()
    // This replaces the earlier reference without cancelling it, so an older color animation runs
    // on.
    colorAnimator = colorAnim
}

fun View.stopColorAnimation(){
    // Does nothing if no color animation has been started yet.
    colorAnimator?.cancel()
}

/**
 * 透明度动画
 * @param ifShowView 是否为可见
 * @param time 播放时间
 * */
fun View.startAlphaAnimator(ifShowView:Boolean ,time:Long = 500){
    // Starts from fixed ends (0 to 1 to show, 1 to 0 to hide), not from the view's current alpha.
    val animator = if(ifShowView) ObjectAnimator.ofFloat(this,"alpha",0f,1f) else ObjectAnimator.ofFloat(this,"alpha",1f,0f)
    animator.addListener(object :Animator.AnimatorListener{
        override fun onAnimationStart(animator: Animator) { visib(true) }

        // Android also calls onAnimationEnd after cancel, so a cancelled animation still applies
        // the final visibility.
        override fun onAnimationEnd(animator: Animator) { visib(ifShowView) }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

    })
    animator.duration = time
    animator.start()
}

private var viewHeight = 0f
/**
 * 一个控制移动的动画
 * @param ifShowView 是否为可见
 * @param time 播放时间
 * */
fun View.startTranslationYAnimator(ifShowView:Boolean ,time:Long = 400){
    // UNSPECIFIED specs measure the height the view wants without parent limits. That height is
    // the slide distance.
    val w = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED)
    val h = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED)
    measure(w, h)
    viewHeight = measuredHeight.toFloat()
    // With a measured height of 200 px, showing moves translationY from 200 to 0, and hiding moves
    // it from 0 to 200.
    val animator = if(ifShowView)  ObjectAnimator.ofFloat(this,"translationY",viewHeight,0f) else ObjectAnimator.ofFloat(this,"translationY",0f,viewHeight)
    animator?.addListener(object :Animator.AnimatorListener{
        override fun onAnimationStart(animator: Animator) {
            visib(true)
        }

        override fun onAnimationEnd(animator: Animator) {
            visib(ifShowView)
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    })
    animator?.duration = time
    animator?.start()
}
