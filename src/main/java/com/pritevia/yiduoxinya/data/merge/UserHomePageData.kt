/*
 * Bundles the home page's results into one value: a success flag, banners, announcements, adverts
 * (which reuse the BannerData type) and the category-selection result.
 */
package com.pritevia.yiduoxinya.data.merge

import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.user.AnnouncementData
import com.pritevia.yiduoxinya.data.user.UserHomePageDataResult

/**
 * Every field has a default, so UserHomePageData() reports requestSuccessful as false with empty
 * lists.
 */
data class UserHomePageData(
    //是否请求成功
    val requestSuccessful : Boolean = false,
    //首页轮播图数据
    val bannerData: List<BannerData> = arrayListOf(),
    //公告栏界面数据
    val announcementData: List<AnnouncementData> = arrayListOf(),
    //广告界面数据
    val advertiseData: List<BannerData> = arrayListOf(),
    //目录选择首页数据
    val userHomePageDataResult: UserHomePageDataResult = UserHomePageDataResult()
)
