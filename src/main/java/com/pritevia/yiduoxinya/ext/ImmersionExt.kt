/*
 * Extension functions set up an Activity's status and navigation bars through the ImmersionBar
 * library. Each one builds a fresh chain from ImmersionBar.with and ends with init(), which
 * applies the settings. The status bar presets call reset() first, so settings from an earlier
 * call on the same activity don't carry over.
 */
package com.pritevia.yiduoxinya.ext

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.ColorRes
import com.pritevia.yiduoxinya.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * statusBarColor has no default and comes last, so callers who skip the earlier defaults must pass
 * it by name.
 */
@SuppressLint("CheckResult")
fun Activity.setImmersionBar(
    isDarkFont: Boolean = false,
    iskeyboardEnable: Boolean = false,
    @ColorRes statusBarColor: Int
) {
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .keyboardEnable(iskeyboardEnable)
        .statusBarDarkFont(isDarkFont)
        .statusBarColor(statusBarColor)
        .init()
}

/** 状态栏高度（px） */
fun getStatusBarHeight(activity: Activity): Int = ImmersionBar.getStatusBarHeight(activity)

//隐藏导航栏
@SuppressLint("CheckResult")
fun Activity.hideNavigationBar(){
    ImmersionBar.with(this)
        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        .init()
}

//显示状态栏和导航栏
@SuppressLint("CheckResult")
fun Activity.showBar(){
    ImmersionBar.with(this)
        .hideBar(BarHide.FLAG_SHOW_BAR)
        .init()
}


/**
 * 设置状态栏透明
 *
 * @param isDarkFont 状态栏是否使用深色字体
 */
@SuppressLint("CheckResult")
fun Activity.transparentStatusBar(isDarkFont: Boolean = false) {
    // Turning off fitsSystemWindows and setting alpha 0 lets content draw under a fully
    // see-through status bar.
    ImmersionBar.with(this)
        .reset()
        .fitsSystemWindows(false)
        .statusBarAlpha(0f)
        .statusBarDarkFont(isDarkFont)
        .init()
}

//状态栏默认的背景颜色
@SuppressLint("CheckResult")
fun Activity.currencyStatusBar(){
    ImmersionBar.with(this)
        .reset()
        .fitsSystemWindows(true)
        .statusBarColor(R.color.color_008aff)
        .init()
}

//白色状态栏，深色字体
@SuppressLint("CheckResult")
fun Activity.whiteStatusBar(){
    ImmersionBar.with(this)
        .reset()
        .fitsSystemWindows(true)
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true)
        .init()
}

// 获取键盘操作监听
@SuppressLint("CheckResult")
fun Activity.onKeyboardListener(block: (isPopup: Boolean) -> Unit) {
    // The listener's second argument is discarded, so block only learns whether the keyboard
    // popped up.
    ImmersionBar.with(this)
        .setOnKeyboardListener { isPopup, _ ->
            block(isPopup)
        }
        .init()
}
