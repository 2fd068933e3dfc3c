/*
 * Groups the home page's evaluations, consultants, courses and news articles into four lists, each
 * empty by default.
 */
package com.pritevia.yiduoxinya.data.user

import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData

/**
 * Default lists are created anew per constructor call, so instances never share them.
 */
data class UserHomePageDataResult(
    //评测列表
    val evaluating: MutableList<EvaluationListData> = mutableListOf(),
    //咨询师列表s
    val consultant: MutableList<ConsultantListData> = mutableListOf(),
    //心理课程
    val curriculum: MutableList<PsychologyCourseData> = mutableListOf(),
    //新闻动态
    val article: MutableList<NewsDynamicListData> = mutableListOf(),
)
