/*
 * Wheel pickers for a birthday, a sex and an option list, each remembering its last pick in
 * file-level variables so it reopens there. Each picker also stores the localClassName of the
 * Activity that last opened it. comparedName detects a different Activity and resets that picker's
 * memory before the dialog is built. One slot per picker type is shared by every Activity.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.SexPicker

//上次选择生日的 年
private var selectBirthdayPickerLastYear = 0

//上次选择生日的 月
private var selectBirthdayPickerLastMonth = 0

//上次选择生日的 日
private var selectBirthdayPickerLastDay = 0

//显示生日 选择器的 Activity 名字
private var birthdayPickerActName: String = ""

//上次选择性别的 位置
private var selectSexPickerLastPosition = 0

//显示性别 选择器的 Activity 名字
private var sexPickerActName: String = ""

/**
 * 生日时间滚轮选择器
 */
fun Activity.selectBirthdayPicker(action: (Int, Int, Int) -> Unit) {
    // On first use, or when another Activity opens it, the default becomes getYYYYDate, getMMDate
    // and getddDate parsed by toInt, which throws on non-numeric text.
    comparedName(birthdayPickerActName){
        birthdayPickerActName = it
        selectBirthdayPickerLastYear = getYYYYDate().toInt()
        selectBirthdayPickerLastMonth = getMMDate().toInt()
        selectBirthdayPickerLastDay = getddDate().toInt()
    }

    val picker = BirthdayPicker(this)
    picker.setDefaultValue(
        selectBirthdayPickerLastYear,
        selectBirthdayPickerLastMonth,
        selectBirthdayPickerLastDay
    )
    // The memory changes only when the user confirms a date, so cancelling keeps the previous
    // default.
    picker.setOnDatePickedListener { year, month, day ->
        //输出信息
        action(year, month, day)
        //记住历史选择
        selectBirthdayPickerLastYear = year
        selectBirthdayPickerLastMonth = month
        selectBirthdayPickerLastDay = day
    }
    picker.titleView.visib(false)//隐藏顶部标题
    picker.show()
}

/**
 * 性别滚轮选择器
 */
fun Activity.selectSexPicker(action: (String) -> Unit = {}) {
    comparedName(sexPickerActName){
        sexPickerActName = it
        // A different Activity starts the sex wheel at the first item again.
        selectSexPickerLastPosition = 0
    }

    val picker = SexPicker(this)
    picker.setDefaultPosition(selectSexPickerLastPosition)
    // The position is stored before action runs, unlike the option picker, which stores it
    // afterwards.
    picker.setOnOptionPickedListener { position, item ->
        //输出选择的性别
        selectSexPickerLastPosition = position
        action(item.toString())
    }
    picker.titleView.visib(false)//隐藏顶部标题
    picker.show()
}


//上次选择Option 的 position
private var optionPickerLastPosition = 0

//显示Option 选择器的 Activity 名字
private var optionPickerActName: String = ""


/**
 * Option滚轮选择器
 */
fun Activity.onOptionTextPicker(data: MutableList<*>, action: (Int, String) -> Unit) {
    comparedName(optionPickerActName){
        optionPickerActName = it
        // The position is shared across data lists, so only an Activity change resets it to 0.
        optionPickerLastPosition = 0
    }

    val picker = OptionPicker(this)
    picker.setData(data)
    picker.setDefaultPosition(optionPickerLastPosition)
    picker.setOnOptionPickedListener { position, item ->
        action(position, item.toString())
        optionPickerLastPosition = position
    }
    picker.titleView.visib(false)//隐藏顶部标题
    picker.show()
}

/**
 * 比较是否相等，不相等时以当前 Activity 名字回调
 */
fun Activity.comparedName(
    name: String, block: (String) -> Unit = {}
) {
    // block runs only on a mismatch, e.g. stored "ui.MainActivity" vs current "ui.LoginActivity"
    // passes "ui.LoginActivity".
    if (name != this.localClassName) {
        block(this.localClassName)
    }
}
