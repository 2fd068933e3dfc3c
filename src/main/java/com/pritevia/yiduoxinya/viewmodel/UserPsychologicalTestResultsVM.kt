/*
 * Pairs tab titles with child fragments by index, and each fragment gets the same label as its
 * tab. Both lists are built once, when this view model is created.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.ui.fragment.user.UserPsychologicalTestResultsChildPageFm

class UserPsychologicalTestResultsVM : BaseViewModel() {

    val tabData = arrayListOf("已测完", "未测完")
    val fragments =
        arrayListOf<Fragment>(
            UserPsychologicalTestResultsChildPageFm("已测完"),
            UserPsychologicalTestResultsChildPageFm("未测完")
        )
}
