/*
 * Gathers Kotlin extension and top-level helpers for Android views: margins and sizes given in dp,
 * visibility, click throttling, coloured button states, an inline leading icon, an SMS resend
 * countdown, image loading through GlideEngine, input length limits with a counter, tag labels,
 * agreement-checkbox wiring, scroll-driven alpha and a radio-group status filter. Sizes pass
 * through PriteviaUtils.dip2px before reaching layout params or drawable bounds. Two top-level
 * vars hold shared state: lastClickTime is shared by both click throttles, and clicRegisAgree is
 * written by the agreement binding and read through getClickState.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.databinding.LayoutRegistrationAgreementBinding
import com.pritevia.yiduoxinya.ui.activity.PrivacyPolicyAct
import com.pritevia.yiduoxinya.ui.activity.RegistrationAct
import com.pritevia.yiduoxinya.ui.custom.widget.MaxTextLengthFilter
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.GlideEngine

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置view的margin
 * @param left Float
 * @param top Float
 * @param right Float
 * @param bottom Float
 */
fun View.setMargin(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    // The params are cast to the parent's LayoutParams class, so they must match the parent; any
    // parent not listed is treated as a RecyclerView child.
    var layoutParams = when (parent) {
        is ConstraintLayout -> {
            layoutParams as ConstraintLayout.LayoutParams
        }
        is LinearLayout -> {
            layoutParams as LinearLayout.LayoutParams
        }
        is RelativeLayout -> {
            layoutParams as RelativeLayout.LayoutParams
        }
        is FrameLayout -> {
            layoutParams as FrameLayout.LayoutParams
        }
        is Toolbar -> {
            layoutParams as Toolbar.LayoutParams
        }
        else -> {
            layoutParams as RecyclerView.LayoutParams
        }
    }
    layoutParams.setMargins(PriteviaUtils.dip2px(context, left).toInt(),
        PriteviaUtils.dip2px(context, top).toInt(),
        PriteviaUtils.dip2px(context, right).toInt(),
        PriteviaUtils.dip2px(context, bottom).toInt())
    // Reassigning the params, not just mutating them, is what makes the view lay out again with
    // the new margins.
    setLayoutParams(layoutParams)

}

/**
 * 设置view的宽高
 * @param nWidth Float
 * @param nHeight Float
 */
fun View.setViewLayoutParams(nWidth: Float = 0f, nHeight: Float = 0f) {
    var layoutParams = layoutParams

    // A size of zero or less keeps the current value, so passing only nWidth changes the width and
    // leaves the height alone.
    layoutParams.height = if (nHeight > 0) PriteviaUtils.dip2px(context, nHeight).toInt() else layoutParams.height
    layoutParams.width = if (nWidth > 0) PriteviaUtils.dip2px(context, nWidth).toInt() else layoutParams.width

    setLayoutParams(layoutParams)
}

/**
 * 简化view的visibility
 * @receiver View
 * @param show Boolean
 */
fun View.visib(show: Boolean) {
    visibility = if (show) {
        View.VISIBLE
    } else {
        // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        View.GONE
    }
}

/**
 * One timestamp shared by every setNoDoubleClick view and every setNoDoubleOnItemClick adapter, so
 * a tap on one blocks taps on any other within the interval. Zero means no click has been accepted
 * yet.
 */
var lastClickTime: Long = 0
/**
 * view的快速点击事件 默认500毫秒 ;点击会对lastClickTime赋值
 * @receiver View
 * @param interval Long
 * @param action Function1<View, Unit>
 */
fun View.setNoDoubleClick(interval: Long = 500, action: (v: View) -> Unit) {
    this.setOnClickListener { v ->
        val currentTime: Long = System.currentTimeMillis()
        // Example with interval 500: a tap at 1000 ms runs action and stores 1000; a tap at 1300
        // is dropped; a tap at 1600 runs and stores 1600. Dropped taps leave the stored time
        // unchanged.
        if (lastClickTime != 0L && (currentTime - lastClickTime) < interval) {

        } else {
            lastClickTime = currentTime
            action(v)
        }

    }
}

/**
 * recyclerview快速点击
 * @receiver BaseQuickAdapter<T, K>
 * @param interval Long
 * @param action Function3<BaseQuickAdapter<*, *>, View, Int, Unit>
 */
fun <T> BaseQuickAdapter<T, *>.setNoDoubleOnItemClick(interval: Long = 500, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    this.setOnItemClickListener{ adapter, view, position ->
        val currentTime: Long = System.currentTimeMillis()
        // Uses the same window and the same shared lastClickTime as setNoDoubleClick.
        if (lastClickTime != 0L && (currentTime - lastClickTime) < interval) {

        } else {
            lastClickTime = currentTime
            action(adapter, view, position)
        }
    }
}

/**
 * 转颜色
 * @receiver Context
 * @param colorId Int
 * @return Int
 */
fun Context.covertColor(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}


/**
 * 转drawable
 * @receiver Context
 * @param drawableId Int
 * @return Drawable?
 */
fun Context.covertDraw(drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

/**
 * 改变textview的drawable
 * @receiver TextView
 * @param ifChange Boolean
 * @param changeDrawable Int
 * @param noChangeDrawable Int
 * @param changeColor Int
 * @param noChangeColor Int
 * @return TextView
 */
fun TextView.changeBtnUi(
    ifChange: Boolean,
    changeDrawable: Int = R.drawable.shape_solid_008aff_corners5,
    noChangeDrawable: Int = R.drawable.shape_solid_f4f5f9_corners5,
    changeColor: Int = R.color.white,
    noChangeColor: Int = R.color.color_333333,
): TextView {
    // Returns the view so calls can be chained. A later setOnClickListener makes the view
    // clickable again.
    isClickable = ifChange
    //更换背景颜色
    background = context.covertDraw(if (ifChange) changeDrawable else noChangeDrawable)
    //更换字体颜色
    setTextColor(context.covertColor(if (ifChange) changeColor else noChangeColor))
    return this
}

/**
 * textview添加drawable
 * @receiver TextView
 * @param drawableId Int 图片id
 * @param drawableW Float 图片宽
 * @param drwableH Float 图片高
 */
fun TextView.addFirstImg(drawableId: Int, drawableW: Float, drwableH: Float) {
    val mDrawableRight = context.covertDraw(drawableId)
    // Two leading spaces are added: the image span covers only the first one, and the second stays
    // as a gap before the text. The text is turned into a plain String here, so any existing spans
    // are dropped.
    val mStringBuilder = "  ${text}"
    val spannableString = SpannableString(mStringBuilder)
    // With no drawable, the text is left as it was and the padded string is not applied.
    if (mDrawableRight != null) {
        mDrawableRight.setBounds(0, 0, PriteviaUtils.dip2px(context, drawableW).toInt(), PriteviaUtils.dip2px(context, drwableH).toInt())
        spannableString.setSpan(ImageSpan(mDrawableRight, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, 0)
        text = spannableString
    }
}

/**
 * 发送短信倒计时
 * @receiver TextView
 * @param lifecycleScope LifecycleCoroutineScope
 */
fun TextView.smsCountdown(lifecycleScope: LifecycleCoroutineScope) {
    // The coroutine is tied to the given lifecycle scope, so it stops when that lifecycle ends.
    lifecycleScope.launch {
        for (i in 0..59) {
            // i runs 0..59: i=0 shows 59 and i=58 shows 1, each followed by a one-second delay. At
            // i=59 the text is restored and clicks are re-enabled after about 59 seconds.
            if (i + 1 == 60) {
                text = "重新获取"
                isClickable = true
                // cancel() here cancels only this launched coroutine, and the delay that follows
                // then ends it.
                cancel()
            } else {
                text = "${60 - (i + 1)}秒"
                isClickable = false
            }
            delay(1000)
        }
    }
}

/**
 * imageview加载图片 （url不含http://或https://时会拼接图片服务器地址）
 * @receiver ImageView
 * @param context Context
 * @param url String
 * @param placeholder Int
 */
fun ImageView.loadUrl(context: Context, url: String, placeholder: Int = R.drawable.picture_image_placeholder) {
    // Matches the scheme anywhere in the string, not only at the start. Any other value is treated
    // as a path and prefixed with the image server base.
    if (url.contains("http://") || url.contains("https://")) {
        GlideEngine.loadImage(context, url, this, placeholder)
    } else {
        var mUrl = "https://img.example/$url"
        GlideEngine.loadImage(context, mUrl, this, placeholder)
    }
}

/**
 * 输入框最大数限制
 * @receiver EditText
 * @param context Context
 * @param max Int
 */
fun EditText.setMax(context: Context, max:Int) = setFilters(arrayOf(MaxTextLengthFilter(max, context)))

/**
 * 输入框最大数限制（含输入统计）
 * @receiver EditText
 * @param context Context
 * @param max Int
 */
fun EditText.setMax(context: Context, max:Int,tv: TextView) {
    // setFilters replaces any filters already on the field with the length filter.
    setMax(context,max)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Writes length/max, for example "12/200". The counter is written only after the first
            // edit, so any initial text in tv stays until then.
            tv.setText("${s.toString().length}/$max")
        }


    })
}

/**
 * 添加标签
 * @receiver LinearLayout
 * @param tag String
 * @param txtSize Float
 * @param txtBackground Int
 * @param txtColor Int
 */
fun LinearLayout.addLabel(tag: String, txtSize: Float = 11f, txtBackground: Int = R.drawable.shape_solid_f4f5f9_corner2, txtColor: Int = R.color.color_666666) {
    val tv = TextView(context)
    val mParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Five dp right margin separates each added label from the next one in the row.
    mParams.setMargins(0, 0, PriteviaUtils.dip2px(context, 5f).toInt(), 0);
    tv.layoutParams = mParams
    tv.text = tag
    tv.textSize = txtSize
    tv.setPadding(PriteviaUtils.dip2px(tv.context, 5f).toInt(), 0, PriteviaUtils.dip2px(tv.context, 5f).toInt(), 0)
    tv.background = tv.context.covertDraw(txtBackground)
    tv.setTextColor(tv.context.covertColor(txtColor))
    addView(tv)
}

/**
 * Agreement tick state shared by click() and getClickState(). It is reset to false each time
 * click() runs.
 */
var clicRegisAgree = false
/**
 * 使用注册隐私协议 的初始化
 * @receiver LayoutRegistrationAgreementBinding
 * @param context Activity
 */
fun LayoutRegistrationAgreementBinding.click(context: Activity) {
    clicRegisAgree = false
    // Each tap flips the stored state and shows the matching checked or hollow image.
    llAgreeAgreement.setOnClickListener {
        //记录点击
        clicRegisAgree = !clicRegisAgree
        //更改勾选项
        ivIfagreeAgreement.setImageResource(
            if (clicRegisAgree) {
                R.mipmap.clecked
            } else {
                R.drawable.shape_hollowoval_stroke_999999
            }
        )
    }
    //注册协议
    tvZhucexieyi.setOnClickListener {
        RegistrationAct.start(context)
    }
    //隐私协议
    tvYinsixieyi.setOnClickListener {
        PrivacyPolicyAct.start(context)
    }
}

/**
 * 获取隐私协议的勾选状态
 * @return Boolean
 */
fun getClickState() = clicRegisAgree


/**
 * 滑动变更透明度
 * @param slidingThreshold Float
 * @param slideHeight Int
 * @param view View
 */
fun swipeChangeBgColor(slidingThreshold: Float, slideHeight: Int, view: View) {
    // Example with slidingThreshold 100: 5 gives alpha 0, 50 gives 0.5 and 150 gives 1. At 10 the
    // alpha jumps from 0 to 0.1.
    if (slideHeight < 10) {
        view.setAlpha(0f)
    } else if (slideHeight >= 10 && slideHeight < slidingThreshold) {
        view.alpha = (slideHeight / slidingThreshold) * 1f
    } else {
        view.setAlpha(1f)
    }
}

/**
 * 发布状态筛选
 * @receiver RadioGroup
 * @param clickBlock Function1<String, Unit>
 */
fun RadioGroup.setApprovalStatusCheckedClickListener(clickBlock: (state:String) -> Unit) {
    // Starts from rb_yifabu and reports its state at once, so the caller gets an initial filter
    // before any tap.
    var lastCheckedId = R.id.rb_yifabu
    clickBlock.invoke("已发布")
    setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, element: Int) {
            //判断点击的值是否时最近一次的点击，以防重复调用这个方法
            if (lastCheckedId == element) return
            // Ids not in the when still update lastCheckedId but call nothing.
            lastCheckedId = element
            when(element){
                R.id.rb_yifabu -> { clickBlock.invoke("已发布") }
                R.id.rb_shenhezhong -> { clickBlock.invoke("审核中") }
                R.id.rb_yixiajia -> { clickBlock.invoke("已下架") }
                else->{}
            }

        }
    })
}
