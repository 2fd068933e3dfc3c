/*
 * Wires list item taps and banner taps to the app's screens. Each adapter extension sets a click
 * listener that first calls a record method on the tapped item and then starts that item's detail
 * screen with its id or survey_code. Banner taps go through two overloads: the list overload picks
 * the tapped banner and forwards its jump_type and url to the string overload. The string overload
 * then opens a screen, posts a page index on the "user_switch_child_page" bus, or checks login
 * first.
 */
package com.pritevia.yiduoxinya.ext

import android.content.Context

import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.WebViewAct
import com.pritevia.yiduoxinya.ui.activity.user.AnnouncementDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.ApplyTobePctAct
import com.pritevia.yiduoxinya.ui.activity.user.BuyVipAct
import com.pritevia.yiduoxinya.ui.activity.user.TestQuestionDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCourseDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserSeePersonalHomepageAct
import com.pritevia.yiduoxinya.ui.adapter.CourseListAdp
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.ui.adapter.SingleRowCourseListAdp
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description: 绑定Adapter的扩展
 */

fun TestQuestionListAdp.indexDetailis(){
    // The listener reads data at tap time, so it still works after the adapter's list is replaced.
    this.setOnItemClickListener { _, _, position ->
        if (this.data[position].deleted_at.isNullOrEmpty()){
            this.data[position].addEvaluationRecord()
            TestQuestionDetailsAct.start(context,this.data[position].survey_code,)
        }
    }
}

/**
 * Unlike the test question adapter, there is no deleted check here, so every tapped item opens.
 */
fun PctListAdp.indexDetailis(){
    this.setOnItemClickListener { _, _, position ->
        this.data[position].addConsultantRecord()
        UserSeePersonalHomepageAct.start(context,this.data[position].id)
    }
}

fun CourseListAdp.indexDetailis(){
    this.setOnItemClickListener { _, _, position ->
        this.data[position].addCourseRecord()
        UserCourseDetailsAct.start(context,this.data[position].id)
    }
}

/**
 * Behaves the same as the CourseListAdp version: record first, then open the course by id.
 */
fun SingleRowCourseListAdp.indexDetailis(){
    this.setOnItemClickListener { _, _, position ->
        this.data[position].addCourseRecord()
        UserCourseDetailsAct.start(context,this.data[position].id)
    }
}

fun NewsDynamicListAdp.indexDetailis(){
    this.setOnItemClickListener { _, _, position ->
        this.data[position].addNewsDynamicHisRecord()
        NewsDynamicDetailsAct.start(context,this.data[position].id)
    }
}

fun Context.clickBannerIndexPage(bannerDataList:List<BannerData>,clickPosition:Int){
    // An empty list does nothing, but a non-empty list still needs clickPosition inside its
    // bounds, or indexing throws.
    if (bannerDataList.isNotEmpty()){
        val data = bannerDataList[clickPosition]
        clickBannerIndexPage(data.jump_type,data.url)
    }
}

/**
 * Types "0" and any unlisted code do nothing. Types 1, 3, 4 and 5 parse content as an Int id:
 * ("3", "42") opens course 42, and non-numeric content throws NumberFormatException.
 */
fun Context.clickBannerIndexPage(type:String,content:String){
    when(type){
        "0" ->{}
        "1" ->{ NewsDynamicDetailsAct.start(this,Integer.parseInt(content)) }
        "2" ->{ TestQuestionDetailsAct.start(this,content) }
        "3" ->{ UserCourseDetailsAct.start(this,Integer.parseInt(content)) }
        "4" ->{ AnnouncementDetailsAct.start(this,Integer.parseInt(content)) }
        "5" ->{ UserSeePersonalHomepageAct.start(this,Integer.parseInt(content)) }
        "10" ->{ LiveEventBus.get<Int>("user_switch_child_page").post(1) }
        "11" ->{ LiveEventBus.get<Int>("user_switch_child_page").post(2)}
        "12" ->{
            // Types 12 and 13 open their screen only when logged in; otherwise they open
            // UserLoginAct with argument 1.
            if(LoginUtils.isLogin()) BuyVipAct.start(this) else UserLoginAct.start(this,1)
        }
        "13" ->{
            if(LoginUtils.isLogin()) ApplyTobePctAct.start(this) else UserLoginAct.start(this,1)
        }
        "14" ->{
            // Content is passed as is, with an empty string as the second argument.
            WebViewAct.start(this,content,"")
        }
    }
}
